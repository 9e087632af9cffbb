/*
 * Holds the views of the rocket pop-up as public final fields, which a concrete binding fills once
 * from the views it has mapped. The class has no logic of its own and binds no variables, so
 * callers reach each view directly through these fields. Because every field is final and assigned
 * only in the constructor, the set of views cannot change for the life of the binding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the rocket_launched_layout binding: the pop-up that RocketLaunchedView shows, with its
 * texts and buttons, the part captured for sharing and the confetti images.
 */
public abstract class RocketLaunchedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView rocketImage;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView ticketButton;
    @NonNull
    public final android.widget.LinearLayout captureLayout;
    @NonNull
    public final android.widget.ImageView confetti1;
    @NonNull
    public final android.widget.ImageView confetti2;
    @NonNull
    public final android.widget.ImageView confetti3;
    @NonNull
    public final android.widget.ImageView confetti4;
    @NonNull
    public final android.widget.ImageView confetti5;
    /**
     * The confetti fields run 1 to 5, then 11 to 14, then 6 to 10, and the constructor's
     * parameters keep that same order.
     */
    @NonNull
    public final android.widget.ImageView confetti11;
    @NonNull
    public final android.widget.ImageView confetti12;
    @NonNull
    public final android.widget.ImageView confetti13;
    @NonNull
    public final android.widget.ImageView confetti14;
    @NonNull
    public final android.widget.ImageView confetti6;
    @NonNull
    public final android.widget.ImageView confetti7;
    @NonNull
    public final android.widget.ImageView confetti8;
    @NonNull
    public final android.widget.ImageView confetti9;
    @NonNull
    public final android.widget.ImageView confetti10;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView shareButton;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView numbersText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView messageText;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two
     * ImageView arguments, such as confetti5 and confetti11, still compiles but puts each name on
     * the wrong view.
     */
    protected RocketLaunchedLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView rocketImage
            , android.support.v7.widget.AppCompatTextView ticketButton
            , android.widget.LinearLayout captureLayout
            , android.widget.ImageView confetti1
            , android.widget.ImageView confetti2
            , android.widget.ImageView confetti3
            , android.widget.ImageView confetti4
            , android.widget.ImageView confetti5
            , android.widget.ImageView confetti11
            , android.widget.ImageView confetti12
            , android.widget.ImageView confetti13
            , android.widget.ImageView confetti14
            , android.widget.ImageView confetti6
            , android.widget.ImageView confetti7
            , android.widget.ImageView confetti8
            , android.widget.ImageView confetti9
            , android.widget.ImageView confetti10
            , android.support.v7.widget.AppCompatTextView shareButton
            , android.support.v7.widget.AppCompatTextView numbersText
            , android.support.v7.widget.AppCompatTextView messageText
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it; the assignments come after because super must come first.
        super(bindingComponent, root, localFieldCount);
        this.rocketImage = rocketImage;
        this.ticketButton = ticketButton;
        this.captureLayout = captureLayout;
        this.confetti1 = confetti1;
        this.confetti2 = confetti2;
        this.confetti3 = confetti3;
        this.confetti4 = confetti4;
        this.confetti5 = confetti5;
        // Assigned in parameter order rather than numeric order, which keeps each name paired with
        // its own argument.
        this.confetti11 = confetti11;
        this.confetti12 = confetti12;
        this.confetti13 = confetti13;
        this.confetti14 = confetti14;
        this.confetti6 = confetti6;
        this.confetti7 = confetti7;
        this.confetti8 = confetti8;
        this.confetti9 = confetti9;
        this.confetti10 = confetti10;
        // The three text views come last, after confetti10, matching their place in the parameter
        // list.
        this.shareButton = shareButton;
        this.numbersText = numbersText;
        this.messageText = messageText;
    }
}
