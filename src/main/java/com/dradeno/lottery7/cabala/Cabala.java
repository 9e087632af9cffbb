/*
 * Describes a numbered entry with names from a string-array resource, opponent and partner
 * numbers, and an icon. Its label is the number as text. It serves as the display, as the key of
 * its favourite flag in the CABALA_PREFS preferences, and as the value sent to queryWinners.
 * search and Matcher compare names case-insensitively, and SearchResult turns a hit into
 * highlighted markup and a 1-based position.
 */
package com.dradeno.lottery7.cabala;

import android.support.annotation.DrawableRes;

import com.common.concurrent.ResultCallback;
import com.common.util.ListUtils;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.bet.BetCombinations.GameType;
import com.dradeno.lottery7.bet.UserGameNumbersRepository;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Cabala extends Ball {

    /**
     * Opponent and partner arrays are stored as passed in and returned by the getters without
     * copying.
     */
    private Integer[] opponents;
    private Integer[] partners;
    private String[] names;

    @DrawableRes private int icon;

    /**
     * The names resource id is resolved at once through the application instance, so the app must
     * be initialised before any Cabala is built; the icon falls back to a fixed drawable.
     */
    public Cabala(int label, int names, Integer[] opponents, Integer[] partners){
        super(String.valueOf(label));
        this.opponents = opponents;
        this.partners = partners;
        this.names = Lottery7App.getInstance().getResources().getStringArray(names);
        this.icon = R.drawable.charadas_icon_0;
    }

    /**
     * Same as the other constructor except that the caller chooses the icon.
     */
    public Cabala(int label, int names, Integer[] opponents, Integer[] partners, @DrawableRes int icon){
        super(String.valueOf(label));
        this.opponents = opponents;
        this.partners = partners;
        this.names = Lottery7App.getInstance().getResources().getStringArray(names);
        this.icon = icon;
    }

    /**
     * A Cabala is already its own Cabala view, so no conversion is done.
     */
    @Override public Cabala asCabala() {
        return this;
    }

    public int getIcon(){
        return icon;
    }
    /**
     * The label is the number as text, so whatever uses getDisplay here, such as requestUpdate,
     * sends that number string.
     */
    @Override public String getDisplay() {
        return getLabel();
    }

    public String[] getNames() {
        return names;
    }

    public Integer[] getOpponents() {
        return opponents;
    }

    public Integer[] getPartners(){
        return partners;
    }

    public String describePartners(){
        // BetCombinations.joinIntegers joins the partner numbers, and the result is put into the
        // formatted resource string; describeOpponents does the same with the opponents.
        return String.format(Lottery7App.getInstance().getString(R.string.en_pleito_con), BetCombinations.joinIntegers(Arrays.asList(getPartners())));
    }

    public String describeOpponents(){
        return String.format(Lottery7App.getInstance().getString(R.string.adversario_de), BetCombinations.joinIntegers(Arrays.asList(getOpponents())));
    }

    @Override
    public boolean isFavorite() {
        // A label never stored reads as false, so every entry starts as not favourite.
        return Lottery7App.getInstance().getPreferences("CABALA_PREFS").getBoolean(getLabel(), false);
    }

    public void setFavorite(boolean isFavorite) {
        // It is written under the same key that isFavorite reads, so the two stay in step;
        // apply() writes in the background.
        Lottery7App.getInstance().getPreferences("CABALA_PREFS").edit().putBoolean(String.valueOf(getLabel()), isFavorite).apply();
        notifyChange(BR.favorite);
    }

    /**
     * Stops after the name at index 2, before a separator is added, so names a, b, c, d give "a,
     * b, c".
     */
    public String joinNames() {
        String joinedNames = "";
        for(int i = 0; i < getNames().length; i++){
            joinedNames += getNames()[i];
            if (i == 2) break;
            joinedNames += ", ";
        }

        return joinedNames;
    }

    @Override
    public void requestUpdate(boolean force, Date date, DrawTime drawTime, List<GameType> gameTypes, ResultCallback<List<TicketResult>> callback) {
        // Nothing happens and the callback is never called unless the current game handler is a
        // UserGameNumbersRepository.
        if(ZoneAndGameManager.getInstance().getCurrentGameHandler() instanceof UserGameNumbersRepository){
            ((UserGameNumbersRepository)ZoneAndGameManager.getInstance().getCurrentGameHandler())
                    .queryWinners(force, getDisplay(), date, drawTime, gameTypes, callback);
        }
    }

    /**
     * Returns the first name that contains the query, ignoring case, with its index. With no hit,
     * index 0 and an empty name are returned instead of null.
     */
    public SearchResult search(String query) {
        for(int i = 0; i < getNames().length; i++){
            if(getNames()[i].toLowerCase().contains(query.toLowerCase())){
                return new SearchResult(query, i, getNames()[i]);
            }
        }

        return new SearchResult(query, 0, "");
    }

    public static class SearchResult {
        String query;
        int index;
        String name;

        public SearchResult(String query, int index, String name){
            this.query = query;
            this.index = index;
            this.name = name;
        }

        /**
         * The whole name is lowercased and every occurrence of the lowercased query is replaced
         * with the wrapped query in its original casing. Name "Gato" with query "AT" gives "g",
         * then the styled "AT", then "o".
         */
        public String highlight(){
            String highlight = "<b><font color='#3c8c57'>" + query + "</font></b>";
            return name.toLowerCase().replace(query.toLowerCase(), highlight);
        }

        /**
         * The stored index is 0-based; callers get a 1-based position.
         */
        public int getPosition(){
            return index + 1;
        }
    }

    public static class Matcher implements ListUtils.Predicate<Cabala>{
        String query;

        public Matcher(String query){
            this.query = query;
        }

        /**
         * The label must equal the query exactly; failing that, any name containing the query
         * ignoring case is enough.
         */
        @Override public boolean test(Cabala object) {
            if(object.getLabel().equals(query)){
                return true;
            }

            for(String name : object.getNames()){
                if(name.toLowerCase().contains(query.toLowerCase())){
                    return true;
                }
            }

            return false;
        }
    }
}
