/*
 * Describes one region the app serves: a name from a string resource, a country code, an icon and
 * its list of Games. The country code "br" decides the Brazil-specific URL prefix, label and
 * currency, and whether MEGAMILLION and POWERBALL are put ahead of the given games. The selected
 * game is kept as a GameType and looked up in the list on each call, falling back to the first
 * game.
 */
package com.dradeno.lottery7.games;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.game.type.LotteryGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Zone {

   private String defaultName;
   @Nullable
   private String displayName;
   private String countryCode;
   private List<Game> games;
   private Game.GameType selectedGameType;
   private int iconRes;
   private String stateName;

   public Zone(@StringRes int name, String countryCode, int iconRes) {
      this.defaultName = Lottery7App.getInstance().getString(name);
      this.countryCode = countryCode;
      this.iconRes = iconRes;

      this.games = new ArrayList<>();
   }

   /**
    * displayName is set only by setNameRes, and when present it takes priority over defaultName.
    */
   public String getName() {
      if (displayName == null) {
         return defaultName;
      }

      return displayName;
   }

    public Zone setNameRes(@StringRes int name){
       displayName = Lottery7App.getInstance().getString(name);

        return this;
    }

   /**
    * Builds a fresh list on each call, dropping earlier games; outside "br", new MEGAMILLION and
    * POWERBALL games go first, so MEGAMILLION becomes the fallback selected game.
    */
   public Zone setGames(Game... games) {
      this.games = new ArrayList<>();

      if(!this.isBrazil()) {
         this.games.add(new LotteryGame(R.string.megaMillionName, Game.GameType.MEGAMILLION));
         this.games.add(new LotteryGame(R.string.powerBallName, Game.GameType.POWERBALL));
      }

      this.games.addAll(Arrays.asList(games));

      return this;
   }

   public List<Game> getGames() {
      return games;
   }

   public String getDefaultName() {
      return defaultName;
   }

   public String getCountryCode() {
      return countryCode;
   }

   public int getIconRes() {
      return iconRes;
   }

   public String getStateName() {
      return stateName;
   }

   public Zone setStateName(String stateName) {
      this.stateName = stateName;
      return this;
   }

   /**
    * True only when a saved selection exists and the country codes match, so two zones that share
    * a code both report being selected.
    */
   public boolean isSelected() {
      return ZoneAndGameManager.getInstance().hasSavedSelection() &&
         getCountryCode().equals(ZoneAndGameManager.getInstance().getCurrentZone().getCountryCode());
   }

   public void setSelectedGameType(Game.GameType gameType) {
      this.selectedGameType = gameType;
   }

   @Nullable
   public Game findGame(Game.GameType gameType) {
      // Returns the first game of that type; a game whose type was never set throws
      // NullPointerException at equals.
      for (Game game : getGames()) {
         if (game.getGameType().equals(gameType)) {
            return game;
         }
      }

      return null;
   }

   /**
    * A selected type that is null or not in the list falls back to the first game; with no games,
    * get(0) throws IndexOutOfBoundsException.
    */
   public Game getSelectedGame() {
      Game game = findGame(selectedGameType);
      return game == null ? getGames().get(0) : game;
   }

   public String getUrlPrefix() {
      return isBrazil() ? "br/" : "";
   }

   public String getZoneLabel() {
      return Lottery7App.getInstance().getString(isBrazil() ? R.string.zoneBrazilName : R.string.zoneUSAName);
   }

   public boolean isBrazil() {
      // The match is case-sensitive, so only exactly "br" counts, and a null country code throws
      // NullPointerException here.
      return getCountryCode().equals("br");
   }

   public String getCurrencyCode() {
      return isBrazil() ? "BRL" : "USD";
   }
}
