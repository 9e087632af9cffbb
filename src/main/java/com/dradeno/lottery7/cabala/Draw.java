/*
 * Models one drawing: a number, a date string, a draw time and a stable flag, which it writes out
 * as ContentValues for storage. The date string is parsed lazily and cached, and setDate clears
 * the cache. The display and the five prize digits all come from the number. The display is padded
 * to the current game's code. Result queries reach the current game handler only when it is a
 * UserGameNumbersRepository.
 */
package com.dradeno.lottery7.cabala;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;

import com.common.concurrent.ResultCallback;
import com.common.util.DateUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.bet.BetCombinations.GameType;
import com.dradeno.lottery7.bet.UserGameNumbersRepository;
import com.dradeno.lottery7.storage.Storable;
import com.dradeno.lottery7.analytics.DigitUtils;

import java.util.Date;
import java.util.List;

public class Draw extends Ball implements Storable {
    /**
     * EVENING is the default, and getTime restores it if time was set to null.
     */
    private DrawTime time = DrawTime.EVENING;
    /**
     * Kept as 1 or 0 so it can go straight into the _stable column.
     */
    private int stable = 1;

    String date;
    Date parsedDate = null;
    

    public Draw(int number){
        super(String.valueOf(number));
    }

    /**
     * Joins the date string with the time's text, so two draws on one date but at different times
     * get different ids.
     */
    public String getId(){
        return getDate() + getTime().toString();
    }

    /**
     * The date must split on "-" into at least three parts, year, month and day, or this throws.
     * Time is stored by ordinal, so reordering DrawTime changes the meaning of stored rows.
     */
    @Override public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", getId());
        contentValues.put("_date", date);
        contentValues.put("_time", getTime().ordinal());
        contentValues.put("_number", getNumber());
        contentValues.put("_stable", stable);
        contentValues.put("_year", date.split("-")[0]);
        contentValues.put("_month", date.split("-")[1]);
        contentValues.put("_day", date.split("-")[2]);
        return contentValues;
    }

    public boolean isStable(){
        return stable == 1;
    }

    public void setStable(boolean validated){
       this.stable = validated ? 1 : 0;
    }

    public String getTimeName() {
        // Used when the time matches none of the cases.
        int timeString = R.string.mediodia;
        switch (getTime()){
            case MORNING:
                timeString = R.string.morning;
                break;
            case AFTERNOON:
                timeString = R.string.evening;
                break;
            case EVENING:
                timeString = R.string.noche;
                break;
        }
        return Lottery7App.getInstance().getString(timeString);
    }

    public String getTimeLabel() {
        int timeString = R.string.el_mediodia;
        switch (getTime()){
            case MORNING:
                timeString = R.string.la_manana;
                break;
            case AFTERNOON:
                timeString = R.string.la_tarde;
                break;
            case EVENING:
                timeString = R.string.la_noche;
                break;
        }
        return Lottery7App.getInstance().getString(timeString);
    }

    public String getFormattedDate() {
        return formatDate(Lottery7App.getInstance().getString(R.string.dmy_with_slash_format));
    }

    /**
     * Returns an empty string when the date is missing or fails to parse.
     */
    public String formatDate(String format) {
        if(getParsedDate() == null){
            return "";
        }
        return DateFormat.format(format, getParsedDate()).toString();
    }

    /**
     * Parses once and caches. A null or empty date gives null, and a parse failure is printed and
     * returns null without caching, so the next call tries again.
     */
    @Nullable public Date getParsedDate() {
        try {
            if(parsedDate == null && date != null && !date.equals("")){
                parsedDate = DateUtils.createDateFormat().parse(date);
            }
            return parsedDate;
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public String getDate() {
        return date;
    }

    public Draw setDate(String date){
        this.date = date;
        parsedDate = null;
        // data binding property id
        notifyChange(24);
        return this;
    }

    public DrawTime getTime() {
        // Writes EVENING back into the field so later reads see it too.
        if(time == null){
            setTime(DrawTime.EVENING);
        }
        return time;
    }

    public Draw setTime(DrawTime time) {
        this.time = time;
        return this;
    }

    @Override public String getDisplay() {
        // The current game's code serves as the number of digits: with code 4, number 7 pads
        // through DigitUtils to a 4-digit string.
        return formatNumber(ZoneAndGameManager.getInstance().getCurrentGame().getCode());
    }

    public String formatNumber(int digits) {
        return DigitUtils.padToLength(getNumber(), digits);
    }

    @Override public void requestUpdate(boolean force, Date date, DrawTime drawTime, List<GameType> gameTypes, ResultCallback<List<TicketResult>> callback) {
        if(ZoneAndGameManager.getInstance().getCurrentGameHandler() instanceof UserGameNumbersRepository){
            ((UserGameNumbersRepository)ZoneAndGameManager.getInstance().getCurrentGameHandler())
                    .queryWinners(force, getDisplay(), date, drawTime, gameTypes, callback);
        }
    }

    /**
     * Unlike requestUpdate, this always answers, with null when the handler is not a
     * UserGameNumbersRepository.
     */
    public void requestMatches(ResultCallback<List<TicketResult>> callback) {
        if(ZoneAndGameManager.getInstance().getCurrentGameHandler() instanceof UserGameNumbersRepository){
            ((UserGameNumbersRepository)ZoneAndGameManager.getInstance().getCurrentGameHandler())
                    .queryWinnersFor(this, callback);
        } else {
            callback.sendResult(null);
        }
    }

    public boolean hasResult(){
        // Needs a parseable date and a non-negative number; otherwise every prize getter returns
        // "-".
        return getParsedDate() != null && getNumber() > -1;
    }

    public String getFirstPrize(){
        if(!hasResult()){
            return "-";
        }
        // The five prizes take single digits of the number, from ten-thousands down to ones,
        // through DigitUtils.
        return String.valueOf(DigitUtils.tenThousandsDigit(getNumber()));
    }

    public String getSecondPrize(){
        if(!hasResult()){
            return "-";
        }
        return String.valueOf(DigitUtils.thousandsDigit(getNumber()));
    }

    public String getThirdPrize(){
        if(!hasResult()){
            return "-";
        }
        return String.valueOf(DigitUtils.hundredsDigit(getNumber()));
    }

    public String getFourthPrize(){
        if(!hasResult()){
            return "-";
        }
        return String.valueOf(DigitUtils.tensDigit(getNumber()));
    }

    public String getFifthPrize(){
        if(!hasResult()){
            return "-";
        }
        return String.valueOf(DigitUtils.onesDigit(getNumber()));
    }

    /**
     * Compares the other draw's date string with this one's, which gives descending string order;
     * if either date is null the result is -1.
     */
    public int compareByDate(@NonNull Draw draw) {
        if(date == null || draw.date == null){
            return -1;
        }

        return draw.date.compareTo(date);
    }

    @Override
    public int getCount() {
        return -1;
    }
}
