/*
 * Robolectric tests that drive the cábala screens the way a user reaches them. setUp starts a
 * TestServer loaded with DATA, clears the suggestion cache and selects the Pick 3 game of zone
 * "flo", so every test starts from the same singleton state; tearDown signs the user out and stops
 * the server. Each test starts MainActivity and clicks menu tiles by their position in
 * MenuManager's list. It takes the Intent the screen started from its shadow and builds the next
 * activity from that Intent, because Robolectric does not launch it. The helpers lay views out at
 * a fixed size and walk the visible view tree to read RecyclerViews, NumberPickers and texts.
 */
package com.dradeno.lottery7.cabala;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.MenuManager;
import com.dradeno.lottery7.bet.NumberRepository;
import com.dradeno.lottery7.bet.SuggestionManager;
import com.dradeno.lottery7.binding.CardBaseBinding;
import com.dradeno.lottery7.data.DreamRepository;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.Tile;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.NumberCabalaDetailsActivity;
import com.dradeno.lottery7.ui.activities.RecommendationsProActivity;
import com.dradeno.lottery7.ui.activities.SearchResultActivity;
import com.dradeno.lottery7.ui.activities.TendreSuerteActivity;
import com.dradeno.lottery7.ui.activities.pickActivities.AddOrEditUserGameNumberActivity;
import com.dradeno.lottery7.ui.fragments.CabalaNumbersFragment;
import com.dradeno.lottery7.ui.fragments.DateMeaningsFragment;
import com.dradeno.lottery7.ui.fragments.DreamsFragment;
import com.dradeno.lottery7.ui.fragments.RecommendationsFragment;
import com.dradeno.lottery7.ui.fragments.pick3.Pick3HeaderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import playstore.BillingStore;
import server.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cábala list, search and details, the dreams, the date meanings, the lucky spinner
 * and the suggestions (regular and pro), each started the way the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CabalaJobsTest {

    /**
     * One Pick 3 game in zone "flo" with four draws over two days, where 123 is drawn twice and so
     * is the most frequent number. There is one user, whose uid is the one the suggestions test
     * signs in with and buys under.
     */
    static final String DATA = "{\"games\": [{\"code\": \"pick3\", \"zone\": \"flo\", \"draws\": ["
            + "{\"date\": \"2026-12-01\", \"time\": 0, \"number\": 123},"
            + "{\"date\": \"2026-12-01\", \"time\": 1, \"number\": 7},"
            + "{\"date\": \"2026-12-02\", \"time\": 0, \"number\": 123},"
            + "{\"date\": \"2026-12-02\", \"time\": 1, \"number\": 456}]}],"
            + " \"users\": [{\"uid\": \"ana\", \"name\": \"Ana\", \"email\": \"ana@mail.example\"}]}";

    LotteryServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so purchases recorded by one test do not reach the next.
        server = TestServer.start(DATA);
        // Suggestions fetched from an earlier test's server would otherwise be shown again.
        SuggestionManager.getInstance().clearCache();
        Zone zone = ZoneAndGameManager.getZones().get("flo");
        // Tests that switch to another game rely on this line to put Pick 3 back before the next
        // test.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.findGame(Game.GameType.PICK3));
    }

    @After
    public void tearDown() {
        // AuthSessionManager is a singleton that outlives the test, so a user set by one test must
        // not stay signed in.
        AuthSessionManager.getInstance().setCurrentUser(null);
        server.stop();
    }

    @Test
    public void cabalaListSearchAndDetailsShowTheMeaningsOfTheNumbers() {
        MainActivity main = openCharada();
        CabalaNumbersFragment list = (CabalaNumbersFragment) main.getCurrentFragment();
        // The list creates no rows until it is measured and laid out, and texts() only sees rows
        // that exist.
        layOut(main);
        RecyclerView rows = recyclers(list.getView()).get(0);
        assertEquals(100, rows.getAdapter().getItemCount());
        assertTrue(texts(rows).toString(), texts(rows).contains("Horse, Sun, Camel"));

        // the search box of the list's menu opens the results for the word
        SearchView search = (SearchView) main.binding.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Submitting the query makes the screen start SearchResultActivity; the test then builds
        // that activity from the captured Intent.
        search.setQuery("shrimp", true);
        Intent searchIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), searchIntent.getComponent().getClassName());
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, searchIntent).setup().get();
        RecyclerView found = recyclers(results.getWindow().getDecorView()).get(0);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(texts(found).contains("30"));

        // a word in no meaning shows the empty text, a number finds itself
        SearchResultActivity none = searchFor("zzz");
        assertEquals(0, recyclers(none.getWindow().getDecorView()).get(0).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.binding.emptyText.getVisibility());
        assertEquals(1, recyclers(searchFor("61").getWindow().getDecorView()).get(0).getAdapter().getItemCount());

        // a found number opens its details: meanings, partners, opponents, favourite
        click(found, 0);
        Intent detailsIntent = shadowOf(results).getNextStartedActivity();
        assertEquals(30, detailsIntent.getIntExtra("EXTRA_NUMBER", -1));
        NumberCabalaDetailsActivity details = Robolectric.buildActivity(NumberCabalaDetailsActivity.class, detailsIntent).setup().get();
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("Shrimp", "Cane", "Seafood")));
        assertTrue(shown.toString().contains("5, 55, 80"));
        assertTrue(shown.toString().contains("42, 2, 3, 19"));
        assertEquals("30", details.binding.collapsingToolbar.getTitle().toString());
        assertFalse(NumberRepository.getInstance().findByNumber(30).isFavorite());
        // The fab toggles the favourite, and the second click restores it, so the shared
        // NumberRepository is left as it was found.
        details.binding.fab.performClick();
        assertTrue(NumberRepository.getInstance().findByNumber(30).isFavorite());
        details.binding.fab.performClick();
        assertFalse(NumberRepository.getInstance().findByNumber(30).isFavorite());
    }

    @Test
    public void chosenDreamsGiveTheNumbersTheirDigitsMake() {
        MainActivity main = openCharada();
        // Page 1 of the pager holds the dreams.
        main.binding.viewPager.setCurrentItem(1);
        idle(200);
        DreamsFragment dreams = (DreamsFragment) main.getCurrentFragment();
        List<RecyclerView> grids = recyclers(dreams.getView());
        RecyclerView dreamGrid = grids.get(0);
        RecyclerView numberGrid = grids.get(1);
        assertEquals(100, dreamGrid.getAdapter().getItemCount());

        // Pick 3 takes three dreams: caballo (1), monja (5) and muerto (8)
        click(dreamGrid, 1);
        click(dreamGrid, 5);
        click(dreamGrid, 8);
        // a fourth dream is refused while three are chosen
        click(dreamGrid, 9);
        idle(200);
        assertEquals(3, DreamRepository.getInstance().getSelectedDreams().size());
        List<String> numbers = texts(numberGrid);
        // The six orderings of the digits 1, 5 and 8 (3! = 6), in ascending order.
        assertEquals(Arrays.asList("158", "185", "518", "581", "815", "851"), numbers);

        // another choice gives other numbers
        click(dreamGrid, 8);
        click(dreamGrid, 2);
        idle(200);
        assertEquals(Arrays.asList("125", "152", "215", "251", "512", "521"), texts(numberGrid));
    }

    @Test
    public void dateMeaningsShowTheLuckyNumbersAndMarkTheBirthMonth() {
        // A March birth date makes March the highlighted month on the birth-month card.
        UserProfile user = new UserProfile("Ana", "", new GregorianCalendar(1991, Calendar.MARCH, 15).getTime(), null, "ana@mail.example");
        AuthSessionManager.getInstance().setCurrentUser(user);
        MainActivity main = openCharada();
        main.binding.viewPager.setCurrentItem(2);
        idle(200);
        DateMeaningsFragment dates = (DateMeaningsFragment) main.getCurrentFragment();
        // each card opens by its arrow
        List<View> arrows = new ArrayList<>();
        // The three cards start closed. Clicking each arrow opens its card, and only then are its
        // lists visible to recyclers(), which skips hidden views.
        collectById(dates.getView(), R.id.card_img, arrows);
        assertEquals(3, arrows.size());
        for (View arrow : arrows) {
            arrow.performClick();
        }
        idle(300);
        List<RecyclerView> cards = recyclers(dates.getView());
        // The cards come back in layout order: birth months, then weekdays, then months.
        assertEquals(3, cards.size());
        String[] months = DateFormatSymbols.getInstance().getMonths();
        String[] days = DateFormatSymbols.getInstance().getWeekdays();

        // birth months: March's lucky number is 32, on Wednesdays and Saturdays, and it is the user's
        RecyclerView birthdays = cards.get(0);
        // Rows run from January at position 0, so Calendar.MARCH (2) is also March's adapter
        // position.
        View march = birthdays.findViewHolderForAdapterPosition(Calendar.MARCH).itemView;
        assertEquals(Arrays.asList(months[Calendar.MARCH], "32", days[Calendar.WEDNESDAY] + ", " + days[Calendar.SATURDAY]),
                texts(march).subList(0, 3));
        // colorOf expects a ColorDrawable background: green for the user's month and transparent
        // for the others.
        assertEquals(march.getResources().getColor(R.color.light_green_color), colorOf(march));
        assertEquals(march.getResources().getColor(R.color.transparent),
                colorOf(birthdays.findViewHolderForAdapterPosition(Calendar.APRIL).itemView));

        // months and days of the week: three numbers each
        List<String> monthTexts = texts(cards.get(2));
        assertTrue(monthTexts.toString(), monthTexts.containsAll(Arrays.asList(months[Calendar.MARCH], "03", "15", "27")));
        List<String> dayTexts = texts(cards.get(1));
        assertTrue(dayTexts.toString(), dayTexts.containsAll(Arrays.asList(days[Calendar.SUNDAY], "01", "15", "29")));
    }

    @Test
    public void luckySpinnerDrawsTheDigitsAndOpensTheirTicket() {
        MainActivity main = startMain();
        clickTile(main, Tile.MenuItem2.SUERTE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TendreSuerteActivity.class.getName(), intent.getComponent().getClassName());
        TendreSuerteActivity spinner = Robolectric.buildActivity(TendreSuerteActivity.class, intent).setup().get();
        // Pick 3 shows one visible wheel per digit.
        List<NumberPicker> wheels = visiblePickers(spinner.getWindow().getDecorView());
        assertEquals(3, wheels.size());
        // the button that hands all the drawn balls over belongs to ball games only
        assertEquals(View.GONE, spinner.binding.actionButton.getVisibility());

        // two spins: each lands in the history, newest first, as the wheels show it
        List<String> drawn = new ArrayList<>();
        for (int spin = 0; spin < 2; spin++) {
            spinner.binding.headerIcon.performClick();
            // Idling three seconds of main-looper time lets the spin finish before the wheels are
            // read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            StringBuilder number = new StringBuilder();
            for (NumberPicker wheel : wheels) {
                number.append(wheel.getValue());
            }
            // Each spin is inserted at the front to match the history's newest-first order.
            drawn.add(0, number.toString());
        }
        RecyclerView history = recyclers(spinner.getWindow().getDecorView()).get(0);
        assertEquals(drawn, texts(history));
        // the wheels turned (three zeros twice in a row has odds of one in a million)
        assertFalse(drawn.get(0).equals("000") && drawn.get(1).equals("000"));

        // a draw of the history opens the ticket of the current game with that number
        click(history, 0);
        Intent ticket = shadowOf(spinner).getNextStartedActivity();
        assertEquals(AddOrEditUserGameNumberActivity.class.getName(), ticket.getComponent().getClassName());
        // The number extra is the parsed integer, so leading zeros are lost ("045" gives 45); the
        // list extra keeps every digit, {0, 4, 5}.
        assertEquals(Integer.parseInt(drawn.get(0)), ticket.getIntExtra("EXTRA_NUMBER", -1));
        assertTrue(Arrays.equals(digits(drawn.get(0)), ticket.getIntArrayExtra("EXTRA_NUMBER_LIST")));
    }

    @Test
    public void luckySpinnerOfABallGameDrawsDistinctBallsForItsTicket() {
        Zone zone = ZoneAndGameManager.getZones().get("flo");
        Game powerball = zone.findGame(Game.GameType.POWERBALL);
        // The game changes for this test only; the next setUp selects Pick 3 again.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, powerball);
        MainActivity main = startMain();
        clickTile(main, Tile.MenuItem2.SUERTE);
        TendreSuerteActivity spinner = Robolectric.buildActivity(TendreSuerteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(5, visiblePickers(spinner.getWindow().getDecorView()).size());
        assertEquals(View.GONE, spinner.binding.actionButton.getVisibility());

        // one spin draws the five balls; then the spin stops and the ticket button shows
        spinner.binding.headerIcon.performClick();
        // Ten seconds of looper time covers all five balls of the single spin.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.GONE, spinner.binding.headerIcon.getVisibility());
        assertEquals(View.VISIBLE, spinner.binding.actionButton.getVisibility());

        spinner.binding.actionButton.performClick();
        Intent ticket = shadowOf(spinner).getNextStartedActivity();
        assertEquals(powerball.getTicketActivityClass().getName(), ticket.getComponent().getClassName());
        int[] balls = ticket.getIntArrayExtra("EXTRA_NUMBER_LIST");
        assertEquals(5, balls.length);
        Set<Integer> distinct = new HashSet<>();
        for (int ball : balls) {
            // Each ball must lie between 1 and the game's number range, and the set then checks
            // that no ball repeats.
            assertTrue(ball >= 1 && ball <= powerball.getNumberRange());
            distinct.add(ball);
        }
        assertEquals(5, distinct.size());
        // For a ball game, the ticket gets only the list of balls and no single number.
        assertFalse(ticket.hasExtra("EXTRA_NUMBER"));
    }

    @Test
    public void luckySpinnerOfASixBallGameDrawsItsLastBallOnOneWheel() {
        Zone zone = ZoneAndGameManager.getZones().get("flo");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.findGame(Game.GameType.FLORIDA_LOTTO));
        MainActivity main = startMain();
        clickTile(main, Tile.MenuItem2.SUERTE);
        TendreSuerteActivity spinner = Robolectric.buildActivity(TendreSuerteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // five balls on the first spin, the sixth on a wheel of its own
        spinner.binding.headerIcon.performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // After five balls, only one wheel is left visible, and it draws the sixth ball.
        assertEquals(1, visiblePickers(spinner.getWindow().getDecorView()).size());
        spinner.binding.headerIcon.performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        spinner.binding.actionButton.performClick();
        assertEquals(6, shadowOf(spinner).getNextStartedActivity().getIntArrayExtra("EXTRA_NUMBER_LIST").length);
    }

    @Test
    public void suggestionsOfTheCurrentGameShowAndProStaysLockedUntilPaid() throws Exception {
        UserProfile user = new UserProfile("Ana", "", null, null, "ana@mail.example");
        // The uid and token, saved through saveCurrentUser, are what the suggestion and purchase
        // calls use to identify the user.
        user.setUid("ana");
        user.setAuthToken("t");
        AuthSessionManager.getInstance().setCurrentUser(user);
        AuthSessionManager.getInstance().saveCurrentUser();

        // the results of Pick 3 show the server's suggestions for it: 123 is the most frequent draw
        final MainActivity main = startMain();
        // The suggestions sit two levels down: the main screen's fragment holds
        // Pick3HeaderFragment, which holds RecommendationsFragment.
        final Fragment results = childOf(main.getCurrentFragment(), Pick3HeaderFragment.class);
        final Fragment suggestions = childOf(results, RecommendationsFragment.class);
        // The server answers in the background, so each check lays the screen out again before
        // reading its texts.
        waitFor(() -> {
            layOut(main);
            return texts(suggestions.getView()).contains("123");
        });
        List<String> shown = texts(suggestions.getView());
        int frequent = shown.indexOf(SuggestionBall.SuggestionType.FREQUENT.getTitle());
        assertTrue(shown.toString(), frequent >= 0);
        // In layout order, the frequent suggestion's ball comes right after its title.
        assertEquals("123", shown.get(frequent + 1));

        // the pro suggestions: unpaid, the purchase check opens no pro screen
        View proButton = ((CardBaseBinding) field(results, "binding")).valueText;
        proButton.performClick();
        idle(500);
        // A null Intent means the purchase check started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // the test's own purchase (store and server) unlocks them
        BillingStore.recordPurchase(main, "recomendaciones_pro", "order-1", "signature-1");
        server.recordPurchase("ana");
        proButton.performClick();
        // peek leaves the Intent queued, so getNextStartedActivity can still take it below.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent proIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendationsProActivity.class.getName(), proIntent.getComponent().getClassName());
        final RecommendationsProActivity pro = Robolectric.buildActivity(RecommendationsProActivity.class, proIntent).setup().get();
        waitFor(() -> {
            layOut(pro);
            return texts(pro.getWindow().getDecorView()).contains(SuggestionBall.SuggestionType.HOT.getTitle());
        });
    }

    // --- helpers

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity does part of its start-up in the background, so the test waits before using
        // it.
        idle(300);
        return main;
    }

    static MainActivity openCharada() {
        MainActivity main = startMain();
        clickTile(main, Tile.MenuItem2.CHARADA);
        idle(300);
        return main;
    }

    static Fragment childOf(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        // Throwing AssertionError makes a missing child fragment fail the test with a readable
        // message instead of a null.
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    /** The screen's data binding, which its base class keeps to itself. */
    static Object field(Object owner, String name) throws Exception {
        // The search walks up the class chain and stops at the first class that declares the name,
        // so a subclass field hides a superclass field with the same name.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 size gives the lists room to create their rows; without a layout
        // pass they have none.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static void clickTile(MainActivity main, Tile.MenuItem2 item) {
        List<Tile> tiles = MenuManager.getInstance().getMenuItems();
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getMenuItem() == item) {
                // The tile's index in MenuManager's list is used as its adapter position, which
                // holds only while the main recycler shows the tiles in that same order.
                click(main.binding.recycler, i);
                return;
            }
        }
        fail("no tile " + item);
    }

    static void click(RecyclerView list, int position) {
        // An unspecified height lets the list size itself to its rows, so a holder exists for the
        // asked position even if it lies beyond one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        holder.itemView.performClick();
        // A short idle lets the work started by the click run before the caller checks its effect.
        idle(50);
    }

    static SearchResultActivity searchFor(String word) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("EXTRA_QUERY", word);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    static void collectById(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectById(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    static int colorOf(View view) {
        return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
    }

    static int[] digits(String number) {
        int[] digits = new int[number.length()];
        for (int i = 0; i < digits.length; i++) {
            // Only the characters '0' to '9' are expected: each digit's char minus '0' gives its
            // value, so "158" becomes {1, 5, 8}.
            digits[i] = number.charAt(i) - '0';
        }
        return digits;
    }

    static List<RecyclerView> recyclers(View root) {
        List<RecyclerView> found = new ArrayList<>();
        collect(root, RecyclerView.class, found);
        return found;
    }

    static List<NumberPicker> visiblePickers(View root) {
        List<NumberPicker> found = new ArrayList<>();
        collect(root, NumberPicker.class, found);
        return found;
    }

    static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        // Views that are GONE or INVISIBLE are skipped together with their whole subtree, so
        // closed cards and hidden wheels are not counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
            // When pickers are collected, a picker's inner views are not visited; for any other
            // type the walk goes on into the matching view's children.
            if (type == NumberPicker.class) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The texts of the visible text views, in layout order. */
    static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            // Empty texts are dropped, so positions in the list count only views that show
            // something.
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    static void idle(long ms) {
        com.dradeno.lottery7.Background.idle(ms);
    }

    static void waitFor(BooleanSupplier condition) {
        com.dradeno.lottery7.Background.waitFor(condition);
    }
}
