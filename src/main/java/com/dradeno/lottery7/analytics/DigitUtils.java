/*
 * Reads decimal digits out of integers by place value, and builds zero-padded strings and runs of
 * hash marks. Each digit method turns the absolute value into a string and reads one character,
 * counted from the right, through digitAt. The lastN methods glue those digits back into an int.
 * padToGameLength takes its width from the current game's code in ZoneAndGameManager.
 */
package com.dradeno.lottery7.analytics;

import com.dradeno.lottery7.games.ZoneAndGameManager;

public class DigitUtils {

    /**
     * Counts placeValue from the rightmost character: for "4721", placeValue 0 gives index 3 and
     * digit 1, and placeValue 2 gives index 1 and digit 7. A place past the left end gives a
     * negative index, and a negative place gives index equal to the length; both return 0.
     */
    public static int digitAt(String s, int placeValue) {
        int index = s.length() - placeValue - 1;   // index of the digit to extract
        if ((s.length() > index) && index >= 0) {
            char ch = s.charAt(index);      // character at that index
            return ch - '0';                // return the digit, not its character code
        } else {
            return 0;                       // return 0 if index is out of bounds
        }
    }

    /**
     * For 4721 this joins "2" and "1" and parses 21; leading zeros drop out, so 4705 gives "05"
     * and parses to 5, and a negative input loses its sign.
     */
    public static int lastTwoDigits(int number) {
        return Integer.parseInt(tensDigit(number) + "" + onesDigit(number));
    }

    public static int lastThreeDigits(int number) {
        return Integer.parseInt(hundredsDigit(number) + "" + tensDigit(number) + "" + onesDigit(number));
    }

    public static int lastFourDigits(int number) {
        return Integer.parseInt(thousandsDigit(number) + "" + hundredsDigit(number) + "" + tensDigit(number) + "" + onesDigit(number));
    }

    public static int tenThousandsDigit(int number) {
        String s = String.valueOf(Math.abs(number));
        return digitAt(s, 4);
    }

    public static int thousandsDigit(int number) {
        String s = String.valueOf(Math.abs(number));
        return digitAt(s, 3);
    }

    public static int hundredsDigit(int number) {
        String s = String.valueOf(Math.abs(number));
        return digitAt(s, 2);
    }

    public static int tensDigit(int number) {
        String s = String.valueOf(Math.abs(number));
        return digitAt(s, 1);
    }

    public static int onesDigit(int number) {
        String s = String.valueOf(Math.abs(number));
        return digitAt(s, 0);
    }

    /**
     * Prepends zeros up to length and then keeps only the last length characters, so it also cuts:
     * 7 with length 3 gives "007", and 12345 with length 3 gives "345".
     */
    public static String padToLength(int number, int length) {
        String s = String.valueOf(Math.abs(number));
        while (s.length() < length) {
            s = '0' + s;
        }

        return s.substring(s.length() - length, s.length());
    }

    /**
     * A current game code of 3 turns 7 into "007".
     */
    public static String padToGameLength(int number) {
        return padToLength(number, ZoneAndGameManager.getInstance().getCurrentGame().getCode());
    }

    /**
     * Zero or a negative length skips the loop and returns an empty string.
     */
    public static String hashMarks(int length) {
        String hashes = "";
        for (int i = 0; i < length; i++) {
            hashes += "#";
        }
        return hashes;
    }
}
