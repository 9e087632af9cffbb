/*
 * Exercises the data layer from end to end. serve() publishes a JSON feed of games built by
 * game(), digits() and balls(). select() picks the zone and game, and runUpdateService() syncs the
 * selected game from that feed. The stored data is then read back through NumberHistory or
 * DrawCache, with each asynchronous result taken by Capture.await(). Each call to serve() replaces
 * the whole feed, so a second call lets a test show the service new and changed draws. The server
 * is stopped and the API base URL cleared after every test.
 */
package com.dradeno.lottery7.data;

import com.common.util.DateUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.TestServer;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.bet.NumberHistory;
import com.dradeno.lottery7.bet.NumbersRepository;
import com.dradeno.lottery7.bet.SuggestionManager;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.cabala.SuggestionBall;
import com.dradeno.lottery7.cabala.TicketMatcher;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.cabala.WinningStats;
import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega6MultTicket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw.NumberSlot;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.network.ApiClient;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService.UpdateState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.LotteryServer;

import static com.dradeno.lottery7.data.DataTestSupport.Capture;
import static com.dradeno.lottery7.data.DataTestSupport.date;
import static com.dradeno.lottery7.data.DataTestSupport.day;
import static com.dradeno.lottery7.data.DataTestSupport.restartManager;
import static com.dradeno.lottery7.data.DataTestSupport.runUpdateService;
import static com.dradeno.lottery7.data.DataTestSupport.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The data layer's jobs as the app joins them: ZoneAndGameManager's selection, the update service
 * syncing draws from the server stand-in into SQLite, statistics, bets checked against draws and
 * suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    /**
     * The server serving the current feed. It is replaced by serve() and stopped in stopServer(),
     * and stays null in tests that never serve.
     */
    private LotteryServer server;

    @Before
    public void newProcess() throws Exception {
        restartManager();
    }

    @After
    public void stopServer() {
        // Clears the client's base URL, then stops the server if one was started.
        ApiClient.setBaseUrl(null);
        if (server != null) server.stop();
    }

    private void serve(String... games) throws Exception {
        // Stops the earlier server first, so each call leaves exactly one feed running.
        if (server != null) server.stop();
        server = TestServer.start("{\"games\": [" + String.join(",", games) + "]}");
    }

    private static String game(String code, String zone, String... draws) {
        // For example, game("pick4", "flo", d) gives {"code": "pick4", "zone": "flo", "draws":
        // [d]}. A null zone leaves the key out, as the Powerball feeds do.
        return "{\"code\": \"" + code + "\"" + (zone == null ? "" : ", \"zone\": \"" + zone + "\"")
                + ", \"draws\": [" + String.join(",", draws) + "]}";
    }

    private static String digits(String date, DrawTime time, int number) {
        // The time goes on the wire as the DrawTime ordinal, so the feed depends on the order of
        // that enum's constants.
        return "{\"date\": \"" + date + "\", \"time\": " + time.ordinal() + ", \"number\": " + number + "}";
    }

    private static String balls(String date, int mult, Integer ball, int... numbers) {
        StringBuilder list = new StringBuilder();
        // Joins the numbers with commas and no comma before the first one.
        for (int n : numbers) list.append(list.length() == 0 ? "" : ",").append(n);
        // For example, balls(d, 2, 10, 1, 2, 3) gives numbers [1,2,3], "mult": 2 and "ball": 10. A
        // null ball omits the "ball" key.
        return "{\"date\": \"" + date + "\", \"game\": 7, \"numbers\": [" + list + "], \"mult\": " + mult
                + (ball == null ? "" : ", \"ball\": " + ball) + "}";
    }

    /**
     * Returns the number of the first draw at the given time, or -1 when that day has none.
     */
    private static int numberAt(List<Draw> draws, DrawTime time) {
        for (Draw draw : draws) {
            if (draw.getTime() == time) return draw.getNumber();
        }
        return -1;
    }

    private static GraphicBall find(List<GraphicBall> stats, int number, DrawTime time) {
        for (GraphicBall ball : stats) {
            // A null time matches a ball at any time. Returning null when nothing matches lets
            // tests assert that a number is absent.
            if (ball.getNumber() == number && (time == null || ball.getTime() == time)) return ball;
        }
        return null;
    }

    private static List<Draw> drawsOn(NumberHistory history, String day) {
        // Blocks until the history delivers the draws stored on that date.
        Capture<List<Draw>> read = new Capture<>();
        history.loadRecordsOnDate(date(day), read);
        return read.await();
    }

    @Test
    public void digitDrawsSyncFullThenSinceTheNewestDateAndReadBackPerGame() throws Exception {
        // The feed also carries a Georgia Pick 3 draw and a Florida Pick 4 draw, neither of which
        // belongs in Florida Pick 3's table.
        serve(game("pick3", "flo", digits(day(3), DrawTime.MIDDAY, 123), digits(day(3), DrawTime.EVENING, 7),
                        digits(day(2), DrawTime.MIDDAY, 456), digits(day(2), DrawTime.EVENING, 789)),
                game("pick3", "geo", digits(day(2), DrawTime.EVENING, 555)),
                game("pick4", "flo", digits(day(2), DrawTime.EVENING, 4321)));
        ZoneAndGameManager manager = select("flo", Game.GameType.PICK3);
        NumberHistory history = (NumberHistory) manager.getCurrentDisplay();

        assertEquals(UpdateState.FINISH_OK, runUpdateService());
        List<Draw> second = drawsOn(history, day(2));
        // The first sync stores everything. Day 2 has both its midday and evening draws.
        assertEquals(2, second.size());
        assertEquals(456, numberAt(second, DrawTime.MIDDAY));
        assertEquals(789, numberAt(second, DrawTime.EVENING));

        // the server now holds a newer draw and a changed old one: only draws since the newest stored date come
        serve(game("pick3", "flo", digits(day(3), DrawTime.MIDDAY, 999), digits(day(2), DrawTime.MIDDAY, 456),
                digits(day(2), DrawTime.EVENING, 789), digits(day(1), DrawTime.MIDDAY, 321)));
        assertEquals(UpdateState.FINISH_OK, runUpdateService());
        // The newest stored date was day 2, so day 1's midday draw 321 arrives. Day 1 has no
        // evening draw, so the latest evening draw is still day 2's 789.
        assertEquals(321, history.getLatestRecordM().getNumber());
        assertEquals(789, history.getLatestRecordE().getNumber());
        // Day 3 is older than the newest stored date, so its changed midday value 999 is not
        // fetched and 123 stays.
        assertEquals(123, numberAt(drawsOn(history, day(3)), DrawTime.MIDDAY));

        // another game of the zone keeps its own table
        select("flo", Game.GameType.PICK4);
        // Pick 4's table has nothing on day 2, although the feed listed a Pick 4 draw then. Pick
        // 3's table still holds its two.
        assertTrue(drawsOn(manager.getCurrentGameInfo(), day(2)).isEmpty());
        assertEquals(2, drawsOn(history, day(2)).size());
    }

    @Test
    public void ballDrawsSyncFullThenSinceTheNewestDateAndReadBackPerGame() throws Exception {
        serve(game("floridalotto", "flo", balls(day(9), 2, null, 1, 2, 3, 4, 5, 6), balls(day(5), 3, null, 7, 8, 9, 10, 11, 12)));
        ZoneAndGameManager manager = select("flo", Game.GameType.FLORIDA_LOTTO);
        DrawCache<?> draws = (DrawCache<?>) manager.getCurrentDisplay();

        assertEquals(UpdateState.FINISH_OK, runUpdateService());
        Capture<Object> read = new Capture<>();
        ((DrawCache) draws).getDrawForDate(date(day(5)), read);
        Mega6MultTicket fifth = (Mega6MultTicket) read.await();
        // The last of 7 to 12 lands in the sixth slot, and the draw's multiplier is 3.
        assertEquals(12, fifth.getNumber6().getNumber());
        assertEquals(3, fifth.getMultiplier().getNumber());

        serve(game("floridalotto", "flo", balls(day(9), 2, null, 41, 42, 43, 44, 45, 46),
                balls(day(5), 3, null, 7, 8, 9, 10, 11, 12), balls(day(1), 5, null, 13, 14, 15, 16, 17, 18)));
        assertEquals(UpdateState.FINISH_OK, runUpdateService());
        List<?> all = draws.getDraws();
        // Only day 1 is new. The three draws come back newest first, so index 0 is day 1 with
        // multiplier 5.
        assertEquals(3, all.size());
        assertEquals(day(1), ((Mega6MultTicket) all.get(0)).getDateText());
        assertEquals(5, ((Mega6MultTicket) all.get(0)).getMultiplier().getNumber());
        // Index 2 is day 9, whose changed first number 41 was not fetched because it is older than
        // the newest stored date. It stays 1.
        assertEquals(1, ((Mega6MultTicket) all.get(2)).getNumber1().getNumber());

        // another ball game of the zone, drawn the same day, keeps its own table
        serve(game("powerball", null, balls(day(1), 2, 10, 1, 2, 3, 4, 5)));
        select("flo", Game.GameType.POWERBALL);
        assertEquals(UpdateState.FINISH_OK, runUpdateService());
        // The Florida Lotto cache still has 13 as day 1's first number, not the Powerball draw's
        // 1.
        assertEquals(13, ((Mega6MultTicket) draws.getDrawByDate(date(day(1)))).getNumber1().getNumber());
    }

    @Test
    public void aFailedSyncReportsNotOkAndStoresNothing() throws Exception {
        serve(game("pick3", "flo", digits(day(1), DrawTime.MIDDAY, 123)));
        NumberHistory history = select("flo", Game.GameType.PICK5).getCurrentGameInfo();
        // The feed has no Pick 5 entry, so the sync of the selected Pick 5 game ends not OK.
        assertEquals(UpdateState.FINISH_NOT_OK, runUpdateService());
        assertNull(history.findLatest());
    }

    @Test
    public void overdueAndFrequencyStatisticsOfADigitGame() throws Exception {
        serve(game("pick3", "flo", digits(day(10), DrawTime.EVENING, 123), digits(day(6), DrawTime.EVENING, 123),
                digits(day(5), DrawTime.MIDDAY, 123), digits(day(4), DrawTime.EVENING, 456)));
        NumberHistory history = select("flo", Game.GameType.PICK3).getCurrentGameInfo();
        assertEquals(UpdateState.FINISH_OK, runUpdateService());

        Capture<List<GraphicBall>> overdue = new Capture<>();
        history.loadStatsForConfig(overdue);
        List<GraphicBall> days = overdue.await();
        // Pick 3's 123 was last drawn in the evening on day 6 (day 10 is older) and at midday on
        // day 5. Each extra counts the days since then.
        assertEquals(DateUtils.daysSince(date(day(6))), find(days, 123, DrawTime.EVENING).getExtra());
        assertEquals(DateUtils.daysSince(date(day(5))), find(days, 123, DrawTime.MIDDAY).getExtra());

        Capture<List<GraphicBall>> lastTwo = new Capture<>();
        history.loadTwoDigitStats(lastTwo);
        // No evening draw ended in 99, which shows as -1.
        assertEquals(-1, find(lastTwo.await(), 99, DrawTime.EVENING).getExtra());

        Capture<List<GraphicBall>> frequency = new Capture<>();
        history.loadMonthDayAll(frequency);
        List<GraphicBall> counts = frequency.await();
        // 123 was drawn twice in the evening (days 10 and 6) and once at midday (day 5).
        assertEquals(2, find(counts, 123, DrawTime.EVENING).getExtra());
        assertEquals(1, find(counts, 123, DrawTime.MIDDAY).getExtra());

        // the date filter of the statistics screens counts only the draws of that day of the year
        history.setDateFilter(date(day(4)), false);
        Capture<List<GraphicBall>> filtered = new Capture<>();
        history.loadMonthDayAll(filtered);
        // With the filter on day 4, only that day's 456 is counted. 123 is then missing at every
        // time.
        assertEquals(1, find(filtered.await(), 456, DrawTime.EVENING).getExtra());
        assertNull(find(filtered.await(), 123, null));
    }

    @Test
    public void overdueAndFrequencyStatisticsOfABallGame() throws Exception {
        serve(game("floridalotto", "flo", balls(day(8), 2, null, 1, 2, 3, 4, 5, 6), balls(day(3), 2, null, 1, 7, 8, 9, 10, 11)));
        DrawCache<?> draws = (DrawCache<?>) select("flo", Game.GameType.FLORIDA_LOTTO).getCurrentDisplay();
        assertEquals(UpdateState.FINISH_OK, runUpdateService());

        Capture<List<GraphicBall>> overdue = new Capture<>();
        draws.getUniqueNumbers(overdue);
        List<GraphicBall> days = overdue.await();
        // Ball 1 was last drawn on day 3 and ball 2 only on day 8. Ball 12 was never drawn, so it
        // has no entry.
        assertEquals(DateUtils.daysSince(date(day(3))), find(days, 1, null).getExtra());
        assertEquals(DateUtils.daysSince(date(day(8))), find(days, 2, null).getExtra());
        assertNull(find(days, 12, null));

        Capture<List<GraphicBall>> frequency = new Capture<>();
        draws.getMonthFrequencies(frequency);
        List<GraphicBall> counts = frequency.await();
        // Ball 1 appears in both draws, so it counts 2. Ball 7 appears only on day 3.
        assertEquals(2, find(counts, 1, null).getExtra());
        assertEquals(1, find(counts, 7, null).getExtra());
    }

    @Test
    public void savedDigitTicketIsCheckedAgainstTheDraws() throws Exception {
        ZoneAndGameManager manager = select("flo", Game.GameType.PICK3);
        // tickets saved before the draw comes in, as from the ticket screen
        manager.getCurrentGameHandler().saveGameData(new LotteryTicket(123)
                .setPicks(new ArrayList<>(Arrays.asList(BetCombinations.GameType.STRAIGHT, BetCombinations.GameType.BOX)))
                .setDrawDate(date(day(2))).setTime(DrawTime.EVENING));
        manager.getCurrentGameHandler().saveGameData(new LotteryTicket(555)
                .setPicks(new ArrayList<>(Arrays.asList(BetCombinations.GameType.STRAIGHT)))
                .setDrawDate(date(day(2))).setTime(DrawTime.EVENING));
        serve(game("pick3", "flo", digits(day(2), DrawTime.MIDDAY, 556), digits(day(2), DrawTime.EVENING, 312)));
        assertEquals(UpdateState.FINISH_OK, runUpdateService());

        // the results screen asks for the winners of the evening draw
        Capture<List<TicketResult>> winners = new Capture<>();
        // The evening draw 312 is an ordering of 123, so only the box bet of ticket 123 wins. 555
        // matches nothing.
        manager.getCurrentGameInfo().getLatestRecordE().requestMatches(winners);
        List<TicketResult> results = winners.await();
        assertEquals(1, results.size());
        assertEquals(BetCombinations.GameType.BOX, results.get(0).getType());
        assertEquals(123, results.get(0).getTicket().getNumber());

        // the ticket list shows the winner, and the ticket finds its own win
        Capture<List<LotteryTicket>> tickets = new Capture<>();
        ((NumbersRepository<LotteryTicket>) manager.getCurrentGameHandler()).loadAll(tickets);
        LotteryTicket winner = null;
        for (LotteryTicket ticket : tickets.await()) {
            // Only ticket 123 may be flagged as a winner.
            assertEquals(ticket.getNumber() == 123, ticket.isWinner());
            if (ticket.getNumber() == 123) winner = ticket;
        }
        Capture<List<TicketResult>> own = new Capture<>();
        // Winner is set only if ticket 123 was among those loaded.
        winner.requestUpdate(own);
        assertEquals(1, own.await().size());
    }

    @Test
    public void savedBallGameBetIsCheckedAgainstTheDraws() throws Exception {
        ZoneAndGameManager manager = select("flo", Game.GameType.POWERBALL);
        BetCache bets = (BetCache) manager.getCurrentGameHandler();
        // Against day 2's draw 1, 2, 30, 40, 50 with ball 10, the bets match 1, 2 and the ball;
        // then 30, 40, 50; then 1 and 40.
        bets.saveGameData(new Bet<>(new PowerballTicket(1, 2, 33, 34, 35, 0, 10).selectDraw(day(2))));   // 2 + ball
        bets.saveGameData(new Bet<>(new PowerballTicket(30, 40, 50, 51, 52, 0, 11).selectDraw(day(2)))); // 3
        bets.saveGameData(new Bet<>(new PowerballTicket(1, 40, 60, 61, 62, 0, 12).selectDraw(day(2))));  // 2
        serve(game("powerball", null, balls(day(6), 3, 10, 1, 2, 30, 40, 50), balls(day(2), 2, 10, 1, 2, 30, 40, 50)));
        assertEquals(UpdateState.FINISH_OK, runUpdateService());

        // the results screen matches the saved bets against the draw it shows
        DrawCache<?> draws = (DrawCache<?>) manager.getCurrentDisplay();
        Capture<List<TicketMatcher>> matches = new Capture<>();
        // The latest draw is day 2's; day 6 is older.
        bets.getMatchesForDraw(draws.getLatestDraw(), matches);
        List<TicketMatcher> matched = matches.await();
        assertEquals(3, matched.size());
        int winning = 0;
        for (TicketMatcher match : matched) {
            // The one bet whose matched slots include the ball must report exactly the two first
            // numbers and the ball, in that order.
            if (match.getMatchedSlots().contains(NumberSlot.BALL)) {
                assertEquals(Arrays.asList(NumberSlot.NUM1, NumberSlot.NUM2, NumberSlot.BALL), match.getMatchedSlots());
            }
            if (match.isWinning()) winning++;
        }
        // Two of the three matched bets are expected to count as winning.
        assertEquals(2, winning);

        // the bet's history: how many past draws it would have won
        Capture<List<Bet>> saved = new Capture<>();
        bets.loadAll(saved);
        Bet withBall = null;
        for (Bet bet : saved.await()) {
            // Keeps the last loaded bet for which isOpenOn(10) holds.
            if (bet.isOpenOn(10)) withBall = bet;
        }
        Capture<List<WinningStats>> stats = new Capture<>();
        bets.getWinningStats(withBall, stats);
        List<WinningStats> wins = stats.await();
        assertEquals(1, wins.size());
        // The history of that bet is expected as one entry, with 2 winners out of a total of 3.
        assertEquals(2, wins.get(0).getWinners());
        assertEquals(3, wins.get(0).getTotal());
    }

    @Test
    public void suggestionsAreParsedForDigitAndBallGamesAndProNeedsAPurchase() throws Exception {
        serve(game("pick3", "flo", digits(day(3), DrawTime.MIDDAY, 123), digits(day(3), DrawTime.EVENING, 7),
                        digits(day(2), DrawTime.MIDDAY, 123), digits(day(1), DrawTime.EVENING, 456)),
                game("powerball", null, balls(day(2), 2, 10, 1, 2, 3, 4, 5), balls(day(1), 2, 10, 1, 2, 3, 4, 6)));
        Zone florida = ZoneAndGameManager.getZones().get("flo");
        select("flo", Game.GameType.PICK3);

        Capture<Map<SuggestionBall.SuggestionType, List<SuggestionBall>>> digits = new Capture<>();
        SuggestionManager.getInstance().loadSuggestions(false, florida, florida.findGame(Game.GameType.PICK3), digits);
        Map<SuggestionBall.SuggestionType, List<SuggestionBall>> byType = digits.await();
        // 123 is the most often drawn Pick 3 number here, drawn twice.
        assertEquals(123, byType.get(SuggestionBall.SuggestionType.FREQUENT).get(0).getNumber());
        // The overdue list shows the draw 7 padded to three digits.
        assertEquals("007", byType.get(SuggestionBall.SuggestionType.OVERDUE).get(0).getDisplay());

        Capture<Map<SuggestionBall.SuggestionType, List<SuggestionBall>>> sets = new Capture<>();
        SuggestionManager.getInstance().loadSuggestions(false, florida, florida.findGame(Game.GameType.POWERBALL), sets);
        List<SuggestionBall> frequent = sets.await().get(SuggestionBall.SuggestionType.FREQUENT);
        // One suggestion per Powerball slot: five numbers and then the ball. The ball is 10, as in
        // both draws.
        assertEquals(6, frequent.size());
        assertEquals(NumberSlot.NUM1, frequent.get(0).getBall());
        assertEquals(NumberSlot.BALL, frequent.get(5).getBall());
        assertEquals(10, frequent.get(5).getNumber());

        // the "pro" suggestions are refused while nothing was bought
        Capture<Map<SuggestionBall.SuggestionType, List<SuggestionBall>>> pro = new Capture<>();
        SuggestionManager.getInstance().loadSuggestions(true, florida, florida.findGame(Game.GameType.PICK3), pro);
        // With nothing bought, the pro request yields an empty map.
        assertTrue(pro.await().isEmpty());
    }

    @Test
    public void zoneAndGameSelectionIsKeptAcrossRestarts() throws Exception {
        ZoneAndGameManager manager = ZoneAndGameManager.getInstance();
        // With no saved selection, a new manager starts on Florida Pick 3.
        assertFalse(manager.hasSavedSelection());
        assertEquals("flo", manager.getCurrentZone().getCountryCode());
        assertEquals(Game.GameType.PICK3, manager.getCurrentGame().getGameType());

        select("geo", Game.GameType.PICK4);
        // After the restart, the new manager reads back the saved zone and game.
        manager = restartManager();
        assertTrue(manager.hasSavedSelection());
        assertEquals("geo", manager.getCurrentZone().getCountryCode());
        assertEquals(Game.GameType.PICK4, manager.getCurrentGame().getGameType());
        assertTrue(manager.getCurrentDisplay() instanceof NumberHistory);

        select("br", Game.GameType.MEGASENA);
        manager = restartManager();
        assertEquals("br", manager.getCurrentZone().getCountryCode());
        // For this ball game, the current display must be the very object returned as the prize
        // config.
        assertSame(manager.getCurrentPrizeConfig(), manager.getCurrentDisplay());
        assertTrue(manager.getCurrentDisplay() instanceof DrawCache);

        // A saved zone that an update no longer has: the app starts on the default zone.
        Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES")
                .edit().putString("ZONE_PREF_3", "xx").commit();
        // The stored zone code is unknown, so the restart falls back to Florida.
        manager = restartManager();
        assertEquals("flo", manager.getCurrentZone().getCountryCode());
    }
}
