/*
 * ViewPager whose paging by touch can be switched off at runtime through setEnableSwipe, while
 * programmatic page changes still work.
 */
package com.dradeno.lottery7.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NonSwipeableViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * The && short-circuits, so when swiping is disabled the base pager never sees the event and
     * false is returned. Child views then keep their touches.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isSwipeEnabled() && super.onInterceptTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.isSwipeEnabled() && super.onTouchEvent(event);
    }
}
