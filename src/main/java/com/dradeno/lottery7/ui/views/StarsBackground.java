/*
 * Scatters 30 star images of random size at random positions across the view, once, after the
 * first layout gives it a positive height.
 */
package com.dradeno.lottery7.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.util.LogUtils;
import com.dradeno.lottery7.R;

import java.util.Random;

public class StarsBackground extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener
{
    public StarsBackground(Context context) {
        super(context);
    }

    public StarsBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarsBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // A global layout listener is used because width and height are still zero right after
        // inflation.
        getViewTreeObserver().addOnGlobalLayoutListener(StarsBackground.this);
    }

    void drawStars(int w, int h)
    {
        LogUtils.logError("StarsBackgound", "DrawingStars");
        this.removeAllViews();

        Random random = new Random();
        int numberOfStars = 30;
        for (int i = 0; i < numberOfStars; i++) {
            ImageView star = new ImageView(getContext());
            // The side lies in [0, 5dp in pixels), so some stars can be zero-sized.
            int side = random.nextInt(getResources().getDimensionPixelSize(R.dimen._5dp));
            star.setLayoutParams(new RelativeLayout.LayoutParams(side, side));
            star.setImageResource(R.drawable.star);
            // Translations in [0, h) and [0, w) keep each star's top-left corner inside the view's
            // bounds.
            star.setTranslationY(random.nextFloat() * h);
            star.setTranslationX(random.nextFloat() * w);
            addView(star);
        }

        // Removing the listener makes the stars be drawn only once, instead of being rebuilt on
        // every layout pass.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void onGlobalLayout()
    {
        // Skips passes before the view has a height, so stars are not all placed at zero offsets.
        if (getHeight() > 0) {
            drawStars(getWidth(), getHeight());
        }
    }
}
