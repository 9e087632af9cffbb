package com.dradeno.lottery7.ui.views.graphic;

import android.support.annotation.ColorInt;

/**
 * One bubble of a {@link GraphicBubbleChartView}: a label drawn in a circle of the given colour
 * whose radius is the scale in percent of the chart height.
 */
public class GraphicBubble
{
    private final String label;
    private final float scale;
    @ColorInt
    private final int color;

    /**
     * Centre and radius in the chart, set when the chart lays the bubbles out.
     */
    float centerX;
    float centerY;
    float radius;

    public GraphicBubble(String label, float scale, @ColorInt int color) {
        this.label = label;
        this.scale = scale;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public float getScale() {
        return scale;
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    boolean contains(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        return dx * dx + dy * dy <= radius * radius;
    }
}
