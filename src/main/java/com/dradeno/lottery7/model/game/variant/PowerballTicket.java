/*
 * Extends the five-number ticket with a multiplier and a powerball, routing the MULT and BALL
 * slots to them and every other slot to Mega5Ticket. Date selection goes through selectDraw. The
 * display and storage methods append the two extra balls to the base ticket's output.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.NumberedDraw.NumberSlot;

public class PowerballTicket extends Mega5Ticket {

    private Ball multiplier;
    private Ball powerball;

    @Override
    public NumberedDraw setDateText(String key) {
        return selectDraw(key);
    }

    @Override
    public Mega5Ticket forDateTyped(String key) {
        return selectDraw(key);
    }

    /**
     * Ranks the multiplier 1 and the powerball 2; a multiplier of 3 is built from "3" and
     * "<small>x</small>3".
     */
    public PowerballTicket(int m1, int m2, int m3, int m4, int m5, int mult, int pb) {
        super(m1, m2, m3, m4, m5);
        this.multiplier = new Ball(String.valueOf(mult), "<small>x</small>" + mult).setRank(1);
        this.powerball = new Ball(String.valueOf(pb)).setRank(2);
    }

    public PowerballTicket() {
        // Both extra balls start with a null value.
        multiplier = new Ball(null);
        powerball = new Ball(null);
    }

    public PowerballTicket selectDraw(String s) {
        // Calls the superclass forDateTyped directly, skipping the override that delegates back
        // here; the cast holds only when that call returns a PowerballTicket.
        return (PowerballTicket) super.forDateTyped(s);
    }

    @Override
    public Ball createMember(NumberSlot r) {
        switch (r) {
            case MULT:
                return getMultiplier();
            case BALL:
                return getPowerball();
            default:
                return super.createMember(r);
        }
    }

    @Override
    public void setMember(NumberSlot r, @NonNull Ball member) {
        switch (r) {
            case MULT:
                setMultiplier(member);
                break;
            case BALL:
                setPowerball(member);
                break;
            default:
                super.setMember(r, member);
        }
    }

    public Ball getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Ball multiplier) {
        this.multiplier = multiplier;
    }

    public Ball getPowerball() {
        return powerball;
    }

    public void setPowerball(Ball powerball) {
        this.powerball = powerball;
    }

    @Override
    public String getNumbersText() {
        // Joins five number texts with spaces and ends with the powerball text in big tags; with
        // no date set it ends in "<big>-</big>".
        return getNumber1Text() + " " + getNumber2Text() + " " +
                getNumber3Text() + " " +
                getNumber4Text() + " " +
                getNumber5Text() + " " +
                "<big>" +
                getPowerballText() +
                "</big>";
    }

    @Override
    public ContentValues toContentValues() {
        // Adds _mult and _ball to the base ticket's columns; Bet later removes _mult again.
        ContentValues cv = super.toContentValues();
        cv.put("_mult", getMultiplier().getNumber());
        cv.put("_ball", getPowerball().getNumber());
        return cv;
    }

    public String getMultiplierText() {
        // Returns "-" until a date is set.
        if (!hasDate()) {
            return "-";
        }
        return getMultiplier().getLabel();
    }

    public String getPowerballText() {
        if (!hasDate()) {
            return "-";
        }
        return getPowerball().getDisplay();
    }

    @Override
    public NumberSlot[] getNumberSlots() {
        return NumberSlot.powerballNumbers;
    }
}
