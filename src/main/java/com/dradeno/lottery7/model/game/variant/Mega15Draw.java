/*
 * Extends the six-number draw with nine more balls in slots NUM7 to NUM15. The same pattern as the
 * twelve-number draw applies here. Slot-based reads and writes go to the field for that slot, and
 * any slot outside this range is handed to the parent. Saving appends the "_num7" to "_num15"
 * columns to the parent's values. Each text getter shows "-" until the draw's date text parses.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;

public class Mega15Draw extends Mega6Ticket {

    private Ball num7;
    private Ball num8;
    private Ball num9;
    private Ball num10;
    private Ball num11;
    private Ball num12;
    private Ball num13;
    private Ball num14;
    private Ball num15;

    /**
     * The first six numbers go to the parent. Each of the nine extra numbers becomes a Ball built
     * from its decimal string and given rank 2.
     */
    public Mega15Draw(int num1, int num2, int num3, int num4, int num5, int num6,
                      int num7, int num8, int num9, int num10, int num11, int num12, int num13, int num14, int num15) {
        super(num1, num2, num3, num4, num5, num6);
        this.num7 = new Ball(String.valueOf(num7)).setRank(2);
        this.num8 = new Ball(String.valueOf(num8)).setRank(2);
        this.num9 = new Ball(String.valueOf(num9)).setRank(2);
        this.num10 = new Ball(String.valueOf(num10)).setRank(2);
        this.num11 = new Ball(String.valueOf(num11)).setRank(2);
        this.num12 = new Ball(String.valueOf(num12)).setRank(2);
        this.num13 = new Ball(String.valueOf(num13)).setRank(2);
        this.num14 = new Ball(String.valueOf(num14)).setRank(2);
        this.num15 = new Ball(String.valueOf(num15)).setRank(2);
    }

    /**
     * Gives every extra slot a Ball with a null value, so the getters return an object rather than
     * null before the balls are filled in. The parent's no-argument constructor runs first.
     */
    public Mega15Draw() {
        num7 = new Ball(null);
        num8 = new Ball(null);
        num9 = new Ball(null);
        num10 = new Ball(null);
        num11 = new Ball(null);
        num12 = new Ball(null);
        num13 = new Ball(null);
        num14 = new Ball(null);
        num15 = new Ball(null);
    }

    public Ball getNum7() {
        return num7;
    }

    /**
     * Each setter replaces the Ball object outright. This is the path setMember uses for slots
     * NUM7 to NUM15.
     */
    public void setNum7(Ball num) {
        this.num7 = num;
    }

    public Ball getNum8() {
        return num8;
    }

    public void setNum8(Ball num) {
        this.num8 = num;
    }

    public Ball getNum9() {
        return num9;
    }

    public void setNum9(Ball num) {
        this.num9 = num;
    }

    public Ball getNum10() {
        return num10;
    }

    public void setNum10(Ball num) {
        this.num10 = num;
    }

    public Ball getNum11() {
        return num11;
    }

    public void setNum11(Ball num) {
        this.num11 = num;
    }

    public Ball getNum12() {
        return num12;
    }

    public void setNum12(Ball num) {
        this.num12 = num;
    }

    public Ball getNum13() {
        return num13;
    }

    public void setNum13(Ball num) {
        this.num13 = num;
    }

    public Ball getNum14() {
        return num14;
    }

    public void setNum14(Ball num) {
        this.num14 = num;
    }

    public Ball getNum15() {
        return num15;
    }

    public void setNum15(Ball num) {
        this.num15 = num;
    }

    /**
     * Returns "-" when getDate gives null, whether the date text is missing or fails to parse.
     * Otherwise it returns the ball's display text.
     */
    public String getNum7Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum7().getDisplay();
        }
    }
    /**
     * This getter and the text getters after it follow the same date gate, each reading its own
     * ball.
     */
    public String getNum8Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum8().getDisplay();
        }
    }
    public String getNum9Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum9().getDisplay();
        }
    }
    public String getNum10Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum10().getDisplay();
        }
    }
    public String getNum11Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum11().getDisplay();
        }
    }
    public String getNum12Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum12().getDisplay();
        }
    }
    public String getNum13Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum13().getDisplay();
        }
    }
    public String getNum14Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum14().getDisplay();
        }
    }
    public String getNum15Text() {
        if( !hasDate()) {
            return "-";
        } else {
            return getNum15().getDisplay();
        }
    }

    /**
     * Puts nine extra columns on top of the parent's values, giving fifteen number columns in
     * total, with keys that match the slot names.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put("_num7", getNum7().getNumber());
        values.put("_num8", getNum8().getNumber());
        values.put("_num9", getNum9().getNumber());
        values.put("_num10", getNum10().getNumber());
        values.put("_num11", getNum11().getNumber());
        values.put("_num12", getNum12().getNumber());
        values.put("_num13", getNum13().getNumber());
        values.put("_num14", getNum14().getNumber());
        values.put("_num15", getNum15().getNumber());
        return values;
    }

    /**
     * Hands back the stored Ball itself, not a copy, so changes made to the result change this
     * draw. Slots NUM1 to NUM6 and any other slot are answered by the parent.
     */
    @Override
    public Ball createMember(NumberSlot slot) {
        switch(slot) {
            case NUM7:
                return getNum7();
            case NUM8:
                return getNum8();
            case NUM9:
                return getNum9();
            case NUM10:
                return getNum10();
            case NUM11:
                return getNum11();
            case NUM12:
                return getNum12();
            case NUM13:
                return getNum13();
            case NUM14:
                return getNum14();
            case NUM15:
                return getNum15();
            default:
                return super.createMember(slot);
        }
    }

    /**
     * Stores the ball in the field for NUM7 to NUM15 and passes any other slot to the parent. A
     * slot that neither class handles is dropped without error.
     */
    @Override
    public void setMember(NumberSlot slot, @NonNull Ball ball) {
        switch(slot) {
            case NUM7:
                setNum7(ball);
                break;
            case NUM8:
                setNum8(ball);
                break;
            case NUM9:
                setNum9(ball);
                break;
            case NUM10:
                setNum10(ball);
                break;
            case NUM11:
                setNum11(ball);
                break;
            case NUM12:
                setNum12(ball);
                break;
            case NUM13:
                setNum13(ball);
                break;
            case NUM14:
                setNum14(ball);
                break;
            case NUM15:
                setNum15(ball);
                break;
            default:
                super.setMember(slot, ball);
        }
    }

    /**
     * Fifteen slots with no MULT or BALL. The matcher, getMembers and getNumbersText all iterate
     * over exactly these slots.
     */
    @Override
    public NumberSlot[] getNumberSlots() {
        return NumberSlot.mega15Numbers;
    }
}
