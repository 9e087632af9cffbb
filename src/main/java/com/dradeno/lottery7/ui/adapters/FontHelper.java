/*
 * Static helpers for view styling. They apply typefaces loaded through ColorBindingAdapter to text
 * views, toolbar titles and collapsing toolbars, scale text by a level, and restyle a
 * NumberPicker's children and its private wheel paint. flipAnimate runs an endless shrink-and-grow
 * loop that shows random numbers. Its on/off state is one static flag shared by all animated
 * views, so a call that turns animation off stops every running loop at its next animation end.
 */
package com.dradeno.lottery7.ui.adapters;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.common.binding.adapters.ColorBindingAdapter;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.views.CustomToolbar;

import java.lang.reflect.Field;
import java.util.Random;

public class FontHelper {
    /**
     * Shared by all flipAnimate calls; the listeners read it at each start and end, so the latest
     * call decides for all running loops.
     */
    static boolean animationEnabled;


    /**
     * Does nothing for a null view, any other view type, or a typeface that loads as null.
     */
    public static void applyFont(final View v, final String path) {
        if (v != null && (v instanceof TextView || v instanceof TextInputLayout)) {
            final Typeface tf = loadTypeface(path);
            if (tf == null) {
                return;
            }

            if (v instanceof TextView) {
                ((TextView) v).setTypeface(tf);
            } else if (v instanceof TextInputLayout) {
                ((TextInputLayout) v).setTypeface(tf);
            }
        }
    }

    /**
     * A null toolbar is ignored; the title view itself still goes through applyFont's checks.
     */
    public static void applyTitleFont(CustomToolbar toolbar, String path) {
        if (toolbar != null) {
            applyFont(toolbar.getTitleTextView(), path);
        }
    }

    public static void applySubTitleFont(CustomToolbar toolbar, String path) {
        if (toolbar != null) {
            applyFont(toolbar.getSubTitleTextView(), path);
        }
    }

    /**
     * Unlike applyFont, this passes the typeface on even when loadTypeface returns null.
     */
    public static void applyExpandedTitleFont(CollapsingToolbarLayout toolbar, String path) {
        if (toolbar != null) {
            toolbar.setExpandedTitleTypeface(loadTypeface(path));
        }
    }

    public static void applyCollapsedTitleFont(CollapsingToolbarLayout toolbar, String path) {
        if (toolbar != null) {
            toolbar.setCollapsedTitleTypeface(loadTypeface(path));
        }
    }

    /**
     * Loops shrink then grow: shrink squeezes the view horizontally to zero width around its
     * centre in 100 ms, and grow restores it in 100 ms. bound must be positive for nextInt.
     */
    public static void flipAnimate(final View view, Boolean animated, final int bound) {
        animationEnabled = animated;
        if (animationEnabled) {
            final ScaleAnimation shrink = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            shrink.setDuration(100);                     // animation duration in milliseconds
            shrink.setInterpolator(new AccelerateInterpolator());
            // The random 0 to 99 ms delay makes views started at the same moment flip out of step.
            shrink.setStartOffset(new Random().nextInt(100));

            final ScaleAnimation grow = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            grow.setDuration(100);                    // animation duration in milliseconds
            grow.setInterpolator(new DecelerateInterpolator());

            shrink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Checking the flag here ends the loop once flipAnimate has been called with
                    // animated false.
                    if (animationEnabled)
                        view.startAnimation(grow);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            grow.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // For example, a bound of 10 shows a digit from 0 to 9 each time the view
                    // starts to grow.
                    if (view instanceof TextView && animationEnabled)
                        ((TextView) view).setText("" + new Random().nextInt(bound));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animationEnabled)
                        view.startAnimation(shrink);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(shrink);
        } else {
            // Clears only this view's animation; other views stop at their next end because the
            // flag is now false.
            view.clearAnimation();
        }
    }

    // Always hides the view; the flag is not used
    public static void hideView(View view, Boolean hide) {
        view.setVisibility(View.GONE);
    }

    /**
     * Levels 1 and 2 both use _22sp, 3 uses _18sp, 4 uses _14sp and any other value _12sp;
     * getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
     * twice.
     */
    public static void setTextSizeLevel(TextView view, int level) {
        int rid;
        switch (level) {
            case 4:
                rid = R.dimen._14sp;
                break;
            case 3:
                rid = R.dimen._18sp;
                break;
            case 2:
                rid = R.dimen._22sp;
                break;
            case 1:
                rid = R.dimen._22sp;
                break;
            default:
                rid = R.dimen._12sp;
                break;
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, Lottery7App.getInstance().getResources().getDimension(rid));
    }

    /**
     * Every font path in this class goes through here, so any null result comes from
     * ColorBindingAdapter.getTypeface.
     */
    public static Typeface loadTypeface(String path) {
        return ColorBindingAdapter.getTypeface(path);
    }

    /**
     * Styles the picker's child views first and then the wheel paint that draws the scrolling
     * numbers; fontSize is in pixels in both places.
     */
    public static void styleNumberPicker(NumberPicker picker, boolean hideSeparator, int color, float fontSize) {
        if (picker != null) {
            for (int i = 0; i < picker.getChildCount(); i++) {
                View child = picker.getChildAt(i);

                if (child instanceof ImageView && hideSeparator) {
                    ((ImageView) child).setImageResource(R.color.transparent);
                }

                if (child instanceof TextView) {
                    // Text children are deselected and given a transparent background before the
                    // colour, size and regular font are applied.
                    child.setSelected(false);
                    child.setBackgroundResource(R.color.transparent);
                    ((TextView) child).setTextColor(color);
                    ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                    FontHelper.applyFont(child, picker.getContext().getString(R.string.font_regular));
                }
            }

            // The wheel paint and divider height are private NumberPicker fields, reached by reflection
            final Class<?> picker_class = picker.getClass();
            try {
                Field f = picker_class.getDeclaredField("mSelectorWheelPaint");
                f.setAccessible(true);
                Paint paint = (Paint) f.get(picker);
                if (paint != null) {
                    paint.setColor(color);
                    paint.setTextSize(fontSize);
                    paint.setTypeface(FontHelper.loadTypeface(picker.getContext().getString(R.string.font_regular)));
                }
                // Writes the paint back; a missing field or a wrong type is caught and logged, and
                // the child styling stays in place.
                f.set(picker, paint);
            } catch (Exception e) {
                LogUtils.printException(e);
            }

            // A divider height of zero removes the selection lines, along with the separator
            // images hidden above.
            if (hideSeparator) {
                try {
                    Field f = picker_class.getDeclaredField("mSelectionDividerHeight");
                    f.setAccessible(true);
                    f.set(picker, 0);
                } catch (final Exception e) {
                    LogUtils.printException(e);
                }
            }
        }
    }
}
