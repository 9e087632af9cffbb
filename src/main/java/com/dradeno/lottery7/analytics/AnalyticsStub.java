/*
 * Offers setCollectionEnabled, which accepts the flag and does nothing with it.
 */
package com.dradeno.lottery7.analytics;

public class AnalyticsStub {

    public static void setCollectionEnabled(boolean value) {
        // Stub.
    }

}
