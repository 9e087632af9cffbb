/*
 * Adds balls 16 to 20 to the fifteen-ball Mega15Draw, and each method serves its own five slots
 * and hands the rest to the parent. The int constructor wraps the extra values as rank-2 Balls,
 * and the empty one leaves placeholder Balls built from a null String. toContentValues appends
 * _num16 to _num20 to the parent's map, and the getNumberNText methods give display text, or "-"
 * while hasDate is false. createMember and setMember map NUM16 to NUM20 onto the fields, and
 * Mega50Ticket builds its further thirty balls on top of this class.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;

public class Mega20Ticket extends Mega15Draw {

    private Ball number16;
    private Ball number17;
    private Ball number18;
    private Ball number19;
    private Ball number20;

    public Mega20Ticket(int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9, int n10, int n11, int n12, int n13, int n14, int n15,int n16,int n17,int n18,int n19,int n20) {
        super(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12, n13, n14, n15);
        // Only the last five arguments are wrapped here, because n1 to n15 go to the Mega15Draw
        // constructor, which runs first.
        number16 = new Ball(String.valueOf(n16)).setRank(2);
        number17 = new Ball(String.valueOf(n17)).setRank(2);
        number18 = new Ball(String.valueOf(n18)).setRank(2);
        number19 = new Ball(String.valueOf(n19)).setRank(2);
        number20 = new Ball(String.valueOf(n20)).setRank(2);
    }

    public Mega20Ticket(){
        number16 = new Ball((String) null);
        number17 = new Ball((String) null);
        number18 = new Ball((String) null);
        number19 = new Ball((String) null);
        number20 = new Ball((String) null);
    }


    public Ball getNumber16() {
        return number16;
    }

    public void setNumber16(Ball number) {
        this.number16 = number;
    }

    public Ball getNumber17() {
        return number17;
    }

    public void setNumber17(Ball number) {
        this.number17 = number;
    }

    public Ball getNumber18() {
        return number18;
    }

    public void setNumber18(Ball number) {
        this.number18 = number;
    }

    public Ball getNumber19() {
        return number19;
    }

    public void setNumber19(Ball number) {
        this.number19 = number;
    }

    public Ball getNumber20() {
        return number20;
    }

    public void setNumber20(Ball number) {
        this.number20 = number;
    }


    @Override
    public ContentValues toContentValues() {
        // The parent is called first so its columns stay in the map, and the five puts then add
        // _num16 to _num20 under keys of their own.
        ContentValues cv = super.toContentValues();
        cv.put("_num16", getNumber16().getNumber());
        cv.put("_num17", getNumber17().getNumber());
        cv.put("_num18", getNumber18().getNumber());
        cv.put("_num19", getNumber19().getNumber());
        cv.put("_num20", getNumber20().getNumber());

        return cv;
    }

    public String getNumber16Text() {
        // Without a date the text is "-" whatever the ball holds, so the ball is not read at all
        // in that case.
        if(!hasDate()) return "-";
        return getNumber16().getDisplay();
    }

    public String getNumber17Text() {
        if(!hasDate()) return "-";
        return getNumber17().getDisplay();
    }

    public String getNumber18Text() {
        if(!hasDate()) return "-";
        return getNumber18().getDisplay();
    }

    public String getNumber19Text() {
        if(!hasDate()) return "-";
        return getNumber19().getDisplay();
    }

    public String getNumber20Text() {
        if(!hasDate()) return "-";
        return getNumber20().getDisplay();
    }

    @Override
    public Ball createMember(NumberSlot slot) {
        // The method returns the Ball held in the field itself, so changes made through it show in
        // this ticket, and any slot other than NUM16 to NUM20 is resolved by Mega15Draw.
        switch (slot) {
            case NUM16:
                return getNumber16();
            case NUM17:
                return getNumber17();
            case NUM18:
                return getNumber18();
            case NUM19:
                return getNumber19();
            case NUM20:
                return getNumber20();
            default:
                return super.createMember(slot);
        }
    }

    @Override
    public void setMember(NumberSlot slot, @NonNull Ball member) {
        // Each of the five slots replaces its field, while any other slot goes to
        // Mega15Draw.setMember and leaves these fields untouched.
        switch (slot) {
            case NUM16:
                setNumber16(member);
                break;
            case NUM17:
                setNumber17(member);
                break;
            case NUM18:
                setNumber18(member);
                break;
            case NUM19:
                setNumber19(member);
                break;
            case NUM20:
                setNumber20(member);
                break;
            default:
                super.setMember(slot, member);
                break;
        }
    }

    @Override
    public NumberedDraw.NumberSlot[] getNumberSlots() {
        return NumberSlot.mega20Numbers;
    }
}
