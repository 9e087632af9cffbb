/*
 * Stores a game's bets in a SQLite table and keeps an in-memory list that loadAll fills lazily on
 * a background runner, and that saveGameData or refresh empties so the next load reads the table
 * again. The constructor builds the DatabaseTable from a per-game table name, the create statement
 * and a column map, while subclasses decide through mapRow how a row becomes a Bet. The matching
 * methods pair bets with draws from the game's DrawCache, taken from ZoneAndGameManager, and
 * report through ResultCallback; getMatchesForDraw goes through loadAll, the other two start their
 * own background task.
 */
package com.dradeno.lottery7.cache.bets;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.bet.NumbersRepository;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.cabala.TicketMatcher;
import com.dradeno.lottery7.cabala.WinningStats;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.storage.DatabaseTable;
import com.dradeno.lottery7.storage.Storable;
import com.dradeno.lottery7.storage.TypedRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class BetCache extends TypedRepository<Bet> implements NumbersRepository<Bet>{


    /**
     * Declares 23 integer columns after the _id key and the _date text: _num1 to _num20, _ball,
     * _isWinner and _bet_game_index, so one schema serves draws of up to twenty numbers. The 26 %s
     * slots line up one to one with the 26 arguments, so a new column needs both.
     */
    private static final String CREATE_TABLE_SQL = String.format (
                "CREATE TABLE %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER," +
                        "%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER," +
                        "%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER);",
                "user_game_mega_numbers", "_id", "_date", "_num1" , "_num2" ,"_num3" ,
                "_num4", "_num5", "_num6", "_num7", "_num8", "_num9",
                "_num10", "_num11", "_num12",
                "_num13", "_num14", "_num15", "_num16", "_num17",
                "_num18", "_num19", "_num20", "_ball",
                "_isWinner", "_bet_game_index");


    private final String tablePrefix = "user_game_mega_number_";

    protected Zone settings;
    protected Game dataSource;


    /**
     * dataSource and settings are assigned first because getTableName, called below, reads both.
     * getTableName, getCreateSql and withColumnMap are overridable and run here, before any
     * subclass field initializers, so overrides must not rely on the subclass's own fields.
     */
    public BetCache(Zone settings, Game game) {
        this.dataSource = game;
        this.settings = settings;

        listCache = new BetStore();
        HashMap<String, String> columnMap = new HashMap<>();

        // Each column maps to a same-named entry; subclasses can change the map through
        // withColumnMap before DatabaseTable receives it.
        columnMap.put("_id", "_id");
        columnMap.put("_date", "_date");
        columnMap.put("_num1", "_num1");
        columnMap.put("_num2", "_num2");
        columnMap.put("_num3", "_num3");
        columnMap.put("_num4", "_num4");
        columnMap.put("_num5", "_num5");
        columnMap.put("_num6", "_num6");
        columnMap.put("_num7", "_num7");
        columnMap.put("_num8", "_num8");
        columnMap.put("_num9", "_num9");
        columnMap.put("_num10", "_num10");
        columnMap.put("_num11", "_num11");
        columnMap.put("_num12", "_num12");
        columnMap.put("_num13", "_num13");
        columnMap.put("_num14", "_num14");
        columnMap.put("_num15", "_num15");
        columnMap.put("_num16", "_num16");
        columnMap.put("_num17", "_num17");
        columnMap.put("_num18", "_num18");
        columnMap.put("_num19", "_num19");
        columnMap.put("_num20", "_num20");
        columnMap.put("_ball", "_ball");
        columnMap.put("_isWinner", "_isWinner");
        columnMap.put("_bet_game_index", "_bet_game_index");


        this.storage = new DatabaseTable(getTableName(),
                "user_game_mega_numbers",
                getCreateSql(), 3,
                withColumnMap(columnMap));
    }

    protected HashMap<String, String> withColumnMap(HashMap<String, String> columnMap) {
        return columnMap;
    }


    protected String getCreateSql(){
        return BetCache.CREATE_TABLE_SQL;
    }

    /**
     * Example: display name Daily and country code DE give user_game_mega_number_DailyDE for a
     * bonus-ball game, else user_game_mega_number_Daily when quick pick is supported. The BaseGame
     * cast is reached only when hasBonusBall is false, and then a game that is not a BaseGame
     * throws ClassCastException.
     */
    protected String getTableName() {
        String gameName = dataSource.getDisplayName();
        String tblName = tablePrefix + gameName;
        // bonus-ball games and games without quick pick keep one table per country
        if(dataSource.hasBonusBall() || !((BaseGame) dataSource).supportsQuickPick()) {
            tblName = tblName + settings.getCountryCode();
        }
        return tblName;
    }

    private BetStore listCache;

    /**
     * A non-empty cache is posted at once on the caller's thread; otherwise notifyLoading is sent
     * and the table is read in the background, newest _date first, then cached and posted from the
     * runner's thread. An empty table leaves the cache empty, so every later call queries again.
     */
    @Override
    public void loadAll(final ResultCallback<List<Bet>> callback) {
        if(this.listCache.getBets().size() > 0){
            callback.post(this.listCache.getBets());
        } else {
            callback.notifyLoading();
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    ArrayList<Bet> dbCall = findAll(null,
                            "_date DESC", null);
                    listCache.setBets(dbCall);
                    callback.post(listCache.getBets());
                }
            });
        }
    }

    @Override
    public void saveGameData(Storable item) {
        super.replace(item);
        clearCache();
    }

    @Override
    public void clearCache(){
        listCache.clear();
    }

    @Override
    public void refresh() {
        clearCache();
    }

    /**
     * Produces one TicketMatcher per loaded bet, all against the same draw, in loaded order; a
     * null list gives an empty result, and with a null callback the result is dropped.
     */
    public void getMatchesForDraw(final NumberedDraw draw,
                                  final ResultCallback<List<TicketMatcher>> callback) {
        this.loadAll(new ResultCallback<List<Bet>>() {
            @Override
            public void onResult(@Nullable List<Bet> o) {
                convert(o);
            }

            protected void convert(@Nullable List<Bet> o) {
                List<TicketMatcher> result = new ArrayList<>();
                if(o != null) {
                    for (Bet bet : o) {
                        TicketMatcher matches = new TicketMatcher(draw, bet);

                        result.add(matches);
                    }
                }
                if(callback!= null) {
                    callback.post(result);
                }
            }
        });
    }

    /**
     * Posts at most one matcher: the bet paired with the draw its date selects from the game's
     * DrawCache. With no DrawCache or a null bet an empty list is posted.
     */
    public void getMatchesForBet(final Bet bet, final ResultCallback<List<TicketMatcher>> callback){
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                List<TicketMatcher> result = new ArrayList<>();
                DrawCache config = ZoneAndGameManager.getInstance().getPrizeConfig(settings, dataSource);
                if(config != null && bet != null) {
                    NumberedDraw draw = config.getDrawByDate(bet.getDate());

                    TicketMatcher matches = new TicketMatcher(draw, bet);

                    result.add(matches);
                }
                if(callback!= null) {
                    callback.post(result);
                }
            }
        });
    }

    // counts the winning draws for the bet by number of matched slots
    public void getWinningStats(final Bet bet, @NonNull final ResultCallback<List<WinningStats>> callback) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                DrawCache config = ZoneAndGameManager.getInstance().getPrizeConfig(settings, dataSource);
                // Histogram keyed by matched-slot count. Example: winning draws with 3, 3 and 4
                // matched slots give {3=2, 4=1}, which becomes two WinningStats built as (2, 3)
                // and (1, 4).
                HashMap<Integer, Integer> result = new HashMap<>();

                if(config != null) {

                    List<NumberedDraw> all = new ArrayList<>(config.getDraws());
                    TicketMatcher match;
                    for(int i = 0; i < all.size(); i++) {
                        match = new TicketMatcher(all.get(i), bet, true);
                        if (match.isWinning()) {
                            int matchCount = match.getMatchedSlots().size();
                            if(!result.containsKey(matchCount)) {
                                result.put(matchCount, 0);
                            }
                            result.put(matchCount, result.get(matchCount) + 1);
                        }
                    }
                }

                // HashMap key order is not defined, so the list is sorted by WinningStats' own
                // ordering before posting; with no DrawCache an empty list is posted.
                List<WinningStats> wins = new ArrayList<>();
                for(Integer winNum: result.keySet()) {
                    WinningStats stats = new WinningStats(result.get(winNum),
                            winNum);
                    wins.add(stats);
                }
                Collections.sort(wins);
                callback.post(wins);
            }
        });
    }
}
