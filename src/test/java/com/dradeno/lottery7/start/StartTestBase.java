package com.dradeno.lottery7.start;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.MenuManager;
import com.dradeno.lottery7.bet.SettingsManager;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.ui.activities.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import server.LotteryServer;

import static com.dradeno.lottery7.Background.reset;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared start of the start-up job tests: the app's singletons afresh, the lottery server's
 * stand-in on the sample data, and small helpers to wait for the app and look at its screens.
 */
public abstract class StartTestBase {

    LotteryServer server;

    @Before
    public void setUp() throws Exception {
        // The app's singletons outlive one test in Robolectric's sandbox: start each test afresh.
        reset(AuthSessionManager.class, "instance");
        reset(FirebaseAuth.class, "instance");
        reset(ZoneAndGameManager.class, "INSTANCE");
        reset(MenuManager.class, "instance");
        reset(SettingsManager.class, "instance");
        reset(FirebaseMessaging.class, "instance");
        // The support library's message queue would wait on a message shown by the previous test's screen.
        reset(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager");
        resetSplash();
        server = TestServer.start(new File("stubs/server/sample-draws.json"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Saves a signed-in user with the given e-mail, as a sign-in does. */
    static void signedIn(String email) {
        UserProfile user = new UserProfile("Demo", "User", null, UserProfile.Gender.F, email);
        user.setUid("demo-user");
        AuthSessionManager.getInstance().setCurrentUser(user);
        AuthSessionManager.getInstance().saveCurrentUser();
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static Lottery7App app() {
        return (Lottery7App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, for at most the given time. */
    static void waitFor(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void resetSplash() throws Exception {
        Field shown = SplashActivity.class.getDeclaredField("splashShown");
        shown.setAccessible(true);
        shown.set(null, false);
    }
}
