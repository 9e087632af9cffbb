/*
 * Keeps its own copy of the bubble list. layoutBubbles computes each bubble's radius and centre
 * whenever data is set or the view's size changes. onDraw and the touch hit test both read those
 * stored values, so neither works until a layout has run with a real size. Touch handling
 * remembers the bubble under ACTION_DOWN, and reports a click only when ACTION_UP lands on that
 * same bubble.
 */
package com.dradeno.lottery7.ui.views.graphic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws bubbles side by side, centred in the view, each with its label in the middle; every
 * other bubble sits a little higher. Tapping a bubble tells the events listener.
 */
public class GraphicBubbleChartView extends View
{
    private final List<GraphicBubble> bubbles = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private GraphicEventsListener eventsListener;
    /**
     * Bubble under the last ACTION_DOWN; cleared on up or cancel, so a click cannot come from an
     * earlier gesture.
     */
    @Nullable
    private GraphicBubble pressed;

    public GraphicBubbleChartView(Context context) {
        super(context);
        init();
    }

    public GraphicBubbleChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraphicBubbleChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /**
     * Layout runs at once. Before the view has a size, layoutBubbles returns early and
     * onSizeChanged places the bubbles later.
     */
    public void setData(@Nullable List<GraphicBubble> data) {
        bubbles.clear();
        if (data != null) {
            bubbles.addAll(data);
        }
        layoutBubbles();
        invalidate();
    }

    public void setEventsListener(@Nullable GraphicEventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height follows the minimum height (which the card animates), within what the parent
        // allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * Radii and centres depend on the padded size, so they are recomputed on every size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutBubbles();
    }

    /**
     * Example: padded width 400, height 100, scales 20 and 30. The radii are 20 and 30, their
     * diameters sum to 100 and fit is 1. gap is (400-100)/3 = 100. The first centre is left+120 at
     * the middle. The second is at left+270, raised by min(50-30, 15) = 15.
     */
    private void layoutBubbles() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bubbles.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        float diameters = 0;
        for (GraphicBubble bubble : bubbles) {
            // Radius starts as the scale, in percent, of the padded height, before any shrinking
            // to fit.
            bubble.radius = bubble.getScale() / 100f * height;
            diameters += bubble.radius * 2;
        }
        // Shrinks all bubbles alike when they do not fit side by side.
        float fit = diameters > width ? width / diameters : 1f;
        // The leftover width is split into equal gaps before, between and after the bubbles. When
        // the bubbles were shrunk, diameters*fit equals the width and every gap is zero.
        float gap = (width - diameters * fit) / (bubbles.size() + 1);
        float x = getPaddingLeft() + gap;
        float middle = getPaddingTop() + height / 2f;
        for (int i = 0; i < bubbles.size(); i++) {
            GraphicBubble bubble = bubbles.get(i);
            bubble.radius *= fit;
            bubble.centerX = x + bubble.radius;
            // Odd-indexed bubbles rise by half their radius. The cap at height/2 - radius keeps
            // the top edge at or below the top padding.
            float lift = Math.min(height / 2f - bubble.radius, bubble.radius / 2f);
            bubble.centerY = i % 2 == 1 ? middle - lift : middle;
            x += bubble.radius * 2 + gap;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (GraphicBubble bubble : bubbles) {
            // Bubbles that have never been laid out still have radius 0 and are not drawn.
            if (bubble.radius <= 0) {
                continue;
            }
            fillPaint.setColor(bubble.getColor());
            canvas.drawCircle(bubble.centerX, bubble.centerY, bubble.radius, fillPaint);
            if (bubble.getLabel() != null) {
                // Text size is 0.8 of the radius, so larger bubbles get larger labels.
                textPaint.setTextSize(bubble.radius * 0.8f);
                // Moving the baseline by half of (ascent+descent) centres the glyphs vertically on
                // the circle's centre, since ascent is negative.
                float baseline = bubble.centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(bubble.getLabel(), bubble.centerX, baseline, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = findBubble(event.getX(), event.getY());
                // Returning true when a bubble is hit keeps this view receiving the rest of the
                // gesture, including ACTION_UP.
                return pressed != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                GraphicBubble released = findBubble(event.getX(), event.getY());
                // Identity check: the press and the release must hit the same bubble object, so
                // dragging from one bubble to another is no click.
                if (released != null && released == pressed) {
                    pressed = null;
                    // performClick lets accessibility services and any OnClickListener see the tap
                    // before the bubble listener is told.
                    performClick();
                    if (eventsListener != null) {
                        eventsListener.onBubbleClick(released);
                    }
                    return true;
                }
                pressed = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                break;
        }
        return super.onTouchEvent(event);
    }

    @Nullable
    private GraphicBubble findBubble(float x, float y) {
        // Checks in list order and returns the first hit, so where bubbles overlap the earlier one
        // wins.
        for (GraphicBubble bubble : bubbles) {
            if (bubble.contains(x, y)) {
                return bubble;
            }
        }
        return null;
    }
}
