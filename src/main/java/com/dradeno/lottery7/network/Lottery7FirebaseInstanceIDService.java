/*
 * Handles Firebase instance-ID token refreshes: onTokenRefresh logs a fixed message and passes the
 * refreshed value to sendTokenToServer.
 */
package com.dradeno.lottery7.network;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class Lottery7FirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().d();
        // The log line is fixed text, so the token value never reaches the log.
        Log.e(TAG, "Refreshed token received");

        sendTokenToServer(refreshedToken);
    }

    private void sendTokenToServer(String token) {
        // intentionally left empty
    }
}
