/*
 * Declares the settings screen's views and three bound values without binding anything itself. A
 * concrete subclass supplies the views through the constructor and implements the three setters.
 * The view fields are public finals, set once; the values sit in protected fields, out of reach of
 * callers outside the package and subclasses, who must go through the setters.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the activity_settings binding: the toolbar, the option rows that the activity listens
 * to, and the values the screen binds (notifications switch, current language, label of the help row).
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView currentFlagImage;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView allowPushNotificationsMessage;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout servicesUrlItem;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView langOptionsMessage;
    @NonNull
    public final android.widget.LinearLayout aboutUsButton;
    @NonNull
    public final android.widget.LinearLayout feedbackButton;
    @NonNull
    public final android.widget.LinearLayout tutorialsButton;
    @NonNull
    public final android.widget.LinearLayout rateAppButton;
    @NonNull
    public final android.widget.LinearLayout notificationsButton;
    @NonNull
    public final android.widget.RelativeLayout languageButton;
    @NonNull
    public final com.dradeno.lottery7.ui.views.CustomToolbar toolbar;
    /**
     * A boxed Boolean, so null is a third state beside true and false, and the field holds it
     * until a value is set.
     */
    @Nullable
    protected Boolean allowNotifications;
    @Nullable
    protected String currentLanguage;
    @Nullable
    protected String tutorialsLabel;

    /**
     * The twelve views are taken by position, so the argument order must match this list; the
     * LinearLayout rows in particular can be swapped without a compile error.
     */
    protected SettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView currentFlagImage
            , android.support.v7.widget.AppCompatTextView allowPushNotificationsMessage
            , android.support.design.widget.CoordinatorLayout coordinatorLayout
            , android.widget.LinearLayout servicesUrlItem
            , android.support.v7.widget.AppCompatTextView langOptionsMessage
            , android.widget.LinearLayout aboutUsButton
            , android.widget.LinearLayout feedbackButton
            , android.widget.LinearLayout tutorialsButton
            , android.widget.LinearLayout rateAppButton
            , android.widget.LinearLayout notificationsButton
            , android.widget.RelativeLayout languageButton
            , com.dradeno.lottery7.ui.views.CustomToolbar toolbar
    ) {
        // localFieldCount passes straight to ViewDataBinding before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.currentFlagImage = currentFlagImage;
        this.allowPushNotificationsMessage = allowPushNotificationsMessage;
        this.coordinatorLayout = coordinatorLayout;
        this.servicesUrlItem = servicesUrlItem;
        this.langOptionsMessage = langOptionsMessage;
        this.aboutUsButton = aboutUsButton;
        this.feedbackButton = feedbackButton;
        this.tutorialsButton = tutorialsButton;
        this.rateAppButton = rateAppButton;
        this.notificationsButton = notificationsButton;
        this.languageButton = languageButton;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so how each value reaches the views is left to the concrete binding; all three
     * setters accept null.
     */
    public abstract void setAllowNotifications(@Nullable Boolean allowNotifications);

    public abstract void setCurrentLanguage(@Nullable String currentLanguage);

    public abstract void setTutorialsLabel(@Nullable String tutorialsLabel);
}
