/*
 * Runs each screen against the stub server that Launch shares and compares the text it shows with
 * what the stub's data gives. Each case passes one extra (id, page or the search query), optional
 * typing and an optional click, and the expected string joins the shown lines with newlines in the
 * order the stub returns them. Most cases read the second-to-last TextView, above the window's
 * title. One case reads every text on the screen.
 */
package ir.approcket.mpapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;

import ir.approcket.mpapp.activities.ActiveSessionsActivity;
import ir.approcket.mpapp.activities.ActivityRequests;
import ir.approcket.mpapp.activities.CommentsActivity;
import ir.approcket.mpapp.activities.FormOrderActivity;
import ir.approcket.mpapp.activities.FormOrdersListActivity;
import ir.approcket.mpapp.activities.LogOutDialogActivity;
import ir.approcket.mpapp.activities.MainActivity;
import ir.approcket.mpapp.activities.OrderActivity;
import ir.approcket.mpapp.activities.OrdersListActivity;
import ir.approcket.mpapp.activities.PurchaseHistoryActivity;
import ir.approcket.mpapp.activities.QuizActivity;
import ir.approcket.mpapp.activities.SearchActivity;
import ir.approcket.mpapp.activities.TicketShowActivity;
import ir.approcket.mpapp.activities.TicketsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each job of the app, from its screen against the stub server, as a user sees it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Before
    public void useStubServer() throws Exception {
        // The stub is started on first use and reused by later tests, and server_url is written
        // again before each test.
        Launch.useStubServer();
    }

    /** The screen's answer: the text of its last TextView above the window's title. */
    private static String answer(Class<? extends Activity> screen, String extra, String value, String click, String... typed)
            throws Exception {
        // A null value still puts the key in the extras, so shows(screen, null) starts the screen
        // with an id extra that holds null.
        Intent intent = new Intent().putExtra(extra, value);
        List<String> texts = Launch.texts(Launch.start(screen, intent, typed, click));
        return texts.get(texts.size() - 2);
    }

    private static String shows(Class<? extends Activity> screen, String id) throws Exception {
        // With no typing and no click, the answer is what the screen loads on start.
        return answer(screen, "id", id, null);
    }

    @Test
    public void categoryPageShowsTheCategoryItsSubcategoriesAndPosts() throws Exception {
        // The category's title comes first, then its two subcategories, then its two posts, one
        // line each.
        assertEquals("خانه\nآموزش\nNews\nشروع کار با اپلیکیشن\nWelcome", shows(MainActivity.class, null));
    }

    @Test
    public void searchShowsPostsThenCategories() throws Exception {
        // The query travels under SearchManager.QUERY, as in a search intent. Matching posts are
        // listed before the matching category.
        assertEquals("آموزش اندروید\nAndroid basics\nآموزش", answer(SearchActivity.class, SearchManager.QUERY, "اندروید", null));
    }

    @Test
    public void commentsShowAPostsComments() throws Exception {
        assertEquals("خیلی مفید بود، ممنون.\nGreat post!", shows(CommentsActivity.class, "1"));
    }

    @Test
    public void quizShowsTheQuiz() throws Exception {
        assertEquals("آزمون اطلاعات عمومی", shows(QuizActivity.class, "1"));
    }

    @Test
    public void unknownIdShowsTheServersPersianText() throws Exception {
        // Id 99 is not in the stub's data, so the quiz screen shows the fa text of the server's
        // answer.
        assertEquals("موردی پیدا نشد.", shows(QuizActivity.class, "99"));
    }

    @Test
    public void registerSendsTheCodeThenVerifiesIt() throws Exception {
        // The values fill Mobile and then Password. Register sends them, and the server's answer
        // text is shown.
        assertEquals("کد تایید به موبایل شما پیامک شد.",
                answer(MainActivity.class, "page", "register", "Register", "09120000000", "secret"));
        // This is a new screen. The two empty strings take Mobile and Password, so "12345" lands
        // in Code before Verify is clicked.
        assertEquals("ثبت نام شما کامل شد.", answer(MainActivity.class, "page", "register", "Verify", "", "", "12345"));
    }

    @Test
    public void logOutShowsTheServersAnswer() throws Exception {
        // The click alone sends the request, and nothing is typed.
        assertEquals("از حساب خود خارج شدید.", answer(LogOutDialogActivity.class, "id", null, "Log out"));
    }

    @Test
    public void sendingARequestShowsTheServersAnswer() throws Exception {
        assertEquals("درخواست شما ثبت شد.", answer(ActivityRequests.class, "id", null, "Send", "Please add a dark theme"));
    }

    @Test
    public void tappingASessionEndsIt() throws Exception {
        // The click target is the text of one session row, so clicking it ends that session.
        Activity screen = Launch.start(ActiveSessionsActivity.class, new Intent(), new String[0], "اندروید، شیراز");
        // Every text is compared here: the session rows, the server's answer after them, and the
        // title last.
        assertEquals("[Android, Tehran, اندروید، شیراز, نشست پایان یافت., MPApp]", Launch.texts(screen).toString());
    }

    @Test
    public void ticketsShowTheTickets() throws Exception {
        assertEquals("مشکل در پرداخت\nOrder not delivered", shows(TicketsActivity.class, null));
    }

    @Test
    public void aTicketShowsItsReplies() throws Exception {
        // The ticket's title comes first, then its replies in order.
        assertEquals("مشکل در پرداخت\nپرداخت من انجام نشد.\nWe have refunded your payment.", shows(TicketShowActivity.class, "1"));
    }

    @Test
    public void aTicketThatFailsShowsTheLoadingFailure() throws Exception {
        // Unlike the quiz for id 99, this shows the built-in errorLoading default from Texts, not
        // text from the server.
        assertEquals("بارگذاری انجام نشد.", shows(TicketShowActivity.class, "99"));
    }

    @Test
    public void cartShowsItsItems() throws Exception {
        // The cart is reached through MainActivity's page extra, not through an id.
        assertEquals("کتاب برنامه‌نویسی\nHeadphones", answer(MainActivity.class, "page", "cart", null));
    }

    @Test
    public void ordersShowTheOrders() throws Exception {
        assertEquals("سفارش ۱۰۲۴: کتاب\nOrder 1025: headphones", shows(OrdersListActivity.class, null));
    }

    @Test
    public void anOrderShowsItself() throws Exception {
        // A single order shows one line, its title.
        assertEquals("سفارش ۱۰۲۴: کتاب", shows(OrderActivity.class, "1"));
    }

    @Test
    public void formOrdersShowTheFormOrders() throws Exception {
        assertEquals("فرم سفارش طراحی\nLogo design form", shows(FormOrdersListActivity.class, null));
    }

    @Test
    public void aFormOrderShowsItself() throws Exception {
        assertEquals("فرم سفارش طراحی", shows(FormOrderActivity.class, "1"));
    }

    @Test
    public void purchasesShowThePurchases() throws Exception {
        assertEquals("اشتراک یک ماهه\nPremium e-book", shows(PurchaseHistoryActivity.class, null));
    }
}
