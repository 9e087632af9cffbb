/*
 * Drives MainActivity, SettingsActivity and ZoneOrGamesPickerActivity under Robolectric as a
 * signed-in user, and checks what each tap starts, shows or stores. Each test first seeds state
 * through the StartTestBase helpers and the ZoneAndGameManager singleton. It then builds an
 * activity, taps views and drains the main looper so posted work runs before the assertions.
 * Results are read from the intents a shadow activity records as started, from the latest dialog,
 * and from the singletons' state. Where a manager must read its saved state again, the test resets
 * that singleton's field and calls getInstance() afresh.
 */
package com.dradeno.lottery7.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.arcade.vaca_toro.CowBullGameActivity;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.MenuManager;
import com.dradeno.lottery7.bet.SettingsManager;
import com.dradeno.lottery7.bet.TutorialShowcase;
import com.dradeno.lottery7.binding.UserCardBinding;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.Tile;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;
import com.dradeno.lottery7.ui.activities.ApuestasActivity;
import com.dradeno.lottery7.ui.activities.LoginActivity;
import com.dradeno.lottery7.ui.activities.MainActivity;
import com.dradeno.lottery7.ui.activities.SettingsActivity;
import com.dradeno.lottery7.ui.activities.TendreSuerteActivity;
import com.dradeno.lottery7.ui.activities.ZoneOrGamesPickerActivity;
import com.dradeno.lottery7.ui.fragments.ResultsHolderFragment;
import com.dradeno.lottery7.ui.fragments.ZonePickerFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dradeno.lottery7.Background.reset;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as a signed-in user meets it: the drawer's tiles and the game tabs, the settings
 * rows, and the zone picker of a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest extends StartTestBase {

    /**
     * The non-admin and admin menus are both checked here: the second MainActivity is built after
     * MenuManager is reset, so its tile list follows the second signed-in e-mail.
     */
    @Test
    public void mainScreenDrawerTilesOpenTheirScreensAndTheTabsAreTheZonesGames() throws Exception {
        signedIn("demo.user@mail.example");
        // A current zone and game are set before MainActivity is built. Without a saved selection
        // the main screen starts the zone picker instead, as the first-run test below shows.
        Zone florida = ZoneAndGameManager.getZones().get("flo");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(florida, florida.getGames().get(0));
        // setup() runs the create-to-resume lifecycle and visible() attaches the window, so the
        // drawer's recycler is laid out and its adapter can be counted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Eight tiles for a user whose e-mail does not earn the admin tile.
        assertEquals(8, main.binding.recycler.getAdapter().getItemCount());

        // An admin gets the ninth tile; each tile opens its screen.
        reset(MenuManager.class, "instance");
        signedIn("admin.one@mail.example");
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The condition is already true, so waitFor skips its polling loop and only runs its one
        // final idle() of the main looper.
        waitFor(() -> true, 1200);
        List<Tile> tiles = MenuManager.getInstance().getMenuItems();
        // The count is taken from MenuManager rather than a fixed nine, so the loop below indexes
        // the tiles and the recycler positions in the same order.
        assertEquals(tiles.size(), main.binding.recycler.getAdapter().getItemCount());
        assertEquals(Tile.MenuItem2.ADMIN_ANNOTATE_ALL, tiles.get(tiles.size() - 1).getMenuItem());
        // The game is read before the loop because the admin tile is expected to open that game's
        // ticket activity.
        Game game = main.getCurrentGame();
        // A tile missing from this map is either SHARE, checked as a chooser, or a section that
        // stays inside MainActivity and changes its pager.
        Map<Tile.MenuItem2, String> opens = new HashMap<>();
        opens.put(Tile.MenuItem2.VACA_TORO, CowBullGameActivity.class.getName());
        opens.put(Tile.MenuItem2.CALC, ApuestasActivity.class.getName());
        opens.put(Tile.MenuItem2.SUERTE, TendreSuerteActivity.class.getName());
        opens.put(Tile.MenuItem2.CONFIG, SettingsActivity.class.getName());
        opens.put(Tile.MenuItem2.ADMIN_ANNOTATE_ALL, game.getTicketActivityClass().getName());
        for (int i = 0; i < tiles.size(); i++) {
            Tile.MenuItem2 item = tiles.get(i).getMenuItem();
            // findViewHolderForAdapterPosition returns null for a position with no laid-out
            // holder, so every tile must be laid out in the visible recycler for this click to
            // work.
            main.binding.recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The click's work is posted; idling runs it, so the started intent or the pager
            // change is there to read.
            shadowOf(Looper.getMainLooper()).idle();
            if (item == Tile.MenuItem2.CALC) {
                // The bets are a simulation: the dialog's box is ticked before OK opens them.
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                // find takes the first CompoundButton in the dialog's view tree, searched
                // depth-first.
                find(dialog.getWindow().getDecorView(), CompoundButton.class).setChecked(true);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getNextStartedActivity removes the intent it returns, so each pass reads only what
            // its own tap started, and gets null when the tap started nothing.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (opens.containsKey(item)) {
                assertNotNull(item.name(), next);
                assertEquals(item.name(), opens.get(item), next.getComponent().getClassName());
            } else if (item == Tile.MenuItem2.SHARE) {
                assertEquals(Intent.ACTION_CHOOSER, next.getAction());
            } else {
                // The sections fill the pager: statistics and cabala with three pages each, home the results.
                assertNull(item.name(), next);
                // Worked case: a STATS tap leaves three pages in the pager, and a HOME tap leaves
                // one.
                assertEquals(item.name(), item == Tile.MenuItem2.HOME ? 1 : 3, main.binding.viewPager.getAdapter().getCount());
            }
        }

        // Home: the tabs are the zone's games; the chosen tab is the current game and paints the header.
        TabLayout tabs = ((ResultsHolderFragment) main.getCurrentFragment()).getTabLayout();
        // Selecting tab index 2 below needs the zone to have at least three games.
        assertEquals(florida.getGames().size(), tabs.getTabCount());
        assertEquals(florida.getGames().get(2).getName(), tabs.getTabAt(2).getText().toString());
        // Selecting the tab posts work; after idling, the shared ZoneAndGameManager holds that
        // tab's game, and the header colour follows it.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(florida.getGames().get(2), ZoneAndGameManager.getInstance().getCurrentGame());
        // The cast assumes the app bar's background is a plain ColorDrawable; the expected colour
        // is resolved through the activity, so its resources apply.
        assertEquals(ContextCompat.getColor(main, florida.getGames().get(2).getBackgroundColorRes()),
                ((ColorDrawable) main.binding.appBar.getBackground()).getColor());
        // Whether the fragment reports itself refreshable decides the floating button: shown when
        // true, hidden when false.
        assertEquals(main.getCurrentFragment().isRefreshable(), main.binding.fab.isShown());
    }

    @Test
    public void theDrawerCardShowsTheUserAndZoneAndChangesTheZoneOrTheAccount() throws Exception {
        signedIn("demo.user@mail.example");
        Zone florida = ZoneAndGameManager.getZones().get("flo");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(florida, florida.getGames().get(0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Passing false opens the drawer without animation, so it is open as soon as the looper is
        // idled.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Demo is the first name that signedIn gives every saved user.
        assertTrue(shows(main, "Demo"));
        // findBinding walks up from the view to the root of its data-binding layout and returns
        // the card's binding, whose fields are then read directly.
        UserCardBinding card = DataBindingUtil.findBinding(main.findViewById(R.id.change_game_view));
        // The card's name field shows the zone, not the user.
        assertEquals(florida.getName(), card.nameText.getText().toString());

        // Change game opens the picker on the current zone; the zone picked there shows on the card.
        card.changeGameView.performClick();
        // The picker itself is not run here; its result is imitated below.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ZoneOrGamesPickerActivity.class.getName(), pick.getComponent().getClassName());
        Zone california = ZoneAndGameManager.getZones().get("ca");
        // The zone is switched directly on the shared manager, as the picker would do, before the
        // result is delivered.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(california, california.getGames().get(0));
        // receiveResult hands RESULT_OK for the picker's intent to MainActivity's result handling,
        // which is expected to refresh the card and close the drawer.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        // Twenty frames of 50 ms give the close animation one second of looper time, and
        // computeScroll advances the drawer's slide on each frame.
        for (int frame = 0; frame < 20; frame++) { // the drawer slides shut, one frame each 50 ms
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            main.binding.drawerLayout.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(california.getName(), card.nameText.getText().toString());
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Change account signs out and opens the login screen.
        card.changeAccountView.performClick();
        // Signing out clears AuthSessionManager's current user before the login screen is started.
        assertNull(AuthSessionManager.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everySettingsRowResponds() throws Exception {
        // The preference is written before SettingsActivity is built, so the screen starts with
        // the showcase recorded as shown.
        app().getPreferences("showcase_internal").edit().putBoolean("shown", true).commit();
        Game game = ZoneAndGameManager.getInstance().getCurrentGame();
        // The expected topic is the game slug when there is one. Otherwise it is the display name,
        // a hyphen and the zone's country code, so a game with no slug in zone ca gives "<display
        // name>-ca".
        String topic = game.getGameSlug() != null ? game.getGameSlug()
                : game.getDisplayName() + "-" + ZoneAndGameManager.getInstance().getCurrentZone().getCountryCode();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.configuracion), settings.binding.toolbar.getTitle().toString());

        // Language: the row shows the current one; a tap moves to the next and the texts follow.
        assertEquals("EN", SettingsManager.getInstance().getLocale());
        assertTrue(shows(settings, "English"));
        assertTrue(shows(settings, "Language"));
        // Each tap moves the locale one step and redraws the texts; idling lets the redraw run
        // before shows() looks.
        settings.binding.languageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ES", SettingsManager.getInstance().getLocale());
        assertTrue(shows(settings, "español"));
        assertTrue(shows(settings, "Idioma"));
        settings.binding.languageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(settings, "português"));
        // The cycle holds three languages: from Portuguese the next two taps pass English and land
        // on Spanish again, which the assertion below checks.
        settings.binding.languageButton.performClick();
        // Only the final state is checked, so the two taps share one idle.
        settings.binding.languageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ES", SettingsManager.getInstance().getLocale());

        // Notifications: the game's topic is left, then joined again.
        waitFor(() -> FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic), 20000);
        settings.binding.notificationsButton.performClick();
        waitFor(() -> !FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic), 20000);
        // find returns the first SwitchCompat inside the row, and its checked state mirrors the
        // subscription.
        assertFalse(find(settings.binding.notificationsButton, SwitchCompat.class).isChecked());
        settings.binding.notificationsButton.performClick();
        waitFor(() -> FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic), 20000);
        assertTrue(find(settings.binding.notificationsButton, SwitchCompat.class).isChecked());

        // Tutorials: enabled again, and the row says so.
        assertTrue(shows(settings, settings.getString(R.string.enable_tutorials)));
        // Before the tap the row offers to enable tutorials; after it, the TutorialShowcase
        // preferences are empty and the row text changes.
        settings.binding.tutorialsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TutorialShowcase.getInstance().isPreferencesEmpty());
        assertTrue(shows(settings, settings.getString(R.string.tutorials_enabled)));

        // Feedback: a mail to the feedback address, through the chooser.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        settings.binding.feedbackButton.performClick();
        // The feedback row starts a chooser, and the mail itself travels as the chooser's
        // EXTRA_INTENT.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Rate, about and the services row each open their dialog.
        for (View row : new View[]{settings.binding.rateAppButton, settings.binding.aboutUsButton, settings.binding.servicesUrlItem}) {
            // The dialog shown before the tap is kept, so assertNotSame proves the tap made a new
            // one rather than leaving an earlier one on screen.
            Dialog before = ShadowDialog.getLatestDialog();
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Dismissing it keeps the next row's check independent of this one.
            ShadowDialog.getLatestDialog().dismiss();
        }

        // The language changed: back tells the main screen to rebuild itself.
        settings.onBackPressed();
        // The language taps above are what make the result OK; the code is read from the finishing
        // activity's shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void aFirstRunPicksAZoneThatBecomesCurrentWithItsFirstGameAndStaysAfterARestart() throws Exception {
        // No zone is chosen: the base class resets ZoneAndGameManager before each test, and only a
        // user is saved here.
        signedIn("demo.user@mail.example");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // With no selection, building MainActivity starts the picker at once.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ZoneOrGamesPickerActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the very intent MainActivity sent, so it gets the same extras.
        ZoneOrGamesPickerActivity picker = Robolectric.buildActivity(ZoneOrGamesPickerActivity.class, pick).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No zone yet: back is refused.
        picker.onBackPressed();
        assertFalse(picker.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        // The zone list is the first fragment in the picker's fragment manager.
        ZonePickerFragment zones = (ZonePickerFragment) picker.getSupportFragmentManager().getFragments().get(0);
        RecyclerBinding<?> list = find(zones.getView(), RecyclerBinding.class);
        List<?> listed = list.getAdapter().getItems();
        Zone california = ZoneAndGameManager.getZones().get("ca");
        // Services started earlier are cleared, so the service check below sees only what the pick
        // starts.
        shadowOf(app()).clearStartedServices();
        // The row is found by the zone's index in the adapter's items; a zone missing from the
        // list gives index -1 and no view holder.
        list.findViewHolderForAdapterPosition(listed.indexOf(california)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(california, ZoneAndGameManager.getInstance().getCurrentZone());
        assertEquals(california.getGames().get(0), ZoneAndGameManager.getInstance().getCurrentGame());
        // The numbers of the new game are fetched again, and the main screen shows its games.
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null, 20000);
        assertEquals(UpdateNumbersBackgroundService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // The picker was built as a separate activity controller, so its result is delivered to
        // MainActivity by hand.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = ((ResultsHolderFragment) main.getCurrentFragment()).getTabLayout();
        assertEquals(california.getGames().size(), tabs.getTabCount());

        // A restart finds the same zone and game.
        reset(ZoneAndGameManager.class, "INSTANCE");
        assertTrue(ZoneAndGameManager.getInstance().hasSavedSelection());
        // The new instance holds new objects, so the zone and game are compared by country code
        // and game type rather than by identity.
        assertEquals("ca", ZoneAndGameManager.getInstance().getCurrentZone().getCountryCode());
        assertEquals(california.getGames().get(0).getGameType(), ZoneAndGameManager.getInstance().getCurrentGame().getGameType());
    }
}
