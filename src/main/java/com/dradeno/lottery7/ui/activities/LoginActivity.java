/*
 * Signs the user in with e-mail and password, Facebook or Twitter, and registers new accounts, all
 * through AuthSessionManager with this activity as listener. One activity swaps between two
 * content views, and registrationBinding being non-null is what marks the registration form as
 * showing: onClick, handleStatus, onError and onBackPressed all branch on it. Answers arrive in
 * onStatus or onError, which move to the UI thread; handleStatus then opens MainActivity, shows
 * the registration form with completingRegistration true, or returns to the sign-in form.
 * signInMethod is set before each request so that the analytics event names the method that
 * succeeded.
 */
package com.dradeno.lottery7.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.common.util.LogUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.binding.BaseLoginBinding;
import com.dradeno.lottery7.binding.FormBinding;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.ui.fragments.ScreenName;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.TwitterAuthProvider;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sign-in with e-mail and password or a social login (Facebook, Twitter) through
 * {@link AuthSessionManager}, and sign-up: the
 * registration form (activity_complete_registration) registers a new e-mail account, or completes
 * the profile of an account the server does not know yet.
 */
public class LoginActivity extends MasterActivity<BaseLoginBinding>
        implements View.OnClickListener, AuthSessionManager.AuthListener {

    /**
     * The registration form while it shows, null on the sign-in form.
     */
    FormBinding registrationBinding;

    /**
     * True when the form completes the profile of an account already signed in with Firebase,
     * false when it registers a new e-mail account.
     */
    boolean completingRegistration = false;

    /**
     * How the user signs in ("Email", "Facebook", "Twitter"), for the sign-up and login events.
     */
    String signInMethod = "Email";

    @Override
    protected int getLayoutId() {
        // showSignIn inflates this layout again when it leaves the registration form.
        return R.layout.activity_login;
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.LOGIN_ACTIVITY;
    }

    @Override
    protected void setUpViews() {
        // Also runs from showSignIn on freshly inflated views, so every listener here is attached
        // again each time; the sign-in form always starts logged out.
        binding.setLoggedIn(false);
        binding.loginText.setOnClickListener(this);
        binding.signupText.setOnClickListener(this);
        binding.registerText.setOnClickListener(this);
        binding.forgotPasswordText.setOnClickListener(this);
        binding.facebookLoginButton.registerCallback(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The Facebook access token becomes a Firebase credential; a cancelled Facebook
                // login does nothing.
                signInWith(FacebookAuthProvider.getCredential(result.getAccessToken().getToken()), "Facebook");
            }

            @Override
            public void onCancel() {
            }
        });
        binding.twitterLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterAuthToken token = result.data.getAuthToken();
                // A Twitter login needs both the token and its secret to build the credential.
                signInWith(TwitterAuthProvider.getCredential(token.token, token.secret), "Twitter");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The clicked view itself is compared: the tagged texts of these layouts have no id.
        if (registrationBinding != null) {
            // While the registration form shows, only its three views react, and the return keeps
            // any other click from reaching the sign-in branches.
            if (v == registrationBinding.submitLabel) {
                submitRegistration();
            } else if (v == registrationBinding.femaleButton) {
                selectGender(UserProfile.Gender.F);
            } else if (v == registrationBinding.maleButton) {
                selectGender(UserProfile.Gender.M);
            }
            return;
        }
        if (v == binding.loginText) {
            signIn();
        } else if (v == binding.signupText || v == binding.registerText) {
            // Sign-up starts from an empty profile with gender M, carrying over the typed e-mail;
            // passing false means a submit creates a new e-mail account.
            UserProfile profile = new UserProfile("", "", null, UserProfile.Gender.M, binding.emailInput.getText().toString().trim());
            showRegistration(profile, false);
        } else if (v == binding.forgotPasswordText) {
            sendPasswordReset();
        }
    }

    /**
     * Sends the password-reset mail to the typed e-mail, as sign-up sends its mail; an account made
     * by sign-up has a random password and signs in with the one it sets there.
     */
    void sendPasswordReset() {
        binding.emailInput.setError(null);
        String email = binding.emailInput.getText().toString().trim();
        if (!isValidEmail(email)) {
            binding.emailInput.setError(getString(R.string.error_field_required));
            binding.emailInput.requestFocus();
            return;
        }
        // Failures go to onError, which shows the exception's message; the confirmation shows only
        // when task.a() is true on completion.
        AuthSessionManager.getInstance().getFirebaseAuth().a(email).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                onError(e);
            }
        }).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.a()) {
                    showMessage(R.string.password_reset_email_sent, true);
                }
            }
        });
    }

    /**
     * The e-mail is checked before the password, so focus lands on the first bad field; the e-mail
     * is trimmed, but the password is used exactly as typed.
     */
    void signIn() {
        binding.emailInput.setError(null);
        binding.passwordInput.setError(null);
        String email = binding.emailInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString();
        if (!isValidEmail(email)) {
            binding.emailInput.setError(getString(R.string.error_field_required));
            binding.emailInput.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            binding.passwordInput.setError(getString(R.string.error_field_required));
            binding.passwordInput.requestFocus();
            return;
        }
        signInWith(EmailAuthProvider.getCredential(email, password), "Email");
    }

    /**
     * Signs in with the credential of the given method (e-mail or a social login).
     */
    void signInWith(AuthCredential credential, String method) {
        // Set before the asynchronous call, because handleStatus reads it when the answer comes
        // back.
        signInMethod = method;
        showLoading();
        AuthSessionManager.getInstance().signInWithCredential(credential, method, this);
    }

    /**
     * Null or empty text fails before the pattern runs; "user@" fails the pattern.
     */
    boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shows the registration form for the given profile.
     */
    void showRegistration(@NonNull UserProfile profile, boolean completing) {
        completingRegistration = completing;
        // Replacing the content view makes registrationBinding non-null, the flag the other
        // handlers check. The sign-in binding still points at the old views until showSignIn
        // inflates them again.
        registrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_complete_registration);
        registrationBinding.setModel(profile);
        registrationBinding.setCompleted(false);
        registrationBinding.emailInput.setText(profile.getEmail());
        // An account that is already signed in keeps its e-mail; a social login without one types it.
        registrationBinding.emailInput.setEnabled(!completing || TextUtils.isEmpty(profile.getEmail()));
        setSupportActionBar(registrationBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        registrationBinding.submitLabel.setOnClickListener(this);
        registrationBinding.femaleButton.setOnClickListener(this);
        registrationBinding.maleButton.setOnClickListener(this);
        // The spinner stays hidden until submitRegistration shows it.
        registrationBinding.progress.setVisibility(View.GONE);
        Analytics.logScreenView(ScreenName.REGISTRATION_ACTIVITY);
    }

    /**
     * Selects the gender; the rebind shows it and would reset the fields to the model, so the typed
     * name, e-mail and birthday go to the model first.
     */
    void selectGender(UserProfile.Gender gender) {
        // Changes the bound model in place. A birthday that does not parse is stored as null.
        UserProfile profile = registrationBinding.getModel();
        profile.setName(registrationBinding.nameInput.getText().toString().trim());
        profile.setEmail(registrationBinding.emailInput.getText().toString().trim());
        profile.setBirthday(parseBirthday(registrationBinding.birthdayInput.getText().toString().trim()));
        profile.setGender(gender);
        registrationBinding.invalidateAll();
    }

    /**
     * Checks run in order (name, e-mail, terms) and stop at the first one that fails. The birthday
     * is optional: text that does not parse just gives null.
     */
    void submitRegistration() {
        registrationBinding.nameInput.setError(null);
        registrationBinding.emailInput.setError(null);
        String name = registrationBinding.nameInput.getText().toString().trim();
        String email = registrationBinding.emailInput.getText().toString().trim();
        Date birthday = parseBirthday(registrationBinding.birthdayInput.getText().toString().trim());
        if (TextUtils.isEmpty(name)) {
            registrationBinding.nameInput.setError(getString(R.string.error_field_required));
            registrationBinding.nameInput.requestFocus();
            return;
        }
        if (!isValidEmail(email)) {
            registrationBinding.emailInput.setError(getString(R.string.error_field_required));
            registrationBinding.emailInput.requestFocus();
            return;
        }
        if (!registrationBinding.termsCheckbox.isChecked()) {
            showMessage(R.string.error_field_required, true);
            registrationBinding.termsCheckbox.requestFocus();
            return;
        }
        UserProfile profile = registrationBinding.getModel();
        profile.setName(name);
        profile.setEmail(email);
        profile.setBirthday(birthday);
        registrationBinding.progress.setVisibility(View.VISIBLE);
        // Completion copies the uid and auth token of the current Firebase user into the profile
        // before registerUser. Without a current user the profile goes without them.
        if (completingRegistration) {
            // The signed-in account brings its uid and token; the server registers the profile
            // and signs it in.
            UserProfile signedIn = AuthSessionManager.getInstance().getCurrentUser();
            if (signedIn != null) {
                profile.setUid(signedIn.getUid());
                profile.setAuthToken(signedIn.getAuthToken());
            }
            AuthSessionManager.getInstance().registerUser(true, profile, this);
        } else {
            // A new account goes through registerWithEmail with no password (null); its answer,
            // FULL_REGISTERED_EMAIL_SENT, returns the screen to sign-in.
            AuthSessionManager.getInstance().registerWithEmail(email, null, profile, this);
        }
    }

    /**
     * The birthday typed in the format the profile shows it (its field's hint), or null.
     */
    @Nullable
    Date parseBirthday(String text) {
        try {
            // A new formatter is built on each call from the format resource; Locale.US keeps
            // parsing independent of the device language. Empty text throws ParseException and
            // gives null.
            return new SimpleDateFormat(getString(R.string.dmy_with_slash_format), Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    void showSignIn() {
        // Cleared before setUpViews, so that clicks on the new sign-in views take the sign-in
        // branches of onClick.
        registrationBinding = null;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setUpViews();
    }

    @Override
    public void onStatus(final AuthStatus status) {
        // handleStatus touches views, so it is posted to the UI thread whatever thread the status
        // arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleStatus(status);
            }
        });
    }

    void handleStatus(AuthStatus status) {
        // Every status first stops both spinners, so none stays showing after an answer.
        hideLoading();
        if (registrationBinding != null) {
            registrationBinding.progress.setVisibility(View.GONE);
        }
        switch (status) {
            case SIGNED_IN:
            case FULL_REGISTERED:
                // With no current user nothing else happens and the screen stays as it is.
                // Otherwise the user is saved, the event is logged, and finish() keeps back from
                // returning here.
                UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
                if (user != null) {
                    AuthSessionManager.getInstance().saveCurrentUser();
                    Analytics.logScreenViewWithMethod(getScreen(), signInMethod);
                    binding.setLoggedIn(true);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
            case SHOULD_COMPLETE_THE_REGISTRATION:
                // Without a current user the form starts from an empty profile carrying the typed
                // e-mail; true makes submit call registerUser.
                UserProfile profile = AuthSessionManager.getInstance().getCurrentUser();
                if (profile == null) {
                    profile = new UserProfile("", "", null, UserProfile.Gender.M, binding.emailInput.getText().toString().trim());
                }
                showRegistration(profile, true);
                break;
            case FULL_REGISTERED_EMAIL_SENT:
                // The new account signs in once the e-mail is answered.
                showSignIn();
                // The message is shown after the sign-in form is back in place.
                showMessage(R.string.registration_email_sent, true);
                break;
            case NETWORK_ERROR:
                showMessage(R.string.network_error, true);
                break;
            // Any status not named above, shown as an unknown error.
            default:
                showMessage(R.string.unknown_error, true);
                break;
        }
    }

    @Override
    public void onError(final Exception e) {
        // Logged on the calling thread; only the view changes are posted to the UI thread.
        LogUtils.printException(e);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (registrationBinding != null) {
                    registrationBinding.progress.setVisibility(View.GONE);
                }
                // An exception with a null message shows unknown_error instead.
                showErrorMessage(e.getMessage() != null ? e.getMessage() : getString(R.string.unknown_error), true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back on the registration form returns to sign-in instead of leaving the activity.
        if (registrationBinding != null) {
            showSignIn();
        } else {
            super.onBackPressed();
        }
    }
}
