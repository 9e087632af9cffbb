/*
 * Holds a fixed table of 100 Cabala entries, one for each number from 0 through 99, built once in
 * the private constructor and shared through a single lazily created instance. Callers get the
 * instance from getInstance. They then either read the whole list through getNumbers or look up
 * one entry with findByNumber, which reduces its argument through DigitUtils and scans the same
 * list. That list is the only state, and every caller sees the same object, so a change made
 * through getNumbers shows up in later lookups.
 */
package com.dradeno.lottery7.bet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.util.ListUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.DigitUtils;
import com.dradeno.lottery7.cabala.Cabala;

import java.util.ArrayList;

public class NumberRepository {

    /**
     * Null until the first getInstance call creates the repository. getInstance hands back this
     * same object from then on.
     */
    private static NumberRepository instance;

    /**
     * Package-private and mutable. Entries are appended in ascending number order, so in the table
     * as built the entry at index i has number i; index 25 holds entry 25. findByNumber does not
     * rely on this ordering and matches by value instead.
     */
    ArrayList<Cabala> numbers = new ArrayList<>();

    /**
     * Each entry gets its own number, a string-array resource named for that number, and two
     * Integer arrays of other numbers in 0 to 99. Some entries also get a drawable resource. The
     * second array often holds the number plus 25, 50 and 75, wrapped past 99: for 25 that gives
     * 50, 75 and 0. Not every entry follows that pattern, though; 11 lists 37, 62 and 87.
     */
    private NumberRepository() {
        numbers.add(new Cabala(0, R.array.number_0, new Integer[]{44, 88}, new Integer[]{25, 50, 75}, R.drawable.charadas_icon_0));
        numbers.add(new Cabala(1, R.array.number_1, new Integer[]{50}, new Integer[]{26, 51, 76}, R.drawable.charadas_icon_1));
        numbers.add(new Cabala(2, R.array.number_2, new Integer[]{18}, new Integer[]{27, 52, 77}, R.drawable.charadas_icon_2));
        numbers.add(new Cabala(3, R.array.number_3, new Integer[]{49, 15}, new Integer[]{28, 53, 78}, R.drawable.charadas_icon_3));
        // Entry 4 uses the four-argument constructor and passes no drawable. So does every entry
        // from 10 to 99, while entries 0 to 3 and 5 to 9 each pass one.
        numbers.add(new Cabala(4, R.array.number_4, new Integer[]{0, 88}, new Integer[]{29, 54, 79}));
        numbers.add(new Cabala(5, R.array.number_5, new Integer[]{91}, new Integer[]{30, 55, 80}, R.drawable.charadas_icon_5));
        numbers.add(new Cabala(6, R.array.number_6, new Integer[]{48, 94, 95}, new Integer[]{31, 56, 81}, R.drawable.charadas_icon_6));
        numbers.add(new Cabala(7, R.array.number_7, new Integer[]{46, 4}, new Integer[]{32, 57, 82}, R.drawable.charadas_icon_7));
        numbers.add(new Cabala(8, R.array.number_8, new Integer[]{0, 44}, new Integer[]{33, 58, 83}, R.drawable.charadas_icon_8));
        numbers.add(new Cabala(9, R.array.number_9, new Integer[]{50, 15}, new Integer[]{34, 59, 84}, R.drawable.charadas_icon_9));
        numbers.add(new Cabala(10, R.array.number_10, new Integer[]{44, 99}, new Integer[]{35, 60, 85}));
        numbers.add(new Cabala(11, R.array.number_11, new Integer[]{62}, new Integer[]{37, 62, 87}));
        numbers.add(new Cabala(12, R.array.number_12, new Integer[]{36}, new Integer[]{42, 67, 92}));
        // Entries 13 and 14 pass first arrays with identical contents, but each call builds its
        // own array object, so the entries share no array.
        numbers.add(new Cabala(13, R.array.number_13, new Integer[]{35, 12, 14, 22, 86}, new Integer[]{38, 63, 88}));
        numbers.add(new Cabala(14, R.array.number_14, new Integer[]{35, 12, 14, 22, 86}, new Integer[]{39, 64, 89}));
        numbers.add(new Cabala(15, R.array.number_15, new Integer[]{50, 91}, new Integer[]{40, 65, 90}));
        numbers.add(new Cabala(16, R.array.number_16, new Integer[]{48, 94, 95}, new Integer[]{41, 66, 91}));
        numbers.add(new Cabala(17, R.array.number_17, new Integer[]{45, 98, 99}, new Integer[]{42, 67, 92}));
        numbers.add(new Cabala(18, R.array.number_18, new Integer[]{92}, new Integer[]{43, 68, 93}));
        numbers.add(new Cabala(19, R.array.number_19, new Integer[]{42, 2, 3, 30}, new Integer[]{44, 69, 94}));
        numbers.add(new Cabala(20, R.array.number_20, new Integer[]{31, 9, 19, 25}, new Integer[]{36, 61, 86}));
        numbers.add(new Cabala(21, R.array.number_21, new Integer[]{38, 9}, new Integer[]{46, 71, 96}));
        numbers.add(new Cabala(22, R.array.number_22, new Integer[]{35, 12, 13, 14, 86}, new Integer[]{47, 72, 97}));
        numbers.add(new Cabala(23, R.array.number_23, new Integer[]{33, 8, 6, 17}, new Integer[]{48, 73, 98}));
        numbers.add(new Cabala(24, R.array.number_24, new Integer[]{28, 25, 26, 29}, new Integer[]{49, 74, 99}));
        numbers.add(new Cabala(25, R.array.number_25, new Integer[]{31, 9, 20, 19}, new Integer[]{50, 75, 0}));
        numbers.add(new Cabala(26, R.array.number_26, new Integer[]{28, 24, 25, 29}, new Integer[]{1, 51, 76}));
        numbers.add(new Cabala(27, R.array.number_27, new Integer[]{26, 28}, new Integer[]{2, 52, 77}));
        numbers.add(new Cabala(28, R.array.number_28, new Integer[]{29, 23, 87, 22}, new Integer[]{3, 53, 78}));
        numbers.add(new Cabala(29, R.array.number_29, new Integer[]{87, 32, 53, 54}, new Integer[]{4, 54, 79}));
        numbers.add(new Cabala(30, R.array.number_30, new Integer[]{42, 2, 3, 19}, new Integer[]{5, 55, 80}));
        numbers.add(new Cabala(31, R.array.number_31, new Integer[]{9, 20, 19, 25}, new Integer[]{6, 56, 81}));
        numbers.add(new Cabala(32, R.array.number_32, new Integer[]{87, 29, 53, 54}, new Integer[]{7, 57, 82}));
        numbers.add(new Cabala(33, R.array.number_33, new Integer[]{8, 6, 17, 23}, new Integer[]{8, 58, 83}));
        numbers.add(new Cabala(34, R.array.number_34, new Integer[]{15}, new Integer[]{9, 59, 84}));
        numbers.add(new Cabala(35, R.array.number_35, new Integer[]{86, 54, 55}, new Integer[]{10, 60, 85}));
        numbers.add(new Cabala(36, R.array.number_36, new Integer[]{12}, new Integer[]{20, 61, 86}));
        numbers.add(new Cabala(37, R.array.number_37, new Integer[]{9, 10, 21}, new Integer[]{11, 62, 87}));
        numbers.add(new Cabala(38, R.array.number_38, new Integer[]{9, 21}, new Integer[]{13, 63, 88}));
        numbers.add(new Cabala(39, R.array.number_39, new Integer[]{6, 7}, new Integer[]{14, 64, 89}));
        numbers.add(new Cabala(40, R.array.number_40, new Integer[]{93, 8, 99}, new Integer[]{15, 65, 90}));
        numbers.add(new Cabala(41, R.array.number_41, new Integer[]{4, 90}, new Integer[]{16, 66, 91}));
        numbers.add(new Cabala(42, R.array.number_42, new Integer[]{2, 3, 19, 30}, new Integer[]{17, 67, 92}));
        numbers.add(new Cabala(43, R.array.number_43, new Integer[]{1}, new Integer[]{18, 68, 93}));
        numbers.add(new Cabala(44, R.array.number_44, new Integer[]{0, 88}, new Integer[]{19, 69, 94}));
        numbers.add(new Cabala(45, R.array.number_45, new Integer[]{99, 44}, new Integer[]{0, 70, 95}));
        numbers.add(new Cabala(46, R.array.number_46, new Integer[]{97, 4}, new Integer[]{21, 71, 96}));
        numbers.add(new Cabala(47, R.array.number_47, new Integer[]{95, 96}, new Integer[]{22, 72, 97}));
        numbers.add(new Cabala(48, R.array.number_48, new Integer[]{16, 94, 95}, new Integer[]{23, 73, 98}));
        numbers.add(new Cabala(49, R.array.number_49, new Integer[]{15, 93}, new Integer[]{24, 74, 99}));
        numbers.add(new Cabala(50, R.array.number_50, new Integer[]{15, 91}, new Integer[]{25, 75, 0}));
        numbers.add(new Cabala(51, R.array.number_51, new Integer[]{91, 50}, new Integer[]{1, 26, 76}));
        numbers.add(new Cabala(52, R.array.number_52, new Integer[]{89}, new Integer[]{2, 27, 77}));
        numbers.add(new Cabala(53, R.array.number_53, new Integer[]{87, 29, 32, 54}, new Integer[]{3, 28, 78}));
        numbers.add(new Cabala(54, R.array.number_54, new Integer[]{87, 29, 32, 53}, new Integer[]{4, 29, 79}));
        numbers.add(new Cabala(55, R.array.number_55, new Integer[]{86, 35, 54}, new Integer[]{5, 30, 80}));
        numbers.add(new Cabala(56, R.array.number_56, new Integer[]{84, 16, 57}, new Integer[]{6, 31, 81}));
        numbers.add(new Cabala(57, R.array.number_57, new Integer[]{90, 41}, new Integer[]{7, 32, 82}));
        numbers.add(new Cabala(58, R.array.number_58, new Integer[]{82, 57}, new Integer[]{8, 33, 83}));
        numbers.add(new Cabala(59, R.array.number_59, new Integer[]{81, 57, 58}, new Integer[]{9, 34, 84}));
        numbers.add(new Cabala(60, R.array.number_60, new Integer[]{80, 59}, new Integer[]{10, 35, 85}));
        numbers.add(new Cabala(61, R.array.number_61, new Integer[]{79, 60, 3}, new Integer[]{20, 36, 86}));
        numbers.add(new Cabala(62, R.array.number_62, new Integer[]{77}, new Integer[]{11, 37, 87}));
        numbers.add(new Cabala(63, R.array.number_63, new Integer[]{76, 62, 77}, new Integer[]{13, 38, 88}));
        numbers.add(new Cabala(64, R.array.number_64, new Integer[]{75}, new Integer[]{14, 39, 89}));
        numbers.add(new Cabala(65, R.array.number_65, new Integer[]{74}, new Integer[]{15, 40, 90}));
        numbers.add(new Cabala(66, R.array.number_66, new Integer[]{73, 5}, new Integer[]{16, 41, 91}));
        numbers.add(new Cabala(67, R.array.number_67, new Integer[]{78}, new Integer[]{17, 42, 92}));
        numbers.add(new Cabala(68, R.array.number_68, new Integer[]{71}, new Integer[]{18, 43, 93}));
        numbers.add(new Cabala(69, R.array.number_69, new Integer[]{70}, new Integer[]{19, 44, 94}));
        numbers.add(new Cabala(70, R.array.number_70, new Integer[]{69}, new Integer[]{0, 45, 95}));
        numbers.add(new Cabala(71, R.array.number_71, new Integer[]{68}, new Integer[]{21, 46, 96}));
        numbers.add(new Cabala(72, R.array.number_72, new Integer[]{67}, new Integer[]{22, 47, 97}));
        numbers.add(new Cabala(73, R.array.number_73, new Integer[]{5, 66}, new Integer[]{23, 48, 98}));
        numbers.add(new Cabala(74, R.array.number_74, new Integer[]{65}, new Integer[]{24, 49, 99}));
        numbers.add(new Cabala(75, R.array.number_75, new Integer[]{4, 41}, new Integer[]{25, 50, 0}));
        numbers.add(new Cabala(76, R.array.number_76, new Integer[]{62, 77, 63}, new Integer[]{1, 26, 51}));
        numbers.add(new Cabala(77, R.array.number_77, new Integer[]{62}, new Integer[]{2, 27, 52}));
        numbers.add(new Cabala(78, R.array.number_78, new Integer[]{67}, new Integer[]{3, 28, 53}));
        numbers.add(new Cabala(79, R.array.number_79, new Integer[]{60, 61, 3}, new Integer[]{4, 29, 54}));
        numbers.add(new Cabala(80, R.array.number_80, new Integer[]{59, 60}, new Integer[]{5, 30, 55}));
        numbers.add(new Cabala(81, R.array.number_81, new Integer[]{57, 58, 59}, new Integer[]{6, 31, 56}));
        numbers.add(new Cabala(82, R.array.number_82, new Integer[]{57, 58}, new Integer[]{7, 32, 57}));
        numbers.add(new Cabala(83, R.array.number_83, new Integer[]{2, 57}, new Integer[]{8, 33, 58}));
        numbers.add(new Cabala(84, R.array.number_84, new Integer[]{16, 56, 57}, new Integer[]{9, 34, 59}));
        numbers.add(new Cabala(85, R.array.number_85, new Integer[]{55, 57}, new Integer[]{10, 35, 60}));
        numbers.add(new Cabala(86, R.array.number_86, new Integer[]{35, 54, 55}, new Integer[]{20, 36, 61}));
        numbers.add(new Cabala(87, R.array.number_87, new Integer[]{29, 32, 53, 54}, new Integer[]{11, 37, 62}));
        numbers.add(new Cabala(88, R.array.number_88, new Integer[]{0, 44}, new Integer[]{13, 38, 63}));
        numbers.add(new Cabala(89, R.array.number_89, new Integer[]{52}, new Integer[]{14, 39, 64}));
        numbers.add(new Cabala(90, R.array.number_90, new Integer[]{41, 4}, new Integer[]{15, 40, 65}));
        numbers.add(new Cabala(91, R.array.number_91, new Integer[]{50, 15}, new Integer[]{16, 41, 66}));
        numbers.add(new Cabala(92, R.array.number_92, new Integer[]{18}, new Integer[]{17, 42, 67}));
        numbers.add(new Cabala(93, R.array.number_93, new Integer[]{49, 15}, new Integer[]{18, 43, 68}));
        numbers.add(new Cabala(94, R.array.number_94, new Integer[]{98, 45}, new Integer[]{19, 44, 69}));
        numbers.add(new Cabala(95, R.array.number_95, new Integer[]{48, 16, 94}, new Integer[]{0, 45, 70}));
        numbers.add(new Cabala(96, R.array.number_96, new Integer[]{47, 95}, new Integer[]{21, 46, 71}));
        numbers.add(new Cabala(97, R.array.number_97, new Integer[]{46, 4}, new Integer[]{22, 47, 72}));
        numbers.add(new Cabala(98, R.array.number_98, new Integer[]{45, 94}, new Integer[]{23, 48, 73}));
        numbers.add(new Cabala(99, R.array.number_99, new Integer[]{44, 45}, new Integer[]{24, 49, 74}));

    }

    /**
     * Builds the repository on the first call and returns that same object on every later call.
     * Because the constructor is private, this is the only way code outside the class can obtain a
     * repository.
     */
    public static NumberRepository getInstance() {
        // The null check is what makes creation lazy: the 100-entry table is not built until
        // something first asks for the instance.
        if (instance == null)
            instance = new NumberRepository();

        return instance;
    }

    /**
     * Returns the live backing list, not a copy. Adding, removing or reordering entries through it
     * therefore changes what findByNumber and every other caller see. The result is never null,
     * because the field is initialised where it is declared and is never reassigned in this class.
     */
    @NonNull
    public ArrayList<Cabala> getNumbers() {
        return numbers;
    }

    // Reduces the number first, then returns the first entry with that number, or null.
    @Nullable
    public Cabala findByNumber(int number) {
        // The reduced value is kept in a final local so that the anonymous predicate below can
        // capture it. Only a result between 0 and 99 can match, because those are the only numbers
        // in the table; any other result makes the search find nothing.
        final int digit = DigitUtils.lastTwoDigits(number);
        // Scans in list order. With the table as built, a reduced value of 7 stops at the eighth
        // entry. If a caller ever adds a second entry with the same number, the earlier entry is
        // the one returned.
        return ListUtils.findFirst(getNumbers(), new ListUtils.Predicate<Cabala>() {
            @Override
            public boolean test(Cabala cabala) {
                // Compares each entry's number with the captured reduced value by value. The
                // predicate has no other condition, so the number alone decides the match.
                return cabala.getNumber() == digit;
            }
        });
    }
}
