/*
 * AppCompat radio button whose two-argument constructor, the one used for XML inflation, takes the
 * app's checkboxStyle attribute as its default style.
 */
package com.dradeno.lottery7.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.dradeno.lottery7.R;

public class RadioCheckButton extends AppCompatRadioButton {
    public RadioCheckButton(Context context) {
        super(context);
    }

    public RadioCheckButton(Context context, AttributeSet attrs) {
        // Passing R.attr.checkboxStyle here gives inflated buttons the checkbox look; the
        // one-argument constructor keeps the radio default.
        super(context, attrs, R.attr.checkboxStyle);
    }

    public RadioCheckButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
