/*
 * Tests the cows-and-bulls game through its screens under Robolectric. A round starts with the
 * fab, guesses are typed one digit at a time and noted, and the scored rows are read back by
 * laying out the recycler and collecting its texts. The end of a round is read from the pop-up
 * fragment's binding. Screens the game starts are found in the application's queue of started
 * intents and then built from those intents. getSecretNumber is read only after the fab starts a
 * round, because every guess the helpers make is derived from it.
 */
package com.dradeno.lottery7.arcade;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.arcade.vaca_toro.CowBullGameActivity;
import com.dradeno.lottery7.arcade.vaca_toro.CowBullResults;
import com.dradeno.lottery7.bet.MenuManager;
import com.dradeno.lottery7.binding.BaseWinPopUpBinding;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.Tile;
import com.dradeno.lottery7.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test builds its own activities; started() drains the application's queue of started
 * intents, so screens started one after another are found in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class CowBullJobsTest {

    /**
     * The application of each test's Robolectric environment; its shadow keeps the intents that
     * screens start, which started() reads, and game() builds its intent against it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the game from the drawer's cows-and-bulls tile of the main screen. */
    private CowBullGameActivity openGame() {
        // The current zone and game are set before the main screen is built; if the zones map had
        // no "flo" entry, zone would be null and findGame would throw.
        Zone zone = ZoneAndGameManager.getZones().get("flo");
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.findGame(Game.GameType.PICK3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Tile> tiles = MenuManager.getInstance().getMenuItems();
        // Every tile whose menu item is VACA_TORO gets the click, with no view and its own
        // position; if none matches, nothing starts and started() fails the test.
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getMenuItem() == Tile.MenuItem2.VACA_TORO) {
                main.onItemClick(null, tiles.get(i), i);
            }
        }
        // Robolectric only records the start request, so the game is built here from the recorded
        // intent.
        return Robolectric.buildActivity(CowBullGameActivity.class, started(CowBullGameActivity.class)).setup().get();
    }

    private CowBullGameActivity game() {
        // Builds the game screen straight from an explicit intent, skipping the main screen and
        // the zone selection that openGame makes.
        return Robolectric.buildActivity(CowBullGameActivity.class, new Intent(app, CowBullGameActivity.class)).setup().get();
    }

    private Intent started(Class<? extends Activity> type) {
        Intent intent;
        // Takes intents off the queue until one names the wanted class; those for other classes
        // are dropped for good, and an empty queue ends in an AssertionError.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static void guess(CowBullGameActivity game, String digits) {
        // The input is cleared and each digit appended on its own, so the input's refusal of a
        // repeated digit applies as in typing; the looper then runs what the note button posted.
        game.binding.inputNumber.setText("");
        for (char c : digits.toCharArray()) {
            game.binding.inputNumber.getText().append(c);
        }
        game.binding.anotarButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String otherDigit(String secret) {
        // Tries '0' upward and returns the first digit missing from the secret; a four-digit
        // secret leaves at least six free, so the loop ends, e.g. secret 0123 gives 4.
        for (char c = '0'; ; c++) {
            if (secret.indexOf(c) < 0) return String.valueOf(c);
        }
    }

    /** The texts of each row the list shows, laid out at a phone size. */
    private static List<List<String>> rows(Activity activity, RecyclerView list) {
        View root = activity.getWindow().getDecorView();
        // The tall exact size lets every row the tests make be laid out, since getChildCount
        // counts only the rows that are laid out as children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            // collect walks depth-first, so each row's texts keep view order and the tests can
            // index them by position.
            collect(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static BaseWinPopUpBinding popUp(CowBullGameActivity game) {
        // The looper runs first so the fragment shown after the final guess is committed before it
        // is looked up by its tag.
        ShadowLooper.idleMainLooper();
        Fragment f = game.getSupportFragmentManager().findFragmentByTag("FullScreenFragment");
        assertNotNull("the end-of-round pop-up shows", f);
        return DataBindingUtil.getBinding(f.getView());
    }

    /** Wins a round in the given number of attempts and leaves the pop-up open. */
    private static BaseWinPopUpBinding win(CowBullGameActivity game, int attempts) {
        // The fab starts the round, and only then is the secret read.
        game.binding.fab.performClick();
        String secret = game.getSecretNumber();
        // Each wrong guess moves every digit one place left, e.g. 1234 becomes 2341, which differs
        // from the secret while its digits differ; attempts 3 gives two wrong guesses and then the
        // secret, and attempts 1 skips the loop.
        for (int i = 1; i < attempts; i++) {
            guess(game, secret.substring(1) + secret.charAt(0));
        }
        guess(game, secret);
        return popUp(game);
    }

    @Test
    public void aGuessIsScoredInBullsAndCowsUntilTheRoundEnds() {
        CowBullGameActivity game = game();
        // The fab shows the game layout and makes the secret, which must be four digits long.
        game.binding.fab.performClick();
        assertEquals(View.VISIBLE, game.binding.layoutGame.getVisibility());
        String secret = game.getSecretNumber();
        assertEquals(4, secret.length());

        // Two digits in place, one in the wrong place and one not in the secret.
        String attempt = "" + secret.charAt(0) + secret.charAt(1) + otherDigit(secret) + secret.charAt(2);
        // E.g. secret 5821 with free digit 0 gives 5802: 5 and 8 in place make 2 bulls, 2 out of
        // place makes 1 cow, and 0 scores nothing.
        guess(game, attempt);
        List<List<String>> rows = rows(game, game.binding.recycler);
        // Each row's texts are the attempt, then the bulls text, then the cows text.
        assertEquals(1, rows.size());
        assertEquals(attempt, rows.get(0).get(0));
        assertEquals(app.getString(R.string.cow_bull_bulls, 2), rows.get(0).get(1));
        assertEquals(app.getString(R.string.cow_bull_cows, 1), rows.get(0).get(2));

        // The input refuses a digit already typed, and a guess shorter than four is not scored.
        game.binding.inputNumber.setText("");
        // The second 7 is refused, and the one-digit guess tapped after it leaves the list with
        // only its first row.
        game.binding.inputNumber.getText().append('7');
        game.binding.inputNumber.getText().append('7');
        assertEquals("7", game.binding.inputNumber.getText().toString());
        game.binding.anotarButton.performClick();
        assertEquals(1, rows(game, game.binding.recycler).size());

        // The tenth attempt without the secret ends the round lost.
        for (int i = 2; i <= 10; i++) {
            // Nine more wrong guesses make ten in all; the round ends lost, its pop-up shows the
            // losing layout and the input box goes away.
            guess(game, attempt);
        }
        assertEquals(View.VISIBLE, popUp(game).layoutNo.getVisibility());
        assertEquals(View.GONE, game.binding.inputNumberBox.getVisibility());
    }

    @Test
    public void wonRoundsAreRecordedAndListedBestFirst() {
        // Three attempts: two rotations of the secret and then the secret itself, which the pop-up
        // shows as its amount.
        CowBullGameActivity game = openGame();
        BaseWinPopUpBinding pop = win(game, 3);
        assertEquals(View.VISIBLE, pop.layoutWin.getVisibility());
        assertEquals(game.getSecretNumber(), pop.amountText.getText().toString());

        // Play again: the board is cleared for the next round, which is won sooner.
        pop.leftButton.performClick();
        // After the looper runs, the pop-up fragment is gone and the fab is back for the next
        // round.
        ShadowLooper.idleMainLooper();
        assertNull(game.getSupportFragmentManager().findFragmentByTag("FullScreenFragment"));
        assertEquals(View.VISIBLE, game.binding.fab.getVisibility());
        // The second round is won at the first attempt, and the pop-up's right button starts the
        // results screen.
        win(game, 1).rightButton.performClick();

        // The results screen reads the records kept in the preferences.
        CowBullResults results = Robolectric.buildActivity(CowBullResults.class, started(CowBullResults.class)).setup().get();
        // The one-attempt round comes first with the anonymous name and the three-attempt round
        // second at position 2, so fewer attempts rank higher.
        List<List<String>> rows = rows(results, results.binding.recyclerResults);
        assertEquals(2, rows.size());
        // Each row: position, name, (date), attempts, (price), time.
        assertEquals(app.getString(R.string.anonimo), rows.get(0).get(1));
        assertEquals("1", rows.get(0).get(3));
        assertEquals("2", rows.get(1).get(0));
        assertEquals("3", rows.get(1).get(3));
    }

    @Test
    public void menuOpensResultsOrHelp() {
        CowBullGameActivity game = game();
        // The results item starts the results screen, which started() fails on if it was not
        // started, and no dialog has shown yet in this test.
        shadowOf(game).clickMenuItem(R.id.cow_result);
        started(CowBullResults.class);
        assertNull("opening the results shows no help", ShadowDialog.getLatestDialog());

        shadowOf(game).clickMenuItem(R.id.action_help);
        // The help item shows a dialog, which is now the latest one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
