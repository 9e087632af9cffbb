/*
 * Adds balls 16 to 18 to the fifteen-ball Mega15Draw, each in its own field. The int constructor
 * hands the first fifteen values to the parent and wraps the last three as rank-2 Balls, while the
 * empty constructor fills them with Balls built from a null String. toContentValues, createMember
 * and setMember each handle these three slots and pass every other slot or column to the parent,
 * and getNumberSlots names the slot list that callers walk through those switches.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;

public class Mega18Ticket extends Mega15Draw {

    private Ball number16;
    private Ball number17;
    private Ball number18;

    public Mega18Ticket(int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9, int n10, int n11, int n12, int n13, int n14, int n15, int n16,int n17,int n18) {
        super(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12, n13, n14, n15);
        // The field keeps the Ball that setRank returns, and the value goes in as decimal text, so
        // 7 becomes "7".
        number16 = new Ball(String.valueOf(n16)).setRank(2);
        number17 = new Ball(String.valueOf(n17)).setRank(2);
        number18 = new Ball(String.valueOf(n18)).setRank(2);

    }

    public Mega18Ticket(){
        // The cast selects Ball's String constructor, so the getters return a Ball object rather
        // than null before any value is set.
        number16 = new Ball((String) null);
        number17 = new Ball((String) null);
        number18 = new Ball((String) null);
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


    @Override
    public ContentValues toContentValues() {
        // The parent builds the map first and the three puts add to it, so the result holds the
        // parent's columns plus _num16 to _num18.
        ContentValues cv = super.toContentValues();
        cv.put("_num16", getNumber16().getNumber());
        cv.put("_num17", getNumber17().getNumber());
        cv.put("_num18", getNumber18().getNumber());


        return cv;
    }

    @Override
    public Ball createMember(NumberSlot slot) {
        switch (slot) {
            case NUM16:
                return getNumber16();
            case NUM17:
                return getNumber17();
            case NUM18:
                return getNumber18();
            default:
                return super.createMember(slot);
        }
    }

    @Override
    public void setMember(NumberSlot slot, @NonNull Ball member) {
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
            default:
                super.setMember(slot, member);
                break;
        }
    }

    @Override
    public NumberedDraw.NumberSlot[] getNumberSlots() {
        return NumberSlot.mega18Numbers;
    }
}
