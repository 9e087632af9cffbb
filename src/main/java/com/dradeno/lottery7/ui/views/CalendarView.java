/*
 * Subclass of the shared binding calendar view that, after the base initialisation, sets the
 * fade_in and fade_out animation resources as its show and hide animations.
 */
package com.dradeno.lottery7.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.dradeno.lottery7.R;

public class CalendarView extends com.common.binding.view.CalendarView
{
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init()
    {
        super.init();
        this.setAnimIn(R.anim.fade_in);
        this.setAnimOut(R.anim.fade_out);
    }
}
