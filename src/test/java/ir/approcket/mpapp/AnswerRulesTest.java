/*
 * Drives screens against a MockWebServer that plays the server and compares what each screen shows
 * with the message that an ErrorBuilder over default Texts builds, or with text from the answer
 * body. Before each test the server starts and the app's server_url setting is pointed at it, and
 * after each test it shuts down. Each case queues one answer, starts the screen through Launch,
 * which waits for the answer, and reads the second-to-last TextView, the one just above the
 * window's title.
 */
package ir.approcket.mpapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import ir.approcket.mpapp.activities.CommentsActivity;
import ir.approcket.mpapp.activities.MainActivity;
import ir.approcket.mpapp.activities.TicketsActivity;
import ir.approcket.mpapp.dataproviders.ErrorBuilder;
import ir.approcket.mpapp.models.Texts;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How Vb and Z9 turn each kind of server answer, or none, into what a screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {
    /**
     * Built only from the built-in defaults in Texts, so each expected message is one of those
     * default texts.
     */
    private static final ErrorBuilder ERRORS = new ErrorBuilder(new Texts());
    /**
     * A body in the Bs5Response shape. The screens are expected to show its fa text, and in debug
     * mode fa and then en.
     */
    private static final String BS5 = "{\"code\":7,\"fa\":\"متن خطا\",\"en\":\"Error text\"}";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // url("/") is the base URL on the server's own port. Launch.setting writes it to the app's
        // settings so that the screen's requests reach this server.
        Launch.setting("server_url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Typed values fill the screen's text fields in order, and click names the text of the view to
     * press, or null for none.
     */
    private String answerTo(MockResponse response, Class<? extends Activity> screen, String page, String click,
            String... typed) throws Exception {
        server.enqueue(response);
        List<String> texts = Launch.texts(Launch.start(screen, new Intent().putExtra("page", page), typed, click));
        return texts.get(texts.size() - 2);
    }

    private String answerTo(MockResponse response, Class<? extends Activity> screen) throws Exception {
        // No page, nothing typed and no click: the answer is whatever the screen loads on start.
        return answerTo(response, screen, null, null);
    }

    /** The answer paths that every kind shares, through Vb (kind 6) and Z9 (kind 7). */
    @Test
    public void badBodiesServerErrorsAndErrorAnswersGiveTheirErrors() throws Exception {
        // Each answerTo call queues a single response, so both screens meet all five answers in
        // turn.
        for (Class<? extends Activity> screen : List.of(CommentsActivity.class, TicketsActivity.class)) {
            // An empty body and the malformed array on the next line both expect the message from
            // ERRORS.f().
            assertEquals(ERRORS.f().getMessage(), answerTo(new MockResponse().setBody(""), screen));
            assertEquals(ERRORS.f().getMessage(), answerTo(new MockResponse().setBody("[{oops"), screen));
            // A bodiless 598 expects ERRORS.j(), but a 599 with a Bs5Response body shows that
            // body's fa text, so the status code alone does not pick the message.
            assertEquals(ERRORS.j().getMessage(), answerTo(new MockResponse().setResponseCode(598), screen));
            assertEquals("متن خطا", answerTo(new MockResponse().setResponseCode(599).setBody(BS5), screen));
            // A 404 whose body is HTML expects the message that ERRORS.i builds from the status
            // 404.
            assertEquals(ERRORS.i(404).getMessage(), answerTo(new MockResponse().setResponseCode(404).setBody("<html>"), screen));
        }
    }

    @Test
    public void noAnswerGivesTheServerOrInternetText() throws Exception {
        // Nothing is listening once the screens start, so no answer arrives at all.
        server.shutdown();
        for (Class<? extends Activity> screen : List.of(CommentsActivity.class, TicketsActivity.class)) {
            List<String> texts = Launch.texts(Launch.start(screen, new Intent(), new String[0], null));
            assertEquals(ERRORS.g().getMessage(), texts.get(texts.size() - 2));
        }
    }

    @Test
    public void theCartWithNoAnswerShowsTheGenericTextAndInDebugModeTheCauseCappedAt150() throws Exception {
        // An answer cut off between chunks fails with an exception that has no message.
        MockResponse cut = new MockResponse().setBody("2\r\n[]").removeHeader("Content-Length")
                .addHeader("Transfer-Encoding", "chunked").setSocketPolicy(SocketPolicy.DISCONNECT_AT_END);
        // With debug mode still off, the cut-off answer shows only the text from ERRORS.g().
        assertEquals(ERRORS.g().getMessage(), answerTo(cut, MainActivity.class, "cart", null));

        // The same text is expected when no server is listening at all.
        server.shutdown();
        List<String> texts = Launch.texts(Launch.start(MainActivity.class, new Intent().putExtra("page", "cart"), new String[0], null));
        assertEquals(ERRORS.g().getMessage(), texts.get(texts.size() - 2));

        // This is a second server because the shared one is already shut down.
        MockWebServer broken = new MockWebServer();
        // "abc" is not a numeric status code, so the status line cannot be parsed, and the 200 x's
        // push the error message far past 150 characters.
        String statusLine = "HTTP/1.1 abc " + "x".repeat(200);
        broken.enqueue(new MockResponse().setStatus(statusLine));
        broken.start();
        Launch.setting("server_url", broken.url("/").toString());
        // With debug mode "1", the cause follows the generic text after a blank line.
        Launch.setting("app_config", "{\"appDebugMode\":\"1\"}");
        texts = Launch.texts(Launch.start(MainActivity.class, new Intent().putExtra("page", "cart"), new String[0], null));
        // The prefix is 24 characters and "HTTP/1.1 abc " is 13, so the 150-character cut keeps
        // 113 of the x's.
        String cause = ("Unexpected status line: " + statusLine).substring(0, 150);
        assertEquals(ERRORS.g().getMessage() + "\n\n" + cause, texts.get(texts.size() - 2));
        broken.shutdown();
    }

    @Test
    public void registrationErrorsAddTheEnglishTextInDebugModeOnly() throws Exception {
        MockResponse error = new MockResponse().setResponseCode(400).setBody(BS5);
        // "0912" and "x" fill Mobile and Password, then Register is clicked. With debug mode off,
        // only fa shows.
        assertEquals("متن خطا", answerTo(error, MainActivity.class, "register", "Register", "0912", "x"));
        Launch.setting("app_config", "{\"appDebugMode\":\"1\"}");
        // The same queued answer with debug mode on shows fa and en on two lines.
        assertEquals("متن خطا\nError text", answerTo(error, MainActivity.class, "register", "Register", "0912", "x"));
    }

    @Test
    public void aCategoryPageWithoutPostsIsABadAnswer() throws Exception {
        // The body has a category and an empty cats list but no posts, and it expects the same
        // ERRORS.f() message as an unreadable body.
        MockResponse page = new MockResponse().setBody("{\"category\":{\"title\":\"خانه\"},\"cats\":[]}");
        assertEquals(ERRORS.f().getMessage(), answerTo(page, MainActivity.class));
    }
}
