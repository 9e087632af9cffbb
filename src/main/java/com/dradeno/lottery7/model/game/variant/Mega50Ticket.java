/*
 * Extends Mega20Ticket from twenty to fifty balls, adding balls 21 to 50 in separate fields.
 * Construction, persistence and slot access run down the chain Mega50Ticket, Mega20Ticket,
 * Mega15Draw. The int constructor hands the first twenty values up, toContentValues appends _num21
 * to _num50 after the parent's columns, and createMember answers slots 21 to 50 here before
 * deferring. setMember differs from the other tickets because it calls the parent for every slot
 * after its own switch. getNumberSlots returns mega50Numbers, the list that callers walk for this
 * ticket.
 */
package com.dradeno.lottery7.model.game.variant;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.dradeno.lottery7.cabala.Ball;

public class Mega50Ticket extends Mega20Ticket {

    /**
     * Each field holds one ball of the ticket. The fields are filled by the constructors, by
     * setMember for NUM21 to NUM50 and by the public setters, and read by toContentValues and
     * createMember.
     */
    private Ball number21;
    private Ball number22;
    private Ball number23;
    private Ball number24;
    private Ball number25;
    private Ball number26;
    private Ball number27;
    private Ball number28;
    private Ball number29;
    private Ball number30;
    private Ball number31;
    private Ball number32;
    private Ball number33;
    private Ball number34;
    private Ball number35;
    private Ball number36;
    private Ball number37;
    private Ball number38;
    private Ball number39;
    private Ball number40;
    private Ball number41;
    private Ball number42;
    private Ball number43;
    private Ball number44;
    private Ball number45;
    private Ball number46;
    private Ball number47;
    private Ball number48;
    private Ball number49;
    private Ball number50;

    /**
     * Fifty ints are taken in ball order, and the argument's position alone decides its slot, so
     * n21 ends up in number21 and in column _num21.
     */
    public Mega50Ticket(int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9, int n10, int n11, int n12, int n13, int n14, int n15,int n16,int n17,int n18,int n19,int n20,int n21,int n22,int n23,int n24,int n25,int n26,int n27,int n28,int n29,int n30,int n31,int n32,int n33,int n34,int n35,int n36,int n37,int n38,int n39,int n40,int n41,int n42,int n43,int n44,int n45,int n46,int n47,int n48,int n49,int n50) {
        // The first twenty values go to Mega20Ticket, which passes n1 to n15 on to Mega15Draw and
        // wraps n16 to n20 itself. Only n21 to n50 are wrapped below, each as a rank-2 Ball made
        // from its decimal text, so 42 becomes "42".
        super(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12, n13, n14, n15,n16, n17,n18,n19,n20);
        number21 = new Ball(String.valueOf(n21)).setRank(2);
        number22 = new Ball(String.valueOf(n22)).setRank(2);
        number23 = new Ball(String.valueOf(n23)).setRank(2);
        number24 = new Ball(String.valueOf(n24)).setRank(2);
        number25 = new Ball(String.valueOf(n25)).setRank(2);
        number26 = new Ball(String.valueOf(n26)).setRank(2);
        number27 = new Ball(String.valueOf(n27)).setRank(2);
        number28 = new Ball(String.valueOf(n28)).setRank(2);
        number29 = new Ball(String.valueOf(n29)).setRank(2);
        number30 = new Ball(String.valueOf(n30)).setRank(2);
        number31 = new Ball(String.valueOf(n31)).setRank(2);
        number32 = new Ball(String.valueOf(n32)).setRank(2);
        number33 = new Ball(String.valueOf(n33)).setRank(2);
        number34 = new Ball(String.valueOf(n34)).setRank(2);
        number35 = new Ball(String.valueOf(n35)).setRank(2);
        number36 = new Ball(String.valueOf(n36)).setRank(2);
        number37 = new Ball(String.valueOf(n37)).setRank(2);
        number38 = new Ball(String.valueOf(n38)).setRank(2);
        number39 = new Ball(String.valueOf(n39)).setRank(2);
        number40 = new Ball(String.valueOf(n40)).setRank(2);
        number41 = new Ball(String.valueOf(n41)).setRank(2);
        number42 = new Ball(String.valueOf(n42)).setRank(2);
        number43 = new Ball(String.valueOf(n43)).setRank(2);
        number44 = new Ball(String.valueOf(n44)).setRank(2);
        number45 = new Ball(String.valueOf(n45)).setRank(2);
        number46 = new Ball(String.valueOf(n46)).setRank(2);
        number47 = new Ball(String.valueOf(n47)).setRank(2);
        number48 = new Ball(String.valueOf(n48)).setRank(2);
        number49 = new Ball(String.valueOf(n49)).setRank(2);
        number50 = new Ball(String.valueOf(n50)).setRank(2);
    }

    public Mega50Ticket(){
        // Casting null to String selects Ball's String constructor, so every getter from 21 to 50
        // returns a Ball object even before values are set. The no-argument Mega20Ticket
        // constructor runs first and sets balls 16 to 20 the same way.
        number21 = new Ball((String) null);
        number22 = new Ball((String) null);
        number23 = new Ball((String) null);
        number24 = new Ball((String) null);
        number25 = new Ball((String) null);
        number26 = new Ball((String) null);
        number27 = new Ball((String) null);
        number28 = new Ball((String) null);
        number29 = new Ball((String) null);
        number30 = new Ball((String) null);
        number31 = new Ball((String) null);
        number32 = new Ball((String) null);
        number33 = new Ball((String) null);
        number34 = new Ball((String) null);
        number35 = new Ball((String) null);
        number36 = new Ball((String) null);
        number37 = new Ball((String) null);
        number38 = new Ball((String) null);
        number39 = new Ball((String) null);
        number40 = new Ball((String) null);
        number41 = new Ball((String) null);
        number42 = new Ball((String) null);
        number43 = new Ball((String) null);
        number44 = new Ball((String) null);
        number45 = new Ball((String) null);
        number46 = new Ball((String) null);
        number47 = new Ball((String) null);
        number48 = new Ball((String) null);
        number49 = new Ball((String) null);
        number50 = new Ball((String) null);

    }


    @Override
    public ContentValues toContentValues() {
        // Mega20Ticket.toContentValues, itself built on Mega15Draw's, supplies the columns up to
        // _num20. The thirty puts below add _num21 to _num50, each under a key of its own, so no
        // parent column is overwritten. Every ball must be non-null when this runs: both
        // constructors fill them, but the setters store whatever they are given.
        ContentValues cv = super.toContentValues();
        cv.put("_num21", getNumber21().getNumber());
        cv.put("_num22", getNumber22().getNumber());
        cv.put("_num23", getNumber23().getNumber());
        cv.put("_num24", getNumber24().getNumber());
        cv.put("_num25", getNumber25().getNumber());
        cv.put("_num26", getNumber26().getNumber());
        cv.put("_num27", getNumber27().getNumber());
        cv.put("_num28", getNumber28().getNumber());
        cv.put("_num29", getNumber29().getNumber());
        cv.put("_num30", getNumber30().getNumber());
        cv.put("_num31", getNumber31().getNumber());
        cv.put("_num32", getNumber32().getNumber());
        cv.put("_num33", getNumber33().getNumber());
        cv.put("_num34", getNumber34().getNumber());
        cv.put("_num35", getNumber35().getNumber());
        cv.put("_num36", getNumber36().getNumber());
        cv.put("_num37", getNumber37().getNumber());
        cv.put("_num38", getNumber38().getNumber());
        cv.put("_num39", getNumber39().getNumber());
        cv.put("_num40", getNumber40().getNumber());
        cv.put("_num41", getNumber41().getNumber());
        cv.put("_num42", getNumber42().getNumber());
        cv.put("_num43", getNumber43().getNumber());
        cv.put("_num44", getNumber44().getNumber());
        cv.put("_num45", getNumber45().getNumber());
        cv.put("_num46", getNumber46().getNumber());
        cv.put("_num47", getNumber47().getNumber());
        cv.put("_num48", getNumber48().getNumber());
        cv.put("_num49", getNumber49().getNumber());
        cv.put("_num50", getNumber50().getNumber());

        return cv;
    }

    @Override
    public Ball createMember(NumberSlot slot) {
        // The method returns the Ball stored in the field itself rather than a new one, so changes
        // made through it show in this ticket. NUM21 to NUM50 are answered here, and any other
        // slot goes to Mega20Ticket, which answers NUM16 to NUM20 and passes the rest to
        // Mega15Draw.
        switch (slot) {
            case NUM21:
                return getNumber21();
            case NUM22:
                return getNumber22();
            case NUM23:
                return getNumber23();
            case NUM24:
                return getNumber24();
            case NUM25:
                return getNumber25();
            case NUM26:
                return getNumber26();
            case NUM27:
                return getNumber27();
            case NUM28:
                return getNumber28();
            case NUM29:
                return getNumber29();
            case NUM30:
                return getNumber30();
            case NUM31:
                return getNumber31();
            case NUM32:
                return getNumber32();
            case NUM33:
                return getNumber33();
            case NUM34:
                return getNumber34();
            case NUM35:
                return getNumber35();
            case NUM36:
                return getNumber36();
            case NUM37:
                return getNumber37();
            case NUM38:
                return getNumber38();
            case NUM39:
                return getNumber39();
            case NUM40:
                return getNumber40();
            case NUM41:
                return getNumber41();
            case NUM42:
                return getNumber42();
            case NUM43:
                return getNumber43();
            case NUM44:
                return getNumber44();
            case NUM45:
                return getNumber45();
            case NUM46:
                return getNumber46();
            case NUM47:
                return getNumber47();
            case NUM48:
                return getNumber48();
            case NUM49:
                return getNumber49();
            case NUM50:
                return getNumber50();
            default:
                return super.createMember(slot);
        }
    }

    @Override
    public void setMember(NumberSlot slot, @NonNull Ball member) {
        // This switch only stores slots NUM21 to NUM50 in their fields.
        switch (slot) {
            case NUM21:
                setNumber21(member);
                break;
            case NUM22:
                setNumber22(member);
                break;
            case NUM23:
                setNumber23(member);
                break;
            case NUM24:
                setNumber24(member);
                break;
            case NUM25:
                setNumber25(member);
                break;
            case NUM26:
                setNumber26(member);
                break;
            case NUM27:
                setNumber27(member);
                break;
            case NUM28:
                setNumber28(member);
                break;
            case NUM29:
                setNumber29(member);
                break;
            case NUM30:
                setNumber30(member);
                break;
            case NUM31:
                setNumber31(member);
                break;
            case NUM32:
                setNumber32(member);
                break;
            case NUM33:
                setNumber33(member);
                break;
            case NUM34:
                setNumber34(member);
                break;
            case NUM35:
                setNumber35(member);
                break;
            case NUM36:
                setNumber36(member);
                break;
            case NUM37:
                setNumber37(member);
                break;
            case NUM38:
                setNumber38(member);
                break;
            case NUM39:
                setNumber39(member);
                break;
            case NUM40:
                setNumber40(member);
                break;
            case NUM41:
                setNumber41(member);
                break;
            case NUM42:
                setNumber42(member);
                break;
            case NUM43:
                setNumber43(member);
                break;
            case NUM44:
                setNumber44(member);
                break;
            case NUM45:
                setNumber45(member);
                break;
            case NUM46:
                setNumber46(member);
                break;
            case NUM47:
                setNumber47(member);
                break;
            case NUM48:
                setNumber48(member);
                break;
            case NUM49:
                setNumber49(member);
                break;
            case NUM50:
                setNumber50(member);
                break;
            default:
                // Other slots do nothing in the switch and reach the parent only through the call
                // that follows it.
                break;
        }
        // This parent call sits outside the switch, so it runs for every slot, including the
        // thirty just stored. Mega20Ticket.setMember then stores NUM16 to NUM20 and passes any
        // other slot, NUM21 to NUM50 among them, on to Mega15Draw.setMember.
        super.setMember(slot, member);
    }

    @Override
    public NumberSlot[] getNumberSlots() {
        return NumberSlot.mega50Numbers;
    }

    /**
     * The getters and setters below read and replace single balls directly. The setters accept any
     * Ball, null included, and never touch the rank, so a Ball keeps whatever rank it was built
     * with.
     */
    public Ball getNumber21() {
        return number21;
    }

    public void setNumber21(Ball number21) {
        this.number21 = number21;
    }

    public Ball getNumber22() {
        return number22;
    }

    public void setNumber22(Ball number22) {
        this.number22 = number22;
    }

    public Ball getNumber23() {
        return number23;
    }

    public void setNumber23(Ball number23) {
        this.number23 = number23;
    }

    public Ball getNumber24() {
        return number24;
    }

    public void setNumber24(Ball number24) {
        this.number24 = number24;
    }

    public Ball getNumber25() {
        return number25;
    }

    public void setNumber25(Ball number25) {
        this.number25 = number25;
    }

    public Ball getNumber26() {
        return number26;
    }

    public void setNumber26(Ball number26) {
        this.number26 = number26;
    }

    public Ball getNumber27() {
        return number27;
    }

    public void setNumber27(Ball number27) {
        this.number27 = number27;
    }

    public Ball getNumber28() {
        return number28;
    }

    public void setNumber28(Ball number28) {
        this.number28 = number28;
    }

    public Ball getNumber29() {
        return number29;
    }

    public void setNumber29(Ball number29) {
        this.number29 = number29;
    }

    public Ball getNumber30() {
        return number30;
    }

    public void setNumber30(Ball number30) {
        this.number30 = number30;
    }

    public Ball getNumber31() {
        return number31;
    }

    public void setNumber31(Ball number31) {
        this.number31 = number31;
    }

    public Ball getNumber32() {
        return number32;
    }

    public void setNumber32(Ball number32) {
        this.number32 = number32;
    }

    public Ball getNumber33() {
        return number33;
    }

    public void setNumber33(Ball number33) {
        this.number33 = number33;
    }

    public Ball getNumber34() {
        return number34;
    }

    public void setNumber34(Ball number34) {
        this.number34 = number34;
    }

    public Ball getNumber35() {
        return number35;
    }

    public void setNumber35(Ball number35) {
        this.number35 = number35;
    }

    public Ball getNumber36() {
        return number36;
    }

    public void setNumber36(Ball number36) {
        this.number36 = number36;
    }

    public Ball getNumber37() {
        return number37;
    }

    public void setNumber37(Ball number37) {
        this.number37 = number37;
    }

    public Ball getNumber38() {
        return number38;
    }

    public void setNumber38(Ball number38) {
        this.number38 = number38;
    }

    public Ball getNumber39() {
        return number39;
    }

    public void setNumber39(Ball number39) {
        this.number39 = number39;
    }

    public Ball getNumber40() {
        return number40;
    }

    public void setNumber40(Ball number40) {
        this.number40 = number40;
    }

    public Ball getNumber41() {
        return number41;
    }

    public void setNumber41(Ball number41) {
        this.number41 = number41;
    }

    public Ball getNumber42() {
        return number42;
    }

    public void setNumber42(Ball number42) {
        this.number42 = number42;
    }

    public Ball getNumber43() {
        return number43;
    }

    public void setNumber43(Ball number43) {
        this.number43 = number43;
    }

    public Ball getNumber44() {
        return number44;
    }

    public void setNumber44(Ball number44) {
        this.number44 = number44;
    }

    public Ball getNumber45() {
        return number45;
    }

    public void setNumber45(Ball number45) {
        this.number45 = number45;
    }

    public Ball getNumber46() {
        return number46;
    }

    public void setNumber46(Ball number46) {
        this.number46 = number46;
    }

    public Ball getNumber47() {
        return number47;
    }

    public void setNumber47(Ball number47) {
        this.number47 = number47;
    }

    public Ball getNumber48() {
        return number48;
    }

    public void setNumber48(Ball number48) {
        this.number48 = number48;
    }

    public Ball getNumber49() {
        return number49;
    }

    public void setNumber49(Ball number49) {
        this.number49 = number49;
    }

    /**
     * The getters feed both toContentValues and createMember, so replacing a ball through its
     * setter changes what the next call of either one sees.
     */
    public Ball getNumber50() {
        return number50;
    }

    public void setNumber50(Ball number50) {
        this.number50 = number50;
    }
}
