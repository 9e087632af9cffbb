/*
 * Keeps the table of lottery zones and their games, the zone and game currently selected, and
 * caches of per-zone, per-game helper objects. getInstance builds the single manager, whose
 * constructor runs restoreSelection to read the saved zone code and game-type ordinal from the
 * "ZONE_AND_GAMES_MANAGER_PREFERENCES" preferences. setCurrentZoneAndGame then saves the choice
 * and resets bet, suggestion and topic state elsewhere, refreshes the history and repository for
 * the new pair, and starts the background update service. History objects and repositories are
 * cached by state name plus game type, and prize configs by game type alone or with the zone code
 * added.
 */
package com.dradeno.lottery7.games;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.common.concurrent.AsyncRunner;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.bet.HistorySource;
import com.dradeno.lottery7.bet.NumberHistory;
import com.dradeno.lottery7.bet.NumbersRepository;
import com.dradeno.lottery7.bet.SettingsManager;
import com.dradeno.lottery7.bet.SuggestionManager;
import com.dradeno.lottery7.bet.UserGameNumbersRepository;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.game.type.LotteryGame;
import com.dradeno.lottery7.game.type.Pick2Game;
import com.dradeno.lottery7.game.type.Pick3Game;
import com.dradeno.lottery7.game.type.Pick4Game;
import com.dradeno.lottery7.game.type.Pick5Game;
import com.dradeno.lottery7.game.type.StandardGame;
import com.dradeno.lottery7.network.UpdateNumbersBackgroundService;

import java.util.HashMap;

import static com.dradeno.lottery7.bet.BetCombinations.GameType.*;
import static com.dradeno.lottery7.games.Game.GameType.*;

/**
 * One instance serves the whole process, so the cached maps and current selection are shared by
 * every caller of getInstance.
 */
public class ZoneAndGameManager {
    /**
     * Declared volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * built object, not a partly constructed one.
     */
    private static volatile ZoneAndGameManager INSTANCE = null;
    /**
     * Static, so one zone table serves all callers; it stays null until getZones first runs, and
     * its keys are the same codes handed to each Zone.
     */
    private static HashMap<String, Zone> zones = null;
    /**
     * Keyed by the zone's state name followed by the string form of the game type, e.g.
     * "db_florida_" plus the type's string; entries are created on first request in getGameInfo
     * and never removed.
     */
    private HashMap<String, NumberHistory> gameInfos = new HashMap<>();
    /**
     * Uses the same key scheme as gameInfos, so the history and repository for a zone and game
     * pair are looked up by identical strings.
     */
    private HashMap<String, NumbersRepository> gameHandlers = new HashMap<>();
    /**
     * Keyed by the game type string alone, or with the zone's country code appended for games that
     * do not support quick pick, so some entries are shared across zones.
     */
    private HashMap<String, DrawCache> prizeConfigs = new HashMap<>();
    /**
     * Both fields start null and are set by restoreSelection during construction;
     * setCurrentZoneAndGame may store nulls, in which case it skips all of its side effects.
     */
    private Game currentGame;
    private Zone currentZone;

    /**
     * Restoring here means the first getInstance call already reads preferences, persists a
     * selection and starts the update service through setCurrentZoneAndGame.
     */
    private ZoneAndGameManager() {
        restoreSelection();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two racing threads from both constructing it.
     */
    public static ZoneAndGameManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ZoneAndGameManager.class) {
                if (INSTANCE == null) INSTANCE = new ZoneAndGameManager();
            }
        }

        return INSTANCE;
    }

    /**
     * Builds the table on the first call and hands the same map and Zone objects back afterwards,
     * so a game type stored on a Zone through setSelectedGameType persists for later lookups. Bare
     * names like STRAIGHT or MEGASENA come from the two static enum imports,
     * BetCombinations.GameType and Game.GameType. Each entry is keyed by the same code passed as
     * the Zone's second argument, and restoreSelection, hasSavedSelection and
     * setCurrentZoneAndGame depend on that match when they save and look up zones by code.
     */
    public static HashMap<String, Zone> getZones() {
        if (zones == null) {
            zones = new HashMap<String, Zone>();
            // This zone's games are StandardGame instances with a code resource and a largest
            // selectable number, e.g. 60 for the first one. It is the only entry here without a
            // setStateName call, so its history and repository keys use whatever getStateName
            // yields by default.
            zones.put("br", new Zone(R.string.zoneBrazilName, "br", R.drawable.zone_brazil)
                    .setGames(
                            new StandardGame(R.string.megaSenaName, R.string.megaSenaCode, MEGASENA).setMaxNumber(60)
                            , new StandardGame(R.string.quinaName, R.string.quinaCode, QUINA).setMaxNumber(80)
                            , new StandardGame(R.string.lotofacilName, R.string.lotofacilCode, LOTOFACIL).setMaxNumber(25)
                            , new StandardGame(R.string.lotomaniaName, R.string.lotomaniaCode, LOTOMANIA).setMaxNumber(100)
                            , new StandardGame(R.string.duplasenaName, R.string.duplasenaCode, DUPLASENA).setMaxNumber(50)
                    ));
            // Pick games take the accepted bet types as trailing arguments; the order given here
            // is the order they are passed to the game constructor.
            zones.put("ak", new Zone(R.string.zoneArkanzasName, "ak", R.drawable.zone_arkansas)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new Pick3Game(R.string.cash3name, STRAIGHT, STRAIGHT_BOX, BOX, COMBO)
                            , new Pick4Game(R.string.cash4name, STRAIGHT, BOX4, STRAIGHT_BOX4, COMBO4)
                    ).setStateName("db_arkanzas_"));
            // setDrawTimes limits a game to the listed draw times; games without the call keep
            // whatever their class sets by default.
            zones.put("ca", new Zone(R.string.zoneCaliforniaName, "ca", R.drawable.zone_california)
                    .setGames(
                            new Pick3Game(R.string.daily3name, STRAIGHT, BOX, STRAIGHT_BOX),
                            new Pick4Game(R.string.daily4name, STRAIGHT, STRAIGHT_BOX4, BOX4).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_california_"));
            zones.put("de", new Zone(R.string.zoneDelawareName, "de", R.drawable.zone_delaware)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new LotteryGame(R.string.hotlottoName, HOT_LOTTO)
                            , new Pick3Game(R.string.play3name, STRAIGHT, STRAIGHT_BOX, BOX, FRONT_PAIR, BACK_PAIR, COMBINATION)
                    ).setStateName("db_delaware_"));
            // "flo" is the fallback restoreSelection uses both as its default and when a saved
            // code is missing from this map, so this key must stay present.
            zones.put("flo", new Zone(R.string.zoneFloridaName, "flo", R.drawable.zone_florida)
                    .setGames(
                            new LotteryGame(R.string.floridalottoName, FLORIDA_LOTTO),
                            new LotteryGame(R.string.luckyMoneyName, LUCKY_MONEY),
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE),
                            new LotteryGame(R.string.fantasy5Name, FANTASY_5),
                            new Pick2Game(R.string.pick2name, STRAIGHT, PICK2_STRAIGHT_BOX, PICK2_BOX, FRONT_NUMBER, BACK_NUMBER),
                            new Pick3Game(R.string.pick3name, STRAIGHT, STRAIGHT_BOX, BOX, ONE_OFF, FRONT_PAIR, BACK_PAIR, COMBO),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4, ONE_OFF4, FRONT_PAIR, MID_PAIR, BACK_PAIR, COMBO4),
                            new Pick5Game(R.string.pick5name, STRAIGHT, BOX5, STRAIGHT_BOX5)
                    ).setStateName("db_florida_"));
            // getString resolves the display name while the table is built, so the application
            // instance must already exist when getZones first runs.
            zones.put("geo", new Zone(R.string.zoneGeorgiaName, "geo", R.drawable.zone_georgia)
                    .setGames(
                            new LotteryGame(R.string.jumbobuckName, JUMBO_BUCK),
                            new LotteryGame(R.string.fantasy5Name, FANTASY_5).setDisplayName(getString(R.string.fantasy5geoCode)),
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE),
                            new Pick3Game(R.string.cash3name, STRAIGHT, STRAIGHT_BOX, BOX, ONE_OFF, FRONT_PAIR, BACK_PAIR, COMBO).setDrawTimes(DrawTime.MIDDAY, DrawTime.AFTERNOON, DrawTime.EVENING),
                            new Pick4Game(R.string.cash4name, STRAIGHT, BOX4, STRAIGHT_BOX4, COMBO4, ONE_OFF4),
                            new Pick5Game(R.string.geo5name, STRAIGHT)
                    ).setStateName("db_georgia_"));
            // Several zones list an identical game line-up, but each gets its own Game objects, so
            // per-zone settings on them do not leak between zones.
            zones.put("id", new Zone(R.string.zoneIdahoName, "id", R.drawable.zone_idaho)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new LotteryGame(R.string.hotlottoName, HOT_LOTTO)
                            , new Pick3Game(R.string.pick3name, STRAIGHT, STRAIGHT_BOX, BOX, FRONT_PAIR, BACK_PAIR)
                    ).setStateName("db_idaho_"));
            zones.put("il", new Zone(R.string.zoneIllinoisName, "il", R.drawable.zone_illinois)
                    .setGames(
                            new Pick3Game(R.string.pick3name, STRAIGHT, STRAIGHT_BOX, BOX, FRONT_PAIR, BACK_PAIR, COMBO),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4)
                    ).setStateName("db_illinois_"));
            zones.put("ma", new Zone(R.string.zoneMaineName, "ma", R.drawable.zone_maine)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new LotteryGame(R.string.hotlottoName, HOT_LOTTO)
                            , new Pick3Game(R.string.pick3name, STRAIGHT, STRAIGHT_BOX, BOX, FRONT_PAIR, BACK_PAIR, SINGLE_DIGIT)
                            , new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, FRONT_PAIR, MIDDLE_PAIR, BACK_PAIR, SINGLE_DIGIT4)
                    ).setStateName("db_maine_"));
            zones.put("mi", new Zone(R.string.zoneMichiganName, "mi", R.drawable.zone_michigan)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new Pick3Game(R.string.daily3name, STRAIGHT, BOXED, WHEELED, TWO_WAY, ONE_OFF_1DIGIT)
                            , new Pick4Game(R.string.daily4name, STRAIGHT, BOXED4, WHEELED4, TWO_WAY4, ONE_OFF4_1DIGIT)
                    ).setStateName("db_michigan_"));
            zones.put("in", new Zone(R.string.zoneIndianaName, "in", R.drawable.zone_indiana)
                    .setGames(
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE)
                            , new Pick3Game(R.string.daily3name, STRAIGHT, ONE_OFF, COMBO, BOX, WHEEL, FRONT_PAIR, BACK_PAIR)
                            , new Pick4Game(R.string.daily4name, STRAIGHT, ONE_OFF4, COMBO4, BOX4, WHEEL4, FRONT_THREE, BACK_THREE)
                    ).setStateName("db_indiana_"));
            zones.put("mr", new Zone(R.string.zoneMarylandName, "mr", R.drawable.zone_maryland)
                    .setGames(
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE)
                            , new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX, FRONT_PAIR, BACK_PAIR, COMBO)
                            , new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4, COMBO4)
                    ).setStateName("db_maryland_"));
            // Bet type constants differ between zones even for the same game class, e.g.
            // COMBINATION here versus COMBO elsewhere, and each zone only offers the types listed
            // in its own entry.
            zones.put("ny", new Zone(R.string.zoneNewYorkName, "ny", R.drawable.zone_new_york)
                    .setGames(
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE)
                            , new Pick3Game(R.string.numbers3name, STRAIGHT, BOX, STRAIGHT_BOX, COMBINATION, FRONT_PAIR, BACK_PAIR, CLOSE_ENOUGH)
                            , new Pick4Game(R.string.win4name, STRAIGHT, BOX4, STRAIGHT_BOX4, COMBINATION4, FRONT_PAIR, BACK_PAIR, CLOSE_ENOUGH4)
                    ).setStateName("db_new_york_"));
            // Pick5Game appears only in a few zones; its bet types, such as BOXED5 and BACK_UP5,
            // belong to the five-digit variants.
            zones.put("oh", new Zone(R.string.zoneOhioName, "oh", R.drawable.zone_ohio)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new Pick3Game(R.string.pick3name, STRAIGHT, BOXED, WHEEL, BACK_UP, FRONT_PAIR, BACK_PAIR, SPLIT_PAIR)
                            , new Pick4Game(R.string.pick4name, STRAIGHT, BOXED4, BACK_UP4)
                            , new Pick5Game(R.string.pick5name, STRAIGHT, BOXED5, BACK_UP5, PAIR_BET5)
                    ).setStateName("db_ohio_"));
            // Here the only pick game uses EXACT_ and ANY_ bet types rather than STRAIGHT and BOX.
            zones.put("ms", new Zone(R.string.zoneMassachusettsName, "ms", R.drawable.zone_massachuetts)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new Pick4Game(R.string.theNumbersName, EXACT_4, EXACT_3, EXACT_2, EXACT_1, ANY_4, ANY_FIRST_3, ANY_LAST_3)
                    ).setStateName("db_massachusetts_"));
            zones.put("ri", new Zone(R.string.zoneRhodeIslandName, "ri", R.drawable.zone_rhode_island)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new Pick4Game(R.string.theNumbersName, EXACT_4, EXACT_3, EXACT_2, ANY_4, ANY_FIRST_3, ANY_LAST_3)
                    ).setStateName("db_rhodeisland_"));
            // EXACT, ANY and EXACT_ANY replace the STRAIGHT and BOX naming for this zone's
            // three-digit game.
            zones.put("co", new Zone(R.string.zoneColoradoName, "co", R.drawable.zone_colorado)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new Pick3Game(R.string.pick3name, EXACT, ANY, EXACT_ANY, FRONT_PAIR, BACK_PAIR)
                    ).setStateName("db_colorado_"));
            zones.put("ar", new Zone(R.string.zoneArizonaName, "ar", R.drawable.zone_arizona)
                    .setGames(
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX, FRONT_PAIR, BACK_PAIR).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_arizona_"));
            zones.put("lo", new Zone(R.string.zoneLouisianaName, "lo", R.drawable.zone_louisiana)
                    .setGames(
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX, COMBO).setDrawTimes(DrawTime.EVENING),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4, COMBO4).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_louisiana_"));
            zones.put("nc", new Zone(R.string.zoneNorthCarolinaName, "nc", R.drawable.zone_north_carolina)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new Pick3Game(R.string.pick3name, EXACT, FIFTY_FIFTY, ANY, ONE_OFF, FRONT_PAIR, BACK_PAIR, COMBO)
                            , new Pick4Game(R.string.pick4name, EXACT, FIFTY_FIFTY4, ANY_ORDER4, COMBO4, ONE_OFF4, FRONT_PAIR, BACK_PAIR)
                    ).setStateName("db_ncarolina_"));
            zones.put("sc", new Zone(R.string.zoneSouthCarolinaName, "sc", R.drawable.zone_south_carolina)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new Pick3Game(R.string.pick3name, STRAIGHT, STRAIGHT_BOX, BOX, FRONT_PAIR, BACK_PAIR, COMBO)
                            , new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4, COMBO4)
                    ).setStateName("db_scarolina_"));
            zones.put("nj", new Zone(R.string.zoneNewJerseyName, "nj", R.drawable.zone_new_jersey)
                    .setGames(
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE)
                            , new Pick3Game(R.string.pick3name, STRAIGHT, STRAIGHT_BOX, BOX, CLOSE_ENOUGH, FRONT_PAIR, BACK_PAIR, SPLIT_PAIR, WHEEL)
                            , new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4, WHEEL4, CLOSE_ENOUGH4, FRONT_PAIR, BACK_PAIR)
                    ).setStateName("db_newjersey_"));
            // Two games here are given three draw times each, so getPrimaryDrawTime decides which
            // one becomes the initial draw type on selection.
            zones.put("te", new Zone(R.string.zoneTennesseeName, "te", R.drawable.zone_tennessee)
                    .setGames(
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.cash3name, EXACT_ORDER, ANY_ORDER, COMBO).setDrawTimes(DrawTime.MORNING, DrawTime.MIDDAY, DrawTime.EVENING),
                            new Pick4Game(R.string.cash4name, EXACT_ORDER, ANY_ORDER4, COMBO4).setDrawTimes(DrawTime.MORNING, DrawTime.MIDDAY, DrawTime.EVENING)
                    ).setStateName("db_tennessee_"));
            zones.put("va", new Zone(R.string.zoneVirginiaName, "va", R.drawable.zone_virginia)
                    .setGames(
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE)
                            , new Pick3Game(R.string.pick3name, EXACT_ORDER, ANY_ORDER, FIFTY_FIFTY, COMBO, FRONT_PAIR, SPLIT_PAIR, BACK_PAIR)
                            , new Pick4Game(R.string.pick4name, EXACT, ANY_ORDER4, FIFTY_FIFTY4, COMBO4)
                    ).setStateName("db_virginia_"));
            zones.put("wv", new Zone(R.string.zoneWestVirginiaName, "wv", R.drawable.zone_west_virginia)
                    .setGames(
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX).setDrawTimes(DrawTime.EVENING),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_west_virginia_"));
            zones.put("ok", new Zone(R.string.zoneOklahomaName, "ok", R.drawable.zone_oklahoma)
                    .setGames(
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, FRONT_PAIR, BACK_PAIR).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_oklahoma_"));
            zones.put("mn", new Zone(R.string.zoneMinnesotaName, "mn", R.drawable.zone_minnesota)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.daily3name, STRAIGHT, BOX, STRAIGHT_BOX, FRONT_PAIR, BACK_PAIR).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_minnesota_"));
            zones.put("or", new Zone(R.string.zoneOregonName, "or", R.drawable.zone_oregon)
                    .setGames(
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, EASY_4_COMBO, FRONT_THREE, BACK_THREE, ANY_FIRST_3, ANY_LAST_3)
                    ).setStateName("db_oregon_"));
            // Zones may hold only LotteryGame entries, so choosing a pick game type for them
            // depends on what getSelectedGame returns for a type the zone lacks.
            zones.put("mo", new Zone(R.string.zoneMontanaName, "mo", R.drawable.zone_montana)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO)
                    ).setStateName("db_montana_"));
            zones.put("nd", new Zone(R.string.zoneNorthDakotaName, "nd", R.drawable.zone_north_dakota)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO)
                    ).setStateName("db_north_dakota_"));
            // A zone with a single game still goes through setGames with one argument.
            zones.put("sd", new Zone(R.string.zoneSouthDakotaName, "sd", R.drawable.zone_south_dakota)
                    .setGames(
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO)
                    ).setStateName("db_south_dakota_"));
            zones.put("io", new Zone(R.string.zoneIowaName, "io", R.drawable.zone_iowa)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX, FRONT_PAIR, BACK_PAIR),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4, FRONT_PAIR, BACK_PAIR)
                    ).setStateName("db_iowa_"));
            zones.put("mis", new Zone(R.string.zoneMissouriName, "mis", R.drawable.zone_missouri)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE)
                            , new Pick3Game(R.string.pick3name, STRAIGHT, STRAIGHT_BOX, BOX, ONE_OFF, FRONT_PAIR, BACK_PAIR, COMBO)
                            , new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4, FRONT_PAIR, BACK_PAIR, FRONT_THREE, BACK_THREE, COMBO4, ONE_OFF4)
                    ).setStateName("db_missouri_"));
            zones.put("nh", new Zone(R.string.zoneNewHampshireName, "nh", R.drawable.zone_new_hampshire)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, FRONT_PAIR, BACK_PAIR, SINGLE_DIGIT),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, FRONT_PAIR, BACK_PAIR, MIDDLE_PAIR, SINGLE_DIGIT4)
                    ).setStateName("db_new_hampshire_"));
            zones.put("vt", new Zone(R.string.zoneVermontName, "vt", R.drawable.zone_vermont)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, FRONT_PAIR, BACK_PAIR, SINGLE_WAGER),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, FRONT_PAIR, MIDDLE_PAIR, BACK_PAIR, SINGLE_DIGIT4)
                    ).setStateName("db_vermont_"));
            zones.put("ke", new Zone(R.string.zoneKentuckyName, "ke", R.drawable.zone_kentucky)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX, FRONT_PAIR, SPLIT_PAIR, BACK_PAIR),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4)
                    ).setStateName("db_kentucky_"));
            zones.put("cn", new Zone(R.string.zoneConnecticutName, "cn", R.drawable.zone_connecticut)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new Pick3Game(R.string.play3name, STRAIGHT, BOX, FRONT_PAIR, SPLIT_PAIR, BACK_PAIR),
                            new Pick4Game(R.string.play4name, STRAIGHT, BOX4, STRAIGHT_BOX4)
                    ).setStateName("db_connecticut_"));
            zones.put("nm", new Zone(R.string.zoneNewMexicoName, "nm", R.drawable.zone_new_mexico)
                    .setGames(
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STR_BOX, MATCH_FRONT, MATCH_BACK)
                    ).setStateName("db_new_mexico_"));
            // This entry mixes Pick2 to Pick5 games in one zone, each with its own bet list;
            // PICK2_ constants are used where a two-digit variant is needed.
            zones.put("pe", new Zone(R.string.zonePensylvaniaName, "pe", R.drawable.zone_pensylvania)
                    .setGames(
                            new LotteryGame(R.string.cash4lifeName, CASH_4_LIFE),
                            new Pick2Game(R.string.pick2name, STRAIGHT, PICK2_STRAIGHT_BOX, PICK2_BOX, FRONT_DIGIT, BACK_DIGIT, PICK2_SUPER_STRAIGHT),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX, FRONT_PAIR, BACK_PAIR, SUPER_STRAIGHT),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4, STRAIGHT_BOX4),
                            new Pick5Game(R.string.pick5name, STRAIGHT, BOX5, FRONT_PAIR, BACK_PAIR, FRONT_THREE, BACK_THREE, FRONT_FOUR, BACK_FOUR)
                    ).setStateName("db_pensylvania_"));
            zones.put("wi", new Zone(R.string.zoneWisconsinName, "wi", R.drawable.zone_wisconsin)
                    .setGames(
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX, STRAIGHT_BOX).setDrawTimes(DrawTime.EVENING),
                            new Pick4Game(R.string.pick4name, STRAIGHT, BOX4).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_wisconsin_"));
            zones.put("ka", new Zone(R.string.zoneKansasName, "ka", R.drawable.zone_kansas)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new LotteryGame(R.string.hotlottoName, HOT_LOTTO),
                            new Pick3Game(R.string.pick3name, STRAIGHT, BOX)
                    ).setStateName("db_kansas_"));
            // setNameRes after setGames replaces the name resource given to the constructor with a
            // shorter one, while the state name prefix is set last as usual.
            zones.put("dc", new Zone(R.string.zoneColumbiaDCName, "dc", R.drawable.zone_district_of_columbia)
                    .setGames(
                            new LotteryGame(R.string.lucky4lifeName, LUCKY_4_LIFE),
                            new Pick3Game(R.string.dc3name, STRAIGHT, BOX, STRAIGHT_BOX, COMBO, FRONT_PAIR, BACK_PAIR),
                            new Pick4Game(R.string.dc4name, STRAIGHT, BOX4, FRONT_THREE, BACK_THREE),
                            new Pick5Game(R.string.dc5name, STRAIGHT, BOX5, FRONT_PAIR, BACK_PAIR, FRONT_THREE, BACK_THREE, FRONT_FOUR, BACK_FOUR)
                    ).setNameRes(R.string.zoneColumbiaDCShortName).setStateName("db_columbia_dc_"));
            // Both games here list four draw times, the most in the table.
            zones.put("tx", new Zone(R.string.zoneTexasName, "tx", R.drawable.zone_texas)
                    .setGames(
                            new Pick3Game(R.string.pick3name, EXACT_ORDER, ANY_ORDER, COMBO).setDrawTimes(DrawTime.MORNING, DrawTime.MIDDAY, DrawTime.AFTERNOON, DrawTime.EVENING),
                            new Pick4Game(R.string.daily4name, STRAIGHT, BOX4, STRAIGHT_BOX4, COMBO4, FRONT_PAIR, MID_PAIR, BACK_PAIR).setDrawTimes(DrawTime.MORNING, DrawTime.MIDDAY, DrawTime.AFTERNOON, DrawTime.EVENING)
                    ).setStateName("db_texas_"));
            zones.put("wa", new Zone(R.string.zoneWashingtonName, "wa", R.drawable.zone_washington)
                    .setGames(
                            new Pick3Game(R.string.dailyGameName, STRAIGHT, BOX, STRAIGHT_BOX, FRONT_PAIR, BACK_PAIR, SUPER_BOX).setDrawTimes(DrawTime.EVENING)
                    ).setStateName("db_washington_"));
            // This zone uses its own bet type constants, such as EXACTA and COMBINADA, shared
            // across its Pick2, Pick3 and Pick4 entries only where the names match.
            zones.put("pr", new Zone(R.string.zonePuertoRicoName, "pr", R.drawable.zone_puerto_rico)
                    .setGames(
                            new Pick2Game(R.string.pega2name, PICK2_EXACTA_DE_DOS, PICK2_COMBINADA_DE_DOS),
                            new Pick3Game(R.string.pega3name, EXACTA, COMBINADA, COMBO, EXACTA_COMBINADA, APROXIMADAS),
                            new Pick4Game(R.string.pega4name, EXACTA, COMBINADA4, EXACTA_COMBINADA4, APROXIMADAS)
                    ).setStateName("db_puerto_rico_"));
        }

        // Later calls skip the build and return the same map instance.
        return zones;
    }

    /**
     * Resolves a string resource through the application singleton; used while the zone table is
     * built.
     */
    private static String getString(@StringRes int resId) {
        return Lottery7App.getInstance().getString(resId);
    }

    /**
     * Chooses the zone and game from preferences, falling back to "flo" and the PICK3 ordinal,
     * then applies them through setCurrentZoneAndGame so the full set of side effects runs on
     * start-up.
     */
    public synchronized void restoreSelection() {
        String zoneName = "flo";
        Integer gameType = Game.GameType.PICK3.ordinal();

        // The preferences object is fetched anew on each use; when it is null the defaults stay in
        // place.
        if (Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES") != null) {
            if (Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES") != null) {
                zoneName = Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES").getString("ZONE_PREF_3", "flo");
                gameType = Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES").getInt("ZONE_GAME_PREF_3", Game.GameType.PICK3.ordinal());
            }
        }

        // Must be read before setCurrentZoneAndGame runs, because that call writes ZONE_PREF_3 and
        // would make hasSavedSelection report true.
        boolean shouldClean = !hasSavedSelection();
        // A saved code that is not a key of the zone table, such as one dropped from getZones,
        // falls back to the default zone.
        Zone zone = getZones().get(zoneName);
        if (zone == null) zone = getZones().get("flo");

        // Guards against an ordinal saved when there were more game types, e.g. a stored 40 with
        // only 30 constants falls back to PICK3; the zone then hands back its game for that type.
        zone.setSelectedGameType(gameType < Game.GameType.values().length ? Game.GameType.values()[gameType] : Game.GameType.PICK3);
        // Passes the zone's selected game, so the saved game type only takes effect through the
        // Zone's own lookup.
        setCurrentZoneAndGame(zone, zone.getSelectedGame());

        // Applying the default selection stores it, so drop the stored zone again when none was saved before
        if (shouldClean) Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES").edit().putString("ZONE_PREF_3", null).apply();
    }

    /**
     * True only when ZONE_PREF_3 holds a string; because restoreSelection writes null back when
     * nothing was saved, which SharedPreferences treats as removing the key, a default selection
     * applied at start-up does not count until setCurrentZoneAndGame is called again.
     */
    public boolean hasSavedSelection() {
        return Lottery7App.getInstance().getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES").getString("ZONE_PREF_3", null) != null;
    }

    /**
     * Assigns both fields even when either argument is null, but saves and refreshes only when
     * both are non-null. Preferences are written first, then bet combinations, suggestions and
     * topic subscriptions are reset, and the new pair's display, repository and draw type are
     * prepared before the update service is started.
     */
    public synchronized void setCurrentZoneAndGame(Zone zone, Game game) {
        currentZone = zone;
        currentGame = game;
        if (currentZone != null && currentGame != null) {
            LogUtils.logError("setCurrentZoneAndZoneGame", currentZone.getDefaultName() + " " + game.getName());
            // Zone code and game ordinal go in two separate apply() edits, each written to disk
            // asynchronously; restoreSelection later reads them back under the same keys.
            Lottery7App.getInstance()
                    .getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES")
                    .edit()
                    .putString("ZONE_PREF_3", currentZone.getCountryCode())
                    .apply();
            // The game is saved as its enum ordinal, so reordering Game.GameType constants would
            // make a saved selection point at a different type, or at PICK3 when out of range.
            Lottery7App.getInstance()
                    .getPreferences("ZONE_AND_GAMES_MANAGER_PREFERENCES")
                    .edit()
                    .putInt("ZONE_GAME_PREF_3", currentGame.getGameType().ordinal())
                    .apply();
            // The topic subscription update is triggered here, after both preference edits have
            // been applied.
            SettingsManager.getInstance().updateTopicSubscription();
            // Clears the chosen bet types and sets the selected pick to -1, so no bet selection
            // from the previous game carries over.
            BetCombinations.setGameTypes(null);
            BetCombinations.setSelectedPick(-1);
            // Suggestions built for the previous game are dropped so they are recomputed for the
            // new one.
            SuggestionManager.getInstance().clearCache();
            Analytics.logAnalyticsEvent(new com.a.a.a.m("Zone and Games Viewed per User")
                    .a("Zone", zone.getDefaultName())
                    .a("Games Code", game.getDisplayName()));

            // getCurrentDisplay returns the prize config for bonus-ball games and the number
            // history otherwise, creating the cached object if needed, and marks that object's
            // cache valid.
            getCurrentDisplay().setCacheValid(true);
            // The repository for the new pair is created on first use by getGameHandler, then
            // refreshed.
            getCurrentGameHandler().refresh();
            // The history starts at the game's primary draw time, e.g. the single time for games
            // given only DrawTime.EVENING.
            getCurrentGameInfo().setDrawType(this.currentGame.getPrimaryDrawTime());
            // The service start is handed to AsyncRunner.execute instead of being made inline in
            // the caller's thread.
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    Lottery7App.getInstance().startService(new Intent(Lottery7App.getInstance(), UpdateNumbersBackgroundService.class));
                }
            });
        }
    }

    /**
     * Switches the in-memory selection without saving it to preferences or resetting bet,
     * suggestion and topic state. It marks the number history cache valid, not the display chosen
     * by getCurrentDisplay. Both arguments must be non-null, since getCurrentGameInfo calls
     * getStateName on the zone and getGameType on the game.
     */
    public void applyZoneAndGame(Zone currentZone, Game currentGame) {
        this.currentZone = currentZone;
        this.currentGame = currentGame;
        getCurrentGameInfo().setCacheValid(true);
        getCurrentGameHandler().refresh();
        getCurrentGameInfo().setDrawType(this.currentGame.getPrimaryDrawTime());
    }

    public Zone getCurrentZone() {
        return currentZone;
    }

    public Game getCurrentGame() {
        return currentGame;
    }

    /**
     * Throws NullPointerException while no zone or game is selected, because getGameInfo
     * dereferences both.
     */
    public NumberHistory getCurrentGameInfo() {
        return getGameInfo(getCurrentZone(), getCurrentGame());
    }

    /**
     * Lazily creates one NumberHistory per state name and game type, e.g. a second call for the
     * same zone and game returns the object built by the first.
     */
    public NumberHistory getGameInfo(Zone zone, Game game) {
        String key = zone.getStateName() + game.getGameType();
        NumberHistory result = gameInfos.get(key);
        if (result == null) {
            result = new NumberHistory(zone, game);
            gameInfos.put(key, result);
        }
        return result;
    }

    /**
     * Returns null for games without a bonus ball. For a BaseGame whose win checker is missing, it
     * builds one with createWinChecker and caches it. Any other game receives only an entry
     * already cached under the same key by a BaseGame, and otherwise null.
     */
    @Nullable
    public DrawCache getPrizeConfig(Zone zone, Game game) {

        if (game.hasBonusBall()) {
            String key = game.getGameType().toString();

            // Only BaseGame can create a win checker, so this flag gates both the per-zone key and
            // the creation step below.
            final boolean baseGame = game instanceof BaseGame;

            // Games without quick pick are cached per zone
            if (baseGame && !((BaseGame) game).supportsQuickPick()) {
                // For example, a game type's string with "ak" appended gives a separate entry per
                // zone, while quick-pick games share one entry across every zone with that type.
                key += zone.getCountryCode();
            }

            DrawCache result = prizeConfigs.get(key);

            // A null result for a non-BaseGame is returned as is and nothing is stored, so the
            // next call looks it up again.
            if (result == null && baseGame) {
                result = ((BaseGame) game).createWinChecker(zone);
                prizeConfigs.put(key, result);
            }

            return result;
        }

        return null;
    }

    /**
     * Same null rule as getPrizeConfig, applied to the current selection; both must be non-null.
     */
    @Nullable
    public DrawCache getCurrentPrizeConfig() {
        return getPrizeConfig(getCurrentZone(), getCurrentGame());
    }

    /**
     * Prefers the prize config when one exists; the second getCurrentPrizeConfig call finds the
     * entry cached by the first for BaseGame bonus-ball games.
     */
    public HistorySource getCurrentDisplay() {
        return getCurrentPrizeConfig() != null
                ? getCurrentPrizeConfig()
                : getCurrentGameInfo();
    }

    /**
     * Like getCurrentGameInfo, it fails with NullPointerException when the current zone or game is
     * null.
     */
    public NumbersRepository getCurrentGameHandler() {
        return getGameHandler(getCurrentZone(), getCurrentGame());
    }

    /**
     * Cached under the same key as getGameInfo; a BaseGame builds its own repository for the zone,
     * and any other game gets a UserGameNumbersRepository, each created once per key.
     */
    public NumbersRepository getGameHandler(Zone zone, Game game) {
        String key = zone.getStateName() + game.getGameType();
        NumbersRepository result = gameHandlers.get(key);
        if (result == null) {
            if (game instanceof BaseGame) {
                result = ((BaseGame) game).createBetHandler(zone);
            } else {
                result = new UserGameNumbersRepository(zone, game);
            }
            gameHandlers.put(key, result);
        }
        return result;
    }
}
