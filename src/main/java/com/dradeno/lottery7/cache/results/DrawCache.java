/*
 * Keeps the draws of one game and zone in a local database table and in an in-memory
 * ListSelection, fills both from a remote API, and computes ball statistics from them.
 * refreshFromServer and fetchDraws run on AsyncRunner, convert DrawRecord arrays through the
 * subclass's toDraw, write rows with replace, and reset or clear the in-memory list so the next
 * getDraws reloads from the table. Each statistics getter owns one cached group in ListSelection:
 * it answers from that group when present, otherwise builds the group in the background from
 * getDraws. setDateFilter clears the groups so they are rebuilt. Subclasses fix the ball count
 * through toDraw, newDrawArray and mapRow.
 */
package com.dradeno.lottery7.cache.results;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.CollectionUtils;
import com.common.util.DateUtils;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.analytics.DigitUtils;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.bet.HistorySource;
import com.dradeno.lottery7.bet.NotificationHelper;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.cabala.PrizeTable;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.network.ApiClient;
import com.dradeno.lottery7.observe.Observable;
import com.dradeno.lottery7.storage.DatabaseTable;
import com.dradeno.lottery7.storage.TypedRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DrawCache<T extends NumberedDraw> extends TypedRepository<T> implements HistorySource {
    /**
     * Goes through toDraws, so besides converting, every dated draw is written to the table and
     * the in-memory list is dropped; a null source yields null.
     */
    @Nullable
    @Override
    public Object[] toDrawArray(@Nullable DrawRecord[] source) {
        return toDraws(source);
    }

    /**
     * Returns the newest draw whose _stable column is 1, not the newest draw overall;
     * getLatestDraw ignores the flag.
     */
    @Override
    public Object getLatestRecord() {
        return getStableDraw();
    }

    @Override
    public boolean isFetching() {
        return fetching;
    }

    /**
     * Set to true just before refreshFromServer schedules its download and back to false when that
     * task finishes; fetchDraws never changes it.
     */
    private boolean fetching = false;
    /**
     * Only published to observers; none of the queries in this class read it, and they all order
     * by _date DESC.
     */
    private boolean descending = false;

    @Override
    public boolean isDescending() {
        return descending;
    }

    /**
     * Publishes the new order through Observable.sortOrderChanged; nothing here re-queries or
     * re-sorts.
     */
    public void setDescending(boolean descending) {
        this.descending = descending;
        Observable.sortOrderChanged.setValue(descending);
    }

    /**
     * When false and filterDate is set, buildMonthFrequencies matches both month and day; when
     * true, it matches the month only.
     */
    private boolean monthOnly = false;
    /**
     * Null means no date filter, and month frequencies then cover every cached draw.
     */
    private Date filterDate = null;

    @Override
    public void toggleDescending() {
        setDescending(!isDescending());
    }

    @Override
    public void setDateFilter(@Nullable Date filterDate, boolean monthOnly) {
        // Does nothing when both the old and the new filter are null, so clearing an already
        // cleared filter neither drops cached stats nor fires dateFilterChanged. Any other call,
        // even one with the same date, clears them.
        if (filterDate != null || this.filterDate != null) {
            this.filterDate = filterDate;
            this.monthOnly = monthOnly;

            // Both halves of the grouped stats are dropped, so every statistic is rebuilt on its
            // next request, including those that ignore the filter.
            cache.clearGroupsOneToFour();
            cache.clearGroupsFiveToEight();

            Observable.dateFilterChanged.setValue(true);
        }
    }

    /**
     * Placeholders are filled in argument order. The first names the table, _id is the text
     * primary key, _date is text, _stable is integer, _year, _month and _day are text, and the
     * remaining columns are integer. Adding a column means inserting a placeholder with its type
     * and a name at the same position.
     */
    private static final String CREATE_TABLE_SQL = String.format("CREATE TABLE %s ( %s TEXT PRIMARY KEY, %s TEXT, %s INTEGER, %s TEXT, %s TEXT, %s TEXT, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER,%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER,%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER);",
            "saved_data_megapower",
            "_id",
            "_date",
            "_stable",
            "_year",
            "_month",
            "_day",
            "_game",
            "_num1",
            "_num2",
            "_num3",
            "_num4",
            "_num5",
            "_num6",
            "_num7",
            "_num8",
            "_num9",
            "_num10",
            "_num11",
            "_num12",
            "_num13",
            "_num14",
            "_num15",
            "_num16",
            "_num17",
            "_num18",
            "_num19",
            "_num20",
            "_mult",
            "_ball"
    );

    protected BaseGame game;
    protected Zone settings;
    /**
     * Holds the in-memory draw list, the selected draw and eight precomputed statistic groups.
     * storeDraws, setDateFilter and setCacheValid clear or reset it.
     */
    protected ListSelection<T> cache;

    public DrawCache(Zone settings, BaseGame game) {
        this.game = game;
        this.settings = settings;
        this.cache = new ListSelection<>();

        // Maps each column name to itself and is handed to DatabaseTable together with the create
        // statement.
        Map<String, String> columnMap = new HashMap<>();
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
        columnMap.put("_mult", "_mult");
        columnMap.put("_ball", "_ball");
        columnMap.put("_stable", "_stable");
        columnMap.put("_day", "_day");
        columnMap.put("_month", "_month");
        columnMap.put("_year", "_year");
        columnMap.put("_game", "_game");

        // One database file per game, and per country as well when the game does not support quick
        // pick. A display name X with country code C gives db_megapower_XC; otherwise the name is
        // db_megapower_X.
        String fileName = "db_megapower_" + game.getDisplayName();
        if (!game.supportsQuickPick()) {
            fileName += settings.getCountryCode();
        }

        this.storage = new DatabaseTable(fileName, "saved_data_megapower", CREATE_TABLE_SQL, 4, columnMap);
    }

    /**
     * Returns a fresh list on each call, so the build methods can clear it without emptying the
     * cache. When the cache holds no items, every row is loaded newest first and stored in the
     * cache before being copied.
     */
    public List<T> getDraws() {
        List<T> drawList = new ArrayList<>();
        if (cache.getItems() != null && cache.getItems().size() > 0) {
            drawList.addAll(cache.getItems());
        }
        else {
            drawList.addAll(cache.setItems(findAll(null, "_date DESC", null)));
        }
        return drawList;
    }

    /**
     * Returns the newest row with _stable = 1, or null when there is none. refreshFromServer uses
     * this result to choose between a full download and a download from that draw's date.
     */
    public T getStableDraw() {
        return firstOrNull(findAll("_stable = 1", "_date DESC", 1));
    }

    /**
     * onStart runs on the caller's thread and everything else in the background. Results pass
     * through toDraws, which also stores them. The callback receives them only after the second
     * request for extra data has finished, and gets null when the first response parses to null.
     */
    public void fetchDraws(@Nullable final SettingsHolder<T[]> callback) {
        if (callback != null) callback.onStart();
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                List<AbstractMap.SimpleEntry<String, String>> queryParams = new ArrayList<>();
                // The uid and auth_token parameters are added only when a user is signed in;
                // otherwise the requests go without them.
                if (AuthSessionManager.getInstance().getCurrentUser() != null) {
                    queryParams.add(new AbstractMap.SimpleEntry<>("uid", AuthSessionManager.getInstance().getCurrentUser().getUid()));
                    queryParams.add(new AbstractMap.SimpleEntry<>("auth_token", AuthSessionManager.getInstance().getCurrentUser().getAuthToken()));
                }
                List<AbstractMap.SimpleEntry<String, String>> resourceParams = new ArrayList<>();
                resourceParams.add(new AbstractMap.SimpleEntry<>("s", settings.getCountryCode()));

                // The callback is handed to ApiClient on this request only; the extra-data request
                // below gets null.
                String jsonResponse = ApiClient.request(getBaseUrl() + game.getDisplayName(), ApiClient.HttpMethod.GET, resourceParams, queryParams, callback);
                DrawRecord[] dailyNumbers = JsonUtils.fromJson(jsonResponse, DrawRecord[].class);
                T[] results = toDraws(dailyNumbers);

                // This path is not prefixed with getBaseUrl. Brazil adds a br segment, giving
                // br/<name>/extra instead of <name>/extra.
                jsonResponse = ApiClient.request(String.format(settings.isBrazil() ? "br/%s/extra" : "%s/extra", game.getDisplayName()), ApiClient.HttpMethod.GET, resourceParams, queryParams, null);
                storeExtra(jsonResponse);

                if (callback != null) {
                    callback.onResult(results);
                }
            }
        });
    }

    /**
     * Only the first PrizeTable in the array is saved. Any exception while parsing or saving is
     * logged and swallowed, so fetchDraws still goes on to deliver its results.
     */
    private void storeExtra(String jsonResponse) {
        try {
            PrizeTable[] extras = JsonUtils.fromJson(jsonResponse, PrizeTable[].class);
            if (extras != null && extras.length > 0) {
                game.saveGameData(extras[0]);
            }
        }
        catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    /**
     * Clears each draw's stable flag and writes only draws that have a date, using replace. It
     * always empties the cached list, even for null input, so the next getDraws reloads from the
     * table. Returns the same array it was given.
     */
    @Nullable
    public T[] storeDraws(@Nullable T[] results) {
        if (results != null) {
            for (NumberedDraw dailyNumbers : results) {
                dailyNumbers.setStable(false);
                if (dailyNumbers.hasDate()) {
                    replace((T) dailyNumbers);
                }
            }
        }
        cache.setItems(null);
        return results;
    }

    /**
     * A null date answers null at once on the caller's thread. Otherwise the lookup runs in the
     * background and its result goes to callback.deliver rather than onResult.
     */
    public void getDrawForDate(@Nullable final Date date, @NonNull final ResultCallback<T> callback) {
        callback.onStart();
        if (date == null) {
            callback.onResult(null);
            return;
        }
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.deliver(getDrawByDate(date));
            }
        });
    }

    public T getDrawByDate(@Nullable Date date) {
        // Matches _date exactly against the text from DateUtils.createDateFormat, so stored dates
        // must use that same format. Returns the first match, or null.
        return firstOrNull(findAll("_date = '" + DateUtils.createDateFormat().format(date) + "'", null, null));
    }

    /**
     * Returns at once whether no stable draw existed, while the download continues in the
     * background. With no stable draw it requests <base><name>/full with no date parameters.
     * Otherwise it sends y, m and d of the newest stable draw as four-, two- and two-digit
     * strings.
     */
    @Override
    public boolean refreshFromServer(@Nullable final SettingsHolder callback) {
        if (callback != null) callback.onStart();

        final boolean isCacheEmpty;
        final List<AbstractMap.SimpleEntry<String, String>> params = new ArrayList<>();

        T latestDrawNumber = getStableDraw();
        isCacheEmpty = latestDrawNumber == null;

        // A stable draw without a date also leaves params empty, so it still triggers the full
        // download even though isCacheEmpty is false.
        if (latestDrawNumber != null && latestDrawNumber.getDate() != null) {
            params.add(new AbstractMap.SimpleEntry<>("y", DateFormat.format("yyyy", latestDrawNumber.getDate()).toString()));
            params.add(new AbstractMap.SimpleEntry<>("m", DateFormat.format("MM", latestDrawNumber.getDate()).toString()));
            params.add(new AbstractMap.SimpleEntry<>("d", DateFormat.format("dd", latestDrawNumber.getDate()).toString()));
        }

        // Set before scheduling, so isFetching already reports true when this method returns.
        fetching = true;
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                List<AbstractMap.SimpleEntry<String, String>> queryParams = new ArrayList<>();
                if (AuthSessionManager.getInstance().getCurrentUser() != null) {
                    queryParams.add(new AbstractMap.SimpleEntry<>("uid", AuthSessionManager.getInstance().getCurrentUser().getUid()));
                    queryParams.add(new AbstractMap.SimpleEntry<>("auth_token", AuthSessionManager.getInstance().getCurrentUser().getAuthToken()));
                }

                // An empty params list selects the full endpoint. A null result skips all writes
                // and reports false.
                DrawRecord[] upToDateNumbers = ApiClient.request(
                        String.format((params.size() == 0 ? getBaseUrl() + "%s/full" : getBaseUrl() + "%s"), game.getDisplayName()),
                        ApiClient.HttpMethod.GET, params, queryParams, DrawRecord[].class, callback);

                int i;
                if (upToDateNumbers != null) {
                    final List<T> properDraws = new ArrayList<>();
                    for (i = 0; i < upToDateNumbers.length; i++) {
                        properDraws.add(toDraw(upToDateNumbers[i]));
                    }

                    // Runs before any row is written, so the in-memory state is reset while the
                    // table still holds the old data.
                    setCacheValid(true);

                    ZoneAndGameManager.getInstance().getGameHandler(settings, game).refresh();

                    // On a first download the sorted list is put in memory and success is reported
                    // before the row-by-row writes, so callers get data before the writes finish.
                    if (isCacheEmpty) {
                        List<T> sortedCopy = new ArrayList<>(properDraws);
                        // The order is whatever NumberedDraw.compareByDateText defines; this
                        // comparator only delegates to it.
                        Collections.sort(sortedCopy, new Comparator<T>() {
                            @Override
                            public int compare(T e1, T e2) {
                                return compareDraws(e1, e2);
                            }

                            public int compareDraws(NumberedDraw e1, NumberedDraw e2) {
                                return e1.compareByDateText(e2);
                            }
                        });

                        cache.setItems(sortedCopy);
                        if (callback != null) callback.onResult(true);
                        LogUtils.logError("updateDailyNumbersFromServer", "notifying done with empty db");
                    }

                    // Every converted draw is written with replace in both branches, and there is
                    // no cleanup of rows the server no longer sends.
                    for (i = 0; i < properDraws.size(); i++) {
                        replace(properDraws.get(i));
                    }
                    LogUtils.logError("updateDailyNumbersFromServer", "finishing to saving data");

                    // For a download from a known date, success is reported only after all rows
                    // are written. A first download was already reported above and instead posts a
                    // notification with the game name.
                    if (!isCacheEmpty) {
                        if (callback != null) callback.onResult(true);
                        LogUtils.logError("updateDailyNumbersFromServer", "notifying done with partial db");
                    }
                    else {
                        // The cache was empty before this download
                        NotificationHelper.showMessage(game.getName());
                    }
                }
                else {
                    // A null response reports false and writes nothing; fetching is still cleared
                    // below.
                    if (callback != null) callback.onResult(false);
                }

                fetching = false;
            }
        });
        return isCacheEmpty;
    }

    /**
     * Subclasses return a typed array because T[] cannot be created generically; toDraws uses it
     * to size its result.
     */
    protected abstract T[] newDrawArray(int size);

    public String getBaseUrl() {
        return settings.getUrlPrefix();
    }

    /**
     * Prefers the selected draw when it has a date. Otherwise it loads the newest row regardless
     * of the stable flag and makes that row the selection, so later calls skip the query. Returns
     * null for an empty table.
     */
    @Nullable
    public T getLatestDraw() {
        if (cache.getSelected() != null && cache.getSelected().hasDate()) {
            return cache.getSelected();
        }

        T dailyNumbers = firstOrNull(findAll(null, "_date DESC", 1));
        if (dailyNumbers != null) {
            cache.setSelected(dailyNumbers);
        }
        return dailyNumbers;
    }

    /**
     * Converts each record with toDraw into an array of the same length, then passes it through
     * storeDraws. Conversion therefore always writes dated draws and clears the cached list; null
     * in gives null out.
     */
    @Nullable
    public T[] toDraws(@Nullable DrawRecord[] dailyNumbers) {
        T[] results = null;
        if (dailyNumbers != null) {
            results = newDrawArray(dailyNumbers.length);
            for (int i = 0; i < dailyNumbers.length; i++) {
                results[i] = toDraw(dailyNumbers[i]);
            }
        }
        return storeDraws(results);
    }

    @SuppressLint("UseSparseArrays")
    private List<GraphicBall> buildUniqueNumbers() {
        List<T> dailyNumbers = getDraws();
        Map<Integer, GraphicBall> foundNumbers = new HashMap<>();
        for (T next : dailyNumbers) {
            if (next == null) continue;
            for (Ball ball : next.getMembers()) {
                if (!foundNumbers.containsKey(ball.getNumber())) {
                    foundNumbers.put(ball.getNumber(),
                            new GraphicBall(ball.getNumber()).withRank(2).withRankAndExtra(ball.getNumber(), DateUtils.daysSince(next.getDate())));
                }
            }
        }
        // Clears only the copy returned by getDraws, not the cache.
        dailyNumbers.clear();
        return CollectionUtils.toList(foundNumbers.values());
    }

    /**
     * A cancelled callback gets nothing. When group one is cached it is delivered sorted first,
     * and the group is still rebuilt and delivered again, so onResult can fire twice.
     */
    public void getUniqueNumbers(@Nullable final ResultCallback<List<GraphicBall>> callback) {
        if (callback != null) {
            if (callback.isCancelled()) {
                return;
            }
            callback.onStart();
        }

        // Cached values are delivered first, then recomputed in the background
        if (cache.hasGroupOne() && callback != null) {
            callback.onResult(cache.getSortedGroupOne());
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onResult(cache.setGroupOne(buildUniqueNumbers()));
            }
        });
    }

    @SuppressLint("UseSparseArrays")
    private List<GraphicBall> buildMonthFrequencies() {
        String filter = filterDate == null ?  null : "_month = '" + DateFormat.format("MM", filterDate) + "'";
        if (filter != null && !monthOnly) {
            filter += " AND _day = '" + DateFormat.format("dd", filterDate) + "'";
        }

        List<T> dailyNumbers = (filter == null) ? getDraws() : findAll(filter, "_date DESC", null);
        Map<Integer, Integer> foundNumbers = new HashMap<>();

        List<GraphicBall> frequencies = new ArrayList<>();

        // Counts every appearance, so a number drawn in three of the selected draws gets extra
        // value 3.
        for (T next : dailyNumbers) {
            if (next == null) continue;
            for (Ball ball : next.getMembers()) {
                if (!foundNumbers.containsKey(ball.getNumber())) {
                    foundNumbers.put(ball.getNumber(), 1);
                }
                else {
                    foundNumbers.put(ball.getNumber(), foundNumbers.get(ball.getNumber()) + 1);
                }
            }
        }

        for (Integer ballNumber : foundNumbers.keySet()) {
            frequencies.add(new GraphicBall(ballNumber).withRank(2).withRankAndExtra(ballNumber, foundNumbers.get(ballNumber)));
        }

        dailyNumbers.clear();
        foundNumbers.clear();

        return frequencies;
    }

    /**
     * Follows the getUniqueNumbers pattern with group five: any cached value first, then a
     * rebuild, so the callback may hear twice.
     */
    public void getMonthFrequencies(@Nullable final ResultCallback<List<GraphicBall>> callback) {
        if (callback != null) {
            if (callback.isCancelled()) {
                return;
            }
            callback.onStart();
        }

        // Cached values are delivered first, then recomputed in the background
        if (cache.hasGroupFive() && callback != null) {
            callback.onResult(cache.getSortedGroupFive());
        }

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onResult(cache.setGroupFive(buildMonthFrequencies()));
            }
        });
    }

    /**
     * Works like buildUniqueNumbers but keys each ball by DigitUtils.digitAt of its decimal text
     * at digitOrder, with rank 1. The scan stops at the start of a draw once ten distinct keys
     * have been found.
     */
    private List<GraphicBall> buildDigitStats(int digitOrder) {
        List<T> dailyNumbers = getDraws();
        Map<Integer, GraphicBall> foundFirstDigits = new HashMap<>();

        for (T next : dailyNumbers) {
            if (next == null) continue;
            if (foundFirstDigits.size() == 10) break;
            for (Ball ball : next.getMembers()) {
                String number = String.valueOf(ball.getNumber());
                int digit = DigitUtils.digitAt(number, digitOrder);

                if (!foundFirstDigits.containsKey(digit)) {
                    foundFirstDigits.put(digit,
                            new GraphicBall(digit).withRank(1).withRankAndExtra(digit, DateUtils.daysSince(next.getDate())));
                }
            }
        }
        dailyNumbers.clear();
        return CollectionUtils.toList(foundFirstDigits.values());
    }

    /**
     * Keeps numbers divisible by 11 (0, 11, 22 and so on) with the days since their first
     * occurrence in list order. It stops at the start of a draw once ten have been found, so the
     * last draw scanned may add more than one.
     */
    private List<GraphicBall> buildMultiplesOf11() {
        List<T> dailyNumbers = getDraws();
        Map<Integer, GraphicBall> foundNumbers = new HashMap<>();

        for (T next : dailyNumbers) {
            if (next == null) continue;
            if (foundNumbers.size() == 10) break;
            for (Ball ball : next.getMembers()) {
                int number = ball.getNumber();

                if (number % 11 == 0 && !foundNumbers.containsKey(number)) {
                    foundNumbers.put(number,
                            new GraphicBall(number).withRank(2).withRankAndExtra(number, DateUtils.daysSince(next.getDate())));
                }
            }
        }
        dailyNumbers.clear();
        return CollectionUtils.toList(foundNumbers.values());
    }

    /**
     * Counts every appearance of each multiple of 11 across all cached draws; a 22 seen in four
     * draws gives extra value 4.
     */
    private List<GraphicBall> buildMultiplesOf11Frequency() {
        List<GraphicBall> frequencies = new ArrayList<>();
        List<T> dailyNumbers = getDraws();
        Map<Integer, Integer> foundFirstDigits = new HashMap<>();

        for (T next : dailyNumbers) {
            if (next == null) continue;
            for (Ball ball : next.getMembers()) {
                int number = ball.getNumber();

                if (number % 11 == 0) {
                    if (!foundFirstDigits.containsKey(number)) {
                        foundFirstDigits.put(number, 1);
                    }
                    else {
                        foundFirstDigits.put(number, foundFirstDigits.get(number) + 1);
                    }
                }
            }
        }

        for (Integer digit : foundFirstDigits.keySet()) {
            frequencies.add(new GraphicBall(digit).withRank(2).withRankAndExtra(digit, foundFirstDigits.get(digit)));
        }

        foundFirstDigits.clear();
        dailyNumbers.clear();

        return frequencies;
    }

    /**
     * Unlike getUniqueNumbers, a cached group two is returned alone, and the background build runs
     * only when the group is missing; the built group is stored and then delivered.
     */
    public void getMultiplesOf11(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isCancelled()) {
            return;
        }
        callback.onStart();

        if (cache.hasGroupTwo()) {
            callback.onResult(cache.getSortedGroupTwo());
        }
        else {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(cache.setGroupTwo(buildMultiplesOf11()));
                }
            });
        }
    }

    /**
     * Same pattern as getMultiplesOf11, backed by group six.
     */
    public void getMultiplesOf11Frequency(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isCancelled()) {
            return;
        }
        callback.onStart();

        if (cache.hasGroupSix()) {
            callback.onResult(cache.getSortedGroupSix());
        }
        else {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(cache.setGroupSix(buildMultiplesOf11Frequency()));
                }
            });
        }
    }

    /**
     * Counts every digitAt result at digitOrder across all cached draws, producing rank-1 balls
     * whose extra value is the count.
     */
    private List<GraphicBall> buildDigitFrequency(int digitOrder) {
        List<GraphicBall> frequencies = new ArrayList<>();
        List<T> dailyNumbers = getDraws();
        Map<Integer, Integer> foundFirstDigits = new HashMap<>();

        for (T next : dailyNumbers) {
            if (next == null) continue;
            for (Ball ball : next.getMembers()) {
                String number = String.valueOf(ball.getNumber());
                int digit = DigitUtils.digitAt(number, digitOrder);

                if (!foundFirstDigits.containsKey(digit)) {
                    foundFirstDigits.put(digit, 1);
                }
                else {
                    foundFirstDigits.put(digit, foundFirstDigits.get(digit) + 1);
                }
            }
        }

        for (Integer digit : foundFirstDigits.keySet()) {
            frequencies.add(new GraphicBall(digit).withRank(1).withRankAndExtra(digit, foundFirstDigits.get(digit)));
        }

        foundFirstDigits.clear();
        dailyNumbers.clear();

        return frequencies;
    }

    /**
     * Backed by group three, built with digitAt position 1.
     */
    public void getFirstDigitStats(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isCancelled()) return;

        callback.onStart();

        if (cache.hasGroupThree()) {
            callback.onResult(cache.getSortedGroupThree());
        }
        else {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(cache.setGroupThree(buildDigitStats(1)));
                }
            });
        }
    }

    /**
     * Backed by group four, built with digitAt position 0.
     */
    public void getSecondDigitStats(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        if (callback.isCancelled()) return;

        callback.onStart();

        if (cache.hasGroupFour()) {
            callback.onResult(cache.getSortedGroupFour());
        }
        else {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(cache.setGroupFour(buildDigitStats(0)));
                }
            });
        }
    }

    /**
     * Backed by group seven, built by buildDigitFrequency with position 1.
     */
    public void getFirstDigitFrequency(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        callback.onStart();

        if (cache.hasGroupSeven()) {
            callback.onResult(cache.getSortedGroupSeven());
        }
        else {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(cache.setGroupSeven(buildDigitFrequency(1)));
                }
            });
        }
    }

    /**
     * Backed by group eight, built by buildDigitFrequency with position 0.
     */
    public void getSecondDigitFrequency(@NonNull final ResultCallback<List<GraphicBall>> callback) {
        callback.onStart();

        if (cache.hasGroupEight()) {
            callback.onResult(cache.getSortedGroupEight());
        }
        else {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(cache.setGroupEight(buildDigitFrequency(0)));
                }
            });
        }
    }

    /**
     * Maps one downloaded record to the subclass's draw type; both download paths and toDraws call
     * it.
     */
    protected abstract T toDraw(DrawRecord d);

    @Nullable
    @Override
    public Date getSelectedDate() {
        return filterDate;
    }

    @Override
    public boolean isDateFilterActive() {
        return filterDate != null;
    }

    @Override
    public boolean isMegaMode() {
        return true;
    }

    /**
     * The name comes from a Draw built with -1 and the fixed evening time returned by getDrawType.
     */
    @Override
    public String getTimeName() {
        return new Draw(-1).setTime(getDrawType()).getTimeName();
    }

    @Override
    public DrawTime getDrawType() {
        return DrawTime.EVENING;
    }

    /**
     * Forwards to cache.reset; refreshFromServer calls it with true after a successful download.
     */
    @Override
    public void setCacheValid(boolean value) {
        cache.reset(value);
    }
}
