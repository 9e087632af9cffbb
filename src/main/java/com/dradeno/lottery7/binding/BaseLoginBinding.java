/*
 * Exposes the views of a login screen as final fields: email and password inputs, Facebook and
 * Twitter sign-in buttons, several text links and the layout boxes. It also declares one bindable
 * variable, loggedIn, which a subclass turns into view state. A concrete subclass finds the views,
 * passes them to the constructor, and implements setLoggedIn to store the value and schedule a
 * rebind. Callers set the variable either through setLoggedIn or through the subclass's generic
 * setVariable path.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BaseLoginBinding extends ViewDataBinding {

    // variables
    protected Boolean loggedIn;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView registerText;
    @NonNull
    public final com.facebook.login.widget.LoginButton facebookLoginButton;
    @NonNull
    public final com.twitter.sdk.android.core.identity.TwitterLoginButton twitterLoginButton;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatAutoCompleteTextView emailInput;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView passwordHint;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView forgotPasswordText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView signupText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView loginText;
    @NonNull
    public final android.widget.LinearLayout formBox;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView helpText;
    @NonNull
    public final android.widget.LinearLayout headerBox;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText passwordInput;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView footerText;


    /**
     * Passes the base arguments to ViewDataBinding and assigns the fifteen view parameters to
     * their fields in order. rootLayout is typed as a CoordinatorLayout, so the subclass must
     * supply the root view at that position.
     */
    protected BaseLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView registerText
        , com.facebook.login.widget.LoginButton facebookLoginButton
        , com.twitter.sdk.android.core.identity.TwitterLoginButton twitterLoginButton
        , android.support.design.widget.CoordinatorLayout rootLayout
        , android.support.v7.widget.AppCompatAutoCompleteTextView emailInput
        , android.support.v7.widget.AppCompatTextView passwordHint
        , android.support.v7.widget.AppCompatTextView forgotPasswordText
        , android.support.v7.widget.AppCompatTextView signupText
        , android.support.v7.widget.AppCompatTextView loginText
        , android.widget.LinearLayout formBox
        , android.support.v7.widget.AppCompatTextView helpText
        , android.widget.LinearLayout headerBox
        , android.support.v7.widget.AppCompatEditText passwordInput
        , android.support.v4.widget.NestedScrollView scrollView
        , android.support.v7.widget.AppCompatTextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.registerText = registerText;
        this.facebookLoginButton = facebookLoginButton;
        this.twitterLoginButton = twitterLoginButton;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.passwordHint = passwordHint;
        this.forgotPasswordText = forgotPasswordText;
        this.signupText = signupText;
        this.loginText = loginText;
        this.formBox = formBox;
        this.helpText = helpText;
        this.headerBox = headerBox;
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
    /**
     * The value may be null; LoginBinding2 stores it, flags a rebind, and treats null like false
     * when it computes signupText visibility.
     */
    public abstract void setLoggedIn(@Nullable Boolean loggedIn);
}
