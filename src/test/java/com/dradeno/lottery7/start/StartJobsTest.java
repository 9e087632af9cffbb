/*
 * Walks the app's start-up paths under Robolectric, against the LotteryServer that StartTestBase
 * starts on sample data. These are SplashActivity opening login or main, and LoginActivity through
 * e-mail sign-in, sign-up and the social buttons. Tests drive the screens by setting text on bound
 * inputs and clicking. They then poll with waitFor until an outcome shows: the activity finishing,
 * the registration form replacing the login layout, or a message appearing. form() tells those
 * layouts apart by the data binding of the content view's first child, and AuthSessionManager's
 * current user is the shared state most assertions read.
 */
package com.dradeno.lottery7.start;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.binding.FormBinding;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.model.response.LoginResponse;
import com.dradeno.lottery7.network.ApiClient;
import com.dradeno.lottery7.ui.activities.LoginActivity;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dradeno.lottery7.Background.reset;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own path from its start: the splash, sign-in with e-mail and password or a social
 * button, the completion form for an account the server does not know, and sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends StartTestBase {

    @Test
    public void splashOpensLoginForANewUserAndMainForASavedOneAfterRefreshingIt() throws Exception {
        // With no saved user, the splash opens login.
        assertEquals(LoginActivity.class.getName(), startFromSplash().getComponent().getClassName());

        UserProfile saved = new UserProfile("Demo", "User", null, UserProfile.Gender.F, "demo.user@mail.example");
        saved.setUid("demo-user");
        saved.admin = true;
        AuthSessionManager.getInstance().setCurrentUser(saved);
        AuthSessionManager.getInstance().saveCurrentUser();
        // The manager is reset after saving, so the next splash must find the user through what
        // saveCurrentUser stored, not through the instance in memory.
        reset(AuthSessionManager.class, "instance");
        // splashShown is a static flag that survives the first run; clearing it lets the splash go
        // through its start again.
        resetSplash();
        // The purchase is recorded under the uid set above, and the splash's refresh of the saved
        // user is what makes it premium.
        server.recordPurchase("demo-user");

        assertEquals(MainActivity.class.getName(), startFromSplash().getComponent().getClassName());
        // The refresh can finish after main is started, so the premium flag is polled.
        waitFor(() -> AuthSessionManager.getInstance().getCurrentUser().isPremium(), 20000);

        // Turned during its wait, the splash goes on at once, and not a second time when the wait ends.
        resetSplash();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // recreate() after resume is the turn: the first instance is destroyed during its wait and
        // a new one is made.
        Robolectric.buildActivity(SplashActivity.class, launch).create().start().resume().recreate();
        // An activity must be started already, before any looper time passes.
        assertNotNull(shadowOf(app()).getNextStartedActivity());
        // Five seconds of looper time cover the rest of the wait, and no second start may appear
        // in it.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emailSignInOfAnAccountTheServerDoesNotKnowCompletesTheRegistrationThenSignsInDirectly() throws Exception {
        FirebaseAuth.getInstance().a("ana@mail.example", "secret77");
        FirebaseAuth.getInstance().d();

        // signIn returns on either outcome; here it must end on the form.
        LoginActivity login = signIn("ana@mail.example", "secret77");
        // 604: the completion form shows, with the account's e-mail.
        FormBinding form = form(login);
        assertNotNull(form);
        // The form fills in the account's e-mail, so the user only adds a name and ticks the
        // terms.
        assertEquals("ana@mail.example", form.emailInput.getText().toString());
        form.nameInput.setText("Ana");
        form.termsCheckbox.setChecked(true);
        form.submitLabel.performClick();
        // Submitting registers the user and then finishes login.
        waitFor(() -> login.isFinishing(), 20000);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AuthSessionManager.getInstance().getCurrentUser().admin);
        assertEquals("Ana", AuthSessionManager.getInstance().getCurrentUser().getName());

        // Registered now: the next sign-in goes straight to the main screen.
        AuthSessionManager.getInstance().signOut();
        LoginActivity again = signIn("ana@mail.example", "secret77");
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ana", AuthSessionManager.getInstance().getCurrentUser().getName());
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreen() throws Exception {
        FirebaseAuth.getInstance().a("ana@mail.example", "secret77");
        FirebaseAuth.getInstance().d();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText("ana@mail.example");
        login.binding.passwordInput.setText("wrong-password");
        login.binding.loginText.performClick();
        // A single idle is used rather than waitFor: nothing is expected to change, so the checks
        // run once the posted work is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AuthSessionManager.getInstance().getCurrentUser());
    }

    @Test
    public void signUpCreatesTheAccountRegistersItAndSendsThePasswordMail() throws Exception {
        // A one-element array lets the listener lambda write the uid it reads from the signed-in
        // user. It is filled while sign-up has a current user and used afterwards to query the
        // profile.
        final String[] uid = new String[1];
        FirebaseAuth.getInstance().a(auth -> {
            if (auth.getCurrentUser() != null) uid[0] = auth.getCurrentUser().e();
        });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText("bob@mail.example");
        // Register opens the form with the e-mail typed on the login screen.
        login.binding.registerText.performClick();
        FormBinding form = form(login);
        form.nameInput.setText("Bob");
        form.termsCheckbox.setChecked(true);
        form.submitLabel.performClick();
        // Both must hold: the form has gone and the sent message is showing.
        waitFor(() -> form(login) == null && shows(login, login.getString(R.string.registration_email_sent)), 20000);
        // The user reads that message to its end (a long one goes in under 4 s): the support library's
        // queue can stay stuck when the next message replaces one at some points of its animation.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);

        assertNull("signed out until the mail is answered", AuthSessionManager.getInstance().getCurrentUser());
        assertTrue("the mail went to an account that exists", FirebaseAuth.getInstance().a("bob@mail.example").a());
        List<Map.Entry<String, String>> params = new ArrayList<>();
        params.add(new AbstractMap.SimpleEntry<>("uid", uid[0]));
        // The profile is fetched from the server directly with a POST carrying the uid, so the
        // name is checked where the registration stored it.
        LoginResponse profile = ApiClient.request("profile", ApiClient.HttpMethod.POST, params, null, LoginResponse.class, null);
        assertEquals("Bob", profile.getUserData().getName());

        // Its password is random: forgot password sends the mail that sets one, to the typed e-mail.
        login.binding.forgotPasswordText.performClick();
        // At this point the login e-mail field is empty, so the first tap only sets the
        // required-field error.
        assertEquals(login.getString(R.string.error_field_required), login.binding.emailInput.getError());
        login.binding.emailInput.setText("bob@mail.example");
        login.binding.forgotPasswordText.performClick();
        // With the e-mail typed, the second tap sends the reset mail and shows its message.
        waitFor(() -> shows(login, login.getString(R.string.password_reset_email_sent)), 20000);
    }

    @Test
    public void socialButtonsSignInThroughTheirStandInsAndANewAccountCompletesItsRegistration() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This sign-in needs no further input from the user and, for an account the server does
        // not know, ends on the registration form.
        login.binding.facebookLoginButton.performClick();
        waitFor(() -> form(login) != null, 20000);
        FormBinding form = form(login);
        // The form's e-mail field is enabled only when the account brings no e-mail.
        assertTrue("the account has no e-mail yet: the form asks for it", form.emailInput.isEnabled());
        form.emailInput.setText("carla@mail.example");
        form.nameInput.setText("Carla");
        form.birthdayInput.setText("05/03/1990");
        // The female button sets the gender that the saved user must then report as F.
        form.femaleButton.performClick();
        form.termsCheckbox.setChecked(true);
        form.submitLabel.performClick();
        waitFor(() -> login.isFinishing(), 20000);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
        assertEquals("Carla", user.getName());
        assertEquals(UserProfile.Gender.F, user.getGender());
        // The birthday is kept exactly as typed.
        assertEquals("05/03/1990", user.getBirthdayText());

        AuthSessionManager.getInstance().signOut();
        // A fresh LoginActivity is built after sign-out; the second social button is only checked
        // to reach the form.
        LoginActivity twitter = Robolectric.buildActivity(LoginActivity.class).setup().get();
        twitter.binding.twitterLoginButton.performClick();
        waitFor(() -> form(twitter) != null, 20000);
    }

    /** Types the e-mail and password into the login screen, taps login and waits for the answer. */
    private LoginActivity signIn(String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.loginText.performClick();
        // Either finishing (signed in) or the form (account unknown to the server) ends the wait,
        // and the caller tells which.
        waitFor(() -> login.isFinishing() || form(login) != null, 20000);
        return login;
    }

    /** The registration form's binding while the login screen shows it, else null. */
    static FormBinding form(Activity activity) {
        // The first child of the content frame is the root of the layout on screen; getBinding
        // returns null when that view is not a data-binding root.
        ViewDataBinding shown = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Any other binding, such as the login layout's, counts as no form.
        return shown instanceof FormBinding ? (FormBinding) shown : null;
    }

    /** Starts the launcher activity as the system does and returns the screen it opens next. */
    private Intent startFromSplash() throws Exception {
        // The launch intent is the one the system would send, so the splash starts as it does from
        // the launcher.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash finishes when it moves on, and it gets up to 20 s of looper time to do so.
        waitFor(() -> splash.isFinishing(), 20000);
        // The next screen is read from the application's record of started activities.
        return shadowOf(app()).getNextStartedActivity();
    }
}
