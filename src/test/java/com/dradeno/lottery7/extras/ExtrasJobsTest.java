/*
 * Robolectric tests that drive the app's activities end to end for purchases, ad banners, the
 * drawer tutorial, the settings and main-screen dialogs, the results' prize and share dialogs, and
 * analytics events. Before each test the app's singletons are reset, an in-process LotteryServer
 * is loaded from the sample draws file, a signed-in user is saved and the "flo" zone is chosen.
 * After each test the server is stopped. The static helpers build activities and then pump the
 * main looper with idle or waitFor, so asynchronous work lands before each assert. They read what
 * the user would see by walking the view tree of an activity or of the newest dialog.
 */
package com.dradeno.lottery7.extras;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.a.a.a.AnswersEvent;
import com.a.a.a.b_2;
import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.arcade.vaca_toro.CowBullGameActivity;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.bet.MenuManager;
import com.dradeno.lottery7.bet.SettingsManager;
import com.dradeno.lottery7.binding.BaseMainBinding;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.Tile;
import com.dradeno.lottery7.model.UserProfile;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.RecommendationsProActivity;
import com.dradeno.lottery7.ui.activities.SettingsActivity;
import com.dradeno.lottery7.ui.activities.ZoneOrGamesPickerActivity;
import com.dradeno.lottery7.ui.fragments.BaseResultsFragment;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import playstore.BillingStore;
import server.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dradeno.lottery7.Background.reset;
import static org.robolectric.Shadows.shadowOf;

/**
 * Purchases, ads, tutorials, the settings' and results' dialogs and analytics, each from its place in the app,
 * with the lottery server's stand-in on the sample data and the store's stand-in answering unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtrasJobsTest {

    /**
     * Uid given to the signed-in test user; purchases recorded on the server are keyed by it, so
     * it must match what recordPurchase receives.
     */
    static final String UID = "demo-user";

    /**
     * Started in setUp and stopped in tearDown; the results test swaps in a server on inline data,
     * so this field always holds the server that must be stopped.
     */
    LotteryServer server;

    @Before
    public void setUp() throws Exception {
        // The app's singletons outlive one test in Robolectric's sandbox: start each test afresh.
        reset(AuthSessionManager.class, "instance");
        reset(ZoneAndGameManager.class, "INSTANCE");
        reset(MenuManager.class, "instance");
        reset(SettingsManager.class, "instance");
        // Loads the draws that the results and share tests wait on, such as the draw dates they
        // look for on screen.
        server = TestServer.start(new File("stubs/server/sample-draws.json"));
        // The profile's uid is set to UID so that server-side purchase records match it; the
        // profile is then made current and saved.
        UserProfile user = new UserProfile("Demo", "User", null, UserProfile.Gender.F, "demo.user@mail.example");
        user.setUid(UID);
        AuthSessionManager.getInstance().setCurrentUser(user);
        AuthSessionManager.getInstance().saveCurrentUser();
        // The first game of "flo" is the default; startMain(type) and the megasena part of the
        // results test change it.
        Zone florida = ZoneAndGameManager.getZones().get("flo");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(florida, florida.getGames().get(0));
    }

    @After
    public void tearDown() {
        // Stops whichever server the test left in the field, including one started partway through
        // a test.
        server.stop();
    }

    @Test
    public void purchasesAreRestoredOnceAndProStaysLockedUntilTheStoreAndTheServerHoldThePayment() throws Exception {
        // Unpaid: the start's one-time restore finds nothing, and the pro check is refused.
        MainActivity main = startMain();
        // The restore sets PURCHASE_CHECKED2 in PURCHASE_PREF once it has run, so this waits for
        // the restore rather than for a fixed time.
        waitFor(() -> prefs("PURCHASE_PREF").getBoolean("PURCHASE_CHECKED2", false));
        assertFalse(user().isPremium());
        // checkPro waits for the callback's answer; it is false here and no activity is started.
        assertFalse(checkPro(main));
        assertNull("no pro screen while unpaid", shadowOf(main).getNextStartedActivity());
        assertFalse(user().isPremium2());

        // Paid (the test's own records): the restore has already run on this install, so nothing changes...
        BillingStore.recordPurchase(main, "anualidad_2", "{\"productId\":\"anualidad_2\"}", "sig-1");
        BillingStore.recordPurchase(main, "recomendaciones_pro", "{\"productId\":\"recomendaciones_pro\"}", "sig-2");
        server.recordPurchase(UID);
        startMain();
        // There is no flag to wait on here, so a fixed idle gives any restore a chance to run
        // before asserting that nothing changed.
        idle(500);
        assertFalse(user().isPremium());

        // ...until a new install restores the annual subscription, and the pro check opens the pro screen.
        prefs("PURCHASE_PREF").edit().clear().commit();
        main = startMain();
        // Premium turns true once the restore runs with the recorded purchases; waitFor fails
        // after 20 s if it never does.
        waitFor(() -> user().isPremium());
        assertTrue(checkPro(main));
        assertTrue(user().isPremium2());
        // With access granted, the pro check goes on to start RecommendationsProActivity, which
        // the shadow records as the next started activity.
        assertEquals(RecommendationsProActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannersShowOnlyWhileAdsAreOn() throws Exception {
        MainActivity main = startMain();
        // A second screen with its own banner: the game activity's binding holds an AdView that is
        // checked the same way.
        CowBullGameActivity game = Robolectric.buildActivity(CowBullGameActivity.class).setup().get();
        // Gives layout and any ad work posted to the looper time to run before visibility is read.
        idle(300);
        assertEquals(View.VISIBLE, banner(main).getVisibility());
        assertEquals(View.VISIBLE, game.binding.adView.getVisibility());

        // Paid (the test's own record): the profile says premium, and the banners stay away.
        server.recordPurchase(UID);
        // The profile is fetched again; waitFor below then waits until it reports premium.
        AuthSessionManager.getInstance().refreshProfile(null);
        waitFor(() -> user().isPremium());
        // New activities are built so that the banners checked are ones set up after the profile
        // turned premium; the earlier instances are not rechecked.
        main = startMain();
        game = Robolectric.buildActivity(CowBullGameActivity.class).setup().get();
        idle(300);
        assertEquals(View.GONE, banner(main).getVisibility());
        assertEquals(View.GONE, game.binding.adView.getVisibility());
    }

    @Test
    public void drawerTutorialShowsOnceAndAgainAfterItIsEnabledInSettings() throws Exception {
        MainActivity main = startMain();
        ShowcaseView showcase = openDrawer(main);
        assertNotNull(showcase);
        assertTrue(showcase.isShowing());
        // One step a tile with a tutorial (six of the eight): "next" five times, then "got it" hides it.
        Button button = find(showcase, Button.class);
        // Five clicks pass the first five of six steps, leaving the last step, whose label is
        // got_it.
        for (int i = 0; i < 5; i++) {
            assertEquals(main.getString(R.string.next), button.getText().toString());
            button.performClick();
            // Lets each step's label change apply before the next check.
            idle(100);
        }
        assertEquals(main.getString(R.string.got_it), button.getText().toString());
        button.performClick();
        // A longer idle lets the tutorial finish hiding before isShowing is read.
        idle(500);
        assertFalse(showcase.isShowing());

        // Seen: the drawer opens without it from now on.
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        // openDrawer returns null when no visible ShowcaseView is a child of the content view.
        assertNull(openDrawer(startMain()));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        // Tapping the tutorials row re-enables tutorials and shows the tutorials_enabled text,
        // which is read from the window's visible views.
        settings.binding.tutorialsButton.performClick();
        idle(100);
        assertTrue(texts(settings.getWindow().getDecorView()).contains(settings.getString(R.string.tutorials_enabled)));
        // A new main screen now shows the drawer tutorial again.
        ShowcaseView again = openDrawer(startMain());
        assertNotNull(again);
        assertTrue(again.isShowing());
    }

    @Test
    public void settingsRowsOpenAboutRateAndComingSoonAndTheNoticesAskBeforeGoingOn() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();

        settings.binding.aboutUsButton.performClick();
        // The about dialog shows the version string formatted with "1.0"; dialogTexts reads the
        // newest dialog after a short idle.
        assertTrue(dialogTexts().contains(settings.getString(R.string.version, "1.0")));

        // Each click opens a new dialog, and dialogTexts always reads the latest one, so each
        // check sees only the dialog just opened.
        settings.binding.servicesUrlItem.performClick();
        assertTrue(dialogTexts().contains(settings.getString(R.string.comming_soon_title)));

        settings.binding.rateAppButton.performClick();
        assertTrue(dialogTexts().contains(settings.getString(R.string.rate)));

        // The rate prompt is due (a win was closed): the main screen asks; rating opens the store page and
        // is remembered, so it asks no more.
        prefs(null).edit().putBoolean("SHOW_RATE_PREF", true).commit();
        MainActivity main = startMain();
        // The rate prompt is the newest dialog right after the main screen starts.
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        // The positive button starts a view intent for the store page; the shadow records it
        // instead of launching it.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.dradeno.lottery7", store.getDataString());
        assertTrue(prefs(null).getBoolean("ALREADY_RATE_PREF", false));
        main = startMain();
        // Had the new main screen shown any dialog, the latest dialog would differ from the old
        // prompt, so sameness proves no new prompt appeared.
        assertEquals("rated: no prompt", rate, ShadowDialog.getLatestDialog());

        // The bets' tile first shows the simulation notice: OK only once its box is ticked, and no way around it.
        List<Tile> tiles = MenuManager.getInstance().getMenuItems();
        // Finds the CALC tile by its adapter position and clicks its item view; that position must
        // be laid out in the recycler for its holder to exist.
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getMenuItem() == Tile.MenuItem2.CALC) {
                main.binding.recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle(100);
        AlertDialog simulation = (AlertDialog) ShadowDialog.getLatestDialog();
        // Not cancelable, so neither the back key nor an outside tap can dismiss it.
        assertFalse(shadowOf(simulation).isCancelable());
        assertFalse(simulation.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // The first CompoundButton in the dialog's view tree is the notice's box; checking it
        // enables OK.
        find(simulation.getWindow().getDecorView(), CompoundButton.class).setChecked(true);
        assertTrue(simulation.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());

        // Leaving the zone picker without a zone shows the common dialog.
        Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES").edit().clear().commit();
        ZoneOrGamesPickerActivity picker = Robolectric.buildActivity(ZoneOrGamesPickerActivity.class).setup().get();
        // Back without a zone must show the dialog and keep the picker open, which isFinishing
        // confirms.
        picker.onBackPressed();
        assertTrue(dialogTexts().contains(picker.getString(R.string.you_should_pick_a_zone)));
        assertFalse(picker.isFinishing());
    }

    @Test
    public void resultsOpenThePrizesOfTheLastDrawAndShareAWinToTheChosenApp() throws Exception {
        // Prizes: a tap on Powerball's draw shows the prize table the server sent for that draw.
        MainActivity main = startMain(Game.GameType.POWERBALL);
        // page waits until the POWERBALL results fragment exists and has a view.
        final BaseResultsFragment powerball = page(main, Game.GameType.POWERBALL);
        // Waits for the draw's date on the page and for loadGameData to return data, so the tap
        // acts on a loaded draw.
        waitFor(() -> texts(powerball.getView()).contains("10/12/2026") && ((BaseGame) powerball.getConfig()).loadGameData() != null);
        powerball.getView().findViewById(R.id.resultsFrameView).performClick();
        List<String> prizes = dialogTexts();
        assertTrue(prizes.contains(main.getString(R.string.premiaciones)));
        // Row labels are built from the same format strings the app uses, with the hit count as
        // the argument.
        assertTrue(prizes.contains(String.format(main.getString(R.string.x_aciertos_with_pb), 5)));
        // texts keeps view-tree order, so the text right after the 3-hits label is that row's
        // prize, here 11000.
        assertEquals("11000", prizes.get(prizes.indexOf(String.format(main.getString(R.string.x_aciertos), 3)) + 1));

        // Share: a winning Pick 3 ticket shows the win, whose picture goes to the app picked in the sheet.
        final Date dec10 = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-12-10");
        startMain(Game.GameType.PICK3);
        // Waits until the game holds two records on that date, the draws the ticket is checked
        // against.
        waitFor(() -> ZoneAndGameManager.getInstance().getCurrentGameInfo().findRecordsOnDate(dec10).size() == 2);
        // A STRAIGHT, EVENING ticket on that date is saved through the current game's handler, so
        // the next main screen finds it and shows the win.
        LotteryTicket ticket = new LotteryTicket(428);
        ticket.setDrawDate(dec10);
        ticket.setPicks(new ArrayList<>(Collections.singletonList(BetCombinations.GameType.STRAIGHT)));
        ticket.setTime(DrawTime.EVENING);
        ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(ticket);
        main = startMain();
        // The win is shown in rocketView; the wait holds until it is visible and shows the share
        // text.
        final View rocket = ((BaseMainBinding) main.binding).rocketView;
        waitFor(() -> rocket.getVisibility() == View.VISIBLE && texts(rocket).contains(rocket.getContext().getString(R.string.compartir)));
        // Only installed apps can be started: Twitter is, Facebook is not.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
        IntentFilter sharesImages = new IntentFilter(Intent.ACTION_SEND);
        sharesImages.addDataType("image/*");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(twitter);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(twitter, sharesImages);

        shareTo(main, rocket, R.id.share_with_facebook_button);
        // No activity is started for the unregistered app; the screen shows that app's
        // not-installed string instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue("Facebook is not installed", texts(main.getWindow().getDecorView()).contains(main.getString(R.string.you_havent_facebook)));
        shareTo(main, rocket, R.id.share_with_twitter_button);
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.twitter.android", shared.getComponent().getPackageName());
        // EXTRA_STREAM carries a Uri to the shared picture, and its path must name a non-empty
        // file.
        assertTrue(new File(((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);

        // A Mega-Sena top prize above what an int holds in cents shows in full.
        server.stop();
        server = TestServer.start("{\"games\": [{\"code\": \"megasena\", \"zone\": \"br\","
                + " \"draws\": [{\"date\": \"2026-12-09\", \"game\": 2804, \"numbers\": [6, 18, 31, 43, 45, 54]}],"
                + " \"extra\": [{\"formated_date\": \"2026-12-09\", \"game\": 2804, \"sn1v\": 8000000000, \"sn1w\": 1}]}]}");
        // Switches to zone "br" and its MEGASENA game before the main screen starts, since
        // startMain(type) only picks games in "flo".
        Zone brazil = ZoneAndGameManager.getZones().get("br");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(brazil, brazil.findGame(Game.GameType.MEGASENA));
        main = startMain();
        final BaseResultsFragment megasena = page(main, Game.GameType.MEGASENA);
        waitFor(() -> texts(megasena.getView()).contains("09/12/2026") && ((BaseGame) megasena.getConfig()).loadGameData() != null);
        megasena.getView().findViewById(R.id.resultsFrameView).performClick();
        prizes = dialogTexts();
        // The top prize sits two texts after the 6-hits label.
        String topPrize = prizes.get(prizes.indexOf(String.format(main.getString(R.string.x_aciertos), 6)) + 2);
        // sn1v is 8,000,000,000, which is above Integer.MAX_VALUE of 2,147,483,647; the assert
        // expects it shown as 80,000,000, that is, divided by 100 with grouped digits.
        assertTrue(topPrize, topPrize.contains("80,000,000"));
    }

    @Test
    public void analyticsEventsReachTheAnalyticsStandIn() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        settings.binding.aboutUsButton.performClick();
        // The about click logs a screenView event naming the about dialog; lastEvent reads the
        // newest logged event.
        AnswersEvent screen = lastEvent();
        assertEquals("screenView", screen.getType());
        assertEquals("About Us Dialog", screen.getAttributes().get("screen"));

        // The annual subscription from the results' button: the checkout is logged, no purchase while unpaid.
        MainActivity main = startMain();
        // Gives the main screen's start-up work time to finish before the button is tapped.
        idle(500);
        // The fab starts the annual subscription checkout, which is logged as an itemPurchase
        // event with BRL as the currency.
        main.binding.fab.performClick();
        idle(300);
        assertEquals("itemPurchase", lastEvent().getType());
        assertEquals("BRL", lastEvent().getAttributes().get("currency").toString());
        // Every logged event is checked, not just the last, so no subscription event was logged at
        // any point in the run.
        for (AnswersEvent event : b_2.c().getLoggedEvents()) {
            assertFalse("no subscription while unpaid", event.getType().equals("subscription"));
        }
    }

    // --- helpers

    static MainActivity startMain() throws Exception {
        // setup runs create, start and resume, and visible attaches the window so views report
        // isShown; the idle then lets posted work run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(300);
        return main;
    }

    /**
     * Changes only the game, always within "flo", then starts the main screen with it.
     */
    static MainActivity startMain(Game.GameType type) throws Exception {
        Zone florida = ZoneAndGameManager.getZones().get("flo");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(florida, florida.findGame(type));
        return startMain();
    }

    /** The results page of the game in the main screen's results holder. */
    static BaseResultsFragment page(MainActivity main, Game.GameType type) throws Exception {
        // One-element array, because the lambda can only write through an effectively final local.
        final BaseResultsFragment[] page = new BaseResultsFragment[1];
        waitFor(() -> {
            // Results pages are child fragments of the top-level fragments; every one is checked,
            // and the last match wins.
            for (Fragment holder : main.getSupportFragmentManager().getFragments()) {
                for (Fragment child : holder.getChildFragmentManager().getFragments()) {
                    if (child instanceof BaseResultsFragment && ((BaseResultsFragment) child).getConfig().getGameType() == type) {
                        page[0] = (BaseResultsFragment) child;
                    }
                }
            }
            // A page without a view is not ready yet, so the wait goes on until its view exists.
            return page[0] != null && page[0].getView() != null;
        });
        return page[0];
    }

    /** Taps the win's share button and, in the sheet that opens, the given app. */
    static void shareTo(MainActivity main, View rocket, int appButton) throws Exception {
        // Clicks every TextView under the win view whose text equals the compartir string.
        for (View view : views(rocket)) {
            if (view instanceof TextView && main.getString(R.string.compartir).contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        idle(300);
        // The share sheet is the newest dialog, and the app's button is found in it by id.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(appButton).performClick();
        idle(300);
    }

    /** Opens the drawer as its toggle does and returns the tutorial that shows over it, if any. */
    static ShowcaseView openDrawer(MainActivity main) throws Exception {
        // The false argument opens the drawer without animation so it is open at once; the idle
        // gives the tutorial time to be added.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle(300);
        ShowcaseView found = null;
        // Only direct children of the content view are searched; the last visible ShowcaseView
        // wins, and the result is null if there is none.
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ShowcaseView && content.getChildAt(i).getVisibility() == View.VISIBLE) {
                found = (ShowcaseView) content.getChildAt(i);
            }
        }
        return found;
    }

    static View banner(MainActivity main) {
        // Returns the first AdView in the current fragment's view tree, in depth-first order.
        return find(main.getCurrentFragment().getView(), AdView.class);
    }

    /** Runs MainActivity's pro check and returns the answer it hands to its caller. */
    static boolean checkPro(MainActivity main) throws Exception {
        // Holds the callback's answer; it stays null until onResult runs, and waitFor polls on
        // that.
        final Boolean[] answer = new Boolean[1];
        main.checkProAccess(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                answer[0] = result;
            }
        });
        waitFor(() -> answer[0] != null);
        // After the answer arrives, further posted work, such as starting the pro screen, gets
        // time to run.
        idle(300);
        return answer[0];
    }

    static AnswersEvent lastEvent() {
        // The newest event is the list's last entry; an empty list throws
        // IndexOutOfBoundsException.
        List<AnswersEvent> events = b_2.c().getLoggedEvents();
        return events.get(events.size() - 1);
    }

    static UserProfile user() {
        return AuthSessionManager.getInstance().getCurrentUser();
    }

    static SharedPreferences prefs(String name) {
        // null selects the app's default preferences; any other name selects the named
        // preferences.
        return name == null ? Lottery7App.getInstance().getPreferences() : Lottery7App.getInstance().getPreferences(name);
    }

    static List<String> dialogTexts() throws Exception {
        // Lets a dialog opened by the preceding click appear; the newest dialog must be showing or
        // the assert fails.
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return texts(dialog.getWindow().getDecorView());
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (View shown : views(view)) {
            // Only texts actually shown count, so hidden rows do not shift the indexes the prize
            // checks rely on.
            if (shown instanceof TextView && shown.isShown()) {
                texts.add(((TextView) shown).getText().toString());
            }
        }
        return texts;
    }

    static List<View> views(View view) {
        List<View> views = new ArrayList<>();
        // Pre-order: the view itself first, then each child's subtree in child order; a view that
        // is not a group yields a list of one.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    static <V extends View> V find(View view, Class<V> type) {
        // Depth-first, starting with the view itself and then its children in order; the first
        // match is returned, or null if there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper (and its delayed posts) for the given time. */
    static void idle(long millis) throws Exception {
        // Runs at least once, so idle(0) is one pass. Each pass advances the main looper's clock
        // by 100 ms and sleeps 20 ms of real time, until millis of real time have passed. For
        // idle(300), at most 15 passes run, so the looper's clock moves at most 1500 ms.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is real time, 20000 ms from now. Between checks, idle(0) runs one pass and
        // moves the looper 100 ms, so delayed posts come due while waiting.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(0);
        }
    }
}
