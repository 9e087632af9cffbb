package com.dradeno.lottery7.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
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
import com.google.firebase.auth.EmailAuthProvider;

/**
 * Sign-in with e-mail and password through {@link AuthSessionManager}, and sign-up: the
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.LOGIN_ACTIVITY;
    }

    @Override
    protected void setUpViews() {
        binding.setLoggedIn(false);
        binding.loginText.setOnClickListener(this);
        binding.signupText.setOnClickListener(this);
        binding.registerText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (registrationBinding != null) {
            if (v.getId() == registrationBinding.submitLabel.getId()) {
                submitRegistration();
            } else if (v.getId() == registrationBinding.femaleButton.getId()) {
                registrationBinding.getModel().setGender(UserProfile.Gender.F);
                registrationBinding.invalidateAll();
            } else if (v.getId() == registrationBinding.maleButton.getId()) {
                registrationBinding.getModel().setGender(UserProfile.Gender.M);
                registrationBinding.invalidateAll();
            }
            return;
        }
        if (v.getId() == binding.loginText.getId()) {
            signIn();
        } else if (v.getId() == binding.signupText.getId() || v.getId() == binding.registerText.getId()) {
            UserProfile profile = new UserProfile("", "", null, UserProfile.Gender.M, binding.emailInput.getText().toString().trim());
            showRegistration(profile, false);
        }
    }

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
        showLoading();
        AuthSessionManager.getInstance().signInWithCredential(EmailAuthProvider.getCredential(email, password), email, this);
    }

    boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shows the registration form for the given profile.
     */
    void showRegistration(@NonNull UserProfile profile, boolean completing) {
        completingRegistration = completing;
        registrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_complete_registration);
        registrationBinding.setModel(profile);
        registrationBinding.setCompleted(false);
        registrationBinding.emailInput.setText(profile.getEmail());
        // An account that is already signed in keeps its e-mail.
        registrationBinding.emailInput.setEnabled(!completing);
        setSupportActionBar(registrationBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        registrationBinding.submitLabel.setOnClickListener(this);
        registrationBinding.femaleButton.setOnClickListener(this);
        registrationBinding.maleButton.setOnClickListener(this);
        registrationBinding.progress.setVisibility(View.GONE);
        Analytics.logUserLogin(ScreenName.REGISTRATION_ACTIVITY);
    }

    void submitRegistration() {
        registrationBinding.nameInput.setError(null);
        registrationBinding.emailInput.setError(null);
        String name = registrationBinding.nameInput.getText().toString().trim();
        String email = registrationBinding.emailInput.getText().toString().trim();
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
        registrationBinding.progress.setVisibility(View.VISIBLE);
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
            AuthSessionManager.getInstance().registerWithEmail(email, null, profile, this);
        }
    }

    void showSignIn() {
        registrationBinding = null;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setUpViews();
    }

    @Override
    public void onStatus(final AuthStatus status) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleStatus(status);
            }
        });
    }

    void handleStatus(AuthStatus status) {
        hideLoading();
        if (registrationBinding != null) {
            registrationBinding.progress.setVisibility(View.GONE);
        }
        switch (status) {
            case SIGNED_IN:
            case FULL_REGISTERED:
                UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
                if (user != null) {
                    AuthSessionManager.getInstance().saveCurrentUser();
                    Analytics.logUserLoginWithMethod(getScreen(), "Email");
                    binding.setLoggedIn(true);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
            case SHOULD_COMPLETE_THE_REGISTRATION:
                UserProfile profile = AuthSessionManager.getInstance().getCurrentUser();
                if (profile == null) {
                    profile = new UserProfile("", "", null, UserProfile.Gender.M, binding.emailInput.getText().toString().trim());
                }
                showRegistration(profile, true);
                break;
            case FULL_REGISTERED_EMAIL_SENT:
                // The new account signs in once the e-mail is answered.
                showSignIn();
                showMessage(R.string.registration_email_sent, true);
                break;
            case NETWORK_ERROR:
                showMessage(R.string.network_error, true);
                break;
            default:
                showMessage(R.string.unknown_error, true);
                break;
        }
    }

    @Override
    public void onError(final Exception e) {
        LogUtils.printException(e);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (registrationBinding != null) {
                    registrationBinding.progress.setVisibility(View.GONE);
                }
                showErrorMessage(e.getMessage() != null ? e.getMessage() : getString(R.string.unknown_error), true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (registrationBinding != null) {
            showSignIn();
        } else {
            super.onBackPressed();
        }
    }
}
