package com.dradeno.lottery7.cabala;

import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.ui.views.graphic.GraphicBubble;

/**
 * A number in a statistics list: shown with rank digits, with one extra value (days since it was
 * last drawn, or how many times it was drawn; -1 when it never was).
 */
public class GraphicBall extends Draw {

    private int extra;

    public GraphicBall(int number) {
        super(number);
    }

    /**
     * Copies the number, date and draw time of the given draw.
     */
    public GraphicBall(Draw draw) {
        super(draw.getNumber());
        setDate(draw.getDate());
        setTime(draw.getTime());
    }

    public GraphicBall withRank(int rank) {
        setRank(rank);
        return this;
    }

    public GraphicBall withRankAndExtra(int number, int extra) {
        setNumber(String.valueOf(number));
        this.extra = extra;
        return this;
    }

    public GraphicBall withGame(DrawTime time) {
        setTime(time);
        return this;
    }

    public int getExtra() {
        return extra;
    }

    @Override
    public String getDisplay() {
        return formatNumber(getRank());
    }

    /**
     * A bubble for the chart with this number, drawn at the given scale and colour.
     */
    public GraphicBubble setScaleAndPosition(float scale, int color) {
        return new GraphicBubble(getDisplay(), scale, color);
    }
}
