package com.dradeno.lottery7;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradeno.lottery7.binding.FormBinding;
import com.dradeno.lottery7.network.ApiClient;
import com.dradeno.lottery7.ui.activities.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.LotteryServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: the lottery server's stand-in starts on this machine with the sample
 * data (unless lottery7.api.url names a server), Robolectric creates the application from the manifest, the launcher
 * activity starts, the main looper runs, and each screen that shows is printed (activity and texts)
 * and saved as target/screen-N.png. Run it with the README's start command; with
 * -Dlottery7.signin=e-mail:password it signs in on the login screen and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** "e-mail:password" to sign in with on the login screen. */
    static final String SIGN_IN_PROPERTY = "lottery7.signin";

    @Test
    public void start() throws Exception {
        if (System.getProperty(ApiClient.BASE_URL_PROPERTY) == null) {
            LotteryServer server = new LotteryServer(0, new File("stubs/server/sample-draws.json"));
            server.start();
            ApiClient.setBaseUrl(server.getUrl());
            System.out.println("Server: " + server.getUrl());
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("No launcher activity in the build yet: the application started.");
            return;
        }
        String signIn = System.getProperty(SIGN_IN_PROPERTY);
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            print(activity, screen);
            if (activity instanceof LoginActivity && signIn != null && signIn.contains(":")) {
                screen = signIn((LoginActivity) activity, signIn.substring(0, signIn.indexOf(':')),
                        signIn.substring(signIn.indexOf(':') + 1), screen);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Signs in as a person would: the account is made at the sign-in stand-in if it has none, the
     * e-mail and password are typed and login is tapped; when the server does not know the account
     * yet, the completion form is filled (name from the e-mail) and sent. Returns the last screen number.
     */
    private static int signIn(LoginActivity login, String email, String password, int screen) throws Exception {
        FirebaseAuth.getInstance().a(email, password);
        FirebaseAuth.getInstance().d();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.loginText.performClick();
        FormBinding form = waitForAnswer(login);
        if (form != null) {
            print(login, ++screen);
            form.nameInput.setText(email.substring(0, email.indexOf('@')));
            form.termsCheckbox.setChecked(true);
            form.submitLabel.performClick();
            waitForAnswer(login);
        }
        return screen;
    }

    /** Runs the main looper until the login screen moves on or shows the completion form (at most 10 s). */
    private static FormBinding waitForAnswer(LoginActivity login) throws Exception {
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Object shown = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
            if (shown instanceof FormBinding && ((FormBinding) shown).progress.getVisibility() != View.VISIBLE) {
                return (FormBinding) shown;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(Activity activity, int screen) throws Exception {
        System.out.println("Showing: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen-" + screen + ".png");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
