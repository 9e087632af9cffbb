/*
 * Adds a multiplier ball to the six-ball Mega6Ticket and sets it apart from the numbered balls by
 * its rank and label. Both constructors run the matching Mega6Ticket constructor first.
 * toContentValues and the member switches handle only the multiplier and leave the numbered balls
 * to Mega6Ticket.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;

/**
 * Six-number ticket with an extra multiplier ball, stored in "_mult" and served by the member
 * switches under the MULT slot.
 */
public class Mega6MultTicket extends Mega6Ticket {

    private Ball multiplier;

    public Mega6MultTicket(int n1, int n2, int n3, int n4, int n5, int n6,int mult) {
        super(n1, n2, n3, n4, n5, n6);
        // For mult 3 the Ball holds number "3" and label "<small>x</small>3", and it gets rank 1
        // where the numbered balls get 2.
        multiplier = new Ball(String.valueOf(mult),"<small>x</small>"+mult).setRank(1);
    }

    public Mega6MultTicket(){
        multiplier = new Ball((String) null);
    }

    public Ball getMultiplier() {
        return multiplier;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues cv = super.toContentValues();
        cv.put("_mult", getMultiplier().getNumber());
        return cv;
    }

    public String getMultiplierText() {
        if(!hasDate())return "-";
        // The label is used here, so the text carries the x prefix markup rather than the display
        // form that the numbered balls use.
        return getMultiplier().getLabel();
    }

    @Override
    public Ball createMember(NumberSlot slot) {
        switch (slot) {
            case MULT:
                return getMultiplier();
            default:
                return super.createMember(slot);
        }
    }

    @Override
    public void setMember(NumberSlot slot, @NonNull Ball member) {
        switch (slot) {
            case MULT:
                // The field is assigned directly, since the class has no setter for the
                // multiplier.
                multiplier = member;
                break;
            default:
                super.setMember(slot, member);
                break;
        }
    }

    @Override
    public NumberSlot[] getNumberSlots() {
        return NumberSlot.mega6NumbersWithMult;
    }

}
