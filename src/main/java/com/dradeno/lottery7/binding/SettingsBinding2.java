/*
 * Binds the settings screen from three variables kept in SettingsBinding: a Boolean for the
 * notification switch, a String for the language value and a String for the help row's label. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings then reads
 * and clears the bits under the object's lock and updates only the views whose bits are set. Bit
 * 4, set by invalidateAll, covers the static texts and fonts and also forces every variable-driven
 * view to refresh; the constructor relies on this for the first pass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.views.CustomToolbar;

/**
 * Binds the settings screen layout. Every string and font is static and applied only on a full
 * invalidation; the notification switch, the language value and the help row's label follow variables.
 */
public class SettingsBinding2 extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These seven views are found by view id and land in slots 17 through 23; unlike the
        // tagged views, they have no tags cleared in the constructor.
        sViewsWithIds.put(R.id.settings_set_lang_view, 17);
        sViewsWithIds.put(R.id.services_url_item, 18);
        sViewsWithIds.put(R.id.settings_set_allow_notifications, 19);
        sViewsWithIds.put(R.id.settings_help, 20);
        sViewsWithIds.put(R.id.settings_rank, 21);
        sViewsWithIds.put(R.id.settings_feedback, 22);
        sViewsWithIds.put(R.id.settings_about, 23);
    }

    // views
    @NonNull
    private final TextView helpLabel;
    @NonNull
    private final TextView languageValue;
    @NonNull
    private final AppCompatTextView rateTitle;
    @NonNull
    private final AppCompatTextView rateOurAppText;
    @NonNull
    private final AppCompatTextView sendFeedbackTitle;
    @NonNull
    private final AppCompatTextView sendFeedbackMessage;
    @NonNull
    private final AppCompatTextView aboutUsTitle;
    @NonNull
    private final AppCompatTextView generalOptionsTitle;
    @NonNull
    private final AppCompatTextView langOptionsTitle;
    @NonNull
    private final SwitchCompat allowNotificationsSwitch;
    @NonNull
    private final AppCompatTextView allowPushNotificationsTitle;
    @NonNull
    private final AppCompatTextView helpFeedbackTitle;
    // executeBindings variables
    private long mDirtyFlags = -1;

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: 0 to 16 hold tagged views and 17 to 23 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here. For example, the coordinator layout is slot 0, the toolbar slot
        // 1, the language message slot 4, the flag image slot 5 and the push notifications message
        // slot 8. A view of a different type in a slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (AppCompatTextView) bindings[8], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[18], (AppCompatTextView) bindings[4], (LinearLayout) bindings[23], (LinearLayout) bindings[22], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[19], (RelativeLayout) bindings[17], (CustomToolbar) bindings[1]);
        this.currentFlagImage.setTag(null);
        this.helpLabel = (TextView) bindings[10];
        this.helpLabel.setTag(null);
        this.languageValue = (TextView) bindings[11];
        this.languageValue.setTag(null);
        this.rateTitle = (AppCompatTextView) bindings[12];
        this.rateTitle.setTag(null);
        this.rateOurAppText = (AppCompatTextView) bindings[13];
        this.rateOurAppText.setTag(null);
        this.sendFeedbackTitle = (AppCompatTextView) bindings[14];
        this.sendFeedbackTitle.setTag(null);
        this.sendFeedbackMessage = (AppCompatTextView) bindings[15];
        this.sendFeedbackMessage.setTag(null);
        this.aboutUsTitle = (AppCompatTextView) bindings[16];
        this.aboutUsTitle.setTag(null);
        this.generalOptionsTitle = (AppCompatTextView) bindings[2];
        this.generalOptionsTitle.setTag(null);
        this.langOptionsTitle = (AppCompatTextView) bindings[3];
        this.langOptionsTitle.setTag(null);
        this.allowNotificationsSwitch = (SwitchCompat) bindings[6];
        this.allowNotificationsSwitch.setTag(null);
        this.allowPushNotificationsTitle = (AppCompatTextView) bindings[7];
        this.allowPushNotificationsTitle.setTag(null);
        this.helpFeedbackTitle = (AppCompatTextView) bindings[9];
        this.helpFeedbackTitle.setTag(null);
        this.allowPushNotificationsMessage.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.langOptionsMessage.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full refresh, since 4 & 5 and 4 & 6 are both non-zero,
            // so the switch and the language value refresh along with the static texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 32 and 34 are the only ones handled; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at its cast.
        if (32 == variableId) {
            setAllowNotifications((Boolean) variable);
        } else if (34 == variableId) {
            setCurrentLanguage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAllowNotifications(@Nullable Boolean allowNotifications) {
        // Null is accepted and shows as an unchecked switch, because executeBindings unboxes it
        // with safeUnbox.
        this.allowNotifications = allowNotifications;
        synchronized (this) {
            // Bit 1 matches only the switch mask (5), so the static texts are not rewritten.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCurrentLanguage(@Nullable String currentLanguage) {
        this.currentLanguage = currentLanguage;
        synchronized (this) {
            // Bit 2 matches only the language mask (6).
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setTutorialsLabel(@Nullable String tutorialsLabel) {
        // setVariable has no id for this value and this setter sends no property-change
        // notification, so it changes only through a direct call.
        this.tutorialsLabel = tutorialsLabel;
        synchronized (this) {
            // Bit 8 marks the help row's label dirty.
            mDirtyFlags |= 8L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and resetting under the lock keeps a bit set by a concurrent
            // setter for the next rebind instead of dropping it.
            mDirtyFlags = 0;
        }
        // field values
        Boolean allowNotifications = this.allowNotifications;
        // Stays false when the switch bits are clear; it is read only inside the matching block
        // below.
        boolean allowNotificationsJavaLangBooleanFalse = false;
        String currentLanguage = this.currentLanguage;
        String tutorialsLabel = this.tutorialsLabel;
        // branch flags
        long notificationsDirty = dirtyFlags & 5L;
        // Mask 6 covers bit 2 (currentLanguage) and bit 4, and mask 5 covers bit 1 and bit 4. For
        // example, after setCurrentLanguage alone the flags are 2, so 2 & 5 = 0 skips the switch
        // while 2 & 6 = 2 updates the language text.
        long languageDirty = dirtyFlags & 6L;

        // notification switch
        if (notificationsDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null value unchecks the switch
            // instead of throwing.
            allowNotificationsJavaLangBooleanFalse = ViewDataBinding.safeUnbox(allowNotifications);
        }

        // Only a full-invalidation pass reaches this block; the individual setters never reapply
        // these resources.
        if ((dirtyFlags & 4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(currentFlagImage, getDrawableFromResource(currentFlagImage, R.drawable.current_flag));
            FontHelper.applyFont(helpLabel, helpLabel.getResources().getString(R.string.font_semibold));
            // This fixed help text is written before the tutorialsLabel step below, so a non-null
            // label stored earlier wins on a full invalidation.
            TextViewBindingAdapter.setText(helpLabel, helpLabel.getResources().getString(R.string.help));
            // The language value only gets its font here; its text comes from currentLanguage
            // further down.
            FontHelper.applyFont(languageValue, languageValue.getResources().getString(R.string.font_regular));
            TextViewBindingAdapter.setText(rateTitle, rateTitle.getResources().getString(R.string.rate));
            FontHelper.applyFont(rateTitle, rateTitle.getResources().getString(R.string.font_semibold));
            TextViewBindingAdapter.setText(rateOurAppText, rateOurAppText.getResources().getString(R.string.rate_our_app));
            FontHelper.applyFont(rateOurAppText, rateOurAppText.getResources().getString(R.string.font_regular));
            TextViewBindingAdapter.setText(sendFeedbackTitle, sendFeedbackTitle.getResources().getString(R.string.send_feedback));
            FontHelper.applyFont(sendFeedbackTitle, sendFeedbackTitle.getResources().getString(R.string.font_semibold));
            TextViewBindingAdapter.setText(sendFeedbackMessage, sendFeedbackMessage.getResources().getString(R.string.send_feedback_msg));
            FontHelper.applyFont(sendFeedbackMessage, sendFeedbackMessage.getResources().getString(R.string.font_regular));
            TextViewBindingAdapter.setText(aboutUsTitle, aboutUsTitle.getResources().getString(R.string.about_us));
            FontHelper.applyFont(aboutUsTitle, aboutUsTitle.getResources().getString(R.string.font_semibold));
            TextViewBindingAdapter.setText(generalOptionsTitle, generalOptionsTitle.getResources().getString(R.string.general_options));
            FontHelper.applyFont(generalOptionsTitle, generalOptionsTitle.getResources().getString(R.string.font_regular));
            TextViewBindingAdapter.setText(langOptionsTitle, langOptionsTitle.getResources().getString(R.string.lang_options));
            FontHelper.applyFont(langOptionsTitle, langOptionsTitle.getResources().getString(R.string.font_semibold));
            TextViewBindingAdapter.setText(allowPushNotificationsTitle, allowPushNotificationsTitle.getResources().getString(R.string.allow_push_notifications));
            FontHelper.applyFont(allowPushNotificationsTitle, allowPushNotificationsTitle.getResources().getString(R.string.font_semibold));
            TextViewBindingAdapter.setText(helpFeedbackTitle, helpFeedbackTitle.getResources().getString(R.string.help_feedback));
            FontHelper.applyFont(helpFeedbackTitle, helpFeedbackTitle.getResources().getString(R.string.font_regular));
            TextViewBindingAdapter.setText(allowPushNotificationsMessage, allowPushNotificationsMessage.getResources().getString(R.string.allow_push_notifications_msg));
            FontHelper.applyFont(allowPushNotificationsMessage, allowPushNotificationsMessage.getResources().getString(R.string.font_regular));
            TextViewBindingAdapter.setText(langOptionsMessage, langOptionsMessage.getResources().getString(R.string.lang_options_msg));
            FontHelper.applyFont(langOptionsMessage, langOptionsMessage.getResources().getString(R.string.font_regular));
            // The toolbar's title font goes through applyTitleFont rather than applyFont.
            FontHelper.applyTitleFont(toolbar, toolbar.getResources().getString(R.string.font_regular));
        }
        // Mask 12 = bit 8 (tutorialsLabel) | bit 4; the label replaces the fixed help text once set.
        if ((dirtyFlags & 12L) != 0 && tutorialsLabel != null) {
            // Because of the null guard, clearing the label with null leaves the text the view
            // already shows, either the fixed help text or an earlier label.
            TextViewBindingAdapter.setText(helpLabel, tutorialsLabel);
        }
        if (languageDirty != 0) {
            // A null currentLanguage is written as it is, which leaves the value view empty; this
            // happens on the first pass if no language has been set yet.
            TextViewBindingAdapter.setText(languageValue, currentLanguage);
        }
        if (notificationsDirty != 0) {
            // The switch is left untouched on any pass where neither bit 1 nor bit 4 is set.
            CompoundButtonBindingAdapter.setChecked(allowNotificationsSwitch, allowNotificationsJavaLangBooleanFalse);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }
}
