package com.dradeno.lottery7.bets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.GridRecyclerBinding;
import com.common.binding.view.RecyclerBinding;
import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.binding.AdToolbarBinding;
import com.dradeno.lottery7.binding.ItemCountBinding;
import com.dradeno.lottery7.binding.LabelBaseBinding;
import com.dradeno.lottery7.binding.ToolbarScreenBinding;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.cabala.Selectable;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.game.type.LotteryGame;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;
import com.dradeno.lottery7.ui.activities.ApuestasActivity;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.pickActivities.AddOrEditUserGameNumberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import server.LotteryServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved-bets jobs: the list reached from the drawer's bets tile, adding a digit ticket and a
 * ball bet on each bet screen, winners against the server's draws, a bet's winning history, edit
 * and delete, and the inputs the screens refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class BetsJobsTest {

    /**
     * Today in the draws' yyyy-MM-dd form with the US locale, computed once at class load; it goes
     * into the server data and is compared with saved bets' date keys.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /**
     * Set by each test; a test that restarts the server stores the new one here, so tearDown stops
     * the one still running.
     */
    LotteryServer server;

    @Before
    public void freshManager() throws Exception {
        // The manager is a process-wide singleton that holds the bet stores of the previous test.
        com.dradeno.lottery7.Background.reset(ZoneAndGameManager.class, "INSTANCE");
        // So is the support library's message queue, which would wait on a message of the previous test's screen.
        com.dradeno.lottery7.Background.reset(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager");
    }

    @After
    public void tearDown() {
        // Null when a test ended before starting a server.
        if (server != null) server.stop();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void digitTicketFromTheDrawerIsListedWinsIsEditedAndDeleted() throws Exception {
        // One old draw only, so a ticket for tonight is not a winner yet.
        server = TestServer.start(pick3(""));
        select("flo", Game.GameType.PICK3);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        // The drawer's bets tile asks to accept the simulation, then opens the bets screen.
        clickLabel(main.get().binding.recycler, R.string.calculo);
        idle(200);
        Dialog simulation = ShadowDialog.getLatestDialog();
        // The simulation dialog is the latest one; its first checkbox is ticked and its positive
        // button pressed, after which the main screen has started the bets screen.
        find(simulation.getWindow().getDecorView(), CheckBox.class).get(0).setChecked(true);
        ((AlertDialog) simulation).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(200);
        // open() takes the main screen's next started intent, which must be the bets screen's.
        ActivityController<ApuestasActivity> bets = open(main.get(), ApuestasActivity.class);
        assertEquals(0, rows(bets).size());

        ActivityController<AddOrEditUserGameNumberActivity> entry = openEntry(bets, AddOrEditUserGameNumberActivity.class);
        // Ticket 123 with the first bet type and the fourth time checkbox.
        saveTicket(entry, "123", ((AdToolbarBinding) entry.get().binding).filterCheckBox4);
        List<View> rows = back(entry, bets);
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).contains("123"));
        // No draw has 123 yet, so the winner icon is hidden.
        assertEquals(View.GONE, winnerIcon(rows.get(0)));

        // Tonight's draw comes to the server; the update service brings it and marks the winner.
        server.stop();
        // The old server is stopped first; TestServer points ApiClient at the new one, which
        // listens on a port of its own.
        server = TestServer.start(pick3(",{\"date\":\"" + TODAY + "\",\"time\":1,\"number\":123}"));
        // The update service is created and given one start command, and the idle lets its
        // background fetch finish.
        Robolectric.buildService(UpdateNumbersBackgroundService.class).create().startCommand(0, 1);
        idle(2000);
        // The bets screen is paused and resumed before its rows are read again, as after an entry
        // screen closes.
        bets.pause().resume();
        idle(500);
        assertEquals(View.VISIBLE, winnerIcon(rows(bets).get(0)));

        // Edit: the selected ticket opens in its screen, and what is saved replaces it.
        rows(bets).get(0).performLongClick();
        // The long click selected the row, and the selection menu's annotate item starts the entry
        // screen with that ticket.
        shadowOf(bets.get()).clickMenuItem(R.id.menu_anotar);
        entry = open(bets.get(), AddOrEditUserGameNumberActivity.class);
        assertEquals("123", ((AdToolbarBinding) entry.get().binding).amountInput.getText().toString());
        // Saving 456 with another time checkbox must replace 123, so the store still holds one
        // ticket.
        saveTicket(entry, "456", ((AdToolbarBinding) entry.get().binding).filterCheckBox2);
        rows = back(entry, bets);
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).contains("456"));
        assertEquals(1, stored().size());

        // Delete after confirming: the list is still in selection mode, where a tap selects.
        rows.get(0).performClick();
        delete(bets);
        assertEquals(0, rows(bets).size());
        assertEquals(0, stored().size());
    }

    @Test
    public void aSelectionLeftWithBackIsNotDeletedWithALaterOne() throws Exception {
        server = TestServer.start(pick3(""));
        select("flo", Game.GameType.PICK3);
        // Eight three-digit tickets, 100 to 107, are saved straight through the game handler for
        // today's evening draw, with no screen.
        for (int number = 100; number < 108; number++) {
            LotteryTicket ticket = new LotteryTicket(number);
            ticket.setDrawDate(new Date());
            ticket.setPicks(new ArrayList<>(Arrays.asList(BetCombinations.GameType.STRAIGHT)));
            ticket.setTime(DrawTime.EVENING);
            ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(ticket);
        }
        idle(300);
        assertEquals(8, stored().size());
        ActivityController<ApuestasActivity> bets = Robolectric.buildActivity(ApuestasActivity.class).setup();
        idle(300);
        // The list is the first RecyclerBinding in the window.
        RecyclerView list = find(bets.get().getWindow().getDecorView(), RecyclerBinding.class).get(0);
        // A fixed 300-pixel height, unlike layout(view), lays out only the rows that fit, so the
        // list can scroll.
        layout(list, 300);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The selected ticket scrolls out of sight before back leaves selection mode.
        list.scrollBy(0, 10000);
        // Back leaves selection mode while the first ticket has scrolled out of the laid-out rows.
        bets.get().onBackPressed();
        layout(list, 300);
        // After laying out again at the end of the list, the last ticket is long-clicked as a new
        // selection; the delete must remove only it, leaving seven.
        list.findViewHolderForAdapterPosition(7).itemView.performLongClick();
        delete(bets);
        assertEquals(7, stored().size());
    }

    @Test
    public void eachBallScreenSavesItsOwnShape() throws Exception {
        // The Brazilian prize table has no next draw date: the bet then takes today's date.
        server = TestServer.start("{\"games\":[{\"code\":\"megasena\",\"zone\":\"br\",\"draws\":[],"
                + "\"extra\":[{\"formated_date\":\"" + TODAY + "\",\"game\":1}]}]}");
        // Each row: zone code, game type, count of main balls, and whether the game has an extra
        // ball to pick, for which ball 2 is used.
        Object[][] games = {
                {"flo", Game.GameType.FANTASY_5, 5, false},
                {"flo", Game.GameType.POWERBALL, 5, true},
                {"flo", Game.GameType.FLORIDA_LOTTO, 6, false},
                {"flo", Game.GameType.ALL_OR_NOTHING, 12, false},   // a game no zone lists
                {"br", Game.GameType.MEGASENA, 6, false},
                {"br", Game.GameType.LOTOFACIL, 15, false},
                {"br", Game.GameType.LOTOMANIA, 50, false},
        };
        for (Object[] g : games) {
            // ALL_OR_NOTHING is built as its own LotteryGame and selected in the flo zone, because
            // no zone's findGame yields it.
            Game game = g[1] == Game.GameType.ALL_OR_NOTHING
                    ? select("flo", new LotteryGame(R.string.allornothingCode, Game.GameType.ALL_OR_NOTHING))
                    : select((String) g[0], (Game.GameType) g[1]);
            if (g[1] == Game.GameType.MEGASENA) {
                // The megasena draws are fetched from the server data before its screen opens,
                // after which loadGameData must be non-null.
                ZoneAndGameManager.getInstance().getCurrentPrizeConfig().fetchDraws(null);
                idle(1000);
                assertNotNull(((BaseGame) game).loadGameData());
            }
            int count = (Integer) g[2];
            // The count of numbers the game reports is the one its screen requires.
            assertEquals(g[1].toString(), count, game.getMainBallCount());
            // Each game names its own ticket screen, built with an empty intent as for a new bet.
            ActivityController<? extends Activity> entry = Robolectric.buildActivity(
                    game.getTicketActivityClass().asSubclass(Activity.class), new Intent()).setup();
            idle(200);
            int[] numbers = pickBalls(entry.get(), count, (Boolean) g[3] ? 2 : 0);
            int copies = 1;
            if (g[1] == Game.GameType.MEGASENA) {
                // Its screen offers the same bet for 2, 4 or 8 draws (Wednesdays and Saturdays).
                List<View> options = new ArrayList<>();
                // Only visible radio buttons count; the test takes the second of the four as the
                // option that saves two copies.
                for (RadioButton option : find(entry.get().getWindow().getDecorView(), RadioButton.class)) {
                    if (option.getVisibility() == View.VISIBLE) options.add(option);
                }
                assertEquals(4, options.size());
                options.get(1).performClick();
                copies = 2;
            }
            // binding() reads the screen's binding by reflection, because the screen's type is
            // known here only as Activity.
            save(((ToolbarScreenBinding) binding(entry.get())).titleText);
            List<Selectable> saved = stored();
            assertEquals(g[1].toString(), copies, saved.size());
            // The last saved bet is the one for today; for megasena the first is the copy for a
            // later draw.
            Bet bet = (Bet) saved.get(copies - 1);
            if (copies == 2) {
                Calendar next = Calendar.getInstance();
                // The do-while adds at least one day, so the date is the first Wednesday or
                // Saturday after today: from a Wednesday it is the Saturday, and from a Saturday
                // the Wednesday.
                do next.add(Calendar.DATE, 1);
                while (next.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY && next.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
                assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(next.getTime()), ((Bet) saved.get(0)).getDateKey());
                assertArrayEquals(numbers, Arrays.copyOf(((Bet) saved.get(0)).getNumbers(), count));
            }
            // Only the first count numbers are compared, as copyOf cuts what getNumbers holds
            // beyond them.
            assertArrayEquals(g[1].toString(), numbers, Arrays.copyOf(bet.getNumbers(), count));
            if ((Boolean) g[3]) {
                // The extra ball tapped at grid position 1 is number 2.
                assertEquals(2, ((PowerballTicket) bet.getDraw()).getPowerball().getNumber());
            }
            assertEquals(TODAY, bet.getDateKey());
            // The screen is destroyed before the next game is selected.
            entry.pause().stop().destroy();
        }
    }

    @Test
    public void ballBetWinsAgainstADrawShowsItsHistoryAndIsEditedAndDeleted() throws Exception {
        server = TestServer.start("{\"games\":[{\"code\":\"powerball\",\"draws\":["
                + "{\"date\":\"2026-01-03\",\"game\":1,\"numbers\":[1,2,3,40,41],\"mult\":2,\"ball\":9},"
                + "{\"date\":\"2026-01-07\",\"game\":2,\"numbers\":[1,2,30,40,41],\"mult\":2,\"ball\":2},"
                + "{\"date\":\"" + TODAY + "\",\"game\":3,\"numbers\":[1,2,3,4,50],\"mult\":2,\"ball\":7}]}]}");
        select("flo", Game.GameType.POWERBALL);
        // The display is refreshed and the idle lets the draws arrive before the bet is made and
        // checked against them.
        ZoneAndGameManager.getInstance().getCurrentDisplay().refreshFromServer(null);
        idle(1500);
        ActivityController<ApuestasActivity> bets = Robolectric.buildActivity(ApuestasActivity.class).setup();
        idle(300);
        ActivityController<com.dradeno.lottery7.ui.activities.umega5WithBallActivities.AddOrEditUserGameNumberActivity> entry =
                openEntry(bets, com.dradeno.lottery7.ui.activities.umega5WithBallActivities.AddOrEditUserGameNumberActivity.class);
        // 1 2 3 4 5 with ball 2 for today's draw: four numbers match.
        pickBalls(entry.get(), 5, 2);
        // pickBalls has tapped balls 1 to 5 and extra ball 2 before the save.
        save(((ToolbarScreenBinding) entry.get().binding).titleText);
        List<View> rows = back(entry, bets);
        assertEquals(1, rows.size());
        // texts() joins every TextView with '|', so this matches one view whose whole text is the
        // bet with its ball; the row's texts serve as the failure message.
        assertTrue(texts(rows.get(0)), texts(rows.get(0)).contains("|01 02 03 04 05 02|"));
        assertEquals(View.VISIBLE, winnerIcon(rows.get(0)));

        // Its winning history by matches: 4 (today), 3 (2026-01-03: three numbers; 2026-01-07: two
        // numbers and the ball).
        rows.get(0).performClick();
        // The tap on the row shows the statistics dialog, taken below as the latest dialog.
        idle(1000);
        AlertDialog stats = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView history = find(stats.getWindow().getDecorView(), RecyclerBinding.class).get(0);
        // layout(view) gives the history list an unbounded height, so both entries have views as
        // children.
        layout(history);
        assertEquals(2, history.getAdapter().getItemCount());
        // The '|' separators are stripped so one entry's texts compare with the formatted string.
        assertEquals(bets.get().getString(R.string.winning_recent_text, 1, 4), texts(history.getChildAt(0)).replace("|", ""));
        assertEquals(bets.get().getString(R.string.winning_recent_text, 2, 3), texts(history.getChildAt(1)).replace("|", ""));

        // Its annotate button opens the bet in its screen, where it is annotated again.
        stats.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(200);
        entry = open(bets.get(), com.dradeno.lottery7.ui.activities.umega5WithBallActivities.AddOrEditUserGameNumberActivity.class);
        // Saved unchanged, the annotated bet becomes a second, equal bet.
        save(((ToolbarScreenBinding) entry.get().binding).titleText);
        rows = back(entry, bets);
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("[1, 2, 3, 4, 5]+2", "[1, 2, 3, 4, 5]+2"), shapes());

        // Edit from the selection menu: what the screen saves replaces the selected bet.
        rows.get(0).performLongClick();
        shadowOf(bets.get()).clickMenuItem(R.id.menu_anotar);
        entry = open(bets.get(), com.dradeno.lottery7.ui.activities.umega5WithBallActivities.AddOrEditUserGameNumberActivity.class);
        ToolbarScreenBinding form = (ToolbarScreenBinding) entry.get().binding;
        // Grid positions are zero-based: position 4 is ball 5 and position 9 is ball 10.
        ball(form.gridRecycler, 4).performClick();   // 5 off
        ball(form.gridRecycler, 9).performClick();   // 10 on
        save(form.titleText);
        rows = back(entry, bets);
        assertEquals(2, rows.size());
        // shapes() sorts as strings, so "[1, 2, 3, 4, 10]" comes before "[1, 2, 3, 4, 5]" because
        // '1' precedes '5'.
        assertEquals(Arrays.asList("[1, 2, 3, 4, 10]+2", "[1, 2, 3, 4, 5]+2"), shapes());

        // Still in selection mode: taps select both, then they are deleted after confirming.
        rows.get(0).performClick();
        rows.get(1).performClick();
        delete(bets);
        assertEquals(0, rows(bets).size());
        assertEquals(0, stored().size());
    }

    @Test
    public void refusedInputsShowTheirMessageAndSaveNothing() throws Exception {
        // Today's draw 555 is in the server data, so tonight's draw counts as already out.
        server = TestServer.start(pick3(",{\"date\":\"" + TODAY + "\",\"time\":1,\"number\":555}"));
        select("flo", Game.GameType.PICK3);
        ZoneAndGameManager.getInstance().getCurrentDisplay().refreshFromServer(null);
        idle(1500);
        ActivityController<AddOrEditUserGameNumberActivity> screen = Robolectric.buildActivity(AddOrEditUserGameNumberActivity.class, new Intent()).setup();
        AddOrEditUserGameNumberActivity pick = screen.get();
        AdToolbarBinding form = (AdToolbarBinding) pick.binding;

        // A number shorter than the game's digits is a required field left empty.
        form.amountInput.setText("12");
        // Tapping the title is the save; the short number sets an error on the input at once,
        // without waiting.
        form.titleText.performClick();
        assertEquals(pick.getString(R.string.error_field_required), String.valueOf(form.amountInput.getError()));
        form.amountInput.setText("123");
        form.titleText.performClick();
        // snackbar() waits for the message: a full number with no bet type is refused first, then
        // a bet type with no draw time.
        assertEquals(pick.getString(R.string.debe_seleccionar_al_menos_un_juego), snackbar(pick));
        clickRow(form.gridBinding, 0);
        form.titleText.performClick();
        assertEquals(pick.getString(R.string.debe_seleccionar_al_menos_un_tiempo), snackbar(pick));
        // Tonight's draw is already in: a ticket for it is refused.
        form.filterCheckBox4.setChecked(true);
        // save() waits the full delay, and still nothing is stored.
        save(form.titleText);
        assertEquals(pick.getResources().getQuantityString(R.plurals.ya_salio_noche, 1), snackbar(pick));
        assertEquals(0, stored().size());

        // A ball bet needs the game's count of numbers, and its extra ball where it has one.
        screen.pause().stop().destroy();
        // The pick screen was destroyed before the game changes; on the Powerball screen five
        // balls with no extra ball bring the Powerball message.
        select("flo", Game.GameType.POWERBALL);
        ActivityController<? extends Activity> ballScreen = Robolectric.buildActivity(com.dradeno.lottery7.ui.activities.umega5WithBallActivities.AddOrEditUserGameNumberActivity.class, new Intent()).setup();
        Activity powerball = ballScreen.get();
        pickBalls(powerball, 5, 0);
        save(((ToolbarScreenBinding) binding(powerball)).titleText);
        assertEquals(powerball.getString(R.string.select_the_powerball), snackbar(powerball));
        assertEquals(0, stored().size());

        ballScreen.pause().stop().destroy();
        select("flo", Game.GameType.FANTASY_5);
        Activity ball = Robolectric.buildActivity(com.dradeno.lottery7.ui.activities.umega5Activities.AddOrEditUserGameNumberActivity.class, new Intent()).setup().get();
        pickBalls(ball, 4, 0);
        save(((ToolbarScreenBinding) binding(ball)).titleText);
        // Four balls where Fantasy 5 needs five: the message is formatted with the game's count,
        // 5.
        assertEquals(String.format(ball.getString(R.string.debe_seleccionar_x_bolas), 5), snackbar(ball));
        assertEquals(0, stored().size());
    }

    // ---------------------------------------------------------------- helpers

    static String pick3(String moreDraws) {
        // The base data holds one pick3 draw; moreDraws goes inside the draws array, so it is
        // either empty or starts with a comma.
        return "{\"games\":[{\"code\":\"pick3\",\"zone\":\"flo\",\"draws\":["
                + "{\"date\":\"2026-01-05\",\"time\":0,\"number\":321}" + moreDraws + "]}]}";
    }

    static Game select(String zoneCode, Game.GameType type) {
        // Looks the game up by type in the zone; an unknown zone code gives a null zone and a
        // NullPointerException.
        return select(zoneCode, ZoneAndGameManager.getZones().get(zoneCode).findGame(type));
    }

    static Game select(String zoneCode, Game game) {
        // Sets the manager's current zone and game; the game is returned so callers can keep the
        // exact instance.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(ZoneAndGameManager.getZones().get(zoneCode), game);
        return game;
    }

    /** The bets the current game's store holds. */
    @SuppressWarnings("unchecked")
    static List<Selectable> stored() throws InterruptedException {
        final List<Selectable> result = new ArrayList<>();
        // A one-element array lets the anonymous callback set the flag.
        final boolean[] done = {false};
        // The handler's cache is cleared before loadAll, whose callback fills the list.
        ZoneAndGameManager.getInstance().getCurrentGameHandler().clearCache();
        ZoneAndGameManager.getInstance().getCurrentGameHandler().loadAll(new ResultCallback<List>() {
            @Override
            public void onResult(List items) {
                if (items != null) result.addAll(items);
                done[0] = true;
            }
        });
        // Waits at most 250 idles of 20 ms; a callback that never comes, or one with null, leaves
        // the list empty.
        for (int i = 0; i < 250 && !done[0]; i++) idle(20);
        return result;
    }

    /** Runs the main looper while background work goes on, without moving its clock. */
    /** The stored Powerball bets as "[numbers]+ball", sorted. */
    static List<String> shapes() throws InterruptedException {
        List<String> shapes = new ArrayList<>();
        for (Selectable bet : stored()) {
            // Every stored bet must be a Bet with a PowerballTicket draw, or the casts throw
            // ClassCastException.
            shapes.add(Arrays.toString(bet.getNumbers()) + "+" + ((PowerballTicket) ((Bet) bet).getDraw()).getPowerball().getNumber());
        }
        // Sorted so the result does not depend on the store's order.
        java.util.Collections.sort(shapes);
        return shapes;
    }

    /**
     * Delegates to the shared Background helper with the time to wait.
     */
    static void idle(long ms) {
        com.dradeno.lottery7.Background.idle(ms);
    }

    /** A save: the screens check in the background, then save after a second. */
    static void save(View button) throws InterruptedException {
        // The click, a first wait for the background check, a one-second move of the main looper's
        // clock so the delayed save is due, and a last wait for the save to finish.
        button.performClick();
        idle(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        idle(300);
    }

    static Object binding(Activity activity) throws Exception {
        // Reads the public binding field by reflection; a screen without one throws
        // NoSuchFieldException.
        return activity.getClass().getField("binding").get(activity);
    }

    static <A extends Activity> ActivityController<A> open(Activity from, Class<A> type) throws InterruptedException {
        // Only the next started intent is checked, so another screen started in between fails the
        // assertion; the controller is built from that intent so its extras reach the screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(type, next).setup();
        idle(200);
        return controller;
    }

    static <A extends Activity> ActivityController<A> openEntry(ActivityController<ApuestasActivity> bets, Class<A> type) throws InterruptedException {
        // The bets screen's fab starts the entry screen.
        bets.get().findViewById(R.id.fab).performClick();
        return open(bets.get(), type);
    }

    /** Types the number, ticks the first bet type and the given draw time, and saves. */
    static void saveTicket(ActivityController<AddOrEditUserGameNumberActivity> entry, String number, CheckBox time) throws InterruptedException {
        AdToolbarBinding form = (AdToolbarBinding) entry.get().binding;
        form.amountInput.setText(number);
        // Row 0 of the bet-type grid is the first bet type.
        clickRow(form.gridBinding, 0);
        time.setChecked(true);
        save(form.titleText);
    }

    /** Leaves the entry screen and returns the rows of the bets list shown again. */
    static List<View> back(ActivityController<? extends Activity> entry, ActivityController<ApuestasActivity> bets) throws InterruptedException {
        // The entry screen is destroyed before the bets screen is paused and resumed, and the idle
        // lets background work run before the rows are read.
        entry.pause().stop().destroy();
        bets.pause().resume();
        idle(500);
        return rows(bets);
    }

    static List<View> rows(ActivityController<ApuestasActivity> bets) {
        // With an unbounded height every adapter position is laid out and has a holder, so the
        // lookup below finds one; with no adapter the result is empty.
        RecyclerView list = find(bets.get().getWindow().getDecorView(), RecyclerBinding.class).get(0);
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    static void delete(ActivityController<ApuestasActivity> bets) throws InterruptedException {
        shadowOf(bets.get()).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(500);
    }

    static int winnerIcon(View row) {
        // The row's holder binding must be one of the two row bindings; any other type throws
        // ClassCastException.
        Object item = ((BindingAdapter.BindingViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row)).getBinding();
        return item instanceof ItemCountBinding ? ((ItemCountBinding) item).iconView.getVisibility()
                : ((com.dradeno.lottery7.binding.ImageItemBinding) item).iconWinner.getVisibility();
    }

    /** Taps the first balls of the main grid and, when ball > 0, that extra ball. */
    static int[] pickBalls(Activity entry, int count, int ball) {
        // The extra ball's grid is the second one on the screen.
        List<GridRecyclerBinding> grids = find(entry.getWindow().getDecorView(), GridRecyclerBinding.class);
        // The main grid is laid out so its first count positions have holders to tap.
        layout(grids.get(0));
        int[] numbers = new int[count];
        for (int i = 0; i < count; i++) {
            TextView label = label(grids.get(0), i);
            label.performClick();
            // The number comes from the tapped label, so the result holds what the screen shows,
            // e.g. 1 to 5 for the first five Powerball balls.
            numbers[i] = Integer.parseInt(label.getText().toString());
        }
        if (ball > 0) {
            // ball is one-based and grid positions zero-based, so ball 2 taps position 1.
            ball(grids.get(1), ball - 1).performClick();
        }
        return numbers;
    }

    static TextView ball(RecyclerView grid, int position) {
        // Laid out before the lookup, since only laid-out positions have holders.
        layout(grid);
        return label(grid, position);
    }

    static TextView label(RecyclerView grid, int position) {
        // A position that is not laid out has no holder, which ends in a NullPointerException.
        return ((LabelBaseBinding) ((BindingAdapter.BindingViewHolder) grid.findViewHolderForAdapterPosition(position)).getBinding()).labelText;
    }

    static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void clickLabel(RecyclerView list, int labelRes) {
        layout(list);
        // The first row whose joined texts contain the label's text is clicked, so a row whose
        // text only includes it also matches.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(list.getContext().getString(labelRes))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + list.getContext().getString(labelRes));
    }

    static void layout(View view) {
        // Exactly 480 wide with an unspecified height, so the view measures to its whole content
        // and every row is laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    static void layout(View view, int height) {
        // Same width but a fixed height; rows past that height are not laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    /**
     * The text of the message shown last (after the half second a message takes to replace another);
     * while none shows yet, the looper's clock moves on a tenth of a second at a time (for 200 steps at most).
     */
    static String snackbar(Activity activity) throws InterruptedException {
        String last = null;
        // The id checked is the support design library's snackbar text; when several views match,
        // the last in tree order is kept.
        for (int step = 0; step < 200 && last == null; step++) {
            ShadowLooper.idleMainLooper(step == 0 ? 500 : 100, TimeUnit.MILLISECONDS);
            idle(100);
            for (TextView text : find(activity.getWindow().getDecorView(), TextView.class)) {
                if (text.getId() == android.support.design.R.id.snackbar_text) last = text.getText().toString();
            }
        }
        return last;
    }

    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Each text is followed by '|', in depth-first order, e.g. two views with texts a and b
        // give "a|b|".
        for (TextView text : find(view, TextView.class)) all.append(text.getText()).append('|');
        return all.toString();
    }

    @SuppressWarnings("unchecked")
    static <V> List<V> find(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        // The view itself comes before its descendants, and each subtree follows child order.
        if (type.isInstance(view)) found.add((V) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}
