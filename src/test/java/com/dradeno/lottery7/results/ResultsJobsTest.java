/*
 * Robolectric tests that open MainActivity on a game of zone "flo", wait for its results tab to
 * fill from a test server seeded with DATA, and check the texts and drawables shown. Tests with
 * wins save a ticket or bet through the current game handler while the activity is closed, then
 * reopen it and wait for the rocketView overlay. Helpers poll the main looper with waitFor,
 * collect visible texts depth-first with texts, and find a game's results fragment inside
 * ResultsHolderFragment; the main field holds the controller of the activity now open so closeMain
 * can end it.
 */
package com.dradeno.lottery7.results;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.binding.BaseMainBinding;
import com.dradeno.lottery7.binding.CalendarAdBinding;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.fragments.BaseResultsFragment;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;
import com.dradeno.lottery7.ui.fragments.ResultsHolderFragment;
import com.dradeno.lottery7.ui.fragments.results.CalendarPickerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import server.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The results jobs from the main screen, on Florida's tabs, with draws served by the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsJobsTest {

    /**
     * Pick games list draws by time, 0 for midday and 1 for evening; ball games carry numbers, a
     * game number, a multiplier and a ball. The megamillions draw 4, 8, 15, 23, 42 with ball 7 and
     * mult 3 is expected on screen as "04", "08", "15", "23", "42", "07", "x3".
     */
    static final String DATA = "{\"games\": ["
            + "{\"code\": \"pick3\", \"zone\": \"flo\", \"draws\": ["
            + " {\"date\": \"2026-12-09\", \"time\": 0, \"number\": 38}, {\"date\": \"2026-12-09\", \"time\": 1, \"number\": 88},"
            + " {\"date\": \"2026-12-10\", \"time\": 0, \"number\": 153}, {\"date\": \"2026-12-10\", \"time\": 1, \"number\": 428}]},"
            + "{\"code\": \"powerball\", \"draws\": ["
            + " {\"date\": \"2026-12-07\", \"game\": 1202, \"numbers\": [11, 24, 32, 39, 68], \"mult\": 5, \"ball\": 11},"
            + " {\"date\": \"2026-12-10\", \"game\": 1203, \"numbers\": [10, 16, 37, 58, 66], \"mult\": 5, \"ball\": 6}]},"
            // The app's caches outlive a test: the tests that add draws or bets each have a game of their own.
            + "{\"code\": \"pick5\", \"zone\": \"flo\", \"draws\": ["
            + " {\"date\": \"2026-12-10\", \"time\": 0, \"number\": 15380}, {\"date\": \"2026-12-10\", \"time\": 1, \"number\": 42817}]},"
            + "{\"code\": \"pick4\", \"zone\": \"flo\", \"draws\": ["
            + " {\"date\": \"2026-12-10\", \"time\": 0, \"number\": 1538}, {\"date\": \"2026-12-10\", \"time\": 1, \"number\": 4281}]},"
            + "{\"code\": \"fantasy5\", \"draws\": ["
            + " {\"date\": \"2026-12-10\", \"game\": 7001, \"numbers\": [3, 9, 17, 28, 33]}]},"
            + "{\"code\": \"megamillions\", \"draws\": ["
            + " {\"date\": \"2026-12-09\", \"game\": 900, \"numbers\": [4, 8, 15, 23, 42], \"mult\": 3, \"ball\": 7}]}]}";

    /**
     * The newest day of the flo pick draws and of the newest powerball draw; tickets and bets are
     * dated on it so they meet a served draw.
     */
    static final Date DEC_10 = parse("2026-12-10");

    LotteryServer server;
    ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ballGameTabShowsTheLatestDrawAndRefreshBringsANewOne() throws Exception {
        MainActivity activity = startMain(Game.GameType.MEGAMILLION);
        final BaseResultsFragment page = page(activity, Game.GameType.MEGAMILLION);
        assertTrue(waitFor(() -> texts(page.getView()).containsAll(List.of("09/12/2026", "04", "08", "15", "23", "42", "07", "x3"))));

        server.addDraw("megamillions", null,
                "{\"date\": \"2026-12-12\", \"game\": 901, \"numbers\": [3, 21, 44, 50, 61], \"mult\": 2, \"ball\": 9}");
        // The refresh menu item fetches again, and the tab replaces the shown draw with the one
        // just added.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertTrue(waitFor(() -> texts(page.getView()).containsAll(List.of("12/12/2026", "03", "21", "44", "50", "61", "09", "x2"))));
    }

    @Test
    public void digitGameTabShowsTheDaysDrawsAndRefreshBringsANewOne() throws Exception {
        MainActivity activity = startMain(Game.GameType.PICK4);
        final BaseResultsFragment page = page(activity, Game.GameType.PICK4);
        // Pick 4 shows four digits a draw, each in its time's box: midday 1538 and evening 4281 of the newest day.
        assertTrue(waitFor(() -> containsRun(texts(page.getView()), "1", "5", "3", "8")
                && containsRun(texts(page.getView()), "4", "2", "8", "1")));
        // The centenas box holds the second digit of a four-digit number: 1538 gives "5" and 4281
        // gives "2"; the evening box checked next is hidden for this game.
        assertEquals(List.of("5"), texts(page.getView().findViewById(R.id.centenas_midday_box)));
        assertEquals(List.of("2"), texts(page.getView().findViewById(R.id.centenas_evening_box)));
        assertEquals(View.GONE, page.getView().findViewById(R.id.cmiles_evening_box).getVisibility());

        // 970 is shown padded to four digits, "0", "9", "7", "0", so the midday centenas box then
        // holds "9".
        server.addDraw("pick4", "flo", "{\"date\": \"2026-12-11\", \"time\": 0, \"number\": 970}");
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertTrue(waitFor(() -> containsRun(texts(page.getView()), "0", "9", "7", "0")));
        assertEquals(List.of("9"), texts(page.getView().findViewById(R.id.centenas_midday_box)));
    }

    @Test
    public void threeDrawGameNamesEachRowByItsDrawTime() throws Exception {
        // Georgia's Cash 3 draws at midday, in the afternoon and in the evening.
        Zone zone = ZoneAndGameManager.getZones().get("geo");
        // The page is read without waiting for draws, since only the row labels are checked: the
        // afternoon card carries the evening string and the evening card the noche string.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.findGame(Game.GameType.PICK3));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        View view = page(main.get(), Game.GameType.PICK3).getView();
        assertTrue(texts(view.findViewById(R.id.cardAfternoonView)).contains(main.get().getString(R.string.evening)));
        assertTrue(texts(view.findViewById(R.id.cardEveningView)).contains(main.get().getString(R.string.noche)));
    }

    @Test
    public void calendarDayShowsEachDrawOfThatDayInItsTimeBox() throws Exception {
        MainActivity activity = startMain(Game.GameType.PICK3);
        // Draws are stored before the calendar opens; the picker starts on the current month,
        // titled with the pattern "MMMM, yyyy".
        waitForStoredDraws();
        CalendarFragment calendar = openCalendar(activity);
        assertTrue(calendar instanceof CalendarPickerFragment);
        assertEquals(android.text.format.DateFormat.format("MMMM, yyyy", new Date()).toString(),
                ((TextView) calendar.getView().findViewById(R.id.month_text)).getText().toString());

        // Choosing the day fills the day box with the midday 153 and the night box with the
        // evening 428; the morning and afternoon boxes stay hidden for a game with two draws a
        // day.
        calendar.onDateChosen(DEC_10);
        final View view = calendar.getView();
        assertTrue(waitFor(() -> texts(view.findViewById(R.id.results_day_view)).contains("153")));
        assertEquals(List.of("428"), texts(view.findViewById(R.id.results_night_view)));
        assertEquals(View.GONE, view.findViewById(R.id.results_morning_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.results_afternoon_view).getVisibility());

        // The arrows and the date chooser move the month.
        CalendarAdBinding calendarBinding = DataBindingUtil.findBinding(view.findViewById(R.id.calendar_view));
        // The chosen day moved the calendar to its month; the left arrow goes back one month and
        // the right one returns.
        calendarBinding.imageLeft.performClick();
        assertEquals(monthTitle("2026-11-01"), calendarBinding.monthText.getText().toString());
        calendarBinding.imageRight.performClick();
        assertEquals(monthTitle("2026-12-01"), calendarBinding.monthText.getText().toString());
    }

    @Test
    public void winningTicketShowsTheOverlayWithItsNumber() throws Exception {
        // Pick 5 is used by this test only, so its saved ticket meets no other test's cache; the
        // ticket is saved while the main screen is closed.
        startMain(Game.GameType.PICK5);
        waitForStoredDraws();
        closeMain();
        // Straight ticket 42817 for the evening of DEC_10 equals the evening draw 42817 served for
        // pick5.
        LotteryTicket ticket = new LotteryTicket(42817);
        ticket.setDrawDate(DEC_10);
        ticket.setPicks(new ArrayList<>(Collections.singletonList(BetCombinations.GameType.STRAIGHT)));
        ticket.setTime(DrawTime.EVENING);
        ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(ticket);
        waitForSavedBets();

        // The user comes back to the results: the evening draw won, and the win can be shared.
        final MainActivity activity = reopenMain();
        final View rocket = ((BaseMainBinding) activity.binding).rocketView;
        assertTrue(waitFor(() -> rocket.getVisibility() == View.VISIBLE));
        assertTrue(texts(rocket).contains("42817"));

        final BaseResultsFragment page = page(activity, Game.GameType.PICK5);
        // Tapping the overlay's compartir text opens a dialog tagged "ShareDialog" in the page's
        // child fragment manager.
        findText(rocket, activity.getString(R.string.compartir)).performClick();
        assertTrue(waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ShareDialog") != null));
    }

    @Test
    public void winningBallBetShowsTheOverlayWithItsHits() throws Exception {
        MainActivity first = startMain(Game.GameType.POWERBALL);
        final BaseResultsFragment firstPage = page(first, Game.GameType.POWERBALL);
        assertTrue(waitFor(() -> texts(firstPage.getView()).contains("10/12/2026"))); // the tab stores the newest draw
        closeMain();
        // The user's bet for that draw.
        Bet<PowerballTicket> bet = new Bet<>(new PowerballTicket(10, 16, 37, 1, 2, 0, 6));
        bet.setDate(DEC_10);
        ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(bet);
        waitForSavedBets();

        final MainActivity activity = reopenMain();
        final View rocket = ((BaseMainBinding) activity.binding).rocketView;
        assertTrue(waitFor(() -> rocket.getVisibility() == View.VISIBLE));
        // Three numbers and the ball matched.
        assertTrue(texts(rocket).contains(String.format(activity.getString(R.string.ha_ganado_con_x_aciertos), 4, "Powerball")));
        assertTrue(texts(rocket).toString(), texts(rocket).contains("10, 16, 37, 6"));

        // A later Pick 3 win on the same screen shows its number, and its ticket button again.
        Zone florida = ZoneAndGameManager.getZones().get("flo");
        Game pick3 = florida.findGame(Game.GameType.PICK3);
        LotteryTicket ticket = new LotteryTicket(428);
        ticket.setDrawDate(DEC_10);
        ticket.setPicks(new ArrayList<>(Collections.singletonList(BetCombinations.GameType.STRAIGHT)));
        ticket.setTime(DrawTime.EVENING);
        // The ticket goes to the flo pick3 handler directly, as the current game is still
        // powerball; 428 is pick3's evening draw of that day.
        ZoneAndGameManager.getInstance().getGameHandler(florida, pick3).saveGameData(ticket);
        TabLayout tabs = ((ResultsHolderFragment) activity.getCurrentFragment()).getTabLayout();
        // The tab index is the game's position in the zone's game list; waitForStoredDraws then
        // waits for both of the day's draws of the current game.
        int tab = florida.getGames().indexOf(pick3);
        tabs.getTabAt(tab).select();
        waitForStoredDraws();
        tabs.getTabAt(tab - 1).select(); // the user comes back to Pick 3 once its draws are in
        tabs.getTabAt(tab).select();
        assertTrue(waitFor(() -> texts(rocket).containsAll(List.of("428", activity.getString(R.string.boleto)))));
    }

    @Test
    public void aSavedFiveNumberBetMarksTheCircleOfEachNumberItMatched() throws Exception {
        MainActivity first = startMain(Game.GameType.FANTASY_5);
        final BaseResultsFragment firstPage = page(first, Game.GameType.FANTASY_5);
        assertTrue(waitFor(() -> texts(firstPage.getView()).contains("10/12/2026")));
        closeMain();
        // Of this bet only 3 is in the draw 3, 9, 17, 28, 33, so "03" gets the checked circle and
        // "33", drawn but not bet, the plain one.
        Bet<Mega5Ticket> bet = new Bet<>(new Mega5Ticket(3, 30, 31, 32, 34));
        bet.setDate(DEC_10);
        ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(bet);
        waitForSavedBets();

        final View view = page(reopenMain(), Game.GameType.FANTASY_5).getView();
        assertTrue(waitFor(() -> circle(findText(view, "03")) == R.drawable.white_circle_checked));
        assertEquals(R.drawable.white_circle, circle(findText(view, "33")));
    }

    /**
     * The resource id the view's background drawable was created from, as Robolectric records it.
     */
    static int circle(View number) {
        return shadowOf(number.getBackground()).getCreatedFromResId();
    }

    @Test
    public void ballGameCalendarDayShowsItsDrawAndADayWithoutOneSaysSo() throws Exception {
        MainActivity activity = startMain(Game.GameType.POWERBALL);
        final BaseResultsFragment page = page(activity, Game.GameType.POWERBALL);
        assertTrue(waitFor(() -> texts(page.getView()).contains("10/12/2026"))); // the tab stores the newest draw
        final CalendarFragment calendar = openCalendar(activity);

        calendar.onDateChosen(DEC_10);
        final View results = calendar.getView().findViewById(R.id.results_view);
        // The powerball draw of DEC_10 is shown with its ball padded to "06" and its multiplier as
        // "x5".
        assertTrue(waitFor(() -> texts(results).containsAll(List.of("10", "16", "37", "58", "66", "06", "x5"))));

        // No powerball draw is served for this day, so results_view is hidden and the no-numbers
        // message is shown.
        calendar.onDateChosen(parse("2026-12-09"));
        assertTrue(waitFor(() -> results.getVisibility() == View.GONE));
        assertTrue(texts(calendar.getView()).contains(activity.getString(R.string.no_hay_numeros_ganadores_para_ese_dia)));
    }

    MainActivity startMain(Game.GameType type) {
        Zone zone = ZoneAndGameManager.getZones().get("flo");
        // The game is chosen before the activity is built so it opens on that game; setup runs the
        // lifecycle up to resume.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.findGame(type));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** The user leaves the main screen (to note a bet) and opens it again later. */
    void closeMain() {
        // Ends the activity built last, in lifecycle order.
        main.pause().stop().destroy();
    }

    MainActivity reopenMain() {
        // A new activity instance replaces the closed one in main.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** The statistics section's third tab: the current game's calendar. */
    static CalendarFragment openCalendar(MainActivity activity) {
        activity.showStats();
        ((BaseMainBinding) activity.binding).viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        return (CalendarFragment) activity.getCurrentFragment();
    }

    /** The current game's notes list holds the one bet saved. */
    @SuppressWarnings("unchecked")
    static void waitForSavedBets() throws Exception {
        // -1 means no answer yet, and a null list counts as 0; exactly one saved bet is awaited,
        // which is why tests that save use a game of their own.
        final int[] count = {-1};
        ZoneAndGameManager.getInstance().getCurrentGameHandler().loadAll(new ResultCallback<List>() {
            @Override
            public void onResult(List bets) {
                count[0] = bets == null ? 0 : bets.size();
            }
        });
        assertTrue(waitFor(() -> count[0] == 1));
    }

    /** The results tab stores the newest day's draws (midday and evening). */
    static void waitForStoredDraws() throws Exception {
        // Two records on DEC_10, midday and evening, mean the tab has stored the newest day.
        assertTrue(waitFor(() -> ZoneAndGameManager.getInstance().getCurrentGameInfo().findRecordsOnDate(DEC_10).size() == 2));
    }

    static String monthTitle(String date) {
        return android.text.format.DateFormat.format("MMMM, yyyy", parse(date)).toString();
    }

    static Date parse(String date) {
        try {
            // A fixed pattern and Locale.US keep parsing apart from the device locale;
            // ParseException is rethrown unchecked so static fields can call this.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The results tab of the game in the main screen's results holder. */
    static BaseResultsFragment page(MainActivity activity, Game.GameType type) throws Exception {
        // The fragment is looked up again after the wait; on timeout the assertion fails first.
        assertTrue(waitFor(() -> findPage(activity, type) != null));
        return findPage(activity, type);
    }

    static BaseResultsFragment findPage(MainActivity activity, Game.GameType type) {
        // Only the children of a ResultsHolderFragment are searched, and the first page whose
        // config names the game type is returned; null if none.
        for (Fragment holder : activity.getSupportFragmentManager().getFragments()) {
            if (holder instanceof ResultsHolderFragment) {
                for (Fragment page : holder.getChildFragmentManager().getFragments()) {
                    if (page instanceof BaseResultsFragment && ((BaseResultsFragment) page).getConfig().getGameType() == type) {
                        return (BaseResultsFragment) page;
                    }
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, for up to 20 s. */
    static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // Each round runs main-looper tasks due within the next 100 ms and then checks; false
        // after 20 s of wall time, for the caller to assert.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so hidden time boxes add no texts.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and texts are added in depth-first child order, which
        // containsRun relies on for digit runs.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static View findText(View view, String text) {
        // contentEquals compares the CharSequence without converting it; unlike collect, hidden
        // views are searched too, and the first depth-first match is returned, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean containsRun(List<String> texts, String... run) {
        // True only when the run appears as consecutive items: "1", "5", "3", "8" must follow one
        // another, not merely all occur.
        return Collections.indexOfSubList(texts, List.of(run)) >= 0;
    }
}
