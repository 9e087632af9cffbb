package com.dradeno.lottery7.data;

import com.dradeno.lottery7.Background;

import com.common.concurrent.ResultCallback;
import com.common.util.DateUtils;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;
import com.dradeno.lottery7.observe.Observable;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;


/** Shared steps of the data-layer tests: a new app process's manager, the update service run, bounded waits. */
final class DataTestSupport {

    private DataTestSupport() {
    }

    /**
     * Drops the process-wide manager, as a restart of the app does (Robolectric keeps static fields
     * between tests), with the observers that screens of earlier tests left on the shared observables.
     */
    static ZoneAndGameManager restartManager() throws Exception {
        Field observers = Observable.class.getDeclaredField("observers");
        observers.setAccessible(true);
        for (Field field : Observable.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == Observable.class) {
                ((List<?>) observers.get(field.get(null))).clear();
            }
        }
        Field instance = ZoneAndGameManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        return ZoneAndGameManager.getInstance();
    }

    /** Selects the zone and game as the pickers do. */
    static ZoneAndGameManager select(String zoneCode, Game.GameType type) {
        ZoneAndGameManager manager = ZoneAndGameManager.getInstance();
        Zone zone = ZoneAndGameManager.getZones().get(zoneCode);
        manager.setCurrentZoneAndGame(zone, zone.findGame(type));
        return manager;
    }

    /** Runs the update service the selection starts, and waits for its outcome and for the draws to be stored. */
    static UpdateNumbersBackgroundService.UpdateState runUpdateService() {
        final UpdateNumbersBackgroundService service =
                Robolectric.buildService(UpdateNumbersBackgroundService.class).create().startCommand(0, 1).get();
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return (service.getStatus() == UpdateNumbersBackgroundService.UpdateState.FINISH_OK
                        || service.getStatus() == UpdateNumbersBackgroundService.UpdateState.FINISH_NOT_OK)
                        && !ZoneAndGameManager.getInstance().getCurrentDisplay().isFetching();
            }
        });
        return service.getStatus();
    }

    static void waitFor(BooleanSupplier condition) {
        Background.waitFor(condition);
    }

    /** "yyyy-MM-dd" of the day the given number of days before today. */
    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    static Date date(String text) {
        try {
            return DateUtils.createDateFormat().parse(text);
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
    }

    /** A one-shot callback that keeps the first result it gets. */
    static class Capture<T> extends ResultCallback<T> {
        private volatile boolean received;
        private volatile T value;

        @Override
        public void onResult(T result) {
            super.onResult(result);
            if (!received) {
                value = result;
                received = true;
            }
        }

        T await() {
            waitFor(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return received;
                }
            });
            return value;
        }
    }
}
