/*
 * Settings screen that toggles language and notifications, resets tutorials, and opens the
 * feedback email, rating and about dialogs, with every button sharing one click handler.
 * setUpViews records the locale in effect on entry and fills the notification switch and the two
 * hand-set labels. onClick dispatches by view id and keeps SettingsManager and the binding in
 * step. On back, the screen reports RESULT_OK only when the locale differs from the one recorded
 * on entry, so the caller can tell whether the language changed.
 */
package com.dradeno.lottery7.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.SettingsBinding;
import com.dradeno.lottery7.bet.SettingsManager;
import com.dradeno.lottery7.bet.TutorialShowcase;
import com.dradeno.lottery7.ui.dialogs.AboutUsDialog;
import com.dradeno.lottery7.ui.dialogs.ComingSoonDialog;
import com.dradeno.lottery7.ui.dialogs.RateAppDialog;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.util.Locale;

public class SettingsActivity extends MasterActivity<SettingsBinding> implements View.OnClickListener {

    /**
     * Recipient list for EXTRA_EMAIL, which takes a String array.
     */
    static final String[] feedbackEmails = {"feedback@app.example"};
    /**
     * Locale on entry, compared in onBackPressed; empty until setUpViews runs.
     */
    String initialLocale = "";

    @Override
    protected void setUpViews() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Through the activity: the action bar sets the activity's title on the toolbar after this.
        setTitle(R.string.configuracion);

        // Read before any click can happen, so a toggle on this screen counts as a change on back.
        initialLocale = SettingsManager.getInstance().getLocale();

        binding.languageButton.setOnClickListener(this);
        binding.notificationsButton.setOnClickListener(this);
        binding.tutorialsButton.setOnClickListener(this);
        binding.feedbackButton.setOnClickListener(this);
        binding.aboutUsButton.setOnClickListener(this);
        binding.rateAppButton.setOnClickListener(this);
        // servicesUrlItem has no branch of its own in onClick and falls through to the coming-soon
        // dialog.
        binding.servicesUrlItem.setOnClickListener(this);

        binding.setAllowNotifications(SettingsManager.getInstance().isNotificationsEnabled());
        updateLanguageLabel();
        updateTutorialsLabel();
    }

    /**
     * The language row shows the current language, named in that language.
     */
    void updateLanguageLabel() {
        Locale locale = new Locale(SettingsManager.getInstance().getLocale());
        binding.setCurrentLanguage(locale.getDisplayLanguage(locale));
    }

    void updateTutorialsLabel() {
        // An empty tutorial preference store reads as tutorials already on; once any tutorial is
        // recorded, the row offers to enable them again.
        binding.setTutorialsLabel(getString(TutorialShowcase.getInstance().isPreferencesEmpty() ? R.string.tutorials_enabled : R.string.enable_tutorials));
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.SETTINGS_ACTIVITY;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.languageButton.getId()) {
            SettingsManager.getInstance().toggleLocale();
            // Rebinds every binding expression so labels pick up the newly toggled locale; the
            // language and tutorials labels are set by hand and must be refreshed after.
            binding.invalidateAll();
            updateLanguageLabel();
            updateTutorialsLabel();
        } else if (view.getId() == binding.notificationsButton.getId()) {
            // Flips the stored flag rather than the switch state, so the store and the binding
            // change together: a stored true becomes false in both.
            boolean checked = SettingsManager.getInstance().isNotificationsEnabled();
            SettingsManager.getInstance().setNotificationsEnabled(!checked);
            binding.setAllowNotifications(!checked);
        } else if (view.getId() == binding.feedbackButton.getId()) {
            sendFeedbackEmail();
        } else if (view.getId() == binding.rateAppButton.getId()) {
            RateAppDialog.showRateAppDialog(this);
        } else if (view.getId() == binding.aboutUsButton.getId()) {
            AboutUsDialog.showAboutUsDialog(this);
        } else if (view.getId() == binding.tutorialsButton.getId()) {
            // Clearing the tutorial records makes isPreferencesEmpty true, so the relabel right
            // after shows the enabled text.
            TutorialShowcase.getInstance().reset();
            updateTutorialsLabel();
        } else {
            ComingSoonDialog.showComingSoonDialog(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Toggling the language twice returns to the entry locale and sets no result.
        if(!initialLocale.equals(SettingsManager.getInstance().getLocale())){
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    public void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the address and
        // subject travel in extras.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lottery_feedback));
        intent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails);
        // When no app can handle the intent, no chooser is built and a message is shown instead;
        // otherwise the chooser starts with request code 5.
        Intent emailChooser = intent.resolveActivity(getPackageManager()) != null ?
                Intent.createChooser(intent, getString(R.string.send_feedback)) : null;

        if (emailChooser != null) {
            startActivityForResult(emailChooser, 5);
        } else {
            showMessage(R.string.you_havent_emails, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }
}
