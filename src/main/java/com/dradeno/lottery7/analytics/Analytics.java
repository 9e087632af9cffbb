/*
 * Static helpers that record app events, each building an object from the com.a.a.a package with
 * chained calls and handing it to b_2.c().a(...). The subscription methods fix a price and
 * currency per plan: 9.99 BRL for the year plan and 1 USD for the month plan. After recording,
 * they also post a text message to a Slack webhook on a background thread through ApiClient,
 * naming the current zone from ZoneAndGameManager. Nothing is stored between calls, and every
 * method is static.
 */
package com.dradeno.lottery7.analytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.a.a_2;
import com.a.a.a.ah;
import com.a.a.a.ai;
import com.a.a.a.aj;
import com.a.a.a.b_2;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.r;
import com.a.a.a.s;
import com.a.a.a.u;
import com.a.a.a.y;
import com.common.concurrent.AsyncRunner;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.network.ApiClient;
import com.dradeno.lottery7.proguard.Keep;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.math.BigDecimal;
import java.util.Currency;

public class Analytics {

    /**
     * Each chained a(...) call returns the object it was called on, so the event is fully built in
     * one expression before it is passed on; the same pattern holds for every method below.
     */
    public static void logEvent(String eventName) {
        b_2.c().a(new ai().a(eventName).a(true));
    }

    /**
     * The recording happens on the caller's thread, while the Slack post is only scheduled, so
     * this method returns before the message is sent.
     */
    public static void logYearSubscription() {
        // BigDecimal.valueOf(double) goes through the double's shortest decimal string, so this
        // yields exactly 9.99 rather than the long binary expansion that new BigDecimal(9.99)
        // would give.
        b_2.c().a(new u()
                .a(BigDecimal.valueOf(9.99))
                .a(Currency.getInstance("BRL"))
                .a("Year Subscription")
                .a(true));
        postYearPurchaseToSlack();
    }

    public static void logMonthSubscription() {
        b_2.c().a(new u()
                .a(BigDecimal.valueOf(1))
                .a(Currency.getInstance("USD"))
                .a("Month Subscription for recommendations")
                .a(true));
        postMonthPurchaseToSlack();
    }

    private static void postYearPurchaseToSlack(){
        // The request runs through AsyncRunner.runInBackground so the network call stays off the
        // caller's thread; the zone is read when the task runs, so a zone change in between is
        // what gets reported.
        AsyncRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                String zoneName = ZoneAndGameManager.getInstance().getCurrentZone().getDefaultName();
                // The amount text here is a fixed string and is not taken from the BigDecimal
                // recorded above, so a price change has to be made in both places.
                SlackMessage message = new SlackMessage(
                        String.format("Hey, an user from %s has payed %s for a year subscription. Congrats!!",
                                zoneName, "R$ 9.99"));

                // Sends the JSON body with POST and asks for a String response; the value returned
                // by request is not used.
                ApiClient.request("https://hooks.slack.com/services/YOUR_WEBHOOK_PATH", true, ApiClient.HttpMethod.POST, null, message.toJson(), String.class, null);
            }
        });
    }

    private static void postMonthPurchaseToSlack(){
        AsyncRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                String zoneName = ZoneAndGameManager.getInstance().getCurrentZone().getDefaultName();
                SlackMessage message = new SlackMessage(
                        String.format("Hey, an user from %s has payed %s for a recommendations month subscription. Congrats!!",
                                zoneName, "$1"));

                ApiClient.request("https://hooks.slack.com/services/YOUR_WEBHOOK_PATH", true, ApiClient.HttpMethod.POST, null, message.toJson(), String.class, null);
            }
        });
    }

    /**
     * Uses the same price, currency and label as logYearSubscription but builds an a_2 with no
     * trailing boolean, and sends nothing to Slack.
     */
    public static void logYearPurchase() {
        b_2.c().a(new a_2()
                .a(BigDecimal.valueOf(9.99))
                .a(Currency.getInstance("BRL"))
                .a("Year Subscription"));
    }

    public static void logMonthPurchase() {
        b_2.c().a(new a_2()
                .a(BigDecimal.valueOf(1))
                .a(Currency.getInstance("USD"))
                .a("Month Subscription for recommendations"));
    }

    /**
     * Passes the same year price and currency with an int argument of 1; no label is set on this
     * object.
     */
    public static void logYearItemPurchase() {
        b_2.c().a(new aj()
                .a(BigDecimal.valueOf(9.99))
                .a(Currency.getInstance("BRL"))
                .a(1));
    }

    public static void logMonthItemPurchase() {
        b_2.c().a(new aj()
                .a(BigDecimal.valueOf(1))
                .a(Currency.getInstance("USD"))
                .a(1));
    }

    public static void logSignUp(@NonNull String method) {
        b_2.c().a(new ah()
                .a(method));
    }

    public static void logSignUpWithDetail(@NonNull String name, @NonNull String detail) {
        b_2.c().a(new ah()
                .a(name)
                .b(detail));
    }

    public static void logSearch(String query) {
        b_2.c().a(new y()
                .a(query));
    }

    /**
     * Lets callers that build their own m pass it straight through without a wrapper method.
     */
    public static void logAnalyticsEvent(m event) {
        b_2.c().a(event);
    }

    public static void logScreenView(@Nullable ScreenName screen) {
        logScreenViewWithMethod(screen, null);
    }

    /**
     * logScreenView reaches this method with loginMethod null, so for that caller only the name
     * and the optional section are set.
     */
    public static void logScreenViewWithMethod(@Nullable ScreenName screen, @Nullable String loginMethod) {
        // A missing screen or a screen without a name records nothing and writes nothing to the
        // log.
        if (screen == null || screen.getName() == null) {
            return;
        }
        l screenEvent = new l().b(screen.getName());
        if(screen.getSection() != null){
            screenEvent.c(screen.getSection().getName());
        }
        if(loginMethod != null){
            screenEvent.a(loginMethod);
        }
        b_2.c().a(screenEvent);
        LogUtils.logError("Screen in Answers:", screen.getName());
    }

    //-----------------------------------------------------------
    //Cows and Bulls Game
    //-----------------------------------------------------------

    public static void logCowsAndBullsStart() {
        // The label string must match the one in logCowsAndBullsResult for the start and result
        // events to share it.
        b_2.c().a(new s().a("Cows and Bulls Game"));
    }

    public static void logCowsAndBullsResult(boolean win, int numberOfAttemps) {
        // Passes the win flag, the shared game label and the attempt count, in that order, on one
        // r.
        b_2.c().a(new r().a(win).a("Cows and Bulls Game").a(numberOfAttemps));
    }


    /**
     * Webhook payload: JsonUtils.toJson serializes this object, whose single text field carries
     * the message.
     */
    static class SlackMessage {
        @Keep
        String text;

        public SlackMessage(String text) {
            this.text = text;
        }

        public String toJson() {
            return JsonUtils.toJson(this);
        }
    }
}
