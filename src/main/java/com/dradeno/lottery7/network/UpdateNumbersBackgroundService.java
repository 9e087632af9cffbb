/*
 * Refreshes the current game's draw history from the server and reports progress to registered
 * StatusListeners. States are kept per "zone game" key, so each selection has its own UpdateState.
 * A static instance, set in onCreate and cleared in onDestroy, lets the messaging service check
 * whether an update is RUNNING. Each start first notifies listeners of the existing state. It then
 * either launches the refresh, moving the captured key to RUNNING and then FINISH_OK or
 * FINISH_NOT_OK, or marks the key FINISH_NOT_OK at once.
 */
package com.dradeno.lottery7.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.common.concurrent.AsyncRunner;
import com.common.util.LogUtils;
import com.dradeno.lottery7.bet.HistorySource;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateNumbersBackgroundService extends Service {

    public enum UpdateState {
        NOT_INITIALIZED,
        RUNNING,
        FINISH_OK,
        FINISH_NOT_OK,
    }

    public interface StatusListener {
        void onStatusChanged(UpdateState state, boolean isUpdating);
    }

    static UpdateNumbersBackgroundService instance;

    @Nullable
    public static UpdateNumbersBackgroundService getInstance() {
        return instance;
    }

    //region [ stand alone fields ]

    List<StatusListener> listeners = new ArrayList<>();
    HashMap<String, UpdateState> statusByKey = new HashMap<>();
    boolean updating = false;

    public void addListener(StatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // A new listener is told the current key's state and the updating flag at once; adding
            // the same listener again does nothing.
            listener.onStatusChanged(statusFor(getStatusKey()), updating);
        }
    }

    void setStatus(String key, UpdateState state) {
        statusByKey.put(key, state);
    }

    public UpdateState getStatus() {
        return statusFor(getStatusKey());
    }

    /**
     * Never returns null: a key seen for the first time is stored as NOT_INITIALIZED, which is
     * what getStatus reports before any update.
     */
    UpdateState statusFor(String key) {
        if (!statusByKey.containsKey(key)) {
            statusByKey.put(key, UpdateState.NOT_INITIALIZED);
        }
        return statusByKey.get(key);
    }

    String getStatusKey() {
        // The key is read from the current selection on every call (the zone's default name, a
        // space, then the game name); onStartCommand captures it once, so late callbacks update
        // the key that was current at start.
        return ZoneAndGameManager.getInstance().getCurrentZone().getDefaultName() + " " + ZoneAndGameManager.getInstance().getCurrentGame().getName();
    }

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(String key) {
        for (StatusListener listener : listeners) {
            listener.onStatusChanged(statusFor(key), updating);
        }
    }

    //endregion

    //region [ lifecycle ]

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logError("UpdateNumbersBackgroundService", "onStartCommand");

        final String key = getStatusKey();
        notifyListeners(key);
        final HistorySource history = ZoneAndGameManager.getInstance().getCurrentDisplay();
        if (history != null && ZoneAndGameManager.getInstance().hasSavedSelection()) {
            // refreshFromServer's return value is stored as the updating flag that every listener
            // receives.
            updating = history.refreshFromServer(new SettingsHolder() {

                @Override
                protected void onSuccess(@Nullable Object result) {
                    onResult((Boolean) result);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    setStatus(key, UpdateState.RUNNING);
                    notifyListeners(key);
                    LogUtils.logError("UpdateNumbersBackgroundService", "start RUNNING");
                }

                public void onResult(@Nullable Boolean result) {
                    // A null result and a false result both count as FINISH_NOT_OK; updating is
                    // cleared before listeners are told, so they see the final state together with
                    // false.
                    setStatus(key, result != null && result ? UpdateState.FINISH_OK : UpdateState.FINISH_NOT_OK);
                    updating = false;
                    notifyListeners(key);
                    LogUtils.logError("UpdateNumbersBackgroundService", "got " + statusFor(key).toString());
                }
            });
        } else {
            setStatus(key, UpdateState.FINISH_NOT_OK);
            notifyListeners(key);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing instance lets refreshNumbers in the messaging service start a new service the
        // next time.
        instance = null;
        AsyncRunner.shutdown();

        LogUtils.logError(getClass().getName(), "onDestroy " + statusFor(getStatusKey()));
    }

    //endregion
}
