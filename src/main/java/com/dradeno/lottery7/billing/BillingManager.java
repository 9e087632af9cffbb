package com.dradeno.lottery7.billing;

import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.model.UserProfile;
import com.google.android.gms.ads.AdRequest;

import playstore.BillingStore;

/**
 * Decides whether billing is available and whether ads are shown: ads are off only for a signed-in premium user.
 */
public class BillingManager {

    private BillingManager() { }

    public static boolean isBillingSupported() {
        return BillingStore.isBillingSupported();
    }

    public static boolean isAdsEnabled() {
        UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
        return user == null || !user.isPremium();
    }

    /**
     * Whether an ad view should load a banner.
     */
    public static boolean getAdState() {
        return isAdsEnabled();
    }

    /**
     * Whether an ad view should load a banner.
     */
    public static boolean getAdsMode() {
        return isAdsEnabled();
    }

    public static AdRequest getAdRequest() {
        return new AdRequest();
    }
}
