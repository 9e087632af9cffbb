/*
 * Base five-ball ticket on NumberedDraw that holds balls 1 to 5 and turns them, with the date
 * text, into ContentValues columns. setDateText is routed through forDateTyped, which runs the
 * parent's setter and gives its result typed as Mega5Ticket. The getNumberNText methods show
 * display text only while hasDate is true. createMember and setMember map NUM1 to NUM5 onto the
 * fields and leave other slots to NumberedDraw. Mega6Ticket and its subclass extend these methods
 * by serving their own slots and deferring to this class.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;

public class Mega5Ticket extends NumberedDraw {

    private Ball number1;
    private Ball number2;
    private Ball number3;
    private Ball number4;
    private Ball number5;

    @Override
    public NumberedDraw setDateText(String dateText) {
        return forDateTyped(dateText);
    }

    public Mega5Ticket(int n1, int n2, int n3, int n4, int n5) {
        // Each ball is given rank 2 through setRank, and the field keeps the Ball that call
        // returns.
        number1 = new Ball(String.valueOf(n1)).setRank(2);
        number2 = new Ball(String.valueOf(n2)).setRank(2);
        number3 = new Ball(String.valueOf(n3)).setRank(2);
        number4 = new Ball(String.valueOf(n4)).setRank(2);
        number5 = new Ball(String.valueOf(n5)).setRank(2);
    }

    public Mega5Ticket(){
        // Casting null to String selects Ball's String constructor, and no rank is set on these
        // placeholder balls.
        number1 = new Ball((String) null);
        number2 = new Ball((String) null);
        number3 = new Ball((String) null);
        number4 = new Ball((String) null);
        number5 = new Ball((String) null);
    }

    public Mega5Ticket forDateTyped(String date) {
        // The cast throws ClassCastException if the parent's setter returns an object that is not
        // a Mega5Ticket.
        return  (Mega5Ticket) super.setDateText(date);
    }

    public Ball getNumber1() {
        return number1;
    }

    public void setNumber1(Ball number) {
        this.number1 = number;
    }

    public Ball getNumber2() {
        return number2;
    }

    public void setNumber2(Ball number) {
        this.number2 = number;
    }

    public Ball getNumber3() {
        return number3;
    }

    public void setNumber3(Ball number) {
        this.number3 = number;
    }

    public Ball getNumber4() {
        return number4;
    }

    public void setNumber4(Ball number) {
        this.number4 = number;
    }

    public Ball getNumber5() {
        return number5;
    }

    public void setNumber5(Ball number) {
        this.number5 = number;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues cv = super.toContentValues();
        cv.put("_num1", getNumber1().getNumber());
        cv.put("_num2", getNumber2().getNumber());
        cv.put("_num3", getNumber3().getNumber());
        cv.put("_num4", getNumber4().getNumber());
        cv.put("_num5", getNumber5().getNumber());
        // dateText is split on "-", and parts 0, 1 and 2 become _year, _month and _day, so a text
        // like aaaa-bb-cc gives aaaa, bb and cc. Any parts after the third are ignored. Fewer than
        // three dash-separated parts throw ArrayIndexOutOfBoundsException, and a null dateText
        // throws NullPointerException.
        cv.put("_year",dateText.split("-")[0]);
        cv.put("_month",dateText.split("-")[1]);
        cv.put("_day",dateText.split("-")[2]);

        return cv;
    }

    public String getNumber1Text() {
        // With no date the method returns "-" without reading the ball.
        if(!hasDate())return "-";
        return getNumber1().getDisplay();
    }

    public String getNumber2Text() {
        if(!hasDate())return "-";
        return getNumber2().getDisplay();
    }

    public String getNumber3Text() {
        if(!hasDate())return "-";
        return getNumber3().getDisplay();
    }

    public String getNumber4Text() {
        if(!hasDate())return "-";
        return getNumber4().getDisplay();
    }

    public String getNumber5Text() {
        if(!hasDate())return "-";
        return getNumber5().getDisplay();
    }

    @Override
    public Ball createMember(NumberSlot slot) {
        // The method returns the stored Ball itself, so edits to it change this ticket, and slots
        // other than NUM1 to NUM5 go to NumberedDraw.createMember.
        switch (slot) {
            case NUM1:
                return getNumber1();
            case NUM2:
                return getNumber2();
            case NUM3:
                return getNumber3();
            case NUM4:
                return getNumber4();
            case NUM5:
                return getNumber5();
            default:
                return super.createMember(slot);
        }
    }

    @Override
    public void setMember(NumberSlot slot, @NonNull Ball member) {
        switch (slot) {
            case NUM1:
                setNumber1(member);
                break;
            case NUM2:
                setNumber2(member);
                break;
            case NUM3:
                setNumber3(member);
                break;
            case NUM4:
                setNumber4(member);
                break;
            case NUM5:
                setNumber5(member);
                break;
            default:
                super.setMember(slot, member);
                break;
        }
    }

    @Override
    public NumberedDraw.NumberSlot[] getNumberSlots() {
        return NumberSlot.mega5Numbers;
    }
}
