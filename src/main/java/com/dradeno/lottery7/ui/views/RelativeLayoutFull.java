/*
 * RelativeLayout that, after each global layout pass, raises its minimum height to its parent's
 * height whenever it is shorter, so it fills at least the parent.
 */
package com.dradeno.lottery7.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class RelativeLayoutFull extends RelativeLayout
{
    public RelativeLayoutFull(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RelativeLayoutFull(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RelativeLayoutFull(Context context) {
        super(context);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            public void onGlobalLayout()
            {
                // The listener is never removed and runs on every layout pass, so a detached view
                // with no parent has to be skipped.
                if (RelativeLayoutFull.this.getParent() == null) return;
                // The minimum only grows: a parent of 800 px and a child of 600 px gives a minimum
                // height of 800, while a taller child is left alone.
                if (RelativeLayoutFull.this.getHeight() < ((View) RelativeLayoutFull.this.getParent()).
                        getHeight())
                {
                    RelativeLayoutFull.this.setMinimumHeight(((View) RelativeLayoutFull.this.getParent()).getHeight());
                }
            }
        });
    }
}
