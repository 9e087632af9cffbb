/*
 * A bottom sheet with three share buttons that reports the chosen ShareTarget to a listener. Each
 * target pairs a label string resource, a component name for an external sharing activity, and an
 * error string resource for when that app is absent; the listener uses these as it needs. Without
 * a listener, a tap neither dismisses the sheet nor reports anything. show logs exceptions instead
 * of throwing.
 */
package com.dradeno.lottery7.ui.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.util.LogUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.ShareButtonsBaseBinding;

public class ShareActionsDialog extends BottomSheetDialogFragment implements View.OnClickListener {


    public enum ShareTarget{
        FACEBOOK(R.string.sign_in_with_facebook, "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias", R.string.you_havent_facebook),
        TWITTER(R.string.sign_in_with_twitter, "com.twitter.android/.composer.ComposerActivity", R.string.you_havent_twitter),
        GOOGLE_PLUS(R.string.sign_in_with_google, "com.google.android.apps.plus/com.google.android.libraries.social.gateway.GatewayActivity", R.string.you_havent_google_plus);

        @StringRes
        int name;
        /**
         * Component name as package and activity class, separated by a slash.
         */
        String cmp;
        @StringRes
        int errorMessage;

        ShareTarget(int name, String cmp, @StringRes int errorMessage) {
            this.cmp = cmp;
            this.errorMessage = errorMessage;
            this.name = name;
        }

        @StringRes
        public int getName() {
            return name;
        }

        @StringRes
        public int getErrorMessage() {
            return errorMessage;
        }

        public String getCmp() {
            return cmp;
        }
    }

    public interface ShareTargetListener{
        /**
         * target is null only for a click from a view other than the three buttons.
         */
        void onShareTargetSelected(@Nullable ShareTarget target);
    }

    ShareTargetListener listener;
    ShareButtonsBaseBinding binding;


    public ShareActionsDialog setListener(ShareTargetListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.share_actions_fragment_layout, container, false);

        binding.facebookButton.setOnClickListener(this);
        binding.twitterButton.setOnClickListener(this);
        binding.googleButton.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {

            ShareTarget target = null;

            // Each line keeps the previous value unless its button's id matches, so an unmatched
            // view leaves target null.
            target = (view.getId() == binding.facebookButton.getId()) ? ShareTarget.FACEBOOK : target;
            target = (view.getId() == binding.twitterButton.getId()) ? ShareTarget.TWITTER : target;
            target = (view.getId() == binding.googleButton.getId()) ? ShareTarget.GOOGLE_PLUS : target;

            // The sheet closes before the listener runs.
            dismiss();
            listener.onShareTargetSelected(target);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // Exceptions raised while showing are logged, not rethrown; dismiss has no such guard.
        try {
            super.show(manager, tag);
        } catch (Exception exception) {
            LogUtils.printException(exception);
        }
    }
}
