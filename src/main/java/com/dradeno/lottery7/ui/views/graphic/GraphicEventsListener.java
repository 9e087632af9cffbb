package com.dradeno.lottery7.ui.views.graphic;

/**
 * Hears taps on the bubbles of a {@link GraphicBubbleChartView}.
 */
public interface GraphicEventsListener
{
    void onBubbleClick(GraphicBubble bubble);
}
