/*
 * Serves as the base for a draw identified by its date text. It parses that text lazily into a
 * cached Date and tells bound views when the text changes. For storage it writes the id, date,
 * stable flag and game code. Subclasses supply the list of slots and the per-slot ball access.
 * getMembers and getNumbersText walk those slots through createMember.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.databinding.BaseObservable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;

import com.common.util.DateUtils;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.storage.Storable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class NumberedDraw extends BaseObservable implements Storable {

    /**
     * Caches the result of parsing dateText. setDateText clears it so the next getDate parses
     * again.
     */
    protected Date parsedDate = null;

    /**
     * Holds the game code written to the "_game" column.
     */
    protected int game;

    public int getGame() {
        return game;
    }

    public NumberedDraw setGame(int game) {
        this.game = game;
        return this;
    }

    /**
     * MULT and BALL sit among the numbered slots. The slot arrays and createMembers name them
     * explicitly instead of relying on ranges.
     */
    public enum NumberSlot {
        NUM1,NUM2,NUM3,NUM4,NUM5,NUM6,NUM7,NUM8,NUM9,NUM10,NUM11,NUM12,NUM13,NUM14,NUM15,NUM16,NUM17,NUM18,NUM19,NUM20,
        MULT,BALL,
        NUM21,NUM22,NUM23,NUM24,NUM25,NUM26,NUM27,NUM28,NUM29,NUM30,NUM31,NUM32,NUM33,NUM34,NUM35,NUM36,NUM37,NUM38,NUM39,NUM40,
        NUM41,NUM42,NUM43,NUM44,NUM45,NUM46,NUM47,NUM48,NUM49,NUM50
        ;

        /**
         * The only set shown that includes MULT and BALL. createMembers leaves those two out, so
         * this set yields five balls.
         */
        public static NumberSlot[] powerballNumbers =
                new NumberSlot[]{NUM1,NUM2,NUM3,NUM4,NUM5,MULT,BALL};

        public static NumberSlot[] mega5Numbers =
                new NumberSlot[]{NUM1,NUM2,NUM3,NUM4,NUM5};

        public static NumberSlot[] mega6Numbers =
                new NumberSlot[]{NUM1,NUM2,NUM3,NUM4,NUM5,NUM6};
        public static NumberSlot[] mega6NumbersWithMult =
                new NumberSlot[]{NUM1,NUM2,NUM3,NUM4,NUM5,NUM6,MULT};

        /**
         * Covers only NUM7 to NUM12, with no first-half slots.
         */
        public static NumberSlot[] mega6NumbersSecondHalf =
                new NumberSlot[]{NUM7,NUM8,NUM9,NUM10,NUM11,NUM12};

        public static NumberSlot[] mega12Numbers =
                new NumberSlot[] {NUM1,NUM2,NUM3,NUM4,NUM5,NUM6,NUM7,NUM8,NUM9,NUM10,NUM11,NUM12};

        public static NumberSlot[] mega15Numbers =
                new NumberSlot[] {NUM1,NUM2,NUM3,NUM4,NUM5,NUM6,NUM7,NUM8,NUM9,NUM10,NUM11,NUM12,NUM13,NUM14,NUM15};

        public static NumberSlot[] mega18Numbers =
                new NumberSlot[] {NUM1,NUM2,NUM3,NUM4,NUM5,NUM6,NUM7,NUM8,NUM9,NUM10,NUM11,NUM12,NUM13,NUM14,NUM15,NUM16,NUM17,NUM18};

        public static NumberSlot[] mega20Numbers =
                new NumberSlot[] {NUM1,NUM2,NUM3,NUM4,NUM5,NUM6,NUM7,NUM8,NUM9,NUM10,NUM11,NUM12,NUM13,NUM14,NUM15,NUM16,NUM17,NUM18,NUM19,NUM20};

        public static NumberSlot[] mega50Numbers =
                new NumberSlot[] {NUM1,NUM2,NUM3,NUM4,NUM5,NUM6,NUM7,NUM8,NUM9,NUM10,NUM11,NUM12,NUM13,NUM14,NUM15,NUM16,NUM17,NUM18,NUM19,NUM20,
                NUM21,NUM22,NUM23,NUM24,NUM25,NUM26,NUM27,NUM28,NUM29,NUM30,NUM31,NUM32,NUM33,NUM34,NUM35,NUM36,NUM37,NUM38,NUM39,NUM40,
                NUM41,NUM42,NUM43,NUM44,NUM45,NUM46,NUM47,NUM48,NUM49,NUM50};

    }

    /**
     * The order of this array sets the order of getMembers, getNumbersText and matching.
     */
    public abstract NumberSlot[] getNumberSlots();

    protected String dateText;

    /**
     * Parses at most once while the parse succeeds. On failure it prints the stack trace and
     * returns null, and because parsedDate stays null the next call tries again.
     */
    @Nullable
    public Date getDate() {
        try {
            if (parsedDate == null && dateText != null && !dateText.equals("")) {
                parsedDate = DateUtils.createDateFormat().parse(dateText);
            }
            return parsedDate;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public String getDateText() {
        return dateText;
    }

    /**
     * Clearing the cache forces a re-parse, and the BR.dateText notification refreshes any
     * data-bound views.
     */
    public NumberedDraw setDateText(String dateText) {
        this.dateText = dateText;
        parsedDate = null;
        notifyPropertyChanged(BR.dateText);
        return this;
    }

    /**
     * Returns an empty string instead of formatting when there is no parseable date.
     */
    public String formatDate(String format) {
        if(this.getDate() == null) {
            return "";
        }
        return DateFormat.format(format, this.getDate()).toString();
    }

    public String getDisplayDate() {
        return formatDate(Lottery7App.getInstance().getString(R.string.dmy_with_slash_format));
    }

    /**
     * The id is the date text itself, so two draws with the same date text share the same "_id".
     */
    public String getId() {
        return getDateText();
    }

    /**
     * Starts at 1. setStable stores 1 or 0, and the value is written to "_stable".
     */
    private int stable = 1;

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("_id", getId());
        values.put("_date", dateText);
        values.put("_stable", stable);
        values.put("_game", game);
        return values;
    }

    @Override
    public int getCount() {
        // The default count is -1 and is overridden by subclasses such as LotteryTicket.
        return -1;
    }

    public void setStable(boolean stable) {
        this.stable = stable ? 1 : 0;
    }

    public boolean hasDate() {
        return getDate() != null;
    }

    /**
     * The base class returns an empty Ball for every slot. Subclasses return their stored balls
     * for the slots they own.
     */
    public Ball createMember(NumberSlot slot) {
        return new Ball(null);
    }

    /**
     * Skips MULT and BALL. For example, the powerball slot set gives five balls, one for each of
     * NUM1 to NUM5.
     */
    public List<Ball> createMembers(NumberSlot[] drawnSlots) {
        List<Ball> balls = new ArrayList<>();

        for(NumberSlot slot : drawnSlots) {
            if (!slot.equals(NumberSlot.MULT) && !slot.equals(NumberSlot.BALL)) {
                balls.add(createMember(slot));
            }
        }

        return balls;
    }

    public List<Ball> getMembers() {
        return createMembers(getNumberSlots());
    }

    /**
     * Compares the date texts as strings in reverse order, so the draw whose text sorts later
     * comes first. If either text is null it returns -1.
     */
    public int compareByDateText(@NonNull NumberedDraw lhs) {
        if(dateText == null || lhs.dateText == null) {
            return -1;
        } else {
            return lhs.dateText.compareTo(dateText);
        }
    }

    /**
     * Concatenates the formatted balls in slot order. Balls whose format2 result is empty add
     * nothing. Two balls formatted as "a" and "b" produce "a b ", with a trailing space.
     */
    public String getNumbersText() {
        String text = "";
        for (NumberSlot slot : getNumberSlots()) {
            text += formatNumber(createMember(slot));
        }
        return text;
    }

    /**
     * Adds a separating space only after non-empty text, so empty slots leave no gaps.
     */
    String formatNumber(Ball ball) {
        String text = ball.format2("");
        if(text.equals("")) {
            return "";
        }
        return text + " ";
    }

    /**
     * Does nothing in the base class, so a slot that no subclass handles is ignored.
     */
    public void setMember(NumberSlot slot, @NonNull Ball ball) {
    }
}
