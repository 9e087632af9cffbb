/*
 * Keeps the draw results of one zone and game in a local database table, pulls new results from
 * the server, and builds per-draw-time statistics lists of GraphicBall for display. Server data
 * goes through ApiClient, is turned from DrawRecord into Draw, written with replace, and then the
 * game handler for this zone and game is refreshed. Each load method checks and starts its
 * ResultCallback, answers from DailyCache when it can, and otherwise builds the list on an
 * AsyncRunner thread and stores it in the cache. The selected date, month-only flag, sort
 * direction, draw type, updating flag and cache are shared by all of these paths.
 */
package com.dradeno.lottery7.bet;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.DateUtils;
import com.common.util.ListUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.analytics.DigitUtils;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.network.ApiClient;
import com.dradeno.lottery7.observe.Observable;
import com.dradeno.lottery7.observe.ValueObserver;
import com.dradeno.lottery7.storage.DatabaseTable;
import com.dradeno.lottery7.storage.Storable;
import com.dradeno.lottery7.storage.TypedRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * manages saved number data (retrieved from server)
 */
public class NumberHistory extends TypedRepository<Draw> implements HistorySource {

    /**
     * Column layout of the saved_data table. _time holds a DrawTime ordinal, _stable holds 1 or 0,
     * and _month and _day are text so the month-day queries can compare them with two-digit
     * strings such as '03'.
     */
    private static final String CREATE_TABLE_SQL = String.format("CREATE TABLE %s ( %s TEXT PRIMARY KEY, %s INTEGER, %s TEXT, %s INTEGER, %s INTEGER, %s TEXT, %s TEXT, %s TEXT);", "saved_data", "_id",
        "_time", "_date", "_number", "_stable", "_year", "_month", "_day");

    /**
     * Null means no date filter. When it is set, the month-day builders restrict their query to
     * this month, and also to this day unless monthOnly is true.
     */
    private Date selectedDate = null;
    /**
     * Current draw time. It picks the record returned by getLatestForDrawType and sets the _time
     * filter in loadRecordsByNumber.
     */
    private DrawTime drawType = DrawTime.MIDDAY;
    private Zone zone;
    private Game game;

    /**
     * Holds the full draw list and every computed statistics list. A date filter change clears it,
     * a resultsChanged event invalidates it, and setCacheValid switches it on or off.
     */
    private DailyCache cache;
    /**
     * Sort direction read by buildMatchingStats when it sorts. Changing it is broadcast through
     * sortOrderChanged.
     */
    private boolean descending = true;
    /**
     * Only matters while selectedDate is set. True filters by month alone; false filters by month
     * and day.
     */
    private boolean monthOnly = false;

    /*
     *              START OF DATE RELATED QUERY HELPER FIELDS
     */

    @Deprecated
    ListUtils.Predicate<Draw> dateFilter = new ListUtils.Predicate<Draw>() {
        // Accepts a draw by the current filter settings and rejects null items in both branches.
        @Override
        public boolean test(Draw item) {
            // Month mode keeps draws for which monthsBetween against the selected date returns 0.
            // Day mode keeps draws on the same calendar day.
            if (NumberHistory.this.isMonthOnly()) {
                return item != null &&
                    DateUtils.monthsBetween(NumberHistory.this.getSelectedDate(), item.getParsedDate(), true) == 0;
            } else {
                return item != null &&
                    DateUtils.isSameDay(NumberHistory.this.getSelectedDate(), item.getParsedDate(), true);
            }
        }
    };


    /*
     *              END OF DATE RELATED HELPER FIELDS
     */

    @Override
    protected Draw mapRow(Cursor cursor) {
        // Each cursor row the repository reads becomes one Draw through readAll.
        return readAll(cursor);
    }

    @Override
    @Nullable
    public Object[] toDrawArray(@Nullable DrawRecord[] records) {
        // Converts the server records, stores them, and returns the same Draw array, or null when
        // records is null.
        return convertAndSave(records);
    }

    @Override
    @Nullable
    public Object getLatestRecord() {
        // Latest stored draw marked stable, or null when there is none.
        return findLatest();
    }

    /**
     * Binds this history to one zone and game and registers a cache observer. No data is read
     * until a load or find method runs.
     */
    public NumberHistory(Zone zone, Game game) {
        this.zone = zone;
        this.game = game;

        // Maps each column to itself. _id is not listed.
        Map<String, String> projectionMap = new HashMap<>();
        projectionMap.put("_time", "_time");
        projectionMap.put("_date", "_date");
        projectionMap.put("_number", "_number");
        projectionMap.put("_stable", "_stable");
        projectionMap.put("_day", "_day");
        projectionMap.put("_month", "_month");
        projectionMap.put("_year", "_year");

        cache = new DailyCache();
        // Fills the inherited storage field. The first argument joins the zone's state name with
        // the game type, so each zone and game pair gets its own value; the rest are the table
        // name, its create statement, the number 2 and the projection.
        storage = new DatabaseTable(zone.getStateName() + game.getGameType(), "saved_data", CREATE_TABLE_SQL, 2, projectionMap);

        // Any change to the resultsChanged observable drops the whole cache, whatever the new value is.
        Observable.resultsChanged.addObserver(new ValueObserver<Boolean>() {
            @Override
            public void onChanged(Observable<Boolean> ob, @Nullable Boolean val) {
                cache.invalidate();
            }
        }, false);
    }

    /**
     * Set to true by refreshFromServer before it queues its work and reset at the end of that
     * work. isFetching reports it, and saveRecords reads it to keep the cache disabled during a
     * sync.
     */
    private boolean updating = false;

    @Override
    public boolean isFetching() {
        return updating;
    }

    @Override
    public Date getSelectedDate() {
        return selectedDate;
    }

    @Override
    public boolean isDateFilterActive() {
        return selectedDate != null;
    }

    @Override
    public boolean isMegaMode() {
        return false;
    }

    @Override
    public String getTimeName() {
        // Builds a throwaway Draw with number -1 only to read the name of the current draw time.
        return new Draw(-1).setTime(getDrawType()).getTimeName();
    }

    @Deprecated
    public boolean isMonthOnly() {
        return monthOnly;
    }

    @Override
    public void setDateFilter(@Nullable Date date, boolean monthOnly) {
        // Clearing a filter that is already clear does nothing: no cache clear and no
        // notification. Setting a non-null date again, even the same one, still clears and
        // notifies.
        if (selectedDate == null && date == null) {
            return;
        }
        this.selectedDate = date;
        this.monthOnly = monthOnly;

        // invalidate date filtered data
        cache.clear();
        // The cache is cleared first, so observers that reload on this event cannot be handed
        // lists built for the old filter.
        Observable.dateFilterChanged.setValue(true);
    }

    @Override
    public boolean isDescending() {
        return descending;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
        // The cache is left as it is. Only buildMatchingStats reads the direction, and its result
        // is not cached, so reloading it is enough.
        Observable.sortOrderChanged.setValue(descending);
    }

    @Override
    public void toggleDescending() {
        setDescending(!isDescending());
    }

    @Override
    public DrawTime getDrawType() {
        return drawType;
    }

    public void setDrawType(DrawTime drawType) {
        this.drawType = drawType;
        // Observers are notified with true even when the new value equals the old one.
        Observable.drawTimeChanged.setValue(true);
    }

    public void applyDrawTypeConfig() {
        // The game decides the next draw time from the current one, and setDrawType broadcasts the
        // change.
        setDrawType(game.getAlternateDrawTime(drawType));
    }

    protected Draw readAll(Cursor cursor) {
        Draw record = new Draw(cursor.getInt(cursor.getColumnIndex("_number")));
        // The stored integer is used as an index into DrawTime.values(), so reordering the enum
        // constants would change how existing rows are read.
        record.setTime(DrawTime.values()[cursor.getInt(cursor.getColumnIndex("_time"))]);
        record.setDate(cursor.getString(cursor.getColumnIndex("_date")));
        // Only the value 1 means stable; any other stored value reads as false.
        record.setStable(cursor.getInt(cursor.getColumnIndex("_stable")) == 1);
        return record;
    }

    @Nullable
    public Draw findLatest() {
        // Only stable rows, newest _date first, limited to one row. firstOrNull gives null for an
        // empty result, and refreshFromServer takes that null to mean a full download is needed.
        return firstOrNull(super.findAll("_stable = 1",
            "_date DESC", Integer.valueOf(1)));
    }

    /**
     * For each of the four draw times, keeps one ball per digit value found at the given position.
     * Each ball comes from the newest draw that showed that digit, and its extra is the number of
     * days since that draw. This relies on getAllDraws returning draws newest first. Example: if
     * two MIDDAY draws, 2 and 9 days old, give the same digit, only the 2-day-old one is kept,
     * with extra 2. Digits never seen get no entry.
     */
    private List<GraphicBall> buildPositionStats(int position) {
        List<GraphicBall> results = new ArrayList<>();
        List<Draw> baseData = getAllDraws();

        // todo assert valid position

        Map<DrawTime, Map<Integer, GraphicBall>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, GraphicBall>());

        // Null entries in the draw list are skipped instead of failing.
        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }
            Integer digit = DigitUtils.digitAt(String.valueOf(record.getNumber()), position);

            // first found should be latest so no need to update
            Map<Integer, GraphicBall> numberWeight = stats.get(record.getTime());
            if (numberWeight.containsKey(digit)) {
                continue;
            }
            numberWeight.put(digit, new GraphicBall(record).withRank(1)
                .withRankAndExtra(digit, DateUtils.daysSince(record.getParsedDate())));
        }

        // Groups are appended in HashMap key order, so the order of the draw-time groups in the
        // result is not fixed.
        for (DrawTime time : stats.keySet()) {
            results.addAll(stats.get(time).values());
        }

        stats.clear();
        // baseData is a copy made by getAllDraws, so clearing it leaves the cached draw list
        // untouched.
        baseData.clear();
        return results;
    }

    public void loadTwoDigitStats(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        // A callback whose last result is still on its way to the main thread is skipped; once
        // that result has been handed over, the same callback can start the next load.
        if (callback.isDone()) {
            return;
        }
        // Marks the callback as running before either branch completes it, so a second call with
        // the same callback returns early at the isDone check.
        callback.start();
        // A cache hit completes the callback right away on the caller's thread; otherwise it
        // completes later on the AsyncRunner thread.
        if (cache.hasTwoDigit()) {
            callback.complete(cache.getTwoDigit());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                // putTwoDigit returns a sorted copy of what was just cached.
                callback.complete(cache.putTwoDigit(buildTwoDigitStats()));
            }
        });
    }


    /**
     * For each draw time, maps each last-two-digit value to a ball for its newest occurrence, with
     * extra set to the days since that draw. The fill loop then adds a ball for every value from 0
     * to 99 still missing, so each of the four groups holds 100 balls (400 in all). Example: a
     * value last drawn in the EVENING 3 days ago gets extra 3 in that group; a value never drawn
     * in the EVENING gets extra -1.
     */
    public List<GraphicBall> buildTwoDigitStats() {
        List<GraphicBall> results = new ArrayList<>();
        List<Draw> baseData = getAllDraws();

        Map<DrawTime, Map<Integer, GraphicBall>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, GraphicBall>());

        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }
            Integer position = DigitUtils.lastTwoDigits(record.getNumber());

            // first found should be latest so no need to update
            Map<Integer, GraphicBall> positionData = stats.get(record.getTime());
            if (positionData.containsKey(position)) {
                continue;
            }
            GraphicBall item = new GraphicBall(record).withRank(2)
                .withRankAndExtra(position, DateUtils.daysSince(record.getParsedDate()));
            positionData.put(position, item);
        }

        // Values are filled for each draw time separately, so a value seen only at MIDDAY still
        // gets a -1 placeholder in the other three groups.
        for (int i = 0; i < 100; i++) {
            for (DrawTime gt : stats.keySet()) {
                Map<Integer, GraphicBall> positionData = stats.get(gt);
                if (positionData.containsKey(i)) {
                    continue;
                }

                // The placeholder is built from the bare number and its time is set by hand. Extra
                // -1 marks a value never drawn, which keeps it apart from 0, a draw made today.
                GraphicBall item = (GraphicBall) new GraphicBall(i).withRank(2)
                    .withRankAndExtra(i, -1).setTime(gt);
                stats.get(gt).put(i, item);
            }
        }

        for (DrawTime time : stats.keySet()) {
            results.addAll(stats.get(time).values());
        }
        stats.clear();
        baseData.clear();
        return results;
    }


    public void loadThreeDigitStats(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasThreeDigit()) {
            callback.complete(cache.getThreeDigit());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putThreeDigit(buildThreeDigitStats()));
            }
        });
    }

    /**
     * Same scheme as buildTwoDigitStats on the last three digits. The fill covers 0 to 999, so
     * each group holds 1000 balls (4000 in all).
     */
    public List<GraphicBall> buildThreeDigitStats() {
        List<GraphicBall> results = new ArrayList<>();
        List<Draw> baseData = getAllDraws();

        Map<DrawTime, Map<Integer, GraphicBall>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, GraphicBall>());

        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }
            Integer position = DigitUtils.lastThreeDigits(record.getNumber());

            // first found should be latest so no need to update
            Map<Integer, GraphicBall> positionData = stats.get(record.getTime());
            if (positionData.containsKey(position)) {
                continue;
            }
            GraphicBall item = new GraphicBall(record).withRank(3)
                .withRankAndExtra(position, DateUtils.daysSince(record.getParsedDate()));
            positionData.put(position, item);
        }

        for (int i = 0; i < 1000; i++) {
            for (DrawTime gt : stats.keySet()) {
                Map<Integer, GraphicBall> positionData = stats.get(gt);
                if (positionData.containsKey(i)) {
                    continue;
                }

                GraphicBall item = (GraphicBall) new GraphicBall(i).withRank(3)
                    .withRankAndExtra(i, -1).setTime(gt);
                stats.get(gt).put(i, item);
            }
        }

        for (DrawTime time : stats.keySet()) {
            results.addAll(stats.get(time).values());
        }
        stats.clear();
        baseData.clear();
        return results;
    }


    public void loadFourDigitStats(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasFourDigit()) {
            callback.complete(cache.getFourDigit());
            return;
        }
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putFourDigit(buildFourDigitStats()));
            }
        });
    }

    /**
     * Same scheme on the last four digits, but with no fill step, so only values that actually
     * occurred appear.
     */
    public List<GraphicBall> buildFourDigitStats() {
        List<GraphicBall> results = new ArrayList<>();
        List<Draw> baseData = getAllDraws();

        Map<DrawTime, Map<Integer, GraphicBall>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, GraphicBall>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, GraphicBall>());

        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }
            Integer position = DigitUtils.lastFourDigits(record.getNumber());

            // first found should be latest so no need to update
            Map<Integer, GraphicBall> positionData = stats.get(record.getTime());
            if (positionData.containsKey(position)) {
                continue;
            }
            GraphicBall item = new GraphicBall(record).withRank(4)
                .withRankAndExtra(position, DateUtils.daysSince(record.getParsedDate()));
            positionData.put(position, item);
        }

        for (DrawTime time : stats.keySet()) {
            results.addAll(stats.get(time).values());
        }
        stats.clear();
        baseData.clear();
        return results;
    }


    /**
     * Uses the whole draw number as the key and the game's code as the rank. The build runs inline
     * on the background thread, with no fill step, and the result is stored through
     * putConfigStats.
     */
    public void loadStatsForConfig(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();
        if (cache.hasConfigStats()) {
            callback.complete(cache.getConfigStats());
            return;
        }
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                List<GraphicBall> results = new ArrayList<>();
                List<Draw> baseData = getAllDraws();
                Map<DrawTime, Map<Integer, GraphicBall>> stats = new HashMap<>();
                stats.put(DrawTime.MORNING, new HashMap<Integer, GraphicBall>());
                stats.put(DrawTime.MIDDAY, new HashMap<Integer, GraphicBall>());
                stats.put(DrawTime.AFTERNOON, new HashMap<Integer, GraphicBall>());
                stats.put(DrawTime.EVENING, new HashMap<Integer, GraphicBall>());

                for (Draw record : baseData) {
                    if (record == null) {
                        continue;
                    }
                    Integer number = record.getNumber();

                    // first found should be latest so no need to update
                    Map<Integer, GraphicBall> positionData = stats.get(record.getTime());
                    if (positionData.containsKey(number)) {
                        continue;
                    }

                    GraphicBall item = new GraphicBall(record).withRank(game.getCode())
                        .withRankAndExtra(number, DateUtils.daysSince(record.getParsedDate()));
                    positionData.put(number, item);
                }

                for (DrawTime time : stats.keySet()) {
                    results.addAll(stats.get(time).values());
                }
                stats.clear();
                baseData.clear();
                callback.complete(cache.putConfigStats(results));
            }
        });
    }


    /**
     * Delivers the two-digit statistics sorted by number, keeping only balls whose date falls
     * outside the current year or that have no parsed date. The outer callback is started here and
     * completed from inside the inner callback.
     */
    public void loadNonCurrentYear(final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();
        // Captured when the method is called, so the year used for comparison does not change even
        // if the result arrives later.
        final Calendar calendar = Calendar.getInstance();

        // The inner callback is a new object, so loadTwoDigitStats never sees it as done. It may
        // run synchronously when the two-digit list is cached.
        loadTwoDigitStats(new ResultCallback() {

            @Override
            public void deliver(@Nullable Object data) {
                handleList((List<GraphicBall>) data);
            }

            protected void handleList(@Nullable List<GraphicBall> list) {
                if (list != null) {
                    Collections.sort(list, new Comparator<GraphicBall>() {
                        @Override
                        public int compare(GraphicBall item1, GraphicBall item2) {
                            return compareByNumber(item1, item2);
                        }

                        // Ascending
                        public int compareByNumber(GraphicBall item1, GraphicBall item2) {
                            // Sorts ascending by number, in place, the sorted copy that
                            // loadTwoDigitStats delivered.
                            return item1.getNumber() - item2.getNumber();
                        }
                    }); // modifies the original array
                    List<GraphicBall> filteredList = ListUtils.filter(list, new ListUtils.Predicate<GraphicBall>() {
                        @Override
                        public boolean test(GraphicBall item) {
                            // Balls without a parsed date pass the filter, so they stay in the
                            // result.
                            if (item.getParsedDate() != null) {
                                Calendar compare = Calendar.getInstance();
                                compare.setTime(item.getParsedDate());
                                // Only the year is compared; month and day play no part.
                                return calendar.get(Calendar.YEAR) != compare.get(Calendar.YEAR);
                            }
                            return true;
                        }
                    });
                    callback.complete(filteredList);
                    return;
                } else {
                    // A null list from the two-digit load is passed on as null.
                    callback.complete(null);
                }
            }
        });
    }


    public void loadMonthDayStats(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasMonthDay()) {
            callback.complete(cache.getMonthDay());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putMonthDay(buildMonthDayStats()));
            }
        });
    }

    /**
     * Counts how often each last-two-digit value occurred for each draw time and returns one ball
     * per value seen, with the count as extra and the draw time set by withGame. With a date
     * filter on 5 March and monthOnly false, the query becomes _month = '03' AND _day = '05', so
     * draws from that day in every year are counted. A value that came up twice in the EVENING
     * among them gets extra 2.
     */
    public List<GraphicBall> buildMonthDayStats() {
        List<GraphicBall> results = new ArrayList<>();
        String selection = null;

        if (selectedDate != null) {
            // The "MM" format gives a zero-padded month, which must match the text stored in
            // _month.
            selection = "_month = '" + android.text.format.DateFormat.format("MM", selectedDate) + "'";
        }
        // The day condition is added only when a date is set and month-only mode is off.
        if (selection != null && !monthOnly) {
            selection += " AND _day = '" + android.text.format.DateFormat.format("dd", selectedDate) + "'";
        }
        List<Draw> baseData;
        if (selection == null) {
            baseData = getAllDraws();
        } else {
            // A filtered query goes straight to the table and bypasses the cached full draw list.
            baseData = findAll(selection, "_date DESC", null);
        }
        // weight stats
        Map<DrawTime, Map<Integer, Integer>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, Integer>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, Integer>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, Integer>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, Integer>());

        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }

            Integer position = DigitUtils.lastTwoDigits(record.getNumber());
            Map<Integer, Integer> positionData = stats.get(record.getTime());

            if (!positionData.containsKey(position)) {
                positionData.put(position, 1);
            } else {
                positionData.put(position, positionData.get(position) + 1); // update weight
            }
        }

        // There is no fill step, so values that never occurred under the filter are absent rather
        // than given a zero count.
        for (DrawTime time : stats.keySet()) {
            for (Integer position : stats.get(time).keySet()) {
                GraphicBall item = new GraphicBall(position).withRank(2)
                    .withRankAndExtra(position, stats.get(time).get(position)).withGame(time);
                results.add(item);
            }
        }
        stats.clear();
        baseData.clear();
        return results;
    }


    public void loadMonthDayThreeDigit(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasMonthDayMulti()) {
            callback.complete(cache.getMonthDayMulti());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putMonthDayMulti(buildMonthDayThreeDigit()));
            }
        });
    }

    /**
     * Same counting and date filter as buildMonthDayStats, keyed by the last three digits, with
     * rank 3.
     */
    public List<GraphicBall> buildMonthDayThreeDigit() {
        List<GraphicBall> results = new ArrayList<>();
        String selection = null;

        if (selectedDate != null) {
            selection = "_month = '" + android.text.format.DateFormat.format("MM", selectedDate) + "'";
        }
        if (selection != null && !monthOnly) {
            selection += " AND _day = '" + android.text.format.DateFormat.format("dd", selectedDate) + "'";
        }

        List<Draw> baseData;
        if (selection == null) {
            baseData = getAllDraws();
        } else {
            baseData = findAll(selection, "_date DESC", null);
        }

        // weight stats
        Map<DrawTime, Map<Integer, Integer>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, Integer>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, Integer>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, Integer>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, Integer>());

        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }
            Integer position = DigitUtils.lastThreeDigits(record.getNumber());
            Map<Integer, Integer> positionData = stats.get(record.getTime());
            if (!positionData.containsKey(position)) {
                positionData.put(position, 1);
            } else {
                positionData.put(position, positionData.get(position) + 1); // update weight
            }
        }

        for (DrawTime time : stats.keySet()) {
            for (Integer position : stats.get(time).keySet()) {
                GraphicBall item = new GraphicBall(position).withRank(3)
                    .withRankAndExtra(position, stats.get(time).get(position)).withGame(time);
                results.add(item);
            }
        }
        stats.clear();
        baseData.clear();
        return results;
    }

    public void loadMonthDayFourDigit(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasMonthDayFour()) {
            callback.complete(cache.getMonthDayFour());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putMonthDayFour(buildMonthDayFourDigit()));
            }
        });
    }

    /**
     * Same counting and date filter as buildMonthDayStats, keyed by the last four digits, with
     * rank 4.
     */
    public List<GraphicBall> buildMonthDayFourDigit() {
        List<GraphicBall> results = new ArrayList<>();
        String selection = null;

        if (selectedDate != null) {
            selection = "_month = '" + android.text.format.DateFormat.format("MM", selectedDate) + "'";
        }
        if (selection != null && !monthOnly) {
            selection += " AND _day = '" + android.text.format.DateFormat.format("dd", selectedDate) + "'";
        }

        List<Draw> baseData;
        if (selection == null) {
            baseData = getAllDraws();
        } else {
            baseData = findAll(selection, "_date DESC", null);
        }

        // weight stats
        Map<DrawTime, Map<Integer, Integer>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, Integer>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, Integer>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, Integer>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, Integer>());

        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }
            Integer position = DigitUtils.lastFourDigits(record.getNumber());
            Map<Integer, Integer> positionData = stats.get(record.getTime());

            if (!positionData.containsKey(position)) {
                positionData.put(position, 1);
            } else {
                positionData.put(position, positionData.get(position) + 1); // update weight
            }
        }

        for (DrawTime time : stats.keySet()) {
            for (Integer position : stats.get(time).keySet()) {
                GraphicBall item = new GraphicBall(position).withRank(4)
                    .withRankAndExtra(position, stats.get(time).get(position)).withGame(time);
                results.add(item);
            }
        }
        stats.clear();
        baseData.clear();
        return results;
    }


    /**
     * Counts whole draw numbers under the same date filter, uses the game's code as rank, and
     * builds inline on the background thread before storing the result through putMonthDayAll.
     */
    public void loadMonthDayAll(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasMonthDayAll()) {
            callback.complete(cache.getMonthDayAll());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                List<GraphicBall> results = new ArrayList<>();
                String selection = null;

                if (selectedDate != null) {
                    selection = "_month = '" + android.text.format.DateFormat.format("MM", selectedDate) + "'";
                }
                if (selection != null && !monthOnly) {
                    selection += " AND _day = '" + android.text.format.DateFormat.format("dd", selectedDate) + "'";
                }

                List<Draw> baseData;
                if (selection == null) {
                    baseData = getAllDraws();
                } else {
                    baseData = findAll(selection, "_date DESC", null);
                }

                // weight stats
                Map<DrawTime, Map<Integer, Integer>> stats = new HashMap<>();
                stats.put(DrawTime.MORNING, new HashMap<Integer, Integer>());
                stats.put(DrawTime.MIDDAY, new HashMap<Integer, Integer>());
                stats.put(DrawTime.AFTERNOON, new HashMap<Integer, Integer>());
                stats.put(DrawTime.EVENING, new HashMap<Integer, Integer>());

                for (Draw record : baseData) {
                    if (record == null) {
                        continue;
                    }
                    Integer position = record.getNumber();
                    Map<Integer, Integer> positionData = stats.get(record.getTime());

                    if (!positionData.containsKey(position)) {
                        positionData.put(position, 1);
                    } else {
                        positionData.put(position, positionData.get(position) + 1); // update weight
                    }
                }

                for (DrawTime time : stats.keySet()) {
                    for (Integer position : stats.get(time).keySet()) {
                        GraphicBall item = new GraphicBall(position).withRank(game.getCode())
                            .withRankAndExtra(position, stats.get(time).get(position)).withGame(time);
                        results.add(item);
                    }
                }
                stats.clear();
                baseData.clear();
                callback.complete(cache.putMonthDayAll(results));
            }
        });
    }


    /**
     * Position statistics for digit position 2, served from the stats2 cache slot or built and
     * stored there.
     */
    public void loadStats2Sorted(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasStats2()) {
            callback.complete(cache.getStats2());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putStats2(buildStats2Sorted()));
            }
        });
    }

    /**
     * Position statistics for digit position 3, cached in the stats3 slot.
     */
    public void loadStats3Sorted(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasStats3()) {
            callback.complete(cache.getStats3());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putStats3(buildStats3Sorted()));
            }
        });
    }

    /**
     * Position statistics for digit position 4, cached in the stats4 slot.
     */
    public void loadStats4Sorted(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasStats4()) {
            callback.complete(cache.getStats4());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putStats4(buildStats4Sorted()));
            }
        });
    }

    /**
     * Returns the cached list when there is one; otherwise it builds position 3 without storing
     * it. The load method does the storing.
     */
    List<GraphicBall> buildStats3Sorted() {
        if (cache.hasStats3()) {
            return cache.getStats3();
        }
        return buildPositionStats(3);
    }

    /**
     * Same as buildStats3Sorted for position 4.
     */
    List<GraphicBall> buildStats4Sorted() {
        if (cache.hasStats4()) {
            return cache.getStats4();
        }
        return buildPositionStats(4);
    }

    /**
     * Same as buildStats3Sorted for position 2.
     */
    List<GraphicBall> buildStats2Sorted() {
        if (cache.hasStats2()) {
            return cache.getStats2();
        }
        return buildPositionStats(2);
    }


    /**
     * Position 1 statistics, cached in the position1 slot.
     */
    public void loadPositionStats1(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasPosition1()) {
            callback.complete(cache.getPosition1());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putPosition1(buildPositionStats(1)));
            }
        });
    }

    /**
     * Position 0 statistics, cached in the position0 slot.
     */
    public void loadPositionStats0(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        if (cache.hasPosition0()) {
            callback.complete(cache.getPosition0());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(cache.putPosition0(buildPositionStats(0)));
            }
        });
    }

    /**
     * Nothing is cached here, so every call rebuilds the list and picks up the current sort
     * direction.
     */
    public void loadMatchingStats(final int number, @NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isDone()) {
            return;
        }
        callback.start();

        // -1 stands for no number chosen and completes at once with an empty list.
        if (number == -1) {
            callback.complete(new ArrayList<GraphicBall>());
            return;
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(buildMatchingStats(number));
            }
        });
    }


    // TODO change this to use where clause to access db
    private List<Draw> getAllDraws() {
        List<Draw> results = new ArrayList<>();
        // An empty cached list counts as missing, so an empty table is queried again on each call.
        if (cache.getDraws() != null && cache.getDraws().size() > 0) {
            results.addAll(cache.getDraws());
            return results;
        }
        // Loads every row newest first and stores it through cacheDraws. The statistics builders
        // depend on this order to treat the first match as the latest.
        results.addAll(cache.cacheDraws(findAll(null, "_date DESC", null)));
        return results;
    }

    /**
     * Keeps only draws whose last two digits equal those of number, counts the digit at position 2
     * for each draw time, and sorts the balls by that count. Example: counts of 3 and 1 come out
     * as 3 then 1 when descending, and 1 then 3 otherwise.
     */
    List<GraphicBall> buildMatchingStats(int number) {
        Integer numberToMatch = DigitUtils.lastTwoDigits(number);
        List<GraphicBall> results = new ArrayList<>();
        List<Draw> baseData = getAllDraws();

        // weight stats
        Map<DrawTime, Map<Integer, Integer>> stats = new HashMap<>();
        stats.put(DrawTime.MORNING, new HashMap<Integer, Integer>());
        stats.put(DrawTime.MIDDAY, new HashMap<Integer, Integer>());
        stats.put(DrawTime.AFTERNOON, new HashMap<Integer, Integer>());
        stats.put(DrawTime.EVENING, new HashMap<Integer, Integer>());

        for (Draw record : baseData) {
            if (record == null) {
                continue;
            }
            // The Integer is unboxed with intValue, so the comparison is numeric and not by object
            // identity.
            if (DigitUtils.lastTwoDigits(record.getNumber()) != numberToMatch.intValue()) {
                continue;
            }
            Integer position = DigitUtils.digitAt(String.valueOf(record.getNumber()), 2);
            Map<Integer, Integer> positionData = stats.get(record.getTime());

            if (!positionData.containsKey(position)) {
                positionData.put(position, 1);
            } else {
                positionData.put(position, positionData.get(position) + 1); // update weight
            }
        }

        for (DrawTime time : stats.keySet()) {
            for (Integer position : stats.get(time).keySet()) {
                GraphicBall item = new GraphicBall(position).withRank(1)
                    .withRankAndExtra(position, stats.get(time).get(position)).withGame(time);
                results.add(item);
            }
        }

        stats.clear();
        baseData.clear();

        Collections.sort(results, new Comparator<GraphicBall>() {
            @Override
            public int compare(GraphicBall item1, GraphicBall item2) {
                return compareByWeight(item1, item2);
            }

            public int compareByWeight(GraphicBall item1, GraphicBall item2) {
                // The direction is read when the sort runs, so toggling it and reloading changes
                // the order.
                if (isDescending()) {
                    return item2.getExtra() - item1.getExtra();
                } else {
                    return item1.getExtra() - item2.getExtra();
                }
            }
        }); // modifies the original array
        return results;
    }


    /**
     * Unlike the statistics loaders, there is no isDone check, so every call starts the callback
     * again. A null date completes synchronously with an empty list.
     */
    public void loadRecordsOnDate(@Nullable final Date date, @NonNull final ResultCallback<List<Draw>> callback) {
        callback.start();
        if (date == null) {
            callback.complete(new ArrayList<Draw>());
        } else {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    callback.complete(findRecordsOnDate(date));
                }
            });
        }
    }


    public List<Draw> findRecordsOnDate(@Nullable Date date) {
        // Matches _date exactly against the text made by DateUtils.createDateFormat, so that
        // format must equal the one used when rows are stored.
        return findAll("_date = '" + DateUtils.createDateFormat().format(date) + "'", null, null);
    }


    /**
     * Finds rows whose number equals the given number exactly, for the current draw time only,
     * newest first.
     */
    public void loadRecordsByNumber(final int number, @NonNull final ResultCallback<List<Draw>> callback) {
        callback.start();
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.complete(findAll("_number = " + number + " AND _time = " + getDrawType().ordinal(), "_date DESC", null));
            }
        });
    }


    /**
     * Returns true when no stable draw is stored and a full download was requested. The return
     * value is decided before the background work runs, so it says nothing about whether the
     * request succeeds.
     */
    @Override
    public boolean refreshFromServer(@Nullable final SettingsHolder holder) {
        if (holder != null) {
            holder.markLoading();
        }

        final List<Map.Entry<String, String>> params = new ArrayList<>();
        Draw lastDraw = findLatest();
        // No stable draw stored means an empty table for this purpose, and the whole history is
        // downloaded.
        boolean syncAll = lastDraw == null;

        // The date of the newest stable draw is sent as "y", "m" and "d" so the server can return
        // only what follows it.
        if (lastDraw != null && lastDraw.getParsedDate() != null) {
            params.add(new AbstractMap.SimpleEntry<String, String>("y", android.text.format.DateFormat.format("yyyy", lastDraw.getParsedDate()).toString()));
            params.add(new AbstractMap.SimpleEntry<String, String>("m", android.text.format.DateFormat.format("MM", lastDraw.getParsedDate()).toString()));
            params.add(new AbstractMap.SimpleEntry<String, String>("d", android.text.format.DateFormat.format("dd", lastDraw.getParsedDate()).toString()));
        }
        // "s" is always added, so a list of size one below means no date was added.
        params.add(new AbstractMap.SimpleEntry<String, String>("s", zone.getCountryCode()));
        // The flag is set before the background work is queued, so isFetching() is already true
        // when this method returns.
        updating = true;

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                List<Map.Entry<String, String>> authParams = new ArrayList<>();
                // Auth parameters are sent only when a current user exists.
                if (AuthSessionManager.getInstance().getCurrentUser() != null) {
                    authParams.add(new AbstractMap.SimpleEntry<String, String>("uid", AuthSessionManager.getInstance().getCurrentUser().getUid()));
                    authParams.add(new AbstractMap.SimpleEntry<String, String>("auth_token", AuthSessionManager.getInstance().getCurrentUser().getAuthToken()));
                }
                String type = "partial";
                // no date parameters: full download
                if (params.size() == 1) {
                    // A stored draw with no parsed date also leads here, while syncAll stays
                    // false, so the full response then goes through the partial-sync notification
                    // path.
                    type = "full";
                }
                // Requests "<game display name>/full" or "/partial" with GET and decodes the body
                // as an array of DrawRecord. A null result is treated as failure.
                DrawRecord[] data = ApiClient.request(String.format("%s/%s", game.getDisplayName(), type), ApiClient.HttpMethod.GET, params, authParams, DrawRecord[].class, holder);
                if (data != null) {
                    List<Draw> results = new ArrayList<>();
                    for (DrawRecord record : data) {
                        results.add(record.toRecord());
                    }
                    // The cache is enabled again as soon as data arrives, which ends the disabled
                    // state that saveRecords keeps while updating is true.
                    setCacheValid(true);
                    // for boolean return to notify listener immediately and after save has completed
                    if (syncAll) { // empty db
                        // With an empty table, a date-sorted copy is cached and the holder is told
                        // right away, so the UI has data before the slower row writes finish.
                        ArrayList<Draw> copy = new ArrayList<>(results);
                        Collections.sort(copy, new Comparator<Draw>() {
                            @Override
                            public int compare(Draw item1, Draw item2) {
                                return compareDraws(item1, item2);
                            }

                            public int compareDraws(Draw a, Draw b) {
                                return a.compareByDate(b);
                            }
                        });
                        cache.cacheDraws(copy);
                        if (holder != null) {
                            holder.setResult(true);
                        }
                        LogUtils.logError("updateDailyNumbersFromServer", "notifying done with empty db");
                    }

                    // wait for full save
                    for (Draw draw : results) {
                        replace(draw);
                    }
                    // the tickets are checked again once the new draws are stored
                    ZoneAndGameManager.getInstance().getGameHandler(zone, game).refresh();

                    LogUtils.logError("updateDailyNumbersFromServer", "finishing to saving data");

                    // After a partial sync the holder is told only now, once saving is done. After
                    // a full sync the holder already has its result, and a message naming the zone
                    // and game is shown instead.
                    if (!syncAll) {
                        if (holder != null) {
                            holder.setResult(true);
                        }
                        LogUtils.logError("updateDailyNumbersFromServer", "notifying done with partial db");
                    } else {
                        NotificationHelper.showMessage(zone.getDefaultName() + " " + game.getName());
                    }

                    // Runs after every successful response, full or partial.
                    SuggestionManager.getInstance().clearCache();
                } else if (holder != null) {
                    holder.setResult(false);
                }
                // Reset on both the success and the failure path of a completed run.
                updating = false;
            }

        });
        return syncAll;
    }


    /**
     * Requests "<game display name>/daily" with only the "s" parameter, then stores the records
     * and hands the resulting Draw array, or null, to the holder.
     */
    public void fetchDailyRecords(@Nullable final SettingsHolder<Draw[]> holder) {
        if (holder != null) {
            holder.markLoading();
        }
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                List<Map.Entry<String, String>> params = new ArrayList<>();
                params.add(new AbstractMap.SimpleEntry<String, String>("s", zone.getCountryCode()));
                List<Map.Entry<String, String>> authParams = new ArrayList<>();
                if (AuthSessionManager.getInstance().getCurrentUser() != null) {
                    authParams.add(new AbstractMap.SimpleEntry<String, String>("uid", AuthSessionManager.getInstance().getCurrentUser().getUid()));
                    authParams.add(new AbstractMap.SimpleEntry<String, String>("auth_token", AuthSessionManager.getInstance().getCurrentUser().getAuthToken()));
                }
                DrawRecord[] records = ApiClient.request(String.format("%s/daily", game.getDisplayName()), ApiClient.HttpMethod.GET, params, authParams, DrawRecord[].class, holder);

                // Runs on the background thread, so the writes and the game handler refresh inside
                // saveRecords happen there too.
                Draw[] results = convertAndSave(records);

                SuggestionManager.getInstance().clearCache();
                if (holder != null) {
                    holder.setResult(results);
                }
            }
        });
    }


    @Nullable
    public Draw[] convertAndSave(@Nullable DrawRecord[] records) {
        // A null input stays null, and saveRecords still runs its cache reset and handler refresh.
        Draw[] list = null;
        if (records != null) {
            list = new Draw[records.length];
            for (int i = 0; i < records.length; i++) {
                list[i] = records[i].toRecord();
            }
        }
        return saveRecords(list);
    }


    @Nullable
    public Draw[] saveRecords(@Nullable Draw[] records) {
        if (records != null) {
            for (Draw draw : records) {
                // Every draw saved through this path is marked not stable, so findLatest, which
                // reads stable rows only, does not move the sync point of refreshFromServer
                // because of it.
                draw.setStable(false); // todo remove this
                // Draws without a result are skipped rather than stored.
                if (draw.hasResult()) {
                    replace(draw);
                }
            }
        }
        // invalidate cached fields
        cache.setLatestM(new Draw(-1));
        cache.setLatestE(new Draw(-1));
        // While a server sync is running, the cache stays disabled. refreshFromServer turns it back
        // on once its response arrives.
        setCacheValid(!updating);

        // Asks the game handler for this zone and game to refresh after saving, as
        // refreshFromServer does.
        ZoneAndGameManager.getInstance().getGameHandler(zone, game).refresh();
        return records;
    }


    @Nullable
    public Draw getLatestRecordE() {
        // A cached entry is used only while it has a result. The -1 placeholder set by saveRecords
        // does not count, so the table is read again.
        if (cache.getLatestE().hasResult()) {
            return cache.getLatestE();
        }
        // Newest EVENING row of any stability, limited to one. A null result is not cached, so the
        // next call queries again.
        Draw record = firstOrNull(findAll("_time = " + DrawTime.EVENING.ordinal(), "_date DESC", Integer.valueOf(1)));
        if (record != null) {
            cache.setLatestE(record);
        }
        return record;
    }


    @Nullable
    public Draw getLatestRecordM() {
        if (cache.getLatestM().hasResult()) {
            return cache.getLatestM();
        }
        // Same lookup as getLatestRecordE, for MIDDAY rows.
        Draw record = firstOrNull(findAll("_time = " + DrawTime.MIDDAY.ordinal(), "_date DESC", Integer.valueOf(1)));
        if (record != null) {
            cache.setLatestM(record);
        }
        return record;
    }

    @Nullable
    public Draw getLatestRecordD() {
        if (cache.getLatestD().hasResult()) {
            return cache.getLatestD();
        }
        // Same lookup as getLatestRecordE, for MORNING rows.
        Draw record = firstOrNull(findAll("_time = " + DrawTime.MORNING.ordinal(), "_date DESC", Integer.valueOf(1)));
        if (record != null) {
            cache.setLatestD(record);
        }
        return record;
    }

    @Nullable
    public Draw getLatestRecordA() {
        if (cache.getLatestA().hasResult()) {
            return cache.getLatestA();
        }
        // Same lookup as getLatestRecordE, for AFTERNOON rows.
        Draw record = firstOrNull(findAll("_time = " + DrawTime.AFTERNOON.ordinal(), "_date DESC", Integer.valueOf(1)));
        if (record != null) {
            cache.setLatestA(record);
        }
        return record;
    }

    @Override
    public void setCacheValid(boolean valid) {
        // Turns the whole DailyCache on or off; refreshFromServer and saveRecords both switch it.
        cache.setEnabled(valid);
    }

    @Nullable
    public Draw getLatestForDrawType() {
        // Each of the four draw times goes to its own cached lookup; any other value yields null.
        switch (getDrawType()) {
            case MORNING:
                return getLatestRecordD();
            case MIDDAY:
                return getLatestRecordM();
            case AFTERNOON:
                return getLatestRecordA();
            case EVENING:
                return getLatestRecordE();
            default:
                return null;
        }
    }


}
