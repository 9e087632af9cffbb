package com.dradeno.lottery7.cabala;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;

/**
 * A number the server suggests to play, in one suggestion group; ball games say which slot it is
 * for and digit games for which draw time.
 */
public class SuggestionBall extends Ball {

    /**
     * The groups suggestions come in; the server names them by these constants.
     */
    public enum SuggestionType {
        FREQUENT(R.string.regulares),
        OVERDUE(R.string.atrasados),
        HOT(R.string.suggestion_hot);

        @StringRes
        private final int title;

        SuggestionType(@StringRes int title) {
            this.title = title;
        }

        public String getTitle() {
            return Lottery7App.getInstance().getString(title);
        }
    }

    private SuggestionType suggestionType;
    @Nullable
    private NumberedDraw.NumberSlot ball;
    @Nullable
    private DrawTime game;

    public SuggestionBall(int number, int digits, SuggestionType suggestionType,
                          @Nullable NumberedDraw.NumberSlot ball, @Nullable DrawTime game) {
        super(String.valueOf(number));
        setRank(digits);
        this.suggestionType = suggestionType;
        this.ball = ball;
        this.game = game;
    }

    public SuggestionType getSuggestionType() {
        return suggestionType;
    }

    @Nullable
    public NumberedDraw.NumberSlot getBall() {
        return ball;
    }

    @Nullable
    public DrawTime getGame() {
        return game;
    }
}
