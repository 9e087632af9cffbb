/*
 * Stores the user's lottery tickets for one zone and game in a SQLite table and matches them
 * against recorded draws to find winning bets. Rows become LotteryTicket objects in readAll, which
 * turns the stored time into a DrawTime and the picks from JSON into game types. A BetStore cache
 * holds the tickets and the computed TicketResult list. ensureLoaded fills the cache on a
 * background runner when it is empty, and the query methods filter the cached results. Saving a
 * ticket replaces its row, clears the cache and recomputes everything.
 */
package com.dradeno.lottery7.bet;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.DateUtils;
import com.common.util.JsonUtils;
import com.common.util.ListUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.cache.bets.BetStore;
import com.dradeno.lottery7.cabala.Bet;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.cabala.SuggestionBall;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.storage.DatabaseTable;
import com.dradeno.lottery7.storage.Storable;
import com.dradeno.lottery7.storage.TypedRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGameNumbersRepository extends TypedRepository implements NumbersRepository<LotteryTicket> {

    private static final String createTableSql;
    private Zone zone;
    private Game game;
    private BetStore cache;

    static {
        // _time holds a DrawTime ordinal, _gameType a JSON array of GameType values, and _isWinner
        // an integer flag.
        createTableSql = String.format("CREATE TABLE %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s INTEGER, %s TEXT,%s INTEGER, %s TEXT, %s INTEGER);",
                "user_game_numbers", "_id", "_time", "_date",
                "_number", "_gameType", "_isWinner");

    }

    @Override
    protected Storable mapRow(Cursor cursor) {
        return readAll(cursor);
    }

    public UserGameNumbersRepository(Zone zone, Game game) {
        this.zone = zone;
        this.game = game;
        Map<String, String> projectionMap = new HashMap<>();
        projectionMap.put("_time", "_time");
        projectionMap.put("_date", "_date");
        projectionMap.put("_number", "_number");
        projectionMap.put("_gameType", "_gameType");
        projectionMap.put("_isWinner", "_isWinner");
        cache = new BetStore();

        // The store name joins the zone's state name, the game type and "_user_db", so each zone
        // and game pair gets its own database.
        String storePath = zone.getStateName() + this.game.getGameType() + "_user_db";
        storage = new DatabaseTable(storePath, "user_game_numbers", createTableSql, 5, projectionMap);
    }

    protected LotteryTicket readAll(Cursor cursor) {
        LotteryTicket ticket = new LotteryTicket(cursor.getInt(cursor.getColumnIndex("_number")));
        ticket.setPosition(cursor.getInt(cursor.getColumnIndex("_id")));
        ticket.setWinner(cursor.getInt(cursor.getColumnIndex("_isWinner")));
        // The stored ordinal indexes DrawTime.values(), so reordering the enum changes how
        // existing rows are read, and an out-of-range value throws.
        ticket.setTime(DrawTime.values()[cursor.getInt(cursor.getColumnIndex("_time"))]);
        ticket.setDate(cursor.getString(cursor.getColumnIndex("_date")));
        // Starts as an empty array, so JSON that fails to parse only logs the exception and leaves
        // the ticket with no picks.
        BetCombinations.GameType[] gameTypes = new BetCombinations.GameType[0];
        try {
            gameTypes = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("_gameType")), BetCombinations.GameType[].class);
        } catch (Exception e) {
            LogUtils.printException(e);
        }
        ticket.setPicks(Arrays.asList(gameTypes));
        return ticket;
    }

    @Override
    public void loadAll(final ResultCallback<List<LotteryTicket>> callback) {
        // A non-empty cache is returned directly; an empty table leaves the cache empty, so every
        // call queries again.
        if (cache.getTickets().size() > 0) {
            callback.deliver(cache.getTickets());
        } else {
            callback.onLoading();
            AsyncRunner.run(new Runnable() {
                @Override
                public void run() {
                    ArrayList<LotteryTicket> games = UserGameNumbersRepository.this.findAll(null, "_date DESC", null);
                    cache.setTickets(games);
                    callback.deliver(cache.getTickets());
                }
            });
        }
    }


    private void ensureLoaded(@Nullable final ResultCallback<Boolean> callback) {
        List<LotteryTicket> games = cache.getTickets();
        // Recomputes when there are no cached tickets or results have never been set, which is the
        // state after clear().
        if (games == null || games.size() <= 0 || cache.getResults() == null) {
            AsyncRunner.run(new Runnable() {
                @Override
                public void run() {
                    // For games with a bonus ball no matching is done and the cache is left as it
                    // was, but the callback still receives true.
                    if (!game.hasBonusBall()) {
                        List<TicketResult> result = new ArrayList<>();
                        ArrayList<LotteryTicket> games = UserGameNumbersRepository.this.findAll(null, "_date DESC", null);
                        for (LotteryTicket ticket : games) {
                            // Looks up every draw recorded on the ticket's date; matchWinners then
                            // keeps only the draw with the same date and time.
                            List<Draw> draws = ZoneAndGameManager.getInstance().getGameInfo(zone, game).findRecordsOnDate(ticket.getParsedDate());
                            if (draws != null && draws.size() > 0) {
                                for (Draw draw : draws) {
                                    result.addAll(matchWinners(ticket, draw));
                                }
                            }
                        }
                        // Tickets and results are written to the cache together after all tickets
                        // are checked.
                        cache.setTickets(games);
                        cache.setResults(result);
                    }
                    if (callback != null) callback.deliver(true);
                }
            });
        } else {
            if (callback != null) callback.deliver(true);
        }
    }

    // Collects the bets of the ticket that win in the given draw and marks the ticket as checked
    private List<TicketResult> matchWinners(LotteryTicket ticket, Draw draw) {
        // A ticket whose date or time differs from the draw yields no results and is not marked
        // expired.
        if (draw == null || !ticket.getDate().equals(draw.getDate()) || !ticket.getTime().equals(draw.getTime())) {
            return new ArrayList<>();
        }
        List<TicketResult> result = new ArrayList<>();
        for (BetCombinations.GameType pick : ticket.getPicks()) {
            // Each pick expands into bets for the ticket number, and each bet that matches the
            // draw number becomes one result of that bet type.
            for (Bet bet : BetCombinations.generateBets(ticket.getDisplay(), pick)) {
                if (bet.matchesQuery(draw.getDisplay())) {
                    Bet resultBet = new Bet(ticket.getDisplay(), bet.getType());
                    result.add(new TicketResult(resultBet, draw, ticket));
                }
            }
        }
        // The expired flag is set in memory; update is called only when the ticket first becomes a
        // winner.
        ticket.setExpired(true);
        // Writes only on the change from not winner to winner, so a ticket already marked as a
        // winner is not rewritten.
        if (!(result.size() <= 0 || ticket.isWinner())) {
            ticket.setWinner(true);
            update(ticket);
        }
        return result;
    }

    /**
     * Waits for ensureLoaded and then keeps results on the same day and draw time whose bet type
     * is in gameTypes, matched by ticket number or draw number depending on byTicket.
     */
    public void queryWinners(final boolean byTicket, final String number, final Date date, final DrawTime gameTime, final List<BetCombinations.GameType> gameTypes, final ResultCallback<List<TicketResult>> callback) {
        callback.onLoading();
        ensureLoaded(new ResultCallback() {
            @Override
            public void onResult(@Nullable Object o) {
                onLoaded((Boolean) o);
            }

            protected void onLoaded(@Nullable Boolean loaded) {
                List<TicketResult> filter = ListUtils.filter(cache.getResults(), new ListUtils.Predicate<TicketResult>() {
                    @Override
                    public boolean test(TicketResult result) {
                        boolean didPlay = false;
                        // didPlay becomes true if any listed type equals the result's type; an
                        // empty list rejects every result.
                        for (BetCombinations.GameType type : gameTypes) {
                            if (result.getType().equals(type)) {
                                didPlay = true;
                            }
                        }
                        return DateUtils.isSameDay(result.getDrawDate(), date) && result.getDrawDetails().equals(gameTime) && didPlay
                                && (byTicket ? result.matchesTicketNumber(number) : result.matchesDrawNumber(number));
                    }
                });
                callback.deliver(filter);
            }
        });
    }

    public void queryWinnersFor(@Nullable Draw draw, ResultCallback<List<TicketResult>> callback) {
        // A null draw returns without calling the callback, so it never receives onLoading or a
        // result.
        if (draw == null) return;
        // Matches the draw's own number against every game type, so it finds every stored ticket
        // that won on that draw.
        queryWinners(false, draw.getDisplay(), draw.getParsedDate(), draw.getTime(), BetCombinations.GameType.getAllGameTypes(), callback);
    }

    /**
     * Keeps every cached result whose draw falls on the same calendar day as the given date,
     * whatever its time or type.
     */
    public void queryWinnersOn(final Date date, final ResultCallback<List<TicketResult>> callback) {
        callback.onLoading();
        ensureLoaded(new ResultCallback() {
            @Override
            public void onResult(@Nullable Object o) {
                onLoaded((Boolean) o);
            }

            protected void onLoaded(@Nullable Boolean loaded) {
                List<TicketResult> filter = ListUtils.filter(cache.getResults(), new ListUtils.Predicate<TicketResult>() {
                    @Override
                    public boolean test(TicketResult result) {
                        return DateUtils.isSameDay(result.getDrawDate(), date);
                    }
                });
                callback.deliver(filter);
            }
        });
    }

    @Override
    public void saveGameData(Storable storable) {
        // Refreshing right after the write makes the cached results include the new or changed
        // ticket.
        super.replace(storable);
        refresh();
    }

    @Override
    public void clearCache() {
        cache.clear();
    }

    @Override
    public void refresh() {
        // Clearing first forces ensureLoaded to reload tickets and recompute every result rather
        // than return the old cache.
        cache.clear();
        ensureLoaded(null);
    }

    public int saveAll(Date date, DrawTime time, List<SuggestionBall> suggestionBalls) {
        for (SuggestionBall ball : suggestionBalls)
            saveGameData(new LotteryTicket(ball.getNumber()).setPicks(ZoneAndGameManager.getInstance().getCurrentGame().getBalls()).setDrawDate(date).setTime(time));

        // Returns the number of balls passed in, which equals the number of saveGameData calls
        // made.
        return suggestionBalls.size();
    }
}
