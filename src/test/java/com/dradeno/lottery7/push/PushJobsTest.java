/*
 * Robolectric tests that hand data messages straight to the app's messaging service and check what
 * follows: notifications posted under id 99, the stored latest draw, resultsChanged observers, a
 * run of the update service, the profile's premium flag, the suggestion cache, and the daily
 * lucky-day alarm. setUp starts a test server seeded with DRAWS and selects the pick3 game of zone
 * "flo"; tearDown signs out and stops the server. Work started by a push finishes later, so
 * assertions poll through waitFor, which idles the main looper between tries.
 */
package com.dradeno.lottery7.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.alarms.AlarmScheduler;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.DrawScheduleRepository;
import com.dradeno.lottery7.bet.SuggestionManager;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.cabala.SuggestionBall;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.network.Lottery7FirebaseMessagingService;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;
import com.dradeno.lottery7.observe.Observable;
import com.dradeno.lottery7.observe.ValueObserver;
import com.dradeno.lottery7.ui.activities.LoginActivity;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Two evening (time 1) Pick 3 draws, 88 and 428, with 428 the newest, which the background
     * update is expected to store; the user's uid matches the one signIn sets, so
     * recordPurchase("u1") applies to the signed-in profile.
     */
    private static final String DRAWS = "{\"games\": [{\"code\": \"pick3\", \"zone\": \"flo\", \"draws\": ["
            + "{\"date\": \"2026-12-09\", \"time\": 1, \"number\": 88},"
            + "{\"date\": \"2026-12-10\", \"time\": 1, \"number\": 428}]}],"
            + "\"users\": [{\"uid\": \"u1\", \"name\": \"Ana\"}]}";

    private LotteryServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server is started before the game is chosen; the refresh test shows that this choice
        // starts the update service once, and it drains that start before its own push.
        server = TestServer.start(DRAWS);
        Zone zone = ZoneAndGameManager.getZones().get("flo");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.findGame(Game.GameType.PICK3));
    }

    @After
    public void tearDown() {
        // Clearing and saving the session keeps a sign-in from one test out of the next; the draw
        // test expects the signed-out case, whose notification opens LoginActivity.
        AuthSessionManager.getInstance().setCurrentUser(null);
        AuthSessionManager.getInstance().saveCurrentUser();
        server.stop();
    }

    /** Delivers a data message to the app's messaging service, as the messaging stand-in does. */
    private void push(int nid, String msg) {
        // The "nid" value picks the kind of push (in these tests 100 carries a draw, 101 asks for
        // a refresh, 102 for the profile, 105 clears suggestions); "msg" is left out when null, as
        // refresh and profile pushes carry none.
        Map<String, String> data = new HashMap<>();
        data.put("nid", String.valueOf(nid));
        if (msg != null) data.put("msg", msg);
        // A new service instance is built and created for each push and its handler called
        // directly; the topic names the zone and game selected in setUp.
        Robolectric.buildService(Lottery7FirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("/topics/flo_pick3", data, null));
    }

    /**
     * Polls up to 1000 times, idling the main looper and then sleeping 20 ms, so the wait is about
     * 20 s plus the cost of each call. Null and Boolean.FALSE count as not ready; on timeout the
     * value of one last call is returned, null or false, for the caller's assertion to fail on.
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        return value.call();
    }

    /**
     * Returns the notification under this id once the shadow notification manager holds it, or
     * null after waitFor gives up; an earlier notification with the same id is returned at once.
     */
    private Notification posted(final int id) throws Exception {
        final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return waitFor(new Callable<Notification>() {
            @Override
            public Notification call() {
                return shadowOf(nm).getNotification(id);
            }
        });
    }

    private static String text(Notification n) {
        // String.valueOf turns a missing text into the string "null", so a comparison fails
        // instead of throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * birthMonth is a zero-based Calendar month, which the lucky-day test picks from the draw
     * schedule; Calendar.set leaves the current time of day in place.
     */
    private static UserProfile signIn(int birthMonth) {
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, birthMonth, 5);
        UserProfile user = new UserProfile("Ana", "Paz", birthday.getTime(), UserProfile.Gender.values()[0], "ana@mail.example");
        // uid "u1" is the user in the server data, the one the profile test records a purchase
        // for.
        user.setUid("u1");
        AuthSessionManager.getInstance().setCurrentUser(user);
        // Saving persists the session so that app code reading the stored user sees this sign-in.
        AuthSessionManager.getInstance().saveCurrentUser();
        return user;
    }

    private Class<?> opens(Notification n) {
        // Reads the Intent kept inside the notification's PendingIntent and turns its component
        // name into a Class to compare with activity classes.
        return classOf(shadowOf(n.contentIntent).getSavedIntent());
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an error instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void drawPushIsSavedNotifiedAndRefreshesTheScreens() throws Exception {
        final List<Boolean> refreshes = new ArrayList<>();
        ValueObserver<Boolean> screen = new ValueObserver<Boolean>() {
            @Override
            public void onChanged(Observable<Boolean> observable, Boolean value) {
                // Records, for each resultsChanged callback, whether it ran on the main looper.
                refreshes.add(Looper.myLooper() == Looper.getMainLooper());
            }
        };
        Observable.resultsChanged.addObserver(screen, false);

        // Time 1 is the evening draw: the expected text formats "123" with de_la_noche, while the
        // later time 0 draw is formatted with del_mediodia.
        push(100, "{\"date\": \"2026-12-11\", \"time\": 1, \"number\": 123}");

        Notification n = posted(99);
        assertNotNull(n);
        assertEquals(app.getString(R.string.nuevos_resultados), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(String.format(app.getString(R.string.notificacion_numero_sorteado), "123", app.getString(R.string.de_la_noche)), text(n));
        // The pushed draw is stored as the current game's latest record, not only shown.
        Draw latest = ZoneAndGameManager.getInstance().getCurrentGameInfo().getLatestRecordE();
        assertEquals("2026-12-11", latest.getDate());
        assertEquals(123, latest.getNumber());
        // The callback can come after the notification, so the test polls until one has arrived;
        // the observer is removed before the later push so it records nothing more.
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !refreshes.isEmpty();
            }
        }));
        Observable.resultsChanged.removeObserver(screen);
        assertTrue("the screens are refreshed on the main thread", refreshes.get(0));
        // Signed out, the notification opens the login screen.
        assertEquals(LoginActivity.class, opens(n));

        // A draw that a saved ticket plays is announced as a win.
        Calendar day = Calendar.getInstance();
        // The ticket plays 321 at midday on the day of the draw pushed next, with the game's balls
        // as its picks, so that draw (time 0, number 321) matches it and the winner text is
        // expected.
        day.set(2026, Calendar.DECEMBER, 12);
        ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(new LotteryTicket(321)
                .setPicks(new ArrayList<>(ZoneAndGameManager.getInstance().getCurrentGame().getBalls()))
                .setDrawDate(day.getTime()).setTime(DrawTime.MIDDAY));
        push(100, "{\"date\": \"2026-12-12\", \"time\": 0, \"number\": 321}");
        final String won = String.format(app.getString(R.string.notificacion_numero_sorteado_ganador), "321", app.getString(R.string.del_mediodia));
        // Notification 99 is replaced in place, so posted returns at once with the old text; the
        // callable returns null until the shown text is the winning one.
        assertEquals(won, waitFor(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String shown = text(posted(99));
                return shown.equals(won) ? shown : null;
            }
        }));
    }

    @Test
    public void pendingOrUnreadableDrawPushOnlyTellsOfNewResults() throws Exception {
        // Signed in here, so the notification is expected to open MainActivity.
        signIn(Calendar.JANUARY);
        String newResults = app.getString(R.string.nuevos_resultados_msg);
        // A draw without a number gives only the generic new-results text.
        push(100, "{\"date\": \"2026-12-11\", \"time\": 0}");
        assertEquals(newResults, text(posted(99)));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling the first notification makes posted(99) wait for the one from the second push
        // instead of returning the old one.
        nm.cancelAll();
        // A msg that is not JSON gives the same generic text.
        push(100, "not a draw");
        Notification n = posted(99);
        assertEquals(newResults, text(n));
        // Signed in, the notification opens the main screen.
        assertEquals(MainActivity.class, opens(n));
    }

    @Test
    public void refreshPushRunsTheBackgroundUpdateThatReportsToListeners() throws Exception {
        // The game choice itself starts the service once, off the main thread.
        assertNotNull(waitFor(new Callable<Intent>() {
            @Override
            public Intent call() {
                return shadowOf(app).getNextStartedService();
            }
        }));
        push(101, null);
        // Robolectric records a started service without running it, so the test builds and drives
        // it from the recorded intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateNumbersBackgroundService.class.getName(), started.getComponent().getClassName());

        ServiceController<UpdateNumbersBackgroundService> controller = Robolectric.buildService(UpdateNumbersBackgroundService.class, started).create();
        final List<UpdateNumbersBackgroundService.UpdateState> states = new ArrayList<>();
        // getInstance is read after create and the listener added before startCommand, so RUNNING
        // is captured; after destroy the instance is null.
        UpdateNumbersBackgroundService.getInstance().addListener(new UpdateNumbersBackgroundService.StatusListener() {
            @Override
            public void onStatusChanged(UpdateNumbersBackgroundService.UpdateState state, boolean isUpdating) {
                states.add(state);
            }
        });
        controller.startCommand(0, 1);
        // The result of waitFor is not asserted here: the checks below print the collected states
        // if it timed out.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return states.contains(UpdateNumbersBackgroundService.UpdateState.FINISH_OK)
                        && ZoneAndGameManager.getInstance().getCurrentGameInfo().findLatest() != null;
            }
        });
        assertTrue(states.toString(), states.indexOf(UpdateNumbersBackgroundService.UpdateState.RUNNING) >= 0);
        assertTrue(states.toString(), states.indexOf(UpdateNumbersBackgroundService.UpdateState.RUNNING)
                < states.indexOf(UpdateNumbersBackgroundService.UpdateState.FINISH_OK));
        // 428 is the newest draw in DRAWS.
        assertEquals(428, ZoneAndGameManager.getInstance().getCurrentGameInfo().findLatest().getNumber());

        // The service stopping leaves the app's shared runner working: a later push still notifies.
        controller.destroy();
        assertNull(UpdateNumbersBackgroundService.getInstance());
        // This draw has no number, so it posts the generic message under id 99.
        push(100, "{\"date\": \"2026-12-11\", \"time\": 0}");
        assertNotNull(posted(99));
    }

    @Test
    public void profileAndSuggestionPushes() throws Exception {
        signIn(Calendar.JANUARY);
        // Marking a purchase for u1 on the server and then pushing 102 makes the app reload the
        // profile, which then reports premium.
        server.recordPurchase("u1");
        push(102, null);
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AuthSessionManager.getInstance().getCurrentUser().isPremium();
            }
        }));

        // Suggestions are kept per game until a 105-108 push clears them; then they are asked for again.
        assertEquals(false, suggestions().isEmpty());
        // The new server has no games, so a non-empty answer can only come from the cache; after
        // push 105 the load asks the server again and gets an empty map.
        server.stop();
        server = TestServer.start("{\"games\": []}");
        assertEquals(false, suggestions().isEmpty());
        push(105, null);
        assertTrue(suggestions().isEmpty());
    }

    /**
     * Loads suggestions for the current zone and game, keeps the first callback result and polls
     * until it arrives; null if none does.
     */
    private Map<?, ?> suggestions() throws Exception {
        final List<Map<?, ?>> answer = new ArrayList<>();
        ZoneAndGameManager manager = ZoneAndGameManager.getInstance();
        SuggestionManager.getInstance().loadSuggestions(false, manager.getCurrentZone(), manager.getCurrentGame(), new ResultCallback<Map<SuggestionBall.SuggestionType, List<SuggestionBall>>>() {
            @Override
            public void onResult(Map<SuggestionBall.SuggestionType, List<SuggestionBall>> result) {
                answer.add(result);
            }
        });
        return waitFor(new Callable<Map<?, ?>>() {
            @Override
            public Map<?, ?> call() {
                return answer.isEmpty() ? null : answer.get(0);
            }
        });
    }

    @Test
    public void luckyDayAlarmNotifiesOnTheUsersDrawDayAndIsSetAgain() throws Exception {
        // Finds the first month whose schedule lists today's day of the week and the first whose
        // schedule does not; the user's birth month selects the schedule.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int luckyMonth = -1;
        int otherMonth = -1;
        for (int month = Calendar.JANUARY; month <= Calendar.DECEMBER; month++) {
            boolean lucky = false;
            for (Integer day : DrawScheduleRepository.getInstance().getScheduleForMonth(month).getDays()) {
                lucky |= day == today;
            }
            if (lucky && luckyMonth < 0) luckyMonth = month;
            if (!lucky && otherMonth < 0) otherMonth = month;
        }
        ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The lucky-day notification is posted under the hash code of its title string.
        int id = app.getString(R.string.today_is_your_lucky_day).hashCode();

        signIn(otherMonth);
        // The daily alarm is set for 10 o'clock; firing it for a user whose month has no draw
        // today posts nothing.
        AlarmScheduler.getInstance().scheduleDailyAlarm();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        // Sending the alarm's PendingIntent delivers it as the alarm would; idling runs what it
        // posted to the main looper.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(nm).getNotification(id));

        signIn(luckyMonth);
        // The alarm fired above must have set itself again; the user now signed in has a month
        // whose schedule includes today.
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertNotNull("the alarm is set again after it fires", next);
        next.operation.send();
        ShadowLooper.idleMainLooper();
        Notification n = shadowOf(nm).getNotification(id);
        assertNotNull(n);
        assertEquals(app.getString(R.string.today_is_your_lucky_day), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(MainActivity.class, opens(n));
        // Firing this alarm sets it once more.
        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}
