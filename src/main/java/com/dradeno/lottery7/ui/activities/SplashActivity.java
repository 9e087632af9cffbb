/*
 * Splash screen shown once per process. The first launch waits 4 seconds while it starts a profile
 * refresh and zooms the splash image, then hands off to the main or login screen. Later launches
 * in the same process skip straight to the hand-off.
 */
package com.dradeno.lottery7.ui.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

import com.common.binding.BindingActivity;
import com.common.concurrent.ResultCallback;
import com.common.util.AnimationHelper;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.binding.SplashBindingBase;

public class SplashActivity extends BindingActivity<SplashBindingBase> {

    /**
     * Static, so it outlives this activity and stays set until the process ends.
     */
    private static boolean splashShown = false;

    private final Handler handler = new Handler();

    @Override
    protected void setUpViews() {
        if (splashShown) {
            goToNextScreen();
        } else {
            splashShown = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToNextScreen();
                }
            }, 4000);
            // Started alongside the delay so the user checked in goToNextScreen may be updated by
            // then; nothing waits for it.
            AuthSessionManager.getInstance().refreshProfile(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed hand-off so a destroyed splash does not start the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnimationHelper.createFloatAnimator(binding.splashImage, "ScaleX", 1.0f, 1.4f, 5000, 50,
                new DecelerateInterpolator()).start();
        AnimationHelper.createFloatAnimator(binding.splashImage, "ScaleY", 1.0f, 1.4f, 5000, 50,
                new DecelerateInterpolator()).start();
    }

    void goToNextScreen() {
        // Only a current user with the signed-in flag (admin) set goes to MainActivity; a null or signed-out
        // user goes to login.
        Class<?> nextClass = (AuthSessionManager.getInstance().getCurrentUser() != null
                && AuthSessionManager.getInstance().getCurrentUser().admin) ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, nextClass));
        // Finishing takes the splash off the back stack.
        finish();
    }
}
