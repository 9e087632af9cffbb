/*
 * Holds raw prize data and turns it into a cached list of Prize rows for one game type. Each row
 * is a label, a winner count and an amount. Fields ending in w feed counts and fields ending in v
 * feed amounts. Several getters prefer a numbered field and fall back to an unnumbered one when it
 * is zero. Money goes through formatMoney, which divides by 100. The current and next draw date
 * strings are parsed lazily and cached.
 */
package com.dradeno.lottery7.cabala;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.format.DateFormat;

import com.common.util.DateUtils;
import com.common.util.LogUtils;
import com.common.util.PriceFormatter;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.proguard.Keep;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrizeTable{

    /**
     * Filled once by buildPrizes. A non-empty list is returned on later calls even if they pass a
     * different game type.
     */
    private List<Prize> prizes;
    /**
     * Read only by getDqAmount and getDqCount for the QUINA row with count 2.
     */
    @Keep float dqv;
    @Keep float dqw;
    /**
     * Parsed by getDrawDate; formated_next_date is parsed by getNextDate, both with
     * DateUtils.createDateFormat.
     */
    @Keep String formated_date;
    @Keep String formated_next_date;
    @Keep int game;
    /**
     * The amount of the first POWERBALL row, and preferred by getJackpotText whenever it is
     * non-zero.
     */
    @Keep float jackpot;
    /**
     * These and pb are truncated to int by their getters and used as winner counts of the
     * POWERBALL rows.
     */
    @Keep float m1_pb;
    @Keep float m2_pb;
    @Keep float m3;
    @Keep float m3_pb;
    @Keep float m4;
    @Keep float m4_pb;
    @Keep float m5;
    @Keep float m5_pb;
    /**
     * Used for the jackpot text only when jackpot is zero.
     */
    @Keep long next_price;
    @Keep float pb;
    @Keep float qd1v;
    @Keep float qd1w;
    @Keep float qd2v;
    @Keep float qd2w;
    @Keep float qdv;
    @Keep float qdw;
    @Keep float qn1v;
    @Keep float qn1w;
    @Keep float qn2v;
    @Keep float qn2w;
    @Keep float qnv;
    @Keep float qnw;
    /**
     * Getters for the 1-suffixed fields fall back to the unsuffixed ones when they read zero. The
     * 2-suffixed fields have no fallback, and only the last four DUPLASENA rows use them.
     */
    @Keep float sn1v;
    @Keep float sn1w;
    @Keep float sn2v;
    @Keep float sn2w;
    @Keep float snv;
    @Keep float snw;
    @Keep float tn1v;
    @Keep float tn1w;
    @Keep float tn2v;
    @Keep float tn2w;
    @Keep float tnv;
    @Keep float tnw;
    /**
     * LOTOFACIL reads the 11 to 15 pairs and LOTOMANIA reads 0 and 15 to 20, so both games share
     * the 15 fields.
     */
    @Keep float v00;
    @Keep float v11;
    @Keep float v12;
    @Keep float v13;
    @Keep float v14;
    @Keep float v15;
    @Keep float v16;
    @Keep float v17;
    @Keep float v18;
    @Keep float v19;
    @Keep float v20;
    @Keep float w00;
    @Keep float w11;
    @Keep float w12;
    @Keep float w13;
    @Keep float w14;
    @Keep float w15;
    @Keep float w16;
    @Keep float w17;
    @Keep float w18;
    @Keep float w19;
    @Keep float w20;

    /**
     * Caches for the parsed dates; they stay null after a failed parse, so parsing is retried on
     * the next call.
     */
    private Date nextDate = null;
    private Date drawDate = null;

    /**
     * An empty cache is rebuilt, so a game type with none of the cases below gives an empty list
     * on every call. Labels come either from an explicit string or from the count constructor.
     */
    public List<Prize> buildPrizes(Game.GameType gameType){
        if(prizes != null && !prizes.isEmpty()){
            return prizes;
        }

        prizes = new ArrayList<>();

        switch (gameType){
            case MEGASENA:
                prizes.add(new Prize(6, getSn1Count(), getSn1Amount(), gameType));
                prizes.add(new Prize(5, getQn1Count(), getQn1Amount(), gameType));
                prizes.add(new Prize(4, getQd1Count(), getQd1Amount(), gameType));
                break;
            case DUPLASENA:
                prizes.add(new Prize(6, getSn1Count(), getSn1Amount(), gameType));
                prizes.add(new Prize(5, getQn1Count(), getQn1Amount(), gameType));
                prizes.add(new Prize(4, getQd1Count(), getQd1Amount(), gameType));
                prizes.add(new Prize(3, getTn1Count(), getTn1Amount(), gameType));
                prizes.add(new Prize(6, getSn2Count(), getSn2Amount(), gameType));
                prizes.add(new Prize(5, getQn2Count(), getQn2Amount(), gameType));
                prizes.add(new Prize(4, getQd2Count(), getQd2Amount(), gameType));
                prizes.add(new Prize(3, getTn2Count(), getTn2Amount(), gameType));
                break;
            case POWERBALL:
                // Only this POWERBALL row takes its amount from the data; the other amounts are
                // constants in this code and are still divided by 100 when shown.
                prizes.add(new Prize(String.format(resolveString(R.string.x_aciertos_with_pb), 5), getM5Pb(), jackpot, gameType));
                prizes.add(new Prize(5, getM5(), 100000000, gameType));
                prizes.add(new Prize(String.format(resolveString(R.string.x_aciertos_with_pb), 4), getM4Pb(), 5000000, gameType));
                prizes.add(new Prize(4, getM4(), 10000, gameType));
                prizes.add(new Prize(String.format(resolveString(R.string.x_aciertos_with_pb), 3), getM3Pb(), 10000, gameType));
                prizes.add(new Prize(3, getM3(), 700, gameType));
                prizes.add(new Prize(String.format(resolveString(R.string.x_aciertos_with_pb), 2), getM2Pb(), 700, gameType));
                prizes.add(new Prize(String.format(resolveString(R.string.x_aciertos_with_pb), 1), getM1Pb(), 400, gameType));
                prizes.add(new Prize(resolveString(R.string.pb), getPb(), 400, gameType));
                break;
            case LOTOFACIL:
                prizes.add(new Prize(15, getMatch15Count(), getMatch15Amount(), gameType));
                prizes.add(new Prize(14, getMatch14Count(), getMatch14Amount(), gameType));
                prizes.add(new Prize(13, getMatch13Count(), getMatch13Amount(), gameType));
                prizes.add(new Prize(12, getMatch12Count(), getMatch12Amount(), gameType));
                prizes.add(new Prize(11, getMatch11Count(), getMatch11Amount(), gameType));
                break;
            case LOTOMANIA:
                // The 0-match row comes first, then 20 down to 15.
                prizes.add(new Prize(0, getMatch0Count(), getMatch0Amount(), gameType));
                prizes.add(new Prize(20, getMatch20Count(), getMatch20Amount(), gameType));
                prizes.add(new Prize(19, getMatch19Count(), getMatch19Amount(), gameType));
                prizes.add(new Prize(18, getMatch18Count(), getMatch18Amount(), gameType));
                prizes.add(new Prize(17, getMatch17Count(), getMatch17Amount(), gameType));
                prizes.add(new Prize(16, getMatch16Count(), getMatch16Amount(), gameType));
                prizes.add(new Prize(15, getMatch15Count(), getMatch15Amount(), gameType));
                break;
            case QUINA:
                prizes.add(new Prize(5, getQn1Count(), getQn1Amount(), gameType));
                prizes.add(new Prize(4, getQd1Count(), getQd1Amount(), gameType));
                prizes.add(new Prize(3, getTn1Count(), getTn1Amount(), gameType));
                // The QUINA 2-match row uses the dq fields, which have no fallback.
                prizes.add(new Prize(2, getDqCount(), getDqAmount(), gameType));
                break;
        }

        return prizes;
    }

    static String resolveString(@StringRes int id) {
        return Lottery7App.getInstance().getString(id);
    }

    /**
     * With jackpot 0 and next_price 250000, the text is PriceFormatter's output for 2500.0.
     */
    public String getJackpotText(){
        if(jackpot != 0){
            return formatMoney(jackpot);
        }

        return formatMoney(next_price);
    }

    private static String formatMoney(float value){
        // The value is divided by 100 before formatting: 12345 becomes 123.45.
        return new PriceFormatter(value / 100).format();
    }

    /**
     * Parses once and caches. A null or empty string gives null, and a parse failure is logged and
     * returns null.
     */
    @Nullable public Date getNextDate() {
        try {
            if(nextDate == null && formated_next_date != null && !formated_next_date.equals("")){
                nextDate = DateUtils.createDateFormat().parse(formated_next_date);
            }
            return nextDate;
        } catch (Exception e){
            LogUtils.printException(e);
        }

        return null;
    }

    /**
     * The same lazy parse as getNextDate, applied to formated_date.
     */
    @Nullable public Date getDrawDate() {
        try {
            if(drawDate == null && formated_date != null && !formated_date.equals("")){
                drawDate = DateUtils.createDateFormat().parse(formated_date);
            }
            return drawDate;
        } catch (Exception e){
            LogUtils.printException(e);
        }

        return null;
    }

    /**
     * False when either date is null; otherwise DateUtils.isSameDay decides.
     */
    public boolean isOnDrawDate(Date date){
        return date != null
                && getDrawDate() != null
                && DateUtils.isSameDay(date, getDrawDate());
    }

    /**
     * Built from the next draw date, not the current one. When DateUtils.isToday holds, the
     * resource string hoy replaces the date, and with no next date the text ends in a space.
     */
    public String getNextGameText() {
        String date = getFormattedDate();
        if (DateUtils.isToday(getNextDate())){
            date = Lottery7App.getInstance().getString(R.string.hoy);
        }
        return Lottery7App.getInstance().getString(R.string.next_game) + ' ' + date;
    }

    public String getFormattedDate() {
        return formatDate(Lottery7App.getInstance().getString(R.string.dmy_with_slash_format));
    }

    /**
     * Formats the next draw date, and gives an empty string when it is missing.
     */
    public String formatDate(String format) {
        if(getNextDate() == null){
            return "";
        }
        return DateFormat.format(format, getNextDate()).toString();
    }

    /**
     * One table row; getAmountText uses the same divide-by-100 formatting as the jackpot.
     */
    public static class Prize {
        String label;
        int winners;
        float amount;
        Game.GameType gameType;

        public Prize(String label, int winners, float amount, Game.GameType gameType){
            this.label = label;
            this.winners = winners;
            this.amount = amount;
            this.gameType = gameType;
        }

        /**
         * The label is the x_aciertos resource formatted with count.
         */
        public Prize(int count, int winners, float amount, Game.GameType gameType){
            this.label = String.format(resolveString(R.string.x_aciertos), count);
            this.winners = winners;
            this.amount = amount;
            this.gameType = gameType;
        }

        public String getLabel() {
            return label;
        }

        public int getWinners() {
            return winners;
        }

        public String getWinnersText(){
            return String.valueOf(getWinners());
        }

        public String getAmountText(){
            return formatMoney(amount);
        }
    }

    /**
     * The cast truncates toward zero, so 3.9 becomes 3.
     */
    public int getPb() {
        return (int)pb;
    }

    public int getM1Pb() {
        return (int)m1_pb;
    }

    public int getM2Pb() {
        return (int)m2_pb;
    }

    public int getM3Pb() {
        return (int)m3_pb;
    }

    public int getM4Pb() {
        return (int)m4_pb;
    }

    public int getM5Pb() {
        return (int)m5_pb;
    }

    public int getM3() {
        return (int)m3;
    }

    public int getM4() {
        return (int)m4;
    }

    public int getM5() {
        return (int)m5;
    }

    /**
     * Any zero in sn1w selects snw: sn1w 0 and snw 2 give 2.
     */
    public int getSn1Count() {
        if (sn1w != 0) {
            return (int) sn1w;
        }
        return (int) snw;
    }

    public float getSn1Amount() {
        if (sn1v != 0) {
            return sn1v;
        }
        return snv;
    }

    public int getQn1Count() {
        if (qn1w != 0) {
            return (int) qn1w;
        }
        return (int) qnw;
    }

    public float getQn1Amount() {
        if (qn1v != 0) {
            return qn1v;
        }
        return qnv;
    }

    public int getQd1Count() {
        if (qd1w != 0) {
            return (int) qd1w;
        }
        return (int) qdw;
    }

    /**
     * Unlike getSn1Amount and getQn1Amount, this truncates to int, so 1234.56 becomes 1234.
     */
    public int getQd1Amount() {
        if (qd1v != 0) {
            return (int) qd1v;
        }
        return (int) qdv;
    }

    public int getTn1Count() {
        if (tn1w != 0) {
            return (int) tn1w;
        }
        return (int) tnw;
    }

    public int getTn1Amount() {
        if (tn1v != 0) {
            return (int) tn1v;
        }
        return (int) tnv;
    }

    /**
     * Second-tier getters read their field directly with no fallback.
     */
    public int getSn2Count() {
        return (int) sn2w;
    }

    public float getSn2Amount() {
        return sn2v;
    }

    public int getQn2Count() {
        return (int) qn2w;
    }

    public int getQn2Amount() {
        return (int) qn2v;
    }

    public int getQd2Count() {
        return (int) qd2w;
    }

    public int getQd2Amount() {
        return (int) qd2v;
    }

    public int getTn2Count() {
        return (int) tn2w;
    }

    public int getTn2Amount() {
        return (int) tn2v;
    }

    /**
     * Used only by the QUINA row with count 2.
     */
    public int getDqCount() {
        return (int) dqw;
    }

    public int getDqAmount() {
        return (int) dqv;
    }

    /**
     * Each match getter reads the w or v field with the same number; the 15 and 20 amounts stay
     * float, while the others are truncated.
     */
    public int getMatch0Count() {
        return (int) w00;
    }

    public int getMatch0Amount() {
        return (int) v00;
    }

    public int getMatch11Count() {
        return (int) w11;
    }

    public int getMatch11Amount() {
        return (int) v11;
    }

    public int getMatch12Count() {
        return (int) w12;
    }

    public int getMatch12Amount() {
        return (int) v12;
    }

    public int getMatch13Count() {
        return (int) w13;
    }

    public int getMatch13Amount() {
        return (int) v13;
    }

    public int getMatch14Count() {
        return (int) w14;
    }

    public int getMatch14Amount() {
        return (int) v14;
    }

    public int getMatch15Count() {
        return (int) w15;
    }

    public float getMatch15Amount() {
        return v15;
    }

    public int getMatch16Count() {
        return (int) w16;
    }

    public int getMatch16Amount() {
        return (int) v16;
    }

    public int getMatch17Count() {
        return (int) w17;
    }

    public int getMatch17Amount() {
        return (int) v17;
    }

    public int getMatch18Count() {
        return (int) w18;
    }

    public int getMatch18Amount() {
        return (int) v18;
    }

    public int getMatch19Count() {
        return (int) w19;
    }

    public int getMatch19Amount() {
        return (int) v19;
    }

    public int getMatch20Count() {
        return (int) w20;
    }

    public float getMatch20Amount() {
        return v20;
    }
}
