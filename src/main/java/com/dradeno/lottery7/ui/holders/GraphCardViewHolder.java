/*
 * Shows a card's balls as a bubble chart above the paged list. Each data result fills the list as
 * the base class does. It also turns the filtered balls into at most six bubbles, with the largest
 * bubble for the highest extra value. Expanding or collapsing animates the chart's minimum height
 * between two dimensions, and a click on any bubble toggles the card.
 */
package com.dradeno.lottery7.ui.holders;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.common.binding.view.ItemClickListener;
import com.common.util.AnimationHelper;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.ui.views.graphic.GraphicBubble;
import com.dradeno.lottery7.ui.views.graphic.GraphicBubbleChartView;
import com.dradeno.lottery7.ui.views.graphic.GraphicEventsListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GraphCardViewHolder extends PagedListCardViewHolder implements GraphicEventsListener {
    GraphicBubbleChartView chart;

    @Override
    public PagedListCardViewHolder setItemClickListener(ItemClickListener itemClickListener) {
        // Delegates to bindItemClickListener, whose super call reaches the base setter without
        // coming back here.
        return bindItemClickListener(itemClickListener);
    }

    public GraphCardViewHolder(View itemView, String title) {
        super(itemView, title);
    }

    public GraphicBubbleChartView getChart() {
        return chart;
    }

    @Override
    protected void bind(View itemView, String title) {
        super.bind(itemView, title);
        chart = itemView.findViewById(R.id.card_graph);
        chart.setVisibility(View.VISIBLE);
        chart.setEventsListener(this);
    }

    @Override
    protected void onDataReceived(@Nullable List<GraphicBall> items) {
        // The base method posts the list update, but the chart gets its bubbles at once, from a
        // second filtering of the same input.
        super.onDataReceived(items);

        chart.setData(toBubbles(filterList(items)));
    }


    @Override
    public void collapse() {
        super.collapse();

        int toHeight = getResources().getDimensionPixelSize(R.dimen.card_graph_min_height);
        // Animates over 200 ms from the chart's current minimum height, not from a fixed start.
        AnimationHelper.createIntAnimator(chart, "MinimumHeight", chart.getMinimumHeight(), toHeight,
                200, 0, new AccelerateDecelerateInterpolator()).start();
    }

    @Override
    public void expand() {
        super.expand();

        int toHeight = getResources().getDimensionPixelSize(R.dimen.card_graph_max_min_height);
        AnimationHelper.createIntAnimator(chart, "MinimumHeight", chart.getMinimumHeight(), toHeight,
                200, 0, new AccelerateDecelerateInterpolator()).start();
    }

    List<GraphicBubble> toBubbles(List<GraphicBall> source) {
        // Sorts the given list in place, highest extra value first.
        Collections.sort(source, new Comparator<GraphicBall>() {
            @Override
            public int compare(GraphicBall left, GraphicBall right) {
                return right.getExtra() - left.getExtra();
            }
        });

        List<GraphicBubble> result = new ArrayList<>();

        // The first ball gets scale 35, the second 25 and the next four 10, each with its own
        // parsed colour; balls after the sixth are dropped. Extras 3, 9 and 7 sort to 9, 7, 3 and
        // get scales 35, 25 and 10.
        if (source.size() > 0) {
            result.add(source.get(0).setScaleAndPosition(35f, Color.parseColor("#8a8aea")));
        }
        if (source.size() > 1) {
            result.add(source.get(1).setScaleAndPosition(25f, Color.parseColor("#ff7e7e")));
        }
        if (source.size() > 2) {
            result.add(source.get(2).setScaleAndPosition(10f, Color.parseColor("#ffc12e")));
        }
        if (source.size() > 3) {
            result.add(source.get(3).setScaleAndPosition(10f, Color.parseColor("#d07de9")));
        }
        if (source.size() > 4) {
            result.add(source.get(4).setScaleAndPosition(10f, Color.parseColor("#5ed48a")));
        }
        if (source.size() > 5) {
            result.add(source.get(5).setScaleAndPosition(10f, Color.parseColor("#5dd4cd")));
        }

        return result;
    }

    @Override
    public void onBubbleClick(GraphicBubble clickedItem) {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }

    }

    public GraphCardViewHolder bindItemClickListener(ItemClickListener<GraphicBall> itemClickListener) {

        // The base setter returns this, so the cast only narrows the type for chaining.
        return (GraphCardViewHolder) super.setItemClickListener(itemClickListener);
    }
}
