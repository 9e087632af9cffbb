/*
 * Adds a sixth ball to Mega5Ticket. It is stored in column _num6 after the parent's five balls and
 * date columns, and the NUM6 slot is served here while every other slot is handed to Mega5Ticket.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;

public class Mega6Ticket extends Mega5Ticket {

    private Ball number6;

    public Mega6Ticket(int n1, int n2, int n3, int n4, int n5, int n6) {
        super(n1, n2, n3, n4, n5);
        // The Mega5Ticket constructor builds balls 1 to 5 first, and only the sixth is wrapped
        // here, with rank 2.
        number6 = new Ball(String.valueOf(n6)).setRank(2);
    }

    public Mega6Ticket(){
        number6 = new Ball((String) null);
    }

    public Ball getNumber6() {
        return number6;
    }

    public void setNumber6(Ball number) {
        this.number6 = number;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues cv = super.toContentValues();
        cv.put("_num6", getNumber6().getNumber());

        return cv;
    }

    public String getNumber6Text() {
        // Returns "-" until a date is set, the same as the parent's number texts.
        if(!hasDate())return "-";
        return getNumber6().getDisplay();
    }

    @Override
    public Ball createMember(NumberSlot slot) {
        switch (slot) {
            case NUM6:
                return getNumber6();
            default:
                return super.createMember(slot);
        }
    }

    @Override
    public void setMember(NumberSlot slot, @NonNull Ball member) {
        switch (slot) {
            case NUM6:
                setNumber6(member);
                break;
            default:
                super.setMember(slot, member);
                break;
        }
    }

    @Override
    public NumberedDraw.NumberSlot[] getNumberSlots() {
        return NumberSlot.mega6Numbers;
    }
}
