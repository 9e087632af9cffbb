/*
 * Fetches number suggestions for a zone and game from the backend, groups them by suggestion type
 * and caches them per zone and game in the single shared instance. loadSuggestions returns a
 * cached map straight away when one exists and no refresh is forced. Otherwise it requests on a
 * background thread, parses the reply into a map, caches it for standard requests and delivers it
 * to the callback. clearCache empties the cache so the next standard load fetches again.
 */
package com.dradeno.lottery7.bet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.cabala.BaseSuggestion;
import com.dradeno.lottery7.cabala.SuggestionBall;
import com.dradeno.lottery7.cabala.SuggestionSet;
import com.dradeno.lottery7.network.ApiClient;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles requests making calls to the api to query suggestions.
 */
public class SuggestionManager {
    private static SuggestionManager instance;

    private boolean cacheEnabled = true;
    /**
     * Keyed by the zone's country code followed directly by the game type; each value maps a
     * suggestion type to its balls.
     */
    private HashMap<String, Map<SuggestionBall.SuggestionType, List<SuggestionBall>>> cache = new HashMap<>();

    private SuggestionManager() { }

    public static SuggestionManager getInstance() {
        if (instance == null) {
            instance = new SuggestionManager();
        }

        return instance;
    }

    /**
     * Calls the api to query suggestions for the given zone and game, forcing the call if the
     * force flag is true.
     */
    public void loadSuggestions(final boolean forceRefresh, final Zone zone, final Game game,
                                @Nullable final ResultCallback<Map<SuggestionBall.SuggestionType, List<SuggestionBall>>> callback) {
        final String code = zone.getCountryCode() + game.getGameType();

        // An entry that exists but is empty also triggers a fetch, so an empty result cached
        // earlier does not stick.
        if (forceRefresh || cache == null || cache.isEmpty() || !cache.containsKey(code) || cache.get(code).isEmpty()) {
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    List<AbstractMap.SimpleEntry<String, String>> queryParams = new ArrayList<>();
                    List<AbstractMap.SimpleEntry<String, String>> authParams = new ArrayList<>();
                    queryParams.add(new AbstractMap.SimpleEntry<>("s", zone.getCountryCode()));

                    // The uid and token are sent only for a signed-in user; the country code is
                    // always sent as "s".
                    if (AuthSessionManager.getInstance().getCurrentUser() != null) {
                        authParams.add(new AbstractMap.SimpleEntry<>("uid", AuthSessionManager.getInstance().getCurrentUser().getUid()));
                        authParams.add(new AbstractMap.SimpleEntry<>("auth_token", AuthSessionManager.getInstance().getCurrentUser().getAuthToken()));
                    }

                    // For example, display name "Lotto" gives "Lotto/suggest", or
                    // "br/Lotto/suggest" for a Brazil zone; a forced refresh uses the suggest_pro
                    // path instead.
                    String endpoint = String.format(zone.isBrazil() ? "br/%s/suggest" : "%s/suggest", game.getDisplayName());
                    if (forceRefresh) {
                        endpoint = String.format(zone.isBrazil() ? "br/%s/suggest_pro" : "%s/suggest_pro", game.getDisplayName());
                    }

                    String suggestions = ApiClient.request(endpoint, ApiClient.HttpMethod.GET, queryParams, authParams, null);

                    Map<SuggestionBall.SuggestionType, List<SuggestionBall>> map = new HashMap<>();
                    // Games with a bonus ball return sets. Each set is built into a list, and the
                    // whole list is filed under the type of its first ball. Other games return
                    // single suggestions, filed one ball at a time by their own type.
                    if (game.hasBonusBall()) {
                        SuggestionSet[] suggestionSets = null;

                        try {
                            // A parse failure is only logged; the empty map is then still
                            // delivered, and cached unless the refresh was forced.
                            suggestionSets = JsonUtils.fromJson(suggestions, SuggestionSet[].class);
                        } catch (Exception e) {
                            LogUtils.printException(e);
                        }

                        if (suggestionSets != null) {
                            for (SuggestionSet set : suggestionSets) {
                                List<SuggestionBall> list = set.buildSuggestions();
                                if (!list.isEmpty()) {
                                    SuggestionBall.SuggestionType type = list.get(0).getSuggestionType();
                                    if (!map.containsKey(type)) {
                                        map.put(type, new ArrayList<SuggestionBall>());
                                    }

                                    map.get(type).addAll(list);
                                }
                            }
                        }
                    } else {
                        BaseSuggestion[] baseSuggestions = null;

                        try {
                            baseSuggestions = JsonUtils.fromJson(suggestions, BaseSuggestion[].class);
                        } catch (Exception e) {
                            LogUtils.printException(e);
                        }

                        if (baseSuggestions != null) {
                            for (BaseSuggestion baseSuggestion : baseSuggestions) {
                                SuggestionBall ball = baseSuggestion.toSuggestion();

                                if (!map.containsKey(ball.getSuggestionType())) {
                                    map.put(ball.getSuggestionType(), new ArrayList<SuggestionBall>());
                                }

                                map.get(ball.getSuggestionType()).add(ball);
                            }
                        }
                    }

                    // Forced pro results are never cached, so they never replace the standard
                    // suggestions used by later non-forced loads.
                    if (!forceRefresh) {
                        cache.put(code, map);
                    }

                    // The result reaches the callback on the main thread.
                    if (callback != null) {
                        callback.deliver(map);
                    }
                }
            });
        } else {
            if (callback != null) {
                // The cached map goes to onResult directly on the calling thread, rather than
                // through deliver as on the fetch path.
                callback.onResult(getCached(code));
            }
        }
    }

    /**
     * Gets the cached suggestion balls for the given code.
     */
    @NonNull
    private Map<SuggestionBall.SuggestionType, List<SuggestionBall>> getCached(@NonNull String code) {
        // Returns a new empty map when nothing is cached for the code, so callers never receive
        // null.
        if (cache == null || cache.isEmpty() || !cache.containsKey(code))
            return new HashMap<>();

        return cache.get(code);
    }

    /**
     * Drops the entries for every zone and game, so each next non-forced load goes back to the
     * network.
     */
    public void clearCache() {
        cache.clear();
    }
}
