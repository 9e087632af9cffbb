package com.dradeno.lottery7.data;

import com.dradeno.lottery7.bet.NumberRepository;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.Player;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The dream dictionary: one entry per charada number, named by its first meaning. The user picks
 * two or three dreams and gets the numbers their digits make for the current game.
 */
public class DreamRepository {

    private static DreamRepository instance;

    private final List<Player> dreams = new ArrayList<>();

    private DreamRepository() {
        for (Cabala cabala : NumberRepository.getInstance().getNumbers()) {
            if (cabala.getNames().length > 0) {
                dreams.add(new Player(cabala.getNames()[0], cabala.getNumber()));
            }
        }
    }

    public static DreamRepository getInstance() {
        if (instance == null) {
            instance = new DreamRepository();
        }
        return instance;
    }

    public List<Player> getDreams() {
        return dreams;
    }

    public void clearSelection() {
        for (Player dream : dreams) {
            dream.setSelected(false);
        }
    }

    public List<Player> getSelectedDreams() {
        List<Player> selected = new ArrayList<>();
        for (Player dream : dreams) {
            if (dream.isSelected()) {
                selected.add(dream);
            }
        }
        return selected;
    }

    /**
     * Two dreams for a two-digit game, three for the others.
     */
    public int getRequiredCount() {
        return ZoneAndGameManager.getInstance().getCurrentGame().getCode() == 2 ? 2 : 3;
    }

    public boolean isFull() {
        return getSelectedDreams().size() >= getRequiredCount();
    }

    /**
     * Every number of the current game's length that the given digits make, each digit used at
     * most as often as it appears; digits "123" give 123, 132, 213, 231, 312 and 321 in a
     * three-digit game.
     */
    public List<Ball> findNumbers(String digits) {
        int length = ZoneAndGameManager.getInstance().getCurrentGame().getCode();
        Set<String> numbers = new LinkedHashSet<>();
        collect("", digits, length, numbers);
        List<Ball> balls = new ArrayList<>();
        for (String number : numbers) {
            balls.add(new Ball(number).setRank(length));
        }
        return balls;
    }

    private void collect(String prefix, String rest, int length, Set<String> numbers) {
        if (prefix.length() == length) {
            numbers.add(prefix);
            return;
        }
        for (int i = 0; i < rest.length(); i++) {
            collect(prefix + rest.charAt(i), rest.substring(0, i) + rest.substring(i + 1), length, numbers);
        }
    }
}
