package ir.approcket.mpapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start off a device, where Robolectric plays the host. Run only when named:
 * {@code mvn -q test -Dtest=Launch -Dscreen=QuizActivity -Dextras=id=1}. It starts the stub server,
 * points the server_url setting at it, starts the screen (an activity's simple name) with the
 * extras (k=v,k=v), types -Dtype (comma-separated) into the text fields in order, clicks the view
 * whose text is -Dclick, waits for the answer and prints the text of every TextView on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static MockWebServer stubServer;

    @Test
    public void launch() throws Exception {
        useStubServer();
        Intent intent = new Intent();
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] pair = extra.split("=", 2);
            if (pair.length == 2) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Class<?> screen = Class.forName("ir.approcket.mpapp.activities." + System.getProperty("screen", "MainActivity"));
        String typed = System.getProperty("type");
        Activity activity = start(screen.asSubclass(Activity.class), intent,
                typed == null ? new String[0] : typed.split(","), System.getProperty("click"));
        System.out.println(String.join("\n", texts(activity)));
    }

    /** Points the app's server_url setting at the stub server, started on a free port on first use. */
    public static void useStubServer() throws IOException {
        if (stubServer == null) {
            stubServer = StubServer.start();
        }
        setting("server_url", stubServer.url("/").toString());
    }

    /** Writes one of the app's settings. */
    public static void setting(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString(key, value).commit();
    }

    /**
     * Starts the screen as the host would and waits for its answer unless the view to click is
     * there already, types into its text fields in order, then clicks the view with the given text
     * (none when null) and waits for the answer.
     */
    public static Activity start(Class<? extends Activity> screen, Intent intent, String[] typed, String click)
            throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        if (click == null || find(activity, click) == null) {
            awaitAnswers();
        }
        int field = 0;
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof EditText && field < typed.length) {
                ((EditText) view).setText(typed[field++]);
            }
        }
        if (click != null) {
            find(activity, click).performClick();
            awaitAnswers();
        }
        return activity;
    }

    private static View find(Activity activity, String text) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    /** The text of every TextView on the screen, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Runs the main looper, on which the answers come in, until no request has been in flight for
     * 200 ms (OkHttp names its thread after the URL it is fetching); gives up after ten seconds.
     */
    private static void awaitAnswers() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        for (long end = quietSince + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            boolean fetching = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.getName().startsWith("OkHttp http"));
            shadowOf(Looper.getMainLooper()).idle();
            if (fetching) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 200) {
                return;
            }
        }
    }

    private static List<View> views(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
