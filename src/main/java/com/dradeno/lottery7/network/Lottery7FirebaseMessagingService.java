/*
 * Handles Firebase Cloud Messaging pushes by reading a status code ("nid") and a text ("msg") from
 * each message's data map and acting on the code. Code 100 with a text body is parsed as a JSON
 * DrawRecord; a completed draw is saved to the current game, matched against tickets on a
 * background task and reported in a notification. Code 101 refreshes the current numbers, either
 * through UpdateNumbersBackgroundService or directly, while info and auth-error codes refresh the
 * profile or clear the suggestion cache. Every notification is shown through AsyncRunner and then
 * sets Observable.resultsChanged on the UI thread.
 */
package com.dradeno.lottery7.network;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.NotificationHelper;
import com.dradeno.lottery7.bet.SuggestionManager;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.model.response.StatusMessage;
import com.dradeno.lottery7.observe.Observable;

import java.util.List;
import java.util.Map;

public class Lottery7FirebaseMessagingService extends FirebaseMessagingService {

    static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.a());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message : " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Message Notification Body: " + remoteMessage.getNotification().a());
        }

        // This runs even when the data map is empty: "nid" is then absent, Integer.parseInt(null)
        // throws NumberFormatException, which is caught, and the message is ignored.
        handleDataMessage(remoteMessage.getData());
    }

    void handleDataMessage(Map<String, String> data) {
        // Log data to Log Cat
        Log.e(TAG, "Message Data size: " + data.keySet().size());

        StatusMessage statusMessage = null;
        try {
            // Any failure here, such as a missing or non-numeric "nid", is only logged and leaves
            // statusMessage null.
            statusMessage = new StatusMessage(Integer.parseInt(data.get("nid")), data.get("msg"));
        } catch (Exception e1) {
            LogUtils.printException(e1);

        }

        if (statusMessage != null) {
            // Code 100 with a null msg does not stop here; it falls through to the isInfoCode and
            // isAuthError checks.
            if (statusMessage.nid == 100 && statusMessage.msg != null) {
                DrawRecord record = null;
                try {
                    // If the JSON cannot be parsed, record stays null and handleResultsPayload
                    // still posts the generic new-results notification.
                    record = JsonUtils.fromJson(statusMessage.msg, DrawRecord.class);
                } catch (Exception e) {
                    LogUtils.printException(e);
                }
                handleResultsPayload(record);
            } else if (statusMessage.nid == 101) {
                refreshNumbers();
            } else if (statusMessage.isInfoCode()) {
                AuthSessionManager.getInstance().refreshProfile(null);
            } else if (statusMessage.isAuthError()) {
                SuggestionManager.getInstance().clearCache();
            }
        }
    }

    void refreshNumbers() {
        // A background update is started only when the current display has no latest record and
        // either no service instance exists or its state for the current zone and game is not
        // RUNNING; for example, a service that ended with FINISH_OK is started again. In every
        // other case the display refreshes itself with no callback.
        if (ZoneAndGameManager.getInstance().getCurrentDisplay().getLatestRecord() == null && (UpdateNumbersBackgroundService.getInstance() == null
                || !UpdateNumbersBackgroundService.getInstance().getStatus().equals(UpdateNumbersBackgroundService.UpdateState.RUNNING))) {
            Lottery7App.getInstance().startService(new Intent(Lottery7App.getInstance(), UpdateNumbersBackgroundService.class));
        } else {
            ZoneAndGameManager.getInstance().getCurrentDisplay().refreshFromServer(null);
        }
    }


    void handleResultsPayload(final DrawRecord record) {
        // There are three outcomes: a completed record is saved and matched asynchronously, a
        // pending one is handed to toDrawArray with a generic notice, and null yields only the
        // generic notice.
        if (record != null && !record.isPending()) {
            final Draw draw = record.toRecord();
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    // The draw is saved before its matches are requested, and both steps run
                    // inside the AsyncRunner task rather than on the messaging callback.
                    ZoneAndGameManager.getInstance().getCurrentGameInfo().saveRecords(new Draw[]{draw});
                    draw.requestMatches(new ResultCallback() {
                        @Override
                        protected void onSuccess(@Nullable Object result) {
                            // The callback's result must be a List of TicketResult, because the
                            // cast is unchecked.
                            handleResults((List<TicketResult>) result);
                        }

                        protected void handleResults(@Nullable List<TicketResult> results) {
                            if (results != null && results.size() > 0) {
                                // The winning notice displays the first entry, so the list's order
                                // decides which ticket is shown.
                                TicketResult max = results.get(0);
                                showNotification(String.format(getAppString(R.string.notificacion_numero_sorteado_ganador),
                                        max.getDisplay(), getAppString(draw.getTime().equals(DrawTime.MIDDAY) ? R.string.del_mediodia : R.string.de_la_noche)));
                            } else {
                                // When nothing wins, a suggested favourite is mentioned if there
                                // is one, otherwise just the drawn numbers. DrawTime.MIDDAY picks the
                                // midday label and anything else the night label.
                                if (draw.asCabala() != null && draw.asCabala().isFavorite()) {
                                    showNotification(String.format(getAppString(R.string.notificacion_numero_sorteado_favorito),
                                            draw.asCabala().getLabel(), getAppString(draw.getTime().equals(DrawTime.MIDDAY) ? R.string.del_mediodia : R.string.de_la_noche)));
                                } else {
                                    showNotification(String.format(getAppString(R.string.notificacion_numero_sorteado),
                                            draw.getDisplay(), getAppString(draw.getTime().equals(DrawTime.MIDDAY) ? R.string.del_mediodia : R.string.de_la_noche)));
                                }
                            }
                        }
                    });
                }
            });
        } else if (record != null && record.isPending()) {
            ZoneAndGameManager.getInstance().getCurrentDisplay().toDrawArray(new DrawRecord[]{record});
            showNotification(getAppString(R.string.nuevos_resultados_msg));
        } else {
            showNotification(getAppString(R.string.nuevos_resultados_msg));
        }
    }

    /**
     * Strings are resolved through the application instance rather than this service, so they come
     * from the app's context.
     */
    String getAppString(int resId) {
        return Lottery7App.getInstance().getString(resId);
    }

    void showNotification(final String message) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                NotificationHelper.showNewResultsNotification(message);
                // Each notification also sets the shared resultsChanged flag, on the main thread that
                // its observers (the results pages) draw on.
                AsyncRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Observable.resultsChanged.setValue(true);
                    }
                });
            }
        });
    }
}
