/*
 * Checks the figures on the statistics cards against draws that each test builds as JSON.
 * openStats starts LotteryServer on that JSON and syncs it through UpdateNumbersBackgroundService
 * before opening the STATS section of MainActivity. tab() takes a fragment from the pager's
 * TabsAdapter, and cards() walks its visible views, pairing each card_title with the card_list
 * after it. figures() then turns the balls into "number=extra" strings, which are compared with
 * values worked out from the draws. Expected day counts come from days(), which counts as the
 * screens do, so the tests hold on any date; ZoneAndGameManager is reset before and after each
 * test, with the activity destroyed first.
 */
package com.dradeno.lottery7.stats;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.bet.MenuManager;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.Tile;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.NumberCabalaDetailsActivity;
import com.dradeno.lottery7.ui.activities.NumerosEnFechasActivity;
import com.dradeno.lottery7.ui.adapters.TabsAdapter;
import com.dradeno.lottery7.ui.dialogs.DateFilterDialog;
import com.dradeno.lottery7.ui.dialogs.NumberActionsDialog;
import com.dradeno.lottery7.ui.fragments.BaseBindingFragment;
import com.dradeno.lottery7.ui.fragments.DelayedNumbersFragment;
import com.dradeno.lottery7.ui.fragments.MostFrequentNumbersFragment;
import com.dradeno.lottery7.ui.fragments.StatisticsHelpFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The statistics section of the main screen (drawer tile STATS) for a game whose draws come from
 * the server's stand-in: each card's figures against the draws, and the switches that reload them.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    /**
     * Started per test by openStats; it stays null when a test fails before that point.
     */
    LotteryServer server;
    /**
     * The controller is kept so tearDown can take the activity through pause, stop and destroy.
     */
    ActivityController<MainActivity> main;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        resetGames();
    }

    @After
    public void tearDown() throws Exception {
        // The screens leave the app-wide observables before the next test's manager is made.
        if (main != null) main.pause().stop().destroy();
        // The server is stopped after the activity, so the screen no longer loads from it.
        if (server != null) server.stop();
        // A second reset leaves no manager holding this test's data for the next test.
        resetGames();
    }

    /** Each test gets its own zone/game manager, so its caches open this test's databases. */
    static void resetGames() throws Exception {
        com.dradeno.lottery7.Background.reset(ZoneAndGameManager.class, "INSTANCE");
    }

    // Draws: {daysAgo, time ordinal, number} for digit games; {daysAgo, n1..n5} for ball games.
    static String pickJson(String code, int[][] draws) {
        // Each digit draw becomes a date, time and number entry in the draws of the game with the
        // given code in zone flo.
        StringBuilder b = new StringBuilder("{\"games\":[{\"code\":\"" + code + "\",\"zone\":\"flo\",\"draws\":[");
        for (int[] d : draws) {
            // A comma goes before every entry but the first, which is recognised by the builder
            // still ending in '['. For {1, 0, 123} the entry holds yesterday's date, time 0 and
            // number 123.
            b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append("{\"date\":\"").append(date(d[0]))
                    .append("\",\"time\":").append(d[1]).append(",\"number\":").append(d[2]).append('}');
        }
        // Closes the draws array, the game object, the games array and the root object.
        return b.append("]}]}").toString();
    }

    static LocalDate date(int daysAgo) {
        // Dates are relative to the clock, so the same draws give the same day counts whatever day
        // the test runs.
        return LocalDate.now().minusDays(daysAgo);
    }

    /** Days since a draw, counted from the start of its day as the statistics count them. */
    static int days(LocalDate date) {
        // Counts whole days, truncated, from midnight of the draw's day in the system zone to now.
        // A draw dated yesterday, read at 15:00 today, spans 39 hours and gives 1.
        return (int) Duration.between(date.atStartOfDay(ZoneId.systemDefault()), ZonedDateTime.now()).toDays();
    }

    static void idle(long ms) {
        com.dradeno.lottery7.Background.idle(ms);
    }

    /** Syncs the game's draws from the server as the app's update service does, then opens the statistics section (drawer tile). */
    void openStats(Game.GameType type, String json) throws Exception {
        // The server starts on the JSON text itself, not on a file.
        server = TestServer.start(json);
        Zone zone = ZoneAndGameManager.getZones().get("flo");
        // The game is chosen before the service runs, so the service syncs that game.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.findGame(type));
        // startCommand(0, 1) delivers one start with no flags and start id 1.
        ServiceController<UpdateNumbersBackgroundService> sync = Robolectric.buildService(UpdateNumbersBackgroundService.class).create().startCommand(0, 1);
        // At most 250 rounds of 20 ms, five seconds in all, stopping as soon as the current
        // display is no longer fetching.
        for (int i = 0; i < 250 && ZoneAndGameManager.getInstance().getCurrentDisplay().isFetching(); i++) idle(20);
        // The service is destroyed before MainActivity is built, so the screen reads only what the
        // sync stored.
        sync.destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        List<Tile> tiles = MenuManager.getInstance().getMenuItems();
        for (int i = 0; i < tiles.size(); i++) {
            // The tile is clicked through the activity's item listener with a null view, and every
            // STATS tile in the menu gets that click.
            if (tiles.get(i).getMenuItem() == Tile.MenuItem2.STATS) activity.onItemClick(null, tiles.get(i), i);
        }
        // 800 ms lets the section's tabs load their cards.
        idle(800);
    }

    <T extends BaseBindingFragment> T tab(Class<T> type) {
        // The pager's adapter owns the tab fragments, and the first one of the requested type is
        // returned.
        for (BaseBindingFragment f : ((TabsAdapter) ((ViewPager) activity.findViewById(R.id.container)).getAdapter()).getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // A missing tab fails the test with its class name.
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    /** The visible cards of a statistics screen: title -> items of its list (the first list of a double card). */
    static Map<String, List<GraphicBall>> cards(Fragment fragment) {
        List<View> found = new ArrayList<>();
        // collect gives the titles and lists in layout order and skips subtrees that are gone.
        collect(fragment.getView(), found);
        Map<String, List<GraphicBall>> result = new LinkedHashMap<>();
        String title = null;
        for (View view : found) {
            if (view instanceof TextView) {
                // Each title waits for the next list; a list with no title before it is ignored.
                title = ((TextView) view).getText().toString();
            } else if (title != null) {
                // Any collected view that is not a TextView is a card_list, read as a
                // RecyclerBinding of balls.
                RecyclerBinding<GraphicBall> list = (RecyclerBinding<GraphicBall>) view;
                // A list with no adapter yet maps its title to null, which card() reports as a
                // failure; a later card with the same title replaces an earlier one.
                result.put(title, list.getAdapter() == null ? null : list.getAdapter().getItems());
                // Clearing the title keeps to one list per title.
                title = null;
            }
        }
        return result;
    }

    static void collect(View view, List<View> out) {
        // A gone view is pruned with its whole subtree, while invisible views are still collected.
        if (view.getVisibility() == View.GONE) return;
        // Only these two ids are kept, so a card's second list, which has another id, never enters
        // the result.
        if (view.getId() == R.id.card_title || view.getId() == R.id.card_list) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** "number=extra" of each item, in the card's order. */
    static List<String> figures(List<GraphicBall> items) {
        List<String> result = new ArrayList<>();
        // The extra is the days since last drawn on overdue cards and the times drawn on frequent
        // ones; endings never drawn show -1.
        for (GraphicBall ball : items) result.add(ball.getNumber() + "=" + ball.getExtra());
        return result;
    }

    List<String> card(Fragment fragment, int title) {
        // The title is matched on the text shown, so the string resource must resolve as it does
        // on screen.
        List<GraphicBall> items = cards(fragment).get(activity.getString(title));
        assertNotNull(activity.getString(title) + " has no items", items);
        return figures(items);
    }

    static View find(View view, Object tag, Class<?> type) {
        // The view itself is checked first, then its children depth-first. The tag is compared
        // with equals, so both strings and enum constants can serve as tags.
        if ((tag != null && tag.equals(view.getTag())) || (type != null && type.isInstance(view))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tag, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void digitOverdueNumbersPerDrawTimeWithSortToggleAndDrawTimeSwitch() throws Exception {
        // Time 0 is the midday draw and 1 the evening one, which the draw-time switch below moves
        // to.
        int[][] draws = {{1, 0, 123}, {1, 1, 456}, {3, 0, 128}, {3, 1, 923}, {400, 0, 777}};
        openStats(Game.GameType.PICK3, pickJson("pick3", draws));
        DelayedNumbersFragment overdue = tab(DelayedNumbersFragment.class);
        // Worked from the draws: 123 and 128 share first digit 1, last drawn a day ago, so that
        // digit shows d1.
        int d1 = days(date(1)), d3 = days(date(3)), d400 = days(date(400));

        // Midday draws, most overdue first: whole number, first digit (hundreds), last two digits.
        assertEquals(Arrays.asList("777=" + d400, "128=" + d3, "123=" + d1), card(overdue, R.string.full_numeros_atrasados));
        // The hundreds card lists only first digits that were drawn: 7 from 777, and 1 from 123
        // and 128, with the newer draw counting.
        assertEquals(Arrays.asList("7=" + d400, "1=" + d1), card(overdue, R.string.primer_digito_3));
        assertEquals(Arrays.asList("7=" + d400, "8=" + d3, "3=" + d1), card(overdue, R.string.tercer_digito_3));
        List<String> terminals = card(overdue, R.string.terminales_atrasados);
        // All 100 endings from 00 to 99 are listed; the three drawn ones lead and the others show
        // -1.
        assertEquals(100, terminals.size());
        assertEquals(Arrays.asList("77=" + d400, "28=" + d3, "23=" + d1), terminals.subList(0, 3));
        // Ending 00, shown as 0, is the first of the never-drawn endings, which follow in number
        // order.
        assertEquals("0=-1", terminals.get(3));
        // Not drawn this year: the endings whose last midday draw falls in another year, by number.
        List<String> pending = card(overdue, R.string.faltan_por_salir_en_el_anno);
        for (int[] d : new int[][]{{1, 23}, {3, 28}}) {
            // Draws from one or three days ago fall in last year only when the test runs in early
            // January, and the check follows either way.
            assertEquals(date(d[0]).getYear() != LocalDate.now().getYear(), pending.contains(d[1] + "=" + days(date(d[0]))));
        }
        // 400 days back is always in another year.
        assertTrue(pending.contains("77=" + d400));
        // The list ends with the highest never-drawn ending.
        assertEquals("99=-1", pending.get(pending.size() - 1));

        // The sort toggle (menu) reverses the cards.
        shadowOf(activity).clickMenuItem(R.id.action_order);
        idle(300);
        assertEquals(Arrays.asList("123=" + d1, "128=" + d3, "777=" + d400), card(overdue, R.string.full_numeros_atrasados));

        // The draw-time button moves the cards to the evening draws.
        activity.findViewById(R.id.fab).performClick();
        idle(300);
        // The shared display now holds the evening draw time.
        assertEquals(DrawTime.EVENING, ZoneAndGameManager.getInstance().getCurrentDisplay().getDrawType());
        // Only two evening draws exist: 456 a day ago and 923 three days ago.
        assertEquals(Arrays.asList("456=" + d1, "923=" + d3), card(overdue, R.string.full_numeros_atrasados));
        assertEquals(Arrays.asList("4=" + d1, "9=" + d3), card(overdue, R.string.primer_digito_3));
    }

    @Test
    public void digitMostFrequentNumbersWithDateFilter() throws Exception {
        // Midday: 12345 twice, 56345 once, and 99345 on the same day a year before the newest draw.
        int[][] draws = {{1, 0, 12345}, {2, 0, 12345}, {3, 0, 56345}, {1, 1, 11111}};
        // The extra draw is added by replacing the closing "]}]}" of pickJson's text, which occurs
        // once, at its end; it falls a year before the newest draw, on the same month and day.
        String json = pickJson("pick5", draws).replace("]}]}", ",{\"date\":\"" + date(1).minusYears(1) + "\",\"time\":0,\"number\":99345}]}]}");
        openStats(Game.GameType.PICK5, json);
        MostFrequentNumbersFragment frequent = tab(MostFrequentNumbersFragment.class);

        // 12345 came out twice at midday, so it leads; the evening draw 11111 does not count.
        assertEquals("12345=2", card(frequent, R.string.numeros_regulares5).get(0));
        assertEquals(3, card(frequent, R.string.numeros_regulares5).size());
        // Last four digits: 2345 twice, 6345 and 9345 once each. The list is sorted here because
        // ties have no fixed order.
        assertEquals(Arrays.asList("2345=2", "6345=1", "9345=1"), sortedByExtraThenNumber(card(frequent, R.string.ultimos_cuatro_regulares5)));
        // All four midday draws end in 345, so the three- and two-digit cards both show 4.
        assertEquals(Arrays.asList("345=4"), card(frequent, R.string.ultimos_tres_regulares5));
        assertEquals(Arrays.asList("45=4"), card(frequent, R.string.ultimos_dos_regulares5));

        // Filter on the newest draw's day (its tab's menu -> day option -> date picker): only that
        // month and day of any year count.
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(1);
        idle(200);
        shadowOf(activity).clickMenuItem(R.id.action_filter_date);
        idle(200);
        // The dialog is a child fragment of the frequent tab, found by its tag.
        DateFilterDialog filter = (DateFilterDialog) frequent.getChildFragmentManager().findFragmentByTag("DateFilterDialog");
        // The date button is found by its tag, which equals the select-date string.
        find(filter.getView(), activity.getString(R.string.seleccionar_fecha), null).performClick();
        idle(200);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        LocalDate day = date(1);
        ((DatePicker) find(picker.getWindow().getDecorView(), null, DatePicker.class)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(300);

        // Only draws on the chosen month and day of any year remain: 12345 a day ago and 99345 a
        // year earlier, once each.
        assertEquals(Arrays.asList("12345=1", "99345=1"), sortedByExtraThenNumber(card(frequent, R.string.numeros_regulares5)));
        assertEquals(Arrays.asList("2345=1", "9345=1"), sortedByExtraThenNumber(card(frequent, R.string.ultimos_cuatro_regulares5)));
        // Both remaining draws end in 45.
        assertEquals(Arrays.asList("45=2"), card(frequent, R.string.ultimos_dos_regulares5));
    }

    @Test
    public void ballGameOverdueAndMostFrequentNumbersWithSortToggle() throws Exception {
        // Each row holds days ago, then five numbers; the three draws give twelve different
        // numbers.
        int[][] draws = {{1, 5, 11, 22, 23, 28}, {4, 5, 12, 22, 33, 1}, {9, 7, 11, 14, 25, 36}};
        StringBuilder json = new StringBuilder("{\"games\":[{\"code\":\"fantasy5\",\"draws\":[");
        for (int[] d : draws) {
            // Each ball draw carries a draw number of 100 minus days ago, so newer draws get
            // higher numbers: 99, 96 and 91.
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"date\":\"").append(date(d[0]))
                    .append("\",\"game\":").append(100 - d[0]).append(",\"numbers\":[").append(d[1]).append(',').append(d[2])
                    .append(',').append(d[3]).append(',').append(d[4]).append(',').append(d[5]).append("]}");
        }
        openStats(Game.GameType.FANTASY_5, json.append("]}]}").toString());
        DelayedNumbersFragment overdue = tab(DelayedNumbersFragment.class);
        MostFrequentNumbersFragment frequent = tab(MostFrequentNumbersFragment.class);
        int d1 = days(date(1)), d4 = days(date(4)), d9 = days(date(9));

        // Days since each number, least overdue first.
        List<String> numbers = card(overdue, R.string.full_numeros_atrasados_2);
        // Least overdue first puts the five numbers drawn a day ago first, then 12, 33 and 1 from
        // four days ago. Positions 8 to 11 then hold the four numbers drawn only nine days ago.
        assertEquals(12, numbers.size());
        // Sorting orders the four ties, which all share d9, by number.
        assertEquals(Arrays.asList("7=" + d9, "14=" + d9, "25=" + d9, "36=" + d9), sortedByExtraThenNumber(numbers.subList(8, 12)));
        assertTrue(numbers.containsAll(Arrays.asList("12=" + d4, "33=" + d4, "1=" + d4, "5=" + d1, "28=" + d1)));
        // Tens and units digits, and multiples of 11.
        View digits = cardView(overdue, R.string.tens_and_units);
        // Tens digit 3 was last drawn four days ago in 33, with 36 older, while 0, 1 and 2 all
        // came out a day ago, so 3 comes last.
        assertEquals("3=" + d4, last(figures(((RecyclerBinding<GraphicBall>) digits.findViewById(R.id.card_list)).getAdapter().getItems())));
        List<String> units = figures(((RecyclerBinding<GraphicBall>) digits.findViewById(R.id.card_list2)).getAdapter().getItems());
        // Units 4, 6 and 7 were last drawn nine days ago, in 14, 36 and 7, and are the last three.
        assertEquals(Arrays.asList("4=" + d9, "6=" + d9, "7=" + d9), sortedByExtraThenNumber(units.subList(units.size() - 3, units.size())));
        List<String> pairs = card(overdue, R.string.pairs_numeros_atrasados_2);
        // Multiples of 11: 11 and 22 came out a day ago, and 33 four days ago.
        assertEquals(Arrays.asList("33=" + d4, "11=" + d1, "22=" + d1), sortedByExtraThenNumber(pairs));
        assertEquals("33=" + d4, last(pairs));

        // Times drawn.
        assertEquals(Arrays.asList("11=2", "22=2", "33=1"), sortedByExtraThenNumber(card(frequent, R.string.pairs_regulares_2)));
        List<String> counts = card(frequent, R.string.numeros_regulares_2);
        assertEquals(12, counts.size());
        // 5 was drawn both a day ago and four days ago.
        assertTrue(counts.containsAll(Arrays.asList("5=2", "11=2", "22=2", "7=1", "33=1")));

        // The sort toggle puts the most overdue first.
        shadowOf(activity).clickMenuItem(R.id.action_order);
        idle(300);
        // Reversed, 33 now leads the pairs card.
        assertEquals("33=" + d4, card(overdue, R.string.pairs_numeros_atrasados_2).get(0));
        // Only the day count is compared, since four numbers tie at nine days.
        assertEquals(d9 + "", card(overdue, R.string.full_numeros_atrasados_2).get(0).split("=")[1]);
    }

    static String last(List<String> list) {
        // Throws on an empty list.
        return list.get(list.size() - 1);
    }

    static List<String> sortedByExtraThenNumber(List<String> list) {
        // Sorts a copy, leaving the card's list as it was.
        List<String> copy = new ArrayList<>(list);
        java.util.Collections.sort(copy, (a, b) -> {
            int ea = Integer.parseInt(a.split("=")[1]), eb = Integer.parseInt(b.split("=")[1]);
            // Extra descending, then number ascending: ["45=1", "12=3", "7=3"] becomes ["7=3",
            // "12=3", "45=1"].
            return ea != eb ? eb - ea : Integer.parseInt(a.split("=")[0]) - Integer.parseInt(b.split("=")[0]);
        });
        return copy;
    }

    @Test
    public void helpSheetAndNumberActions() throws Exception {
        // 42 came out one and five days ago, and 17 two days ago.
        openStats(Game.GameType.PICK2, pickJson("pick2", new int[][]{{1, 0, 42}, {5, 0, 42}, {2, 0, 17}}));
        DelayedNumbersFragment overdue = tab(DelayedNumbersFragment.class);
        // cardView is needed to reach the card's help button, which cards() does not collect.
        View card = cardView(overdue, R.string.full_numeros_atrasados_2);

        card.findViewById(R.id.what_it_means_button).performClick();
        idle(300);
        // The help sheet is a child fragment found by its tag.
        StatisticsHelpFragment help = (StatisticsHelpFragment) overdue.getChildFragmentManager().findFragmentByTag("StatisticsHelpBottomFragment");
        assertNotNull(help);
        assertTrue(texts(help.getView()).contains(activity.getString(R.string.full_numeros_atrasados_2_help_title)));
        assertTrue(texts(help.getView()).contains(activity.getString(R.string.full_numeros_atrasados_help)));

        // A tapped number offers its actions; "dates" opens the dates it came out.
        RecyclerBinding<GraphicBall> list = card.findViewById(R.id.card_list);
        // The list is measured and laid out by hand at 1080 px wide so it has child views, which
        // getChildAt(0) needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Most overdue first: 17 (two days) comes before 42 (one day).
        assertEquals("17", ((TextView) find(list.getChildAt(0), null, TextView.class)).getText().toString());
        list.getChildAt(0).performClick();
        idle(300);
        NumberActionsDialog actions = (NumberActionsDialog) overdue.getChildFragmentManager().findFragmentByTag("NumberActions");
        // The action row is found by its tag, the NumberAction constant.
        find(actions.getView(), com.dradeno.lottery7.ui.dialogs.NumberActionListener.NumberAction.SHOW_DATES, null).performClick();
        idle(100);
        Intent dates = shadowOf(activity).getNextStartedActivity();
        assertEquals(NumerosEnFechasActivity.class.getName(), dates.getComponent().getClassName());
        // The tapped number travels in EXTRA_NUMBER.
        assertEquals(17, dates.getIntExtra("EXTRA_NUMBER", -1));

        NumerosEnFechasActivity shown = Robolectric.buildActivity(NumerosEnFechasActivity.class, dates).setup().get();
        idle(500);
        RecyclerBinding<Draw> dateList = (RecyclerBinding<Draw>) find(shown.getWindow().getDecorView(), null, RecyclerBinding.class);
        // 17 came out once, two days ago.
        assertEquals(1, dateList.getAdapter().getItems().size());
        assertEquals(date(2).toString(), dateList.getAdapter().getItems().get(0).getDate());

        // Each further action is reached by tapping the number again and looking the dialog up
        // anew.
        list.getChildAt(0).performClick();
        idle(300);
        actions = (NumberActionsDialog) overdue.getChildFragmentManager().findFragmentByTag("NumberActions");
        View cabalaRow = find(actions.getView(), com.dradeno.lottery7.ui.dialogs.NumberActionListener.NumberAction.CABALA, null);
        // The cabala row's only text is the charada label.
        assertEquals(Arrays.asList(activity.getString(R.string.charada)), texts(cabalaRow));
        cabalaRow.performClick();
        idle(100);
        Intent cabala = shadowOf(activity).getNextStartedActivity();
        assertEquals(NumberCabalaDetailsActivity.class.getName(), cabala.getComponent().getClassName());
        assertEquals(17, cabala.getIntExtra("EXTRA_NUMBER", -1));

        list.getChildAt(0).performClick();
        idle(300);
        actions = (NumberActionsDialog) overdue.getChildFragmentManager().findFragmentByTag("NumberActions");
        find(actions.getView(), com.dradeno.lottery7.ui.dialogs.NumberActionListener.NumberAction.ANNOTATE, null).performClick();
        idle(100);
        Intent annotate = shadowOf(activity).getNextStartedActivity();
        // Annotate opens the current game's ticket screen.
        assertEquals(ZoneAndGameManager.getInstance().getCurrentGame().getTicketActivityClass().getName(), annotate.getComponent().getClassName());
        assertEquals(17, annotate.getIntExtra("EXTRA_NUMBER", -1));
    }

    View cardView(Fragment fragment, int title) {
        List<View> found = new ArrayList<>();
        collect(fragment.getView(), found);
        for (View view : found) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(activity.getString(title))) {
                // Climbs from the title through its parents until one holds a
                // what_it_means_button, which marks the card's root.
                View card = view;
                while (card.findViewById(R.id.what_it_means_button) == null) card = (View) card.getParent();
                return card;
            }
        }
        throw new AssertionError("no card " + activity.getString(title));
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects every TextView in the subtree, the view itself included, in depth-first order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
