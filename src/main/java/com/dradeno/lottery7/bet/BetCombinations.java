/*
 * Turns an entered lottery number and a bet type into the list of Bet objects that bet covers, and
 * keeps the app-wide list of offered bet types. generateBets is the single entry point: it
 * switches on the GameType and hands the digit string to private generators that permute digits,
 * step digits up or down by one with wrap-around, or fix some positions and enumerate the rest.
 * Most generators trim the input and return an empty list when it is too short for their pattern,
 * while parsing a non-digit character raises NumberFormatException. Static state is shared by
 * every caller: selectedPick, the weight-sorted gameTypes list, and the current game's digit count
 * read through ZoneAndGameManager for range checks and aproximadas wrapping. The nested GameType
 * enum carries each type's display string resource, optional subtitle and sort weight.
 */
package com.dradeno.lottery7.bet;

import android.support.annotation.StringRes;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.UniqueBetSet;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Bet;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.analytics.DigitUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class BetCombinations {
    /**
     * Pick stored by setSelectedPick and returned by getSelectedPick; -1 is the value before any
     * call, and nothing else in this class reads or writes it.
     */
    private static int selectedPick = -1;
    /**
     * Offered bet types, replaced wholesale by setGameTypes after it sorts them by weight; starts
     * as an empty list and becomes null if setGameTypes is given null.
     */
    private static List<GameType> gameTypes = new ArrayList<>();

    /**
     * Several type names share one generator, so BOX, COMBO and EXACT_ANY all yield the three
     * digit permutations. The number is passed on as given: most generators trim it and check its
     * length, whereas the straight-style cases wrap it unchanged with no check. The result is
     * always a fresh ArrayList that the caller may modify.
     */
    public static List<Bet> generateBets(String number, GameType gameType) {
        List<Bet> bets = new ArrayList<>();
        // Bet types that no case lists fall through and produce an empty list.
        switch (gameType) {

            // Of the enum's constants only the deprecated SINGLE_DIGIT_DISPLAY and
            // SINGLE_WAGER_DISPLAY have no case here, so they are the ones that reach the end with
            // an empty list.
            case STRAIGHT:
            case EXACT:
            case EXACTA:
            case EXACT_ORDER:
            case PICK2_EXACTA_DE_DOS:
            case EXACT_4:
                // One bet on the number exactly as entered, neither trimmed nor validated, so
                // surrounding spaces stay in the bet.
                bets.add(new Bet(number, gameType));
                break;

            case BOX:
            case COMBO:
            case WHEEL:
            case COMBINATION:
            case ANY:
            case COMBINADA:
            case ANY_ORDER:
            case BOXED:
            case TWO_WAY:
            case WHEELED:
            case BACK_UP:
            case SUPER_BOX:
            case STRAIGHT_BOX:
            case STR_BOX:
            case FIFTY_FIFTY:
            case EXACTA_COMBINADA:
            case SUPER_STRAIGHT:
            case EXACT_ANY:
                // Six bets when the three digits differ, the three rotations when any digit
                // repeats, and none when the trimmed number has fewer than three characters.
                bets.addAll(threeDigitPermutations(number, gameType));
                break;


            case ONE_OFF:
            case CLOSE_ENOUGH:
                // The composite one-off is the union of the one, two and three digit neighbor
                // sets: 6 + 12 + 8 = 26 numbers for a three digit entry.
                bets.addAll(oneOffBets3(number, gameType));
                break;
            case ONE_OFF4:
            case CLOSE_ENOUGH4:
                // The four digit composite joins all four neighbor generators: 8 + 24 + 32 + 16 =
                // 80 numbers for a four digit entry.
                bets.addAll(oneOffBets4(number, gameType));
                break;

            case ONE_OFF_1DIGIT:
            case CLOSE_ENOUGH_1DIGIT:
                // Six numbers that each differ from the entry in exactly one digit by plus or
                // minus one.
                bets.addAll(singleDigitNeighbors(number, gameType));
                break;
            case ONE_OFF_2DIGIT:
            case CLOSE_ENOUGH_2DIGIT:
                // Twelve numbers with exactly two of the three digits stepped by one.
                bets.addAll(twoDigitNeighbors(number, gameType));
                break;
            case ONE_OFF_3DIGIT:
            case CLOSE_ENOUGH_3DIGIT:
                // Eight numbers with all three digits stepped by one in every up and down
                // combination.
                bets.addAll(threeDigitDiagonals(number, gameType));
                break;

            // The split four digit variants map one to one onto the generators for one, two, three
            // and four changed digits, giving 8, 24, 32 and 16 numbers respectively.
            case ONE_OFF4_1DIGIT:
            case CLOSE_ENOUGH4_1DIGIT:
                bets.addAll(fourDigitSingleNeighbors(number, gameType));
                break;
            case ONE_OFF4_2DIGIT:
            case CLOSE_ENOUGH4_2DIGIT:
                bets.addAll(fourDigitPairNeighbors(number, gameType));
                break;
            case ONE_OFF4_3DIGIT:
            case CLOSE_ENOUGH4_3DIGIT:
                bets.addAll(fourDigitTripleNeighbors(number, gameType));
                break;
            case ONE_OFF4_4DIGIT:
            case CLOSE_ENOUGH4_4DIGIT:
                bets.addAll(fourDigitAllNeighbors(number, gameType));
                break;

            // Pair cases keep two digits fixed and enumerate the others; the count grows with
            // length, e.g. a four digit entry gives 100 bets for front or back pair, and mid pair
            // gives bets only for exactly four digits.
            case FRONT_PAIR:
            case MATCH_FRONT:
                bets.addAll(frontPairBets(number, gameType));
                break;
            case BACK_PAIR:
            case MATCH_BACK:
                bets.addAll(backPairBets(number, gameType));
                break;
            case MID_PAIR:
            case MIDDLE_PAIR:
                bets.addAll(midPairBets(number, gameType));
                break;

            // These three lists are appended to the plain list with no merging, so for 1234 the
            // result holds 300 bets and 1234 itself appears three times, once from each list.
            case EXACT_2:
                bets.addAll(frontPairBets(number, gameType));
                bets.addAll(backPairBets(number, gameType));
                bets.addAll(midPairBets(number, gameType));
                break;
            // Front three and back three lists are appended as they are: ten each for a four digit
            // entry, 20 in all, with the entry itself in both.
            case EXACT_3:
                bets.addAll(frontThreeBets(number, gameType));
                bets.addAll(backThreeBets(number, gameType));
                break;

            // splitPairBets takes no type argument and tags every bet it makes as SPLIT_PAIR.
            case SPLIT_PAIR:
                bets.addAll(splitPairBets(number));
                break;
            // For a five digit entry this merges 1000 + 1000 + 100 + 100 + 10 + 10 candidates, and
            // each of the six lists contains the entry itself, so the set's handling of equal bets
            // decides how many remain.
            case PAIR_BET5:
                bets.addAll(pairBets(number, gameType));
                break;

            // Three positional bets that all carry the full number and differ only in their label.
            case SINGLE_DIGIT:
            case SINGLE_WAGER:
                bets.addAll(threeDigitPositionBets(number, gameType));
                break;

            // Four positional bets on the full number, labelled by position, for entries of at
            // least four characters.
            case SINGLE_DIGIT4:
            case EXACT_1:
                bets.addAll(fourDigitPositionBets(number, gameType));
                break;

            // Two bets for two different digits, one when both digits are the same.
            case PICK2_BOX:
            case PICK2_STRAIGHT_BOX:
            case PICK2_COMBINADA_DE_DOS:
            case PICK2_SUPER_STRAIGHT:
                bets.addAll(twoDigitPermutations(number, gameType));
                break;

            // Ten two digit bets sharing the first digit, e.g. 75 gives 70 to 79.
            case FRONT_NUMBER:
            case FRONT_DIGIT:
                bets.addAll(frontNumberBets(number, gameType));
                break;
            // Ten two digit bets sharing the second digit, e.g. 27 gives 07, 17 up to 97.
            case BACK_NUMBER:
            case BACK_DIGIT:
                bets.addAll(backNumberBets(number, gameType));
                break;
            // Front three and back three need at least four digits; with four they give ten bets,
            // with five a hundred.
            case FRONT_THREE:
                bets.addAll(frontThreeBets(number, gameType));
                break;

            case BACK_THREE:
                bets.addAll(backThreeBets(number, gameType));
                break;

            // Front four and back four need at least five digits and always give ten bets.
            case FRONT_FOUR:
                bets.addAll(frontFourBets(number, gameType));
                break;
            case BACK_FOUR:
                bets.addAll(backFourBets(number, gameType));
                break;

            // Two bets, one above and one below the entry, wrapping at the ends of the current
            // game's range; the only generator here whose result depends on global game state.
            case APROXIMADAS:
                bets.addAll(wrapNeighbors(number, gameType));
                break;

            // Distinct orderings of four digits: 24 when all differ, 12 for one pair, 6 for two
            // pairs, 4 for a triple.
            case BOX4:
            case COMBO4:
            case COMBINADA4:
            case BOXED4:
            case WHEELED4:
            case WHEEL4:
            case TWO_WAY4:
            case ANY_ORDER4:
            case FIFTY_FIFTY4:
            case COMBINATION4:
            case BACK_UP4:
            case EASY_4_COMBO:
            case STRAIGHT_BOX4:
            case EXACTA_COMBINADA4:
            case ANY_4:
                bets.addAll(fourDigitPermutations(number, gameType));
                break;

            // Distinct orderings of five digits, from 120 when all differ down to 5 for four of a
            // kind.
            case BOX5:
            case BOXED5:
            case BACK_UP5:
            case STRAIGHT_BOX5:
                bets.addAll(fiveDigitPermutations(number, gameType));
                break;

            // Both partial permutations need exactly four characters and otherwise give an empty
            // list.
            case ANY_FIRST_3:
                bets.addAll(frontThreeAny(number, gameType));
                break;

            case ANY_LAST_3:
                bets.addAll(backThreeAny(number, gameType));
                break;
        }
        return bets;
    }

    /**
     * Runs generateBets through AsyncRunner and hands the list to the callback, which runs on
     * whichever thread AsyncRunner uses. If generateBets throws, for example on a non-digit entry,
     * onResult is never reached and the callback hears nothing.
     */
    public static void generateAsync(final String number, final GameType gameType, final ResultCallback<List<Bet>> callback) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResult(BetCombinations.generateBets(number, gameType));
            }
        });
    }

    /**
     * Generate all three digit position bets (i.e. 1-X-X, X-1-X, X-X-1)
     *
     * @return List of three digit position bets
     */
    private static List<Bet> threeDigitPositionBets(String number, GameType gameType) {
        // Only the first three characters feed the labels, and the number is not trimmed, so an
        // entry with leading spaces labels the spaces. Each bet keeps the whole number; for 507
        // the three labels bold 5, 0 and 7 in turn against X placeholders.
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 3) {
            return bets;
        }
        String sub1 = number.substring(0, 1);
        bets.add((Bet) new Bet(number, gameType).setLabel("<b>" + sub1 + "</b>-X-X"));
        sub1 = number.substring(1, 2);
        bets.add((Bet) new Bet(number, gameType).setLabel("X-<b>" + sub1 + "</b>-X"));
        sub1 = number.substring(2, 3);
        bets.add((Bet) new Bet(number, gameType).setLabel("X-X-<b>" + sub1 + "</b>"));

        return bets;
    }

    /**
     * Generate all four digit position bets (i.e. 1-X-X-X, X-1-X-X, X-X-1-X, X-X-X-1)
     *
     * @return List of four digit position bets
     */
    private static List<Bet> fourDigitPositionBets(String number, GameType gameType) {
        // Same pattern as the three digit version for four positions; entries shorter than four
        // characters give an empty list.
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 4) {
            return bets;
        }
        String sub1 = number.substring(0, 1);
        bets.add((Bet) new Bet(number, gameType).setLabel("<b>" + sub1 + "</b>-X-X-X"));
        sub1 = number.substring(1, 2);
        bets.add((Bet) new Bet(number, gameType).setLabel("X-<b>" + sub1 + "</b>-X-X"));
        sub1 = number.substring(2, 3);
        bets.add((Bet) new Bet(number, gameType).setLabel("X-X-<b>" + sub1 + "</b>-X"));
        sub1 = number.substring(3, 4);
        bets.add((Bet) new Bet(number, gameType).setLabel("X-X-X-<b>" + sub1 + "</b>"));

        return bets;
    }

    /**
     * Generate all pair bets (front and back pair, front and back three, front and back four)
     *
     * @return List of pair bets
     */
    private static List<Bet> pairBets(String number, GameType gameType) {
        // Each component checks its own minimum length: pairs need three characters, threes need
        // four and fours need five, so a three digit entry contributes only the two pair lists and
        // a four digit entry adds the two three lists.
        UniqueBetSet<Bet> bets = new UniqueBetSet<>();
        bets.addAll(frontPairBets(number, gameType));
        bets.addAll(backPairBets(number, gameType));
        bets.addAll(frontThreeBets(number, gameType));
        bets.addAll(backThreeBets(number, gameType));
        bets.addAll(frontFourBets(number, gameType));
        bets.addAll(backFourBets(number, gameType));
        return bets.toList();
    }

    /**
     * Joins with a comma and a space between items and nothing after the last, so a, b, c becomes
     * "a, b, c"; an empty list gives an empty string and a single item is returned alone.
     */
    public static String joinValues(List<String> values) {
        String result = "";
        for (int i = 0; i < values.size(); i++) {
            result += values.get(i);
            if (i < values.size() - 1) {
                result += ", ";
            }
        }

        return result;
    }

    /**
     * Checks if the number lies within the range allowed by the current game's digit count.
     *
     * @param num: the number to be tested.
     *
     * @return: true if the number is a valid number to play.
     */
    public static boolean isValidNumber(int num) {
        // The bound is re-read from the current game on every call: for game code 3 it is 1000, so
        // 0 to 999 pass while -1 and 1000 fail.
        return num >= 0 && num < numberRange();
    }

    /**
     * Maps the current game's code to ten raised to that code for codes 2 to 5, e.g. 4 gives
     * 10000; any other code, 1 included, falls to the default of 10.
     */
    private static int numberRange() {
        switch (ZoneAndGameManager.getInstance().getCurrentGame().getCode()) {
            case 5:
                return 100000;
            case 4:
                return 10000;
            case 3:
                return 1000;
            case 2:
                return 100;
            default:
                return 10;
        }
    }

    /**
     * Bets on the numbers directly above and below the entered number, wrapping around
     * at the ends of the number range.
     *
     * @return: possibly empty list of aproximadas bets.
     */
    private static List<Bet> wrapNeighbors(String number, GameType gameType) {
        // Trimming first matters because the trimmed length later sets the padding width of both
        // neighbors.
        number = number.trim();
        List<Bet> bets = new ArrayList<>();
        // The largest valid number for the game, e.g. 999 when numberRange returns 1000.
        int max = numberRange() - 1;
        // Integer.parseInt accepts only an optional sign and digits here and throws
        // NumberFormatException for anything else.
        int num = Integer.parseInt(number);

        // At the top of the range the upper neighbor wraps to 0, so 999 in a three digit game
        // yields 0 and 998.
        int higher = (num == max) ? 0 : num + 1;

        // At zero the lower neighbor wraps to the maximum, so 000 yields 1 and 999.
        int lower = (num == 0) ? max : num - 1;

        // The width comes from the entered string, not from the game's digit count, so the
        // neighbors keep the same number of characters the user typed.
        String higherString = DigitUtils.padToLength(higher, number.length());
        bets.add(new Bet(higherString, gameType));
        String lowerString = DigitUtils.padToLength(lower, number.length());
        bets.add(new Bet(lowerString, gameType));
        return bets;
    }

    /**
     * Generates six possible permutations of a three digit number. The input number is expected
     * to be padded with leading zeroes to three digits if the user entered less digits.
     *
     * @param numRaw must be non-empty and have 3 digits
     *
     * @return list of possible 3 digit number permutations
     */
    private static List<Bet> threeDigitPermutations(String numRaw, GameType gameType) {
        // Trimmed before splitting so that surrounding spaces do not become digits of a
        // permutation.
        String number = numRaw.trim();
        UniqueBetSet<Bet> bets = new UniqueBetSet<>();
        // Inputs of fewer than three characters yield an empty list rather than throwing in
        // substring.
        if (number.length() < 3) {
            return bets.toList();
        }

        String p1 = number.substring(0, 1);
        String p2 = number.substring(1, 2);
        String p3 = number.substring(2);
        // Any repeated digit switches to the three rotations, which are then all of the distinct
        // orderings: 112 gives 112, 121 and 211, and 111 gives the same string three times.
        if (p1.equalsIgnoreCase(p2) || p1.equalsIgnoreCase(p3) || p2.equalsIgnoreCase(p3)) {
            bets.add(new Bet(number, gameType));
            String p2p3p1 = p2 + p3 + p1;
            bets.add(new Bet(p2p3p1, gameType));
            String p3p1p2 = p3 + p1 + p2;
            bets.add(new Bet(p3p1p2, gameType));
        } else {
            // All six orderings of three distinct digits, e.g. 123, 132, 213, 231, 312 and 321.
            String permutation = p1 + p2 + p3;
            bets.add(new Bet(permutation, gameType));
            permutation = p1 + p3 + p2;
            bets.add(new Bet(permutation, gameType));
            permutation = p2 + p1 + p3;
            bets.add(new Bet(permutation, gameType));
            permutation = p2 + p3 + p1;
            bets.add(new Bet(permutation, gameType));
            permutation = p3 + p1 + p2;
            bets.add(new Bet(permutation, gameType));
            permutation = p3 + p2 + p1;
            bets.add(new Bet(permutation, gameType));
        }
        return bets.toList();
    }

    /**
     * Permutes the first three digits of a four character entry and keeps the last digit in place.
     */
    private static List<Bet> frontThreeAny(String numRaw, GameType gameType) {
        if (numRaw.length() != 4) {
            return new ArrayList<>();
        }

        // The fixed last digit is read before permuting; the length check is done on the untrimmed
        // string, while threeDigitPermutations trims its own copy.
        String suffix = numRaw.substring(3, 4);
        List<Bet> bets = threeDigitPermutations(numRaw.substring(0, 3), gameType);
        for (Bet bet : bets) {
            // Each permuted Bet is changed in place: rank 4 is set and the fixed digit appended,
            // so 1234 gives 1234, 1324, 2134, 2314, 3124 and 3214, and 1124 gives 1124, 1214 and
            // 2114.
            bet.setRank(4);
            bet.setNumber(bet.getNumber() + suffix);
        }

        return bets;
    }

    /**
     * Mirror of frontThreeAny: the first digit stays put and the last three are permuted, so 1234
     * gives 1234, 1243, 1324, 1342, 1423 and 1432.
     */
    private static List<Bet> backThreeAny(String number, GameType gameType) {
        if (number.length() != 4) {
            return new ArrayList<>();
        }

        String prefix = number.substring(0, 1);
        List<Bet> bets = threeDigitPermutations(number.substring(1, 4), gameType);
        for (Bet bet : bets) {
            bet.setRank(4);
            // The permuted part goes through DigitUtils.padToLength at width three before the
            // fixed first digit is put in front of it.
            bet.setNumber(prefix + DigitUtils.padToLength(bet.getNumber(), 3));
        }

        return bets;
    }

    /**
     * Only the first two characters of the trimmed entry are used; shorter entries give an empty
     * list.
     */
    private static List<Bet> twoDigitPermutations(String numRaw, GameType gameType) {
        String number = numRaw.trim();
        UniqueBetSet<Bet> bets = new UniqueBetSet<>();
        if (number.length() < 2) {
            return bets.toList();
        }
        String p1 = number.substring(0, 1);
        String p2 = number.substring(1, 2);
        // A doubled digit such as 55 has only one ordering; otherwise 12 gives 12 and 21.
        if (p1.equalsIgnoreCase(p2)) {
            bets.add(new Bet(number, gameType));
        } else {
            String permutation = p1 + p2;
            bets.add(new Bet(permutation, gameType));
            permutation = p2 + p1;
            bets.add(new Bet(permutation, gameType));
        }
        return bets.toList();
    }

    /**
     * Recursive depth-first enumeration: size counts positions still to fill, size1 is how many
     * entries of chars to draw from, and listPermutations carries the accumulated results, each
     * followed by a comma. A char already in the prefix is skipped, which gives orderings without
     * reuse only when every entry differs, and the callers call it only in that case. For chars 1,
     * 2, 3 and size 3 the result is 123,132,213,231,312,321 with a trailing comma.
     */
    private static String buildPermutations(String[] chars, String permutation, int size, int size1, String listPermutations) {
        // A full-length prefix is complete and is appended to the accumulator with its comma.
        if (size == 0) {
            listPermutations += permutation + ",";
            return listPermutations;
        } else {
            // Index order makes the output lexicographic by position in chars, as in the 123
            // example.
            for (int i = 0; i < size1; i++) {
                if (!permutation.contains(chars[i])) {//skip repetitions
                    listPermutations = buildPermutations(chars, permutation + chars[i], size - 1, size1, listPermutations);
                }
            }

            return listPermutations;
        }
    }

    /**
     * Classifies the digit multiset by counting equal pairs among the six position pairs, then
     * emits the distinct orderings for that shape: 0 means four distinct digits, 1 one pair, 2 two
     * pairs and 3 a triple. Four equal digits count 6 pairs, which no branch handles, so such an
     * entry returns an empty list. Orderings are gathered as strings in the set and only wrapped
     * in Bets at the end.
     */
    private static List<Bet> fourDigitPermutations(String numRaw, final GameType gameType) {
        int size = 4;
        String[] chars = new String[size];
        final Set<String> bets = new UniqueBetSet<>();
        String number = numRaw.trim();
        // Checked after trimming; shorter entries give an empty list.
        if (number.length() < 4) {
            return new ArrayList<>();
        }
        chars[0] = number.substring(0, 1);
        chars[1] = number.substring(1, 2);
        chars[2] = number.substring(2, 3);
        chars[3] = number.substring(3);
        // Each matching position pair adds one: 1123 counts 1, 0011 counts 2, and 0777 counts 3
        // because the three sevens form three equal pairs.
        int repetitions = 0;
        if (chars[0].equalsIgnoreCase(chars[1])) {
            repetitions++;
        }
        if (chars[0].equalsIgnoreCase(chars[2])) {
            repetitions++;
        }
        if (chars[0].equalsIgnoreCase(chars[3])) {
            repetitions++;
        }
        if (chars[1].equalsIgnoreCase(chars[2])) {
            repetitions++;
        }
        if (chars[1].equalsIgnoreCase(chars[3])) {
            repetitions++;
        }
        if (chars[2].equalsIgnoreCase(chars[3])) {
            repetitions++;
        }

        if (repetitions == 0) {// 7482, 7542
            String permutations = "";
            // split drops the trailing empty piece left by the final comma, leaving the 24
            // orderings.
            permutations = buildPermutations(chars, "", size, size, permutations);
            String[] values = permutations.split(",");
            bets.addAll(Arrays.asList(values));
        }
        if (repetitions == 3) { // 0777
            // groupDuplicateDigits4 on 0777 returns 7, 3 and 0 in its first three slots, so the
            // pattern becomes 7, 7, 7, 0.
            String[] withOutRepetitions = groupDuplicateDigits4(number);
            String[] pattern = new String[size];
            if (withOutRepetitions[1].equalsIgnoreCase("3")) {//triplet
                pattern[0] = withOutRepetitions[0];
                pattern[1] = withOutRepetitions[0];
                pattern[2] = withOutRepetitions[0];
                pattern[3] = withOutRepetitions[2];
            }
            String permutation = "";
            // Four orderings, one per position of the single digit: 7770, 7707, 7077 and 0777.
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + ",";
            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[2] + ",";
            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[1] + ",";
            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[0] + ",";
            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        if (repetitions == 2) {// 0011, 0022
            // For 0011 the grouping returns 0, 2, 1, 2, so the pattern is 0, 0, 1, 1.
            String[] withOutRepetitions = groupDuplicateDigits4(number);
            String[] pattern = new String[size];
            if (withOutRepetitions[1].equalsIgnoreCase("2") && withOutRepetitions[3].equalsIgnoreCase("2")) {
                pattern[0] = withOutRepetitions[0];
                pattern[1] = withOutRepetitions[0];
                pattern[2] = withOutRepetitions[2];
                pattern[3] = withOutRepetitions[2];
            }

            String permutation = "";
            // Six orderings of two pairs: 0011, 0101, 0110, 1001, 1010 and 1100.
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + ",";
            permutation += pattern[0] + pattern[2] + pattern[1] + pattern[3] + ",";
            permutation += pattern[0] + pattern[2] + pattern[3] + pattern[1] + ",";
            permutation += pattern[2] + pattern[1] + pattern[0] + pattern[3] + ",";
            permutation += pattern[2] + pattern[1] + pattern[3] + pattern[0] + ",";
            permutation += pattern[2] + pattern[3] + pattern[0] + pattern[1] + ",";

            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        if (repetitions == 1) {// 1123
            // For 1123 the grouping returns 1 and 2 for the pair, 2 in slot 2 and 3 in slot 4, so
            // the pattern is the pair digit twice followed by the two singles.
            String[] withOutRepetitions = groupDuplicateDigits4(number);
            String[] pattern = new String[size];
            if (withOutRepetitions[1].equalsIgnoreCase("2")) {
                pattern[0] = withOutRepetitions[0];
                pattern[1] = withOutRepetitions[0];
                pattern[2] = withOutRepetitions[2];
                pattern[3] = withOutRepetitions[4];
            }

            String permutation = "";
            // Twelve orderings, 4!/2!: six begin with the pair digit and three begin with each of
            // the two single digits.
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + ",";
            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[2] + ",";
            permutation += pattern[0] + pattern[2] + pattern[1] + pattern[3] + ",";
            permutation += pattern[0] + pattern[2] + pattern[3] + pattern[1] + ",";
            permutation += pattern[0] + pattern[3] + pattern[1] + pattern[2] + ",";
            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[1] + ",";

            permutation += pattern[2] + pattern[1] + pattern[0] + pattern[3] + ",";
            permutation += pattern[2] + pattern[1] + pattern[3] + pattern[0] + ",";
            permutation += pattern[2] + pattern[3] + pattern[0] + pattern[1] + ",";
            permutation += pattern[3] + pattern[1] + pattern[0] + pattern[2] + ",";
            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[0] + ",";
            permutation += pattern[3] + pattern[2] + pattern[0] + pattern[1] + ",";

            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        // Strings reach this loop only once, since the set drops equal strings; the output order
        // is whatever iteration order UniqueBetSet provides.
        List<Bet> rv = new ArrayList<>();
        for (String b : bets) {
            rv.add(new Bet(b, gameType));
        }
        return rv;
    }

    /**
     * Same approach for five digits: the count of equal pairs among the ten position pairs names
     * the shape, 0 all distinct, 1 one pair, 2 two pairs, 3 a triple with two singles, 4 a triple
     * with a pair, 6 four of a kind with a single. Five equal digits count 10, which no branch
     * handles, so such an entry returns an empty list.
     */
    private static List<Bet> fiveDigitPermutations(String numRaw, GameType gameType) {
        int size = 5;
        String[] chars = new String[size];
        Set<String> bets = new UniqueBetSet<>();
        String number = numRaw.trim();
        if (number.length() < 5) {
            return new ArrayList<>();
        }
        chars[0] = number.substring(0, 1);
        chars[1] = number.substring(1, 2);
        chars[2] = number.substring(2, 3);
        chars[3] = number.substring(3, 4);
        chars[4] = number.substring(4);
        // Worked counts: 11234 gives 1, 11223 gives 2, 11123 gives 3, 11122 gives 3 + 1 = 4, and
        // 11112 gives 6.
        int repetitions = 0;
        if (chars[0].equalsIgnoreCase(chars[1])) {
            repetitions++;
        }
        if (chars[0].equalsIgnoreCase(chars[2])) {
            repetitions++;
        }
        if (chars[0].equalsIgnoreCase(chars[3])) {
            repetitions++;
        }
        if (chars[0].equalsIgnoreCase(chars[4])) {
            repetitions++;
        }
        if (chars[1].equalsIgnoreCase(chars[2])) {
            repetitions++;
        }
        if (chars[1].equalsIgnoreCase(chars[3])) {
            repetitions++;
        }
        if (chars[1].equalsIgnoreCase(chars[4])) {
            repetitions++;
        }
        if (chars[2].equalsIgnoreCase(chars[3])) {
            repetitions++;
        }
        if (chars[2].equalsIgnoreCase(chars[4])) {
            repetitions++;
        }
        if (chars[3].equalsIgnoreCase(chars[4])) {
            repetitions++;
        }

        if (repetitions == 0) {// 74826, 73942
            String permutations = "";
            // 120 orderings when all five digits differ.
            permutations = buildPermutations(chars, "", size, size, permutations);
            String[] values = permutations.split(",");
            bets.addAll(Arrays.asList(values));
        }


        if (repetitions == 6) {// one digit four times, another once
            // For 11112 the grouping returns 1, 4 and 2, so the first branch builds 1, 1, 1, 1, 2.
            String[] withOutRepetitions = groupDuplicateDigits5(number);
            String[] pattern = new String[size];
            String permutation = "";
            if (withOutRepetitions[1].equalsIgnoreCase("4")) {
                pattern[0] = withOutRepetitions[0];
                pattern[1] = withOutRepetitions[0];
                pattern[2] = withOutRepetitions[0];
                pattern[3] = withOutRepetitions[0];
                pattern[4] = withOutRepetitions[2];
            } else {
                pattern[0] = withOutRepetitions[2];
                pattern[1] = withOutRepetitions[2];
                pattern[2] = withOutRepetitions[2];
                pattern[3] = withOutRepetitions[2];
                pattern[4] = withOutRepetitions[0];
            }


            // Five orderings, one per position of the single digit: 11112, 11121, 11211, 12111 and
            // 21111.
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[2] + pattern[4] + pattern[3] + ",";
            permutation += pattern[0] + pattern[1] + pattern[4] + pattern[3] + pattern[2] + ",";
            permutation += pattern[0] + pattern[4] + pattern[2] + pattern[3] + pattern[1] + ",";
            permutation += pattern[4] + pattern[1] + pattern[2] + pattern[3] + pattern[0] + ",";

            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        if (repetitions == 4) {// one digit three times, another twice
            // When the pair is met first, as in 22111, the grouping returns 2 with count 2 and
            // then 1 with count 3, so the else branch swaps roles and the pattern is still the
            // triple digit three times followed by the pair digit twice.
            String[] withOutRepetitions = groupDuplicateDigits5(number);
            String[] pattern = new String[size];
            String permutation = "";
            if (withOutRepetitions[1].equalsIgnoreCase("3")) {
                pattern[0] = withOutRepetitions[0];
                pattern[1] = withOutRepetitions[0];
                pattern[2] = withOutRepetitions[0];
                pattern[3] = withOutRepetitions[2];
                pattern[4] = withOutRepetitions[2];
            } else {
                pattern[0] = withOutRepetitions[2];
                pattern[1] = withOutRepetitions[2];
                pattern[2] = withOutRepetitions[2];
                pattern[3] = withOutRepetitions[0];
                pattern[4] = withOutRepetitions[0];
            }
            // Ten orderings, 5!/(3!2!): six begin with the triple digit and four begin with the
            // pair digit.
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[2] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[4] + pattern[2] + ",";
            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[1] + pattern[4] + ",";
            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[4] + pattern[1] + ",";
            permutation += pattern[0] + pattern[3] + pattern[4] + pattern[1] + pattern[2] + ",";

            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[0] + pattern[4] + ",";
            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[4] + pattern[0] + ",";
            permutation += pattern[3] + pattern[1] + pattern[4] + pattern[0] + pattern[2] + ",";
            permutation += pattern[3] + pattern[4] + pattern[2] + pattern[0] + pattern[1] + ",";

            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        if (repetitions == 3) {// one digit three times, two other digits once
            // For 11123 the grouping returns the triple digit in slot 0, 2 in slot 2 and 3 in slot
            // 4, so the pattern is 1, 1, 1, 2, 3.
            String[] withOutRepetitions = groupDuplicateDigits5(number);
            String[] pattern = new String[size];
            String permutation = "";
            pattern[0] = withOutRepetitions[0];
            pattern[1] = withOutRepetitions[0];
            pattern[2] = withOutRepetitions[0];
            pattern[3] = withOutRepetitions[2];
            pattern[4] = withOutRepetitions[4];

            // The listed orderings are grouped by leading digit: twelve start with the triple
            // digit, then four start with each of the two singles.
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[2] + pattern[4] + pattern[3] + ",";

            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[2] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[4] + pattern[2] + ",";

            permutation += pattern[0] + pattern[1] + pattern[4] + pattern[2] + pattern[3] + ",";
            permutation += pattern[0] + pattern[1] + pattern[4] + pattern[3] + pattern[2] + ",";

            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[1] + pattern[4] + ",";
            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[4] + pattern[1] + ",";
            permutation += pattern[0] + pattern[3] + pattern[4] + pattern[2] + pattern[1] + ",";

            permutation += pattern[0] + pattern[4] + pattern[2] + pattern[1] + pattern[3] + ",";
            permutation += pattern[0] + pattern[4] + pattern[2] + pattern[3] + pattern[1] + ",";
            permutation += pattern[0] + pattern[4] + pattern[3] + pattern[1] + pattern[2] + ",";

            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[0] + pattern[4] + ",";
            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[4] + pattern[0] + ",";
            permutation += pattern[3] + pattern[1] + pattern[4] + pattern[0] + pattern[1] + ",";
            permutation += pattern[3] + pattern[4] + pattern[2] + pattern[0] + pattern[1] + ",";

            permutation += pattern[4] + pattern[1] + pattern[2] + pattern[0] + pattern[3] + ",";
            permutation += pattern[4] + pattern[1] + pattern[2] + pattern[3] + pattern[0] + ",";
            permutation += pattern[4] + pattern[1] + pattern[3] + pattern[0] + pattern[2] + ",";
            permutation += pattern[4] + pattern[3] + pattern[2] + pattern[0] + pattern[1] + ",";

            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        if (repetitions == 2) {// two pairs and one single digit
            // For 11223 the grouping returns 1 with count 2, 2 with count 2, and 3 in slot 4, so
            // the pattern is 1, 1, 2, 2, 3.
            String[] withOutRepetitions = groupDuplicateDigits5(number);
            String[] pattern = new String[size];
            String permutation = "";
            pattern[0] = withOutRepetitions[0];
            pattern[1] = withOutRepetitions[0];
            pattern[2] = withOutRepetitions[2];
            pattern[3] = withOutRepetitions[2];
            pattern[4] = withOutRepetitions[4];
            // Orderings are grouped by leading digit: twelve start with the first pair digit,
            // twelve with the second, and six with the single, 30 = 5!/(2!2!) in all.
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[2] + pattern[4] + pattern[3] + ",";

            permutation += pattern[0] + pattern[1] + pattern[4] + pattern[2] + pattern[3] + ",";

            permutation += pattern[0] + pattern[3] + pattern[1] + pattern[2] + pattern[4] + ",";
            permutation += pattern[0] + pattern[3] + pattern[1] + pattern[4] + pattern[2] + ",";

            permutation += pattern[0] + pattern[2] + pattern[3] + pattern[1] + pattern[4] + ",";
            permutation += pattern[0] + pattern[2] + pattern[3] + pattern[4] + pattern[1] + ",";
            permutation += pattern[0] + pattern[2] + pattern[4] + pattern[1] + pattern[3] + ",";
            permutation += pattern[0] + pattern[2] + pattern[4] + pattern[3] + pattern[1] + ",";

            permutation += pattern[0] + pattern[4] + pattern[1] + pattern[3] + pattern[2] + ",";
            permutation += pattern[0] + pattern[4] + pattern[2] + pattern[1] + pattern[3] + ",";
            permutation += pattern[0] + pattern[4] + pattern[2] + pattern[3] + pattern[1] + ",";

            permutation += pattern[2] + pattern[1] + pattern[0] + pattern[3] + pattern[4] + ",";
            permutation += pattern[2] + pattern[1] + pattern[0] + pattern[4] + pattern[3] + ",";
            permutation += pattern[2] + pattern[1] + pattern[3] + pattern[1] + pattern[4] + ",";
            permutation += pattern[2] + pattern[1] + pattern[3] + pattern[4] + pattern[0] + ",";
            permutation += pattern[2] + pattern[1] + pattern[4] + pattern[0] + pattern[3] + ",";
            permutation += pattern[2] + pattern[1] + pattern[4] + pattern[3] + pattern[0] + ",";

            permutation += pattern[2] + pattern[3] + pattern[0] + pattern[1] + pattern[4] + ",";
            permutation += pattern[2] + pattern[3] + pattern[0] + pattern[4] + pattern[1] + ",";
            permutation += pattern[2] + pattern[3] + pattern[4] + pattern[0] + pattern[1] + ",";

            permutation += pattern[2] + pattern[4] + pattern[0] + pattern[1] + pattern[3] + ",";
            permutation += pattern[2] + pattern[4] + pattern[0] + pattern[3] + pattern[1] + ",";
            permutation += pattern[2] + pattern[4] + pattern[3] + pattern[0] + pattern[1] + ",";

            permutation += pattern[4] + pattern[1] + pattern[0] + pattern[3] + pattern[2] + ",";
            permutation += pattern[4] + pattern[1] + pattern[2] + pattern[0] + pattern[3] + ",";
            permutation += pattern[4] + pattern[1] + pattern[2] + pattern[3] + pattern[0] + ",";

            permutation += pattern[4] + pattern[2] + pattern[0] + pattern[1] + pattern[3] + ",";
            permutation += pattern[4] + pattern[2] + pattern[0] + pattern[3] + pattern[1] + ",";
            permutation += pattern[4] + pattern[2] + pattern[3] + pattern[0] + pattern[1] + ",";

            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        if (repetitions == 1) {// one pair and three single digits
            // For 11234 the grouping puts 2 in slot 2, 3 in slot 4 and 4 in slot 3, because
            // singles fill slot 2, then 4, then 3.
            String[] withOutRepetitions = groupDuplicateDigits5(number);
            String[] pattern = new String[size];
            String permutation = "";


            // Reading slot 4 before slot 3 puts the singles back in entered order, so the pattern
            // for 11234 is 1, 1, 2, 3, 4.
            pattern[0] = withOutRepetitions[0];
            pattern[1] = withOutRepetitions[0];
            pattern[2] = withOutRepetitions[2];
            pattern[3] = withOutRepetitions[4];
            pattern[4] = withOutRepetitions[3];
            permutation = pattern[0] + pattern[1] + pattern[2] + pattern[3] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[2] + pattern[4] + pattern[3] + ",";

            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[2] + pattern[4] + ",";
            permutation += pattern[0] + pattern[1] + pattern[3] + pattern[4] + pattern[2] + ",";
            permutation += pattern[0] + pattern[1] + pattern[4] + pattern[2] + pattern[3] + ",";
            permutation += pattern[0] + pattern[1] + pattern[4] + pattern[3] + pattern[2] + ",";

            permutation += pattern[0] + pattern[2] + pattern[1] + pattern[3] + pattern[4] + ",";
            permutation += pattern[0] + pattern[2] + pattern[1] + pattern[4] + pattern[3] + ",";
            permutation += pattern[0] + pattern[2] + pattern[3] + pattern[1] + pattern[4] + ",";
            permutation += pattern[0] + pattern[2] + pattern[3] + pattern[4] + pattern[1] + ",";
            permutation += pattern[0] + pattern[2] + pattern[4] + pattern[1] + pattern[3] + ",";
            permutation += pattern[0] + pattern[2] + pattern[4] + pattern[3] + pattern[1] + ",";

            permutation += pattern[0] + pattern[3] + pattern[1] + pattern[2] + pattern[4] + ",";
            permutation += pattern[0] + pattern[3] + pattern[1] + pattern[4] + pattern[2] + ",";

            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[1] + pattern[4] + ",";
            permutation += pattern[0] + pattern[3] + pattern[2] + pattern[4] + pattern[1] + ",";
            permutation += pattern[0] + pattern[3] + pattern[4] + pattern[1] + pattern[2] + ",";
            permutation += pattern[0] + pattern[3] + pattern[4] + pattern[2] + pattern[1] + ",";

            permutation += pattern[0] + pattern[4] + pattern[1] + pattern[2] + pattern[3] + ",";
            permutation += pattern[0] + pattern[4] + pattern[1] + pattern[3] + pattern[2] + ",";
            permutation += pattern[0] + pattern[4] + pattern[2] + pattern[1] + pattern[3] + ",";
            permutation += pattern[0] + pattern[4] + pattern[2] + pattern[3] + pattern[1] + ",";
            permutation += pattern[0] + pattern[4] + pattern[3] + pattern[1] + pattern[2] + ",";
            permutation += pattern[0] + pattern[4] + pattern[3] + pattern[2] + pattern[1] + ",";

            permutation += pattern[2] + pattern[1] + pattern[0] + pattern[3] + pattern[4] + ",";
            permutation += pattern[2] + pattern[1] + pattern[0] + pattern[4] + pattern[3] + ",";
            permutation += pattern[2] + pattern[1] + pattern[3] + pattern[0] + pattern[4] + ",";
            permutation += pattern[2] + pattern[1] + pattern[3] + pattern[4] + pattern[0] + ",";
            permutation += pattern[2] + pattern[1] + pattern[4] + pattern[0] + pattern[3] + ",";
            permutation += pattern[2] + pattern[1] + pattern[4] + pattern[3] + pattern[0] + ",";

            permutation += pattern[2] + pattern[3] + pattern[0] + pattern[1] + pattern[4] + ",";
            permutation += pattern[2] + pattern[3] + pattern[0] + pattern[4] + pattern[1] + ",";
            permutation += pattern[2] + pattern[3] + pattern[4] + pattern[0] + pattern[1] + ",";

            permutation += pattern[2] + pattern[4] + pattern[0] + pattern[1] + pattern[3] + ",";
            permutation += pattern[2] + pattern[4] + pattern[0] + pattern[3] + pattern[1] + ",";
            permutation += pattern[2] + pattern[4] + pattern[3] + pattern[0] + pattern[1] + ",";

            permutation += pattern[3] + pattern[1] + pattern[0] + pattern[2] + pattern[4] + ",";
            permutation += pattern[3] + pattern[1] + pattern[0] + pattern[4] + pattern[2] + ",";
            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[0] + pattern[4] + ",";
            permutation += pattern[3] + pattern[1] + pattern[2] + pattern[4] + pattern[0] + ",";
            permutation += pattern[3] + pattern[1] + pattern[4] + pattern[0] + pattern[2] + ",";
            permutation += pattern[3] + pattern[1] + pattern[4] + pattern[2] + pattern[0] + ",";

            permutation += pattern[3] + pattern[2] + pattern[0] + pattern[1] + pattern[4] + ",";
            permutation += pattern[3] + pattern[2] + pattern[0] + pattern[4] + pattern[1] + ",";
            permutation += pattern[3] + pattern[2] + pattern[4] + pattern[0] + pattern[1] + ",";

            permutation += pattern[3] + pattern[4] + pattern[0] + pattern[1] + pattern[2] + ",";
            permutation += pattern[3] + pattern[4] + pattern[0] + pattern[2] + pattern[1] + ",";
            permutation += pattern[3] + pattern[4] + pattern[2] + pattern[0] + pattern[1] + ",";

            permutation += pattern[4] + pattern[1] + pattern[0] + pattern[2] + pattern[3] + ",";
            permutation += pattern[4] + pattern[1] + pattern[0] + pattern[3] + pattern[2] + ",";

            permutation += pattern[4] + pattern[1] + pattern[2] + pattern[0] + pattern[3] + ",";
            permutation += pattern[4] + pattern[1] + pattern[2] + pattern[3] + pattern[0] + ",";
            permutation += pattern[4] + pattern[1] + pattern[3] + pattern[0] + pattern[2] + ",";
            permutation += pattern[4] + pattern[1] + pattern[3] + pattern[2] + pattern[0] + ",";

            permutation += pattern[4] + pattern[2] + pattern[0] + pattern[1] + pattern[3] + ",";
            permutation += pattern[4] + pattern[2] + pattern[0] + pattern[3] + pattern[1] + ",";
            permutation += pattern[4] + pattern[2] + pattern[3] + pattern[0] + pattern[1] + ",";

            permutation += pattern[4] + pattern[3] + pattern[0] + pattern[1] + pattern[2] + ",";
            permutation += pattern[4] + pattern[3] + pattern[0] + pattern[2] + pattern[1] + ",";
            permutation += pattern[4] + pattern[3] + pattern[2] + pattern[0] + pattern[1] + ",";

            String[] perms = permutation.split(",");
            bets.addAll(Arrays.asList(perms));
        }

        List<Bet> rv = new ArrayList<>();
        for (String b : bets) {
            rv.add(new Bet(b, gameType));
        }
        return rv;
    }

    /**
     * Summarises the digits of a five character number in five string slots: slot 0 holds the
     * first repeated digit found and slot 1 its count, slot 2 a second repeated digit or else the
     * first single, slot 3 the second count or else a third single, and slot 4 a single. Positions
     * are scanned in order; a digit equal to another position counts as repeated, and digits seen
     * once fill slot 2, then 4, then 3. For 31122 the 3 first lands in slot 2 and is moved to slot
     * 4 when the pair of 2s arrives, giving 1, 2, 2, 2, 3. Shorter input returns a five-slot array
     * of nulls.
     */
    private static String[] groupDuplicateDigits5(String num) {//num must have 5 digits length
        String[] rv = new String[5];
        if (num.length() < 5) {
            return rv;
        }
        // Slots start as empty strings so the isEmpty checks can tell unfilled slots apart, and so
        // string comparisons against slot 0 never meet null.
        String[] withOutRepetitions = new String[5];
        for (int i = 0; i < withOutRepetitions.length; i++) {
            withOutRepetitions[i] = "";
        }
        rv[0] = num.substring(0, 1);
        rv[1] = num.substring(1, 2);
        rv[2] = num.substring(2, 3);
        rv[3] = num.substring(3, 4);
        rv[4] = num.substring(4);
        int index = 0;
        // Each branch tests whether position i matches some other position; the first matching
        // position picks the branch, and every branch does the same work.
        for (int i = 0; i < rv.length; i++) {
            if (rv[i].equalsIgnoreCase(rv[0]) && i != 0) {
                if (index == 0) {
                    // A repeated digit is met once per occurrence; comparing with slot 0 keeps its
                    // later occurrences from being recorded again as a second repeated digit.
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        // countOccurrences gives the total count over the whole number, stored as
                        // a string, e.g. "3" for the 1 in 11123.
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        // A single digit already in slot 2 moves to slot 4 to make room
                        if (withOutRepetitions[3].isEmpty()) withOutRepetitions[4] = withOutRepetitions[2];
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else if (rv[i].equalsIgnoreCase(rv[1]) && i != 1) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        // A single digit already in slot 2 moves to slot 4 to make room
                        if (withOutRepetitions[3].isEmpty()) withOutRepetitions[4] = withOutRepetitions[2];
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else if (rv[i].equalsIgnoreCase(rv[2]) && i != 2) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        // A single digit already in slot 2 moves to slot 4 to make room
                        if (withOutRepetitions[3].isEmpty()) withOutRepetitions[4] = withOutRepetitions[2];
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else if (rv[i].equalsIgnoreCase(rv[3]) && i != 3) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        // A single digit already in slot 2 moves to slot 4 to make room
                        if (withOutRepetitions[3].isEmpty()) withOutRepetitions[4] = withOutRepetitions[2];
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else if (rv[i].equalsIgnoreCase(rv[4]) && i != 4) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        // A single digit already in slot 2 moves to slot 4 to make room
                        if (withOutRepetitions[3].isEmpty()) withOutRepetitions[4] = withOutRepetitions[2];
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else {
                // A digit matching no other position is a single; for 11234 the singles 2, 3 and 4
                // land in slots 2, 4 and 3.
                if (withOutRepetitions[2].isEmpty()) {
                    withOutRepetitions[2] = rv[i];
                } else {
                    if (withOutRepetitions[4].isEmpty()) {
                        withOutRepetitions[4] = rv[i];
                    } else {
                        if (withOutRepetitions[3].isEmpty()) {
                            withOutRepetitions[3] = rv[i];
                        }
                    }
                }

            }

        }

        return withOutRepetitions;
    }

    /**
     * Same slot layout as groupDuplicateDigits5. No single ever needs moving here: with four
     * digits a second repeated digit means two pairs, which leaves no single to be overwritten in
     * slot 2.
     */
    private static String[] groupDuplicateDigits4(String num) {//num must have 4 digits length
        String[] rv = new String[4];
        if (num.length() < 4) {
            return rv;
        }
        // Five slots for a four digit input keep the layout shared with the five digit version;
        // fourDigitPermutations reads slots 0, 1, 2 and 4, and slot 3 for two pairs.
        String[] withOutRepetitions = new String[5];
        for (int i = 0; i < withOutRepetitions.length; i++) {
            withOutRepetitions[i] = "";
        }
        rv[0] = num.substring(0, 1);
        rv[1] = num.substring(1, 2);
        rv[2] = num.substring(2, 3);
        rv[3] = num.substring(3);

        int index = 0;
        for (int i = 0; i < rv.length; i++) {
            if (rv[i].equalsIgnoreCase(rv[0]) && i != 0) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else if (rv[i].equalsIgnoreCase(rv[1]) && i != 1) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else if (rv[i].equalsIgnoreCase(rv[2]) && i != 2) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else if (rv[i].equalsIgnoreCase(rv[3]) && i != 3) {
                if (index == 0) {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[0] = rv[i];
                        withOutRepetitions[1] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                } else {
                    if (!withOutRepetitions[0].equalsIgnoreCase(rv[i])) {
                        withOutRepetitions[2] = rv[i];
                        withOutRepetitions[3] = countOccurrences(rv[i], num) + "";
                        index++;
                    }
                }
            } else {
                // Singles go to slot 2 and then slot 4, so 1123 puts 2 and 3 there; a third single
                // cannot occur once one digit repeats.
                if (withOutRepetitions[2].length() == 0) {
                    withOutRepetitions[2] = rv[i];
                } else {
                    if (withOutRepetitions[4].length() == 0) {
                        withOutRepetitions[4] = rv[i];
                    }
                }

            }

        }

        return withOutRepetitions;
    }

    /**
     * Counts the positions of text equal to digit, compared case-insensitively one character at a
     * time; the 1 in 11123 gives 3, and a digit that is absent gives 0.
     */
    private static int countOccurrences(String digit, String text) {
        int counter = 0;
        for (int i = 0; i < text.length(); i++) {
            // Each character is turned into a one character string so it can be compared with the
            // string digit.
            if (digit.equalsIgnoreCase(text.charAt(i) + "")) {
                counter++;
            }
        }

        return counter;
    }

    /**
     * Combines the one, two and three digit neighbor bets of a three digit number.
     *
     * @return: possibly empty list of one-off bets.
     */
    private static List<Bet> oneOffBets3(String number, GameType gameType) {
        // Composite three digit one-off; the three parts change one, two and three digits, so no
        // number can come from two parts and the merge keeps all 26.
        UniqueBetSet<Bet> bets = new UniqueBetSet<>();
        bets.addAll(singleDigitNeighbors(number, gameType));
        bets.addAll(twoDigitNeighbors(number, gameType));
        bets.addAll(threeDigitDiagonals(number, gameType));
        return bets.toList();
    }

    private static List<Bet> oneOffBets4(String number, GameType gameType) {
        // Composite four digit one-off built the same way; the parts change one, two, three and
        // four digits, so they never overlap and all 80 remain.
        UniqueBetSet<Bet> bets = new UniqueBetSet<>();
        bets.addAll(fourDigitSingleNeighbors(number, gameType));
        bets.addAll(fourDigitPairNeighbors(number, gameType));
        bets.addAll(fourDigitTripleNeighbors(number, gameType));
        bets.addAll(fourDigitAllNeighbors(number, gameType));
        return bets.toList();
    }

    /**
     * Steps one position at a time up and down by one with wrap-around, so 123 gives 223, 023,
     * 133, 113, 124 and 122; the two steps of one position never coincide, so there are always six
     * strings. Digits are rebuilt by concatenating ints, which keeps a leading 0 as the character
     * 0.
     */
    private static List<Bet> singleDigitNeighbors(String number, GameType gameType) {
        int[] components = new int[3];
        number = number.trim(); //Defensively trim whitespace
        if (number.length() < 3) {
            return new ArrayList<>();
        }
        // Each digit is parsed separately, so any non-digit character throws NumberFormatException
        // from Integer.parseInt.
        components[0] = Integer.parseInt(number.substring(0, 1));
        components[1] = Integer.parseInt(number.substring(1, 2));
        components[2] = Integer.parseInt(number.substring(2));
        Set<String> unique_bets_strings = new UniqueBetSet<>();

        for (int idx = 0; idx < components.length; idx++) {
            switch (idx) {
                case 0: {
                    //Inc permut 1
                    unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + components[2]);

                    //Dec permut 1
                    unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + components[2]);
                }
                break;
                case 1: {
                    //Inc permut 2
                    unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + components[2]);

                    //Dec permut 2
                    unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + components[2]);
                }
                break;
                case 2: {
                    //Inc permut 3
                    unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] + 1));

                    //Dec permut 3
                    unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] - 1));
                }
            }
        }

        List<Bet> bets = new ArrayList<>();
        for (String bet : unique_bets_strings) {
            bets.add(new Bet(bet, gameType));
        }
        return bets;
    }


    /**
     * Keeps one position and steps the other two in all four up and down combinations: three
     * choices of kept position times four gives twelve distinct strings. For 123 they are 134,
     * 132, 114, 112, 224, 222, 213, 233, 024, 022, 033 and 013.
     */
    private static List<Bet> twoDigitNeighbors(String number, GameType gameType) {
        int[] components = new int[3];
        number = number.trim(); //Defensively trim whitespace
        if (number.length() < 3) {
            return new ArrayList<>();
        }
        components[0] = Integer.parseInt(number.substring(0, 1));
        components[1] = Integer.parseInt(number.substring(1, 2));
        components[2] = Integer.parseInt(number.substring(2, 3));
        Set<String> unique_bets_strings = new UniqueBetSet<>();

        //(up,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1));

        //(up,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1));

        //(down,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1));

        //(down,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1));

        //(up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] + 1));

        //(up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] - 1));

        //(up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + components[2]);

        //(up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + components[2]);

        //(down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] + 1));

        //(down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] - 1));

        //(down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + components[2]);

        //(down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + components[2]);

        List<Bet> bets = new ArrayList<>();
        for (String bet : unique_bets_strings) {
            bets.add(new Bet(bet, gameType));
        }
        return bets;
    }


    /**
     * All eight up and down combinations on the three digits; for 000 they are 991, 999, 911, 919,
     * 191, 199, 111 and 119.
     */
    private static List<Bet> threeDigitDiagonals(String number, GameType gameType) {
        int[] components = new int[3];
        number = number.trim(); //Defensively trim whitespace
        if (number.length() < 3) {
            return new ArrayList<>();
        }
        components[0] = Integer.parseInt(number.substring(0, 1));
        components[1] = Integer.parseInt(number.substring(1, 2));
        components[2] = Integer.parseInt(number.substring(2, 3));
        Set<String> unique_bets_strings = new UniqueBetSet<>();

        //(down,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1));

        //(down,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1));

        //(down,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1));

        //(down,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1));

        //(up,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1));

        //(up,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1));

        //(up,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1));

        //(up,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1));

        List<Bet> bets = new ArrayList<>();
        for (String bet : unique_bets_strings) {
            bets.add(new Bet(bet, gameType));
        }
        return bets;
    }


    /**
     * Eight numbers, each with one of the four digits stepped by one with wrap-around; 0000 gives
     * 1000, 9000, 0100, 0900, 0010, 0090, 0001 and 0009.
     */
    private static List<Bet> fourDigitSingleNeighbors(String number, GameType gameType) {
        int[] components = new int[4];
        number = number.trim(); //Defensively trim whitespace
        if (number.length() < 4) {
            return new ArrayList<>();
        }
        components[0] = Integer.parseInt(number.substring(0, 1));
        components[1] = Integer.parseInt(number.substring(1, 2));
        components[2] = Integer.parseInt(number.substring(2, 3));
        components[3] = Integer.parseInt(number.substring(3));
        Set<String> unique_bets_strings = new UniqueBetSet<>();

        for (int idx = 0; idx < components.length; idx++) {
            switch (idx) {
                case 0: {
                    //Inc permut 1
                    unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + components[2] + components[3]);

                    //Dec permut 1
                    unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + components[2] + components[3]);
                }
                break;
                case 1: {
                    //Inc permut 2
                    unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + components[2] + components[3]);

                    //Dec permut 2
                    unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + components[2] + components[3]);
                }
                break;
                case 2: {
                    //Inc permut 3
                    unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] + 1) + components[3]);

                    //Dec permut 3
                    unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] - 1) + components[3]);
                }
                break;
                case 3: {
                    //Inc permut 4
                    unique_bets_strings.add("" + components[0] + components[1] + components[2] + wrapDigit(components[3] + 1));

                    //Dec permut 4
                    unique_bets_strings.add("" + components[0] + components[1] + components[2] + wrapDigit(components[3] - 1));
                }
                break;
            }
        }

        List<Bet> bets = new ArrayList<>();
        for (String bet : unique_bets_strings) {
            bets.add(new Bet(bet, gameType));
        }
        return bets;
    }


    /**
     * Chooses two of the four positions, six ways, and steps both in all four up and down
     * combinations while the other two stay put, giving 24 distinct strings. For 5555 with the
     * first two kept the results are 5566, 5564, 5546 and 5544.
     */
    private static List<Bet> fourDigitPairNeighbors(String number, GameType gameType) {
        int[] components = new int[4];
        number = number.trim(); //Defensively trim whitespace
        if (number.length() < 4) {
            return new ArrayList<>();
        }
        components[0] = Integer.parseInt(number.substring(0, 1));
        components[1] = Integer.parseInt(number.substring(1, 2));
        components[2] = Integer.parseInt(number.substring(2, 3));
        components[3] = Integer.parseInt(number.substring(3));
        Set<String> unique_bets_strings = new UniqueBetSet<>();

        //(up,up)
        unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(up,down)
        unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(down,up)
        unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(down,down)
        unique_bets_strings.add("" + components[0] + components[1] + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(up,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + components[2] + wrapDigit(components[3] + 1));

        //(up,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + components[2] + wrapDigit(components[3] - 1));

        //(up,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + components[3]);

        //(up,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + components[3]);

        //(down,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + components[2] + wrapDigit(components[3] + 1));

        //(down,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + components[2] + wrapDigit(components[3] - 1));

        //(down,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + components[3]);

        //(down,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + components[3]);

        //(up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + components[2] + wrapDigit(components[3] + 1));

        //(up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + components[2] + wrapDigit(components[3] - 1));

        //(up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] + 1) + components[3]);

        //(up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] - 1) + components[3]);

        //(up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + components[2] + components[3]);

        //(up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + components[2] + components[3]);

        //(down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + components[2] + wrapDigit(components[3] + 1));

        //(down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + components[2] + wrapDigit(components[3] - 1));

        //(down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] + 1) + components[3]);

        //(down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] - 1) + components[3]);

        //(down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + components[2] + components[3]);

        //(down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + components[2] + components[3]);


        List<Bet> bets = new ArrayList<>();
        for (String bet : unique_bets_strings) {
            bets.add(new Bet(bet, gameType));
        }
        return bets;
    }


    /**
     * Keeps one of the four positions and steps the other three in all eight combinations, giving
     * 4 times 8 = 32 distinct strings. For 5555 with the first digit kept: 5666, 5664, 5646, 5644,
     * 5466, 5464, 5446 and 5444.
     */
    private static List<Bet> fourDigitTripleNeighbors(String number, GameType gameType) {
        int[] components = new int[4];
        number = number.trim(); //Defensively trim whitespace
        if (number.length() < 4) {
            return new ArrayList<>();
        }
        components[0] = Integer.parseInt(number.substring(0, 1));
        components[1] = Integer.parseInt(number.substring(1, 2));
        components[2] = Integer.parseInt(number.substring(2, 3));
        components[3] = Integer.parseInt(number.substring(3));
        Set<String> unique_bets_strings = new UniqueBetSet<>();

        //(up,up,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(up,up,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(up,down,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(up,down,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(down,up,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(down,up,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(down,down,up)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(down,down,down)
        unique_bets_strings.add("" + components[0] + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(up,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(up,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(up,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(up,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + components[1] + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(up,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + components[2] + wrapDigit(components[3] + 1));

        //(up,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + components[2] + wrapDigit(components[3] - 1));

        //(up,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + components[3]);

        //(up,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + components[3]);

        //(up,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + components[2] + wrapDigit(components[3] + 1));

        //(up,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + components[2] + wrapDigit(components[3] - 1));

        //(up,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + components[3]);

        //(up,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + components[3]);

        //(down,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(down,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(down,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(down,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + components[1] + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(down,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + components[2] + wrapDigit(components[3] + 1));

        //(down,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + components[2] + wrapDigit(components[3] - 1));

        //(down,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + components[3]);

        //(down,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + components[3]);

        //(down,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + components[2] + wrapDigit(components[3] + 1));

        //(down,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + components[2] + wrapDigit(components[3] - 1));

        //(down,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + components[3]);

        //(down,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + components[3]);

        List<Bet> bets = new ArrayList<>();
        for (String bet : unique_bets_strings) {
            bets.add(new Bet(bet, gameType));
        }
        return bets;
    }


    /**
     * All sixteen up and down combinations on the four digits; for 9090 all up gives 0101 and all
     * down gives 8989.
     */
    private static List<Bet> fourDigitAllNeighbors(String number, GameType gameType) {
        int[] components = new int[4];
        number = number.trim(); //Defensively trim whitespace
        if (number.length() < 4) {
            return new ArrayList<>();
        }
        components[0] = Integer.parseInt(number.substring(0, 1));
        components[1] = Integer.parseInt(number.substring(1, 2));
        components[2] = Integer.parseInt(number.substring(2, 3));
        components[3] = Integer.parseInt(number.substring(3));
        Set<String> unique_bets_strings = new UniqueBetSet<>();

        //(up,up,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(up,up,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(up,up,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(up,up,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(up,down,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(up,down,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(up,down,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(up,down,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] + 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(down,up,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(down,up,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(down,up,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(down,up,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] + 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        //(down,down,up,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] + 1));

        //(down,down,up,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] + 1) + wrapDigit(components[3] - 1));

        //(down,down,down,up)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] + 1));

        //(down,down,down,down)
        unique_bets_strings.add("" + wrapDigit(components[0] - 1) + wrapDigit(components[1] - 1) + wrapDigit(components[2] - 1) + wrapDigit(components[3] - 1));

        List<Bet> bets = new ArrayList<>();
        for (String bet : unique_bets_strings) {
            bets.add(new Bet(bet, gameType));
        }
        return bets;
    }

    /**
     * Generate front pair bets (i.e. 12-09, 12-30)
     *
     * @return List of front pair bets
     */
    private static List<Bet> frontPairBets(String number, GameType gameType) {
        // Keeps the first two characters and enumerates the rest: a three digit entry gives 10
        // bets, 123 becoming 120 to 129, a four digit entry 100 and a five digit entry 1000.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 3) {
            return bets;
        }
        String front = number.substring(0, 2);
        int loop = 10;
        if (number.length() == 4) {
            loop = 100;
        }
        if (number.length() == 5) {
            loop = 1000;
        }
        for (int i = 0; i < loop; i++) {
            // The suffix width is the entry's length minus two, and DigitUtils.padToLength formats
            // i at that width so each bet has as many characters as the entry.
            String back = DigitUtils.padToLength(i, number.length() - 2);
            // The label marks the fixed part in bold and leaves the enumerated part plain, while
            // the bet number is the plain concatenation.
            bets.add((Bet) new Bet(front + back, gameType).setLabel("<b>" + front + "</b>" + back));
        }

        return bets;
    }

    /**
     * Generate front three bets, keeping the first three digits and varying the rest
     *
     * @return List of front three bets
     */
    private static List<Bet> frontThreeBets(String number, GameType gameType) {
        // A four digit entry gives ten bets, 1234 becoming 1230 to 1239; a five digit entry gives
        // a hundred, 12345 becoming 12300 to 12399.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 4) {
            return bets;
        }
        String front = number.substring(0, 3);
        int loop = 10;
        if (number.length() == 5) {
            loop = 100;
        }

        for (int i = 0; i < loop; i++) {
            String back = DigitUtils.padToLength(i, number.length() - 3);
            bets.add((Bet) new Bet(front + back, gameType).setLabel("<b>" + front + "</b>" + back));
        }

        return bets;
    }

    /**
     * Generate back three bets, keeping the last three digits and varying the rest
     *
     * @return List of back three bets
     */
    private static List<Bet> backThreeBets(String number, GameType gameType) {
        // The fixed part depends on length: characters 1 to 3 of a four digit entry, so 1234 gives
        // 0234 to 9234, and characters 2 to 4 of a five digit entry with two enumerated leading
        // digits.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 4) {
            return bets;
        }
        String back = number.substring(1, 4);
        int loop = 10;

        // For five digits the fixed part moves one place right and the prefix widens to two
        // digits, so 12345 gives 00345 to 99345.
        if (number.length() == 5) {
            loop = 100;
            back = number.substring(2, 5);
        }

        for (int i = 0; i < loop; i++) {
            String front = DigitUtils.padToLength(i, number.length() - 3);
            bets.add((Bet) new Bet(front + back, gameType).setLabel(front + "<b>" + back + "</b>"));
        }

        return bets;
    }

    /**
     * Generate front four bets, keeping the first four digits and varying the last one
     *
     * @return List of front four bets
     */
    private static List<Bet> frontFourBets(String number, GameType gameType) {
        // Enumerates only the fifth digit: 12345 gives 12340 to 12349.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 5) {
            return bets;
        }
        String front = number.substring(0, 4);

        for (int i = 0; i < 10; i++) {
            String back = DigitUtils.padToLength(i, number.length() - 4);
            bets.add((Bet) new Bet(front + back, gameType).setLabel("<b>" + front + "</b>" + back));
        }

        return bets;
    }

    /**
     * Generate back four bets, keeping the last four digits and varying the first one
     *
     * @return List of back four bets
     */
    private static List<Bet> backFourBets(String number, GameType gameType) {
        // Enumerates only the first digit in front of characters 1 to 4: 12345 gives 02345 to
        // 92345.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 5) {
            return bets;
        }
        String back = number.substring(1, 5);

        for (int i = 0; i < 10; i++) {
            String front = DigitUtils.padToLength(i, number.length() - 4);
            bets.add((Bet) new Bet(front + back, gameType).setLabel(front + "<b>" + back + "</b>"));
        }

        return bets;
    }

    /**
     * Generate back pair bets, keeping the last two digits and varying the rest
     *
     * @return List of back pair bets
     */
    private static List<Bet> backPairBets(String number, GameType gameType) {
        // The fixed pair is the last two characters for three, four and five digit entries: 123
        // gives 023 to 923, 1234 gives 0034 to 9934, and 12345 gives 00045 to 99945.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 3) {
            return bets;
        }
        String back = number.substring(1, 3);
        int loop = 10;
        // Each extra digit in the entry multiplies the loop by ten and moves the fixed pair one
        // place right.
        if (number.length() == 4) {
            loop = 100;
            back = number.substring(2, 4);
        }
        if (number.length() == 5) {
            loop = 1000;
            back = number.substring(3, 5);
        }
        for (int i = 0; i < loop; i++) {
            String front = DigitUtils.padToLength(i, number.length() - 2);
            bets.add((Bet) new Bet(front + back, gameType).setLabel(front + "<b>" + back + "</b>"));
        }

        return bets;
    }

    /**
     * Generate middle pair bets for a four digit number, keeping the two middle digits
     * and varying the first and last one
     *
     * @return List of middle pair bets
     */
    private static List<Bet> midPairBets(String number, GameType gameType) {
        // Only an entry of exactly four characters yields bets; the middle two characters stay
        // fixed and 100 bets vary the first and last digit.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() != 4) {
            return bets;
        }

        String middle = number.substring(1, 3);

        // For each i from 0 to 99 the front and back digits come from DigitUtils.tensDigit and
        // DigitUtils.onesDigit of i and are concatenated as ints around the middle pair.
        for (int i = 0; i < 100; i++) {
            int front = DigitUtils.tensDigit(i);
            int back = DigitUtils.onesDigit(i);
            bets.add((Bet) new Bet(front + middle + back, gameType).setLabel(front + "<b>" + middle + "</b>" + back));
        }

        return bets;
    }

    /**
     * Generate front number bets (7 –  70-79)
     *
     * @return List of front number bets
     */
    private static List<Bet> frontNumberBets(String number, GameType gameType) {
        // Only the first character is kept and 0 to 9 are appended, so any entry of two or more
        // characters gives ten two digit bets; 75 and 7531 both give 70 to 79.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 2) {
            return bets;
        }

        String front = number.substring(0, 1);
        for (int i = 0; i < 10; i++) {
            bets.add(new Bet(front + i, gameType));
        }

        return bets;
    }

    /**
     * Generate back number bets (27 –  07, 17, 27,...97)
     *
     * @return List of back number bets
     */
    private static List<Bet> backNumberBets(String number, GameType gameType) {
        // The second character is kept, not the last one, so 27 and 275 both give 07, 17 up to 97.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 2) {
            return bets;
        }

        String back = number.substring(1, 2);
        for (int i = 0; i < 10; i++) {
            bets.add(new Bet(i + back, gameType));
        }

        return bets;
    }

    /**
     * Generate split pair bets
     *
     * @return List of split pair bets
     */
    private static List<Bet> splitPairBets(String number) {
        // Keeps the first and third characters and enumerates the middle one, so 153 gives 103,
        // 113 up to 193.
        number = number.trim(); //Defensively trim whitespace
        List<Bet> bets = new ArrayList<>();
        if (number.length() < 3) {
            return bets;
        }
        String front = number.substring(0, 1);
        String back = number.substring(2, 3);
        for (int i = 0; i < 10; i++) {
            // The type is fixed here because the method receives none from generateBets.
            bets.add(new Bet(front + i + back, GameType.SPLIT_PAIR));
        }

        return bets;
    }

    public static int getSelectedPick() {
        return selectedPick;
    }

    public static void setSelectedPick(int selectedPick) {
        BetCombinations.selectedPick = selectedPick;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it are seen by every
     * later reader.
     */
    public static List<GameType> getGameTypes() {
        return gameTypes;
    }

    /**
     * Sorts the given list in place and then stores that same list, so the caller's own list is
     * reordered too. A null argument skips sorting and is stored as is, after which getGameTypes
     * returns null.
     */
    public static void setGameTypes(List<GameType> gameTypes) {
        if (gameTypes != null) {
            Collections.sort(gameTypes, new Comparator<GameType>() {
                @Override
                public int compare(GameType lhs, GameType rhs) {
                    return compareGameTypes(lhs, rhs);
                }

                // Forwards to compareToUsingWeight: STRAIGHT, weight 1, sorts before BOX, weight
                // 2, and BOX sorts before WHEEL because both weigh 2 and BOX is declared first.
                public int compareGameTypes(GameType lhs, GameType rhs) {
                    return lhs.compareToUsingWeight(rhs);
                }
            });
        }

        // Stored after sorting, so readers only ever see the list in weight order.
        BetCombinations.gameTypes = gameTypes;
    }

    /**
     * Given a list of integers, returns them as a single comma separated string.
     *
     * @param values: list of integers to be flattened into 1 delimited string
     *
     * @return: single comma delimited sequence containing all list elements.
     */
    public static String joinIntegers(List<Integer> values) {
        // Converts each value with string concatenation and reuses joinValues, so 3 and 14 give
        // "3, 14"; a null element becomes the text null.
        List<String> casted = new ArrayList<>();
        for (Integer value : values) {
            casted.add(value + "");
        }

        return joinValues(casted);
    }

    /**
     * Checks if there are any {@link GameType}s in the provided list which
     * represent composite options, and if so, expands those options to their
     * respective sub-elements.
     *
     * @param gameTypes The list of gametypes
     *
     * @return The gameTypes list, with composite options expanded
     */
    public static List<GameType> expandGameTypes(final List<GameType> gameTypes) {
        // Builds a new list and leaves the input unchanged; each composite is replaced at its
        // position by its digit-count parts in order, so STRAIGHT, ONE_OFF becomes STRAIGHT,
        // ONE_OFF_1DIGIT, ONE_OFF_2DIGIT, ONE_OFF_3DIGIT. Duplicates are kept, and a null element
        // throws NullPointerException at type.equals.
        List<GameType> expandedList = new ArrayList<>();
        for (GameType type : gameTypes) {
            // Only the four composite types ONE_OFF, CLOSE_ENOUGH, ONE_OFF4 and CLOSE_ENOUGH4
            // expand; every other type is copied through unchanged.
            if (type.equals(GameType.ONE_OFF)) {
                expandedList.addAll(Arrays.asList(
                        GameType.ONE_OFF_1DIGIT,
                        GameType.ONE_OFF_2DIGIT,
                        GameType.ONE_OFF_3DIGIT));
            } else if (type.equals(GameType.CLOSE_ENOUGH)) {
                expandedList.addAll(Arrays.asList(
                        GameType.CLOSE_ENOUGH_1DIGIT,
                        GameType.CLOSE_ENOUGH_2DIGIT,
                        GameType.CLOSE_ENOUGH_3DIGIT));
            } else if (type.equals(GameType.ONE_OFF4)) {
                expandedList.addAll(Arrays.asList(
                        GameType.ONE_OFF4_1DIGIT,
                        GameType.ONE_OFF4_2DIGIT,
                        GameType.ONE_OFF4_3DIGIT,
                        GameType.ONE_OFF4_4DIGIT));
            } else if (type.equals(GameType.CLOSE_ENOUGH4)) {
                expandedList.addAll(Arrays.asList(
                        GameType.CLOSE_ENOUGH4_1DIGIT,
                        GameType.CLOSE_ENOUGH4_2DIGIT,
                        GameType.CLOSE_ENOUGH4_3DIGIT,
                        GameType.CLOSE_ENOUGH4_4DIGIT));
            } else {
                expandedList.add(type);
            }
        }
        return expandedList;
    }

    /**
     * Maps a digit specific one-off or close-enough type back to its composite type.
     */
    public static GameType collapseGameType(final GameType gameType) {
        // Reverses expandGameTypes for one type: each of the fourteen digit-count variants maps to
        // its composite, and every other type, composites included, comes back unchanged.
        switch (gameType) {
            case ONE_OFF_1DIGIT:
            case ONE_OFF_2DIGIT:
            case ONE_OFF_3DIGIT:
                return GameType.ONE_OFF;
            case CLOSE_ENOUGH_1DIGIT:
            case CLOSE_ENOUGH_2DIGIT:
            case CLOSE_ENOUGH_3DIGIT:
                return GameType.CLOSE_ENOUGH;
            case ONE_OFF4_1DIGIT:
            case ONE_OFF4_2DIGIT:
            case ONE_OFF4_3DIGIT:
            case ONE_OFF4_4DIGIT:
                return GameType.ONE_OFF4;
            case CLOSE_ENOUGH4_1DIGIT:
            case CLOSE_ENOUGH4_2DIGIT:
            case CLOSE_ENOUGH4_3DIGIT:
            case CLOSE_ENOUGH4_4DIGIT:
                return GameType.CLOSE_ENOUGH4;
            default:
                return gameType;
        }
    }

    /**
     * Only 10 and -1 are remapped, and those are the only out-of-range results of stepping a digit
     * from 0 to 9 by one: 9 + 1 gives 0 and 0 - 1 gives 9. Any other value passes through
     * unchanged.
     */
    private static int wrapDigit(int digit) {
        digit = digit == 10 ? 0 : digit;
        return digit == -1 ? 9 : digit;
    }

    /**
     * Each constant holds a display name resource, a sort weight for compareToUsingWeight and an
     * optional subtitle resource. Many constants share a name and weight and differ only in which
     * generator generateBets picks, e.g. BOX, PICK2_BOX, BOX4 and BOX5 all show the box string
     * with weight 2.
     */
    public static enum GameType {
        STRAIGHT(R.string.straight, 1),
        BOX(R.string.box, 2),
        STRAIGHT_BOX(R.string.straight_box, 3),
        ONE_OFF(R.string.one_off_tm, 4),
        FRONT_PAIR(R.string.front_pair, 5),
        BACK_PAIR(R.string.back_pair, 7),
        CLOSE_ENOUGH(R.string.close_enough, 4),
        SPLIT_PAIR(R.string.split_pair, 6),
        WHEEL(R.string.wheel, 2),
        COMBO(R.string.combo, 8),
        COMBINATION(R.string.combination, 2),
        SINGLE_DIGIT(R.string.single_digit, 8, R.string.cualquier_combo),
        PICK2_BOX(R.string.box, 2),
        PICK2_STRAIGHT_BOX(R.string.straight_box, 3),
        FRONT_NUMBER(R.string.front_number, 5),
        BACK_NUMBER(R.string.back_number, 7),
        EXACT(R.string.exact, 1),
        ANY(R.string.any, 2),
        FIFTY_FIFTY(R.string.fifty_fifty, 3),
        EXACTA(R.string.exacta, 1),
        EXACTA_COMBINADA(R.string.exacta_combinada, 3),
        APROXIMADAS(R.string.aproximadas, 8),
        COMBINADA(R.string.combinada, 2),
        EXACT_ORDER(R.string.exact_order, 1),
        ANY_ORDER(R.string.any_order, 2),
        PICK2_EXACTA_DE_DOS(R.string.exacta_de_dos, 1),
        PICK2_COMBINADA_DE_DOS(R.string.combinada_de_dos, 2),
        MID_PAIR(R.string.mid_pair, 6),
        BOX4(R.string.box, 2),
        STRAIGHT_BOX4(R.string.straight_box, 3),
        COMBO4(R.string.combo, 8),
        COMBINADA4(R.string.combinada, 2),
        EXACTA_COMBINADA4(R.string.exacta_combinada, 3),
        SINGLE_WAGER(R.string.single_wager, 8, R.string.cualquier_combo),
        STR_BOX(R.string.str_box, 3),
        MATCH_FRONT(R.string.match_front, 5),
        MATCH_BACK(R.string.match_back, 7),
        ONE_OFF4(R.string.one_off_tm, 4),
        @Deprecated
        SINGLE_DIGIT_DISPLAY(R.string.single_digit, 8, R.string.cualquier_combo),
        @Deprecated
        SINGLE_WAGER_DISPLAY(R.string.single_wager, 8, R.string.cualquier_combo),

        /**
         * One-off and close-enough modes split by the number of changed digits
         */
        CLOSE_ENOUGH_1DIGIT(R.string.close_enough, 4, R.string.one_digit),
        CLOSE_ENOUGH_2DIGIT(R.string.close_enough, 4, R.string.two_digit),
        CLOSE_ENOUGH_3DIGIT(R.string.close_enough, 4, R.string.three_digit),
        ONE_OFF_1DIGIT(R.string.one_off_tm, 4, R.string.one_digit),
        ONE_OFF_2DIGIT(R.string.one_off_tm, 4, R.string.two_digit),
        ONE_OFF_3DIGIT(R.string.one_off_tm, 4, R.string.three_digit),
        ONE_OFF4_1DIGIT(R.string.one_off_tm, 4, R.string.one_digit),
        ONE_OFF4_2DIGIT(R.string.one_off_tm, 4, R.string.two_digit),
        ONE_OFF4_3DIGIT(R.string.one_off_tm, 4, R.string.three_digit),
        ONE_OFF4_4DIGIT(R.string.one_off_tm, 4, R.string.four_digit),
        PICK2_SUPER_STRAIGHT(R.string.super_straight, 3),
        SUPER_STRAIGHT(R.string.super_straight, 3),
        FRONT_DIGIT(R.string.front_number, 5),
        BACK_DIGIT(R.string.back_number, 7),
        BOX5(R.string.box, 2),
        STRAIGHT_BOX5(R.string.straight_box, 3),
        BOXED(R.string.boxed, 2),
        BOXED4(R.string.boxed, 2),
        WHEELED(R.string.wheeled, 2),
        WHEELED4(R.string.wheeled, 2),
        WHEEL4(R.string.wheel, 2),
        TWO_WAY(R.string.two_way, 2),
        TWO_WAY4(R.string.two_way, 2),
        FRONT_THREE(R.string.front_three, 9),
        BACK_THREE(R.string.back_three, 10),
        MIDDLE_PAIR(R.string.middle_pair, 6),
        SINGLE_DIGIT4(R.string.single_digit, 8, R.string.cualquier_combo),
        CLOSE_ENOUGH4(R.string.close_enough, 4),
        CLOSE_ENOUGH4_1DIGIT(R.string.close_enough, 4, R.string.one_digit),
        CLOSE_ENOUGH4_2DIGIT(R.string.close_enough, 4, R.string.two_digit),
        CLOSE_ENOUGH4_3DIGIT(R.string.close_enough, 4, R.string.three_digit),
        CLOSE_ENOUGH4_4DIGIT(R.string.close_enough, 4, R.string.four_digit),
        FIFTY_FIFTY4(R.string.fifty_fifty, 3),
        ANY_ORDER4(R.string.any_order, 2),
        FRONT_FOUR(R.string.front_four, 11),
        BACK_FOUR(R.string.back_four, 12),
        BOXED5(R.string.boxed, 2),
        BACK_UP5(R.string.back_up, 2),
        PAIR_BET5(R.string.pair_bet, 5),
        BACK_UP(R.string.back_up, 2),
        BACK_UP4(R.string.back_up, 2),
        COMBINATION4(R.string.combination, 2),
        EXACT_4(R.string.exact_4, 1),
        EXACT_3(R.string.exact_3, 2),
        EXACT_2(R.string.exact_2, 3),
        EXACT_1(R.string.exact_1, 4),
        ANY_4(R.string.any_4, 5),
        ANY_FIRST_3(R.string.any_first_3, 6),
        ANY_LAST_3(R.string.any_last_3, 7),
        EXACT_ANY(R.string.exact_any, 3),
        SUPER_BOX(R.string.super_box, 2),
        EASY_4_COMBO(R.string.easy4combo, 2),
        ;
        /**
         * String resource id for the display name, resolved on each call to getName.
         */
        @StringRes
        int name;
        /**
         * Zero means no subtitle: the two-argument constructor leaves it at the int default of 0,
         * and getSubTitle then returns an empty string.
         */
        @StringRes
        int subTitle;
        /**
         * Primary sort key; lower weights sort first, and equal weights fall back to declaration
         * order.
         */
        int weight;

        GameType(
                @StringRes int name,
                int weight
        ) {
            this.name = name;
            this.weight = weight;
        }

        GameType(
                @StringRes int name,
                int weight,
                @StringRes int subTitle
        ) {
            this.name = name;
            this.weight = weight;
            // Stored through the public setter, which also means any caller can later change the
            // subtitle of a constant for every user of that constant.
            setSubTitle(subTitle);
        }

        /**
         * values() builds a new array on each call and Arrays.asList wraps it as a fixed-size list
         * in declaration order, so callers can sort it, e.g. through setGameTypes, without
         * touching the enum.
         */
        public static List<GameType> getAllGameTypes() {
            return Arrays.asList(GameType.values());
        }

        /**
         * Resolves the resource through the application singleton on every call, so Lottery7App
         * must already exist and the text follows the app's current resource configuration.
         */
        public String getName() {
            return Lottery7App.getInstance().getString(name);
        }

        public String getSubTitle() {
            if (subTitle == 0) return "";
            return Lottery7App.getInstance().getString(subTitle);
        }

        public void setSubTitle(@StringRes int subTitle) {
            this.subTitle = subTitle;
        }

        /**
         * Compares this enum to the other enum, by weight and then by ordinal
         */
        public int compareToUsingWeight(GameType other) {
            // Both differences stay small, weights up to 12 and ordinals under a hundred, so
            // subtraction cannot overflow; STRAIGHT against EXACT, both weight 1, gives 0 - 16, so
            // STRAIGHT sorts first, and only a constant compared with itself gives 0.
            if (other.weight == weight)
                return this.ordinal() - other.ordinal();

            return this.weight - other.weight;
        }
    }
}
