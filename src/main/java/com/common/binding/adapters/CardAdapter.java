/*
 * Binding adapter that tints an image view's picture by handing the colour to
 * ColorBindingAdapter.setTint, which ignores null views.
 */
package com.common.binding.adapters;

import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.widget.ImageView;

/**
 * Binding adapters for card views.
 */
public class CardAdapter {

    public static void tintColor(@Nullable ImageView view, @ColorInt int color) {
        ColorBindingAdapter.setTint(view, color);
    }
}
