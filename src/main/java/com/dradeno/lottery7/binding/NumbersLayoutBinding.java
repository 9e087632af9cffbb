/*
 * Holds every view of a set of draw cards (buttons, trophy images, number circles and digit boxes)
 * together with seven nullable variables: one Draw per time of day, a weight, a highlighted flag
 * and a text colour. The constructor forwards the component, root and local-field count to
 * ViewDataBinding and stores all 44 view arguments in final fields. Only setWeight is declared
 * abstract; the other variables have no setter here and are protected fields that a subclass
 * fills. Fields are not grouped by card, so find each view by its name rather than by its position
 * in the list.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the results_pick_box_layout binding: one card per draw of the day (morning, midday,
 * afternoon, evening) with its button, trophy and five number circles, and the digit boxes of the
 * cards: extraDigitView1-4 ten-thousands, 5-8 thousands, 9-12 hundreds (morning, midday,
 * afternoon, evening), hidden by the games that show fewer digits.
 */
public abstract class NumbersLayoutBinding extends ViewDataBinding {
    /**
     * Only the afternoon, midday and evening cards have a block image view in this binding; the
     * morning card has a button and a trophy but no block.
     */
    @NonNull
    public final android.widget.ImageView afternoonBlock;
    @NonNull
    public final android.widget.ImageView afternoonTrophy;
    @NonNull
    public final android.widget.LinearLayout afternoonButton;
    @NonNull
    public final android.widget.ImageView eveningTrophy;
    @NonNull
    public final android.widget.LinearLayout eveningButton;
    /**
     * Trophy images are ImageViews, one per card, four in all.
     */
    @NonNull
    public final android.widget.ImageView middayTrophy;
    @NonNull
    public final android.widget.LinearLayout middayButton;
    @NonNull
    public final android.widget.ImageView morningTrophy;
    @NonNull
    public final android.widget.LinearLayout morningButton;
    /**
     * Under the class comment's numbering, a hundreds box has index 8 plus the card's position, so
     * 11 is the afternoon box, 12 evening, 10 midday and 9 morning.
     */
    @NonNull
    public final android.widget.FrameLayout extraDigitView11;
    @NonNull
    public final android.widget.FrameLayout extraDigitView12;
    @NonNull
    public final android.widget.FrameLayout extraDigitView10;
    @NonNull
    public final android.widget.FrameLayout extraDigitView9;
    /**
     * Ten-thousands boxes use the card's position as the index: 3 afternoon, 4 evening, 2 midday,
     * 1 morning.
     */
    @NonNull
    public final android.widget.FrameLayout extraDigitView3;
    @NonNull
    public final android.widget.FrameLayout extraDigitView4;
    @NonNull
    public final android.widget.FrameLayout extraDigitView2;
    @NonNull
    public final android.widget.FrameLayout extraDigitView1;
    @NonNull
    public final android.widget.ImageView eveningBlock;
    /**
     * A plain TextView among image views; it sits between the evening and midday blocks in both
     * field order and argument order.
     */
    @NonNull
    public final android.widget.TextView nightText;
    @NonNull
    public final android.widget.ImageView middayBlock;
    /**
     * Thousands boxes use index 4 plus the card's position: 7 afternoon, 8 evening, 6 midday, 5
     * morning.
     */
    @NonNull
    public final android.widget.FrameLayout extraDigitView7;
    @NonNull
    public final android.widget.FrameLayout extraDigitView8;
    @NonNull
    public final android.widget.FrameLayout extraDigitView6;
    @NonNull
    public final android.widget.FrameLayout extraDigitView5;
    /**
     * Each card has five circles, declared in the order 3, 4, 5, 1, 2; the number in the name, not
     * the declaration order, tells the circles apart.
     */
    @NonNull
    public final android.widget.TextView middayCircle3;
    @NonNull
    public final android.widget.TextView middayCircle4;
    @NonNull
    public final android.widget.TextView middayCircle5;
    @NonNull
    public final android.widget.TextView middayCircle1;
    @NonNull
    public final android.widget.TextView middayCircle2;
    @NonNull
    public final android.widget.TextView afternoonCircle3;
    @NonNull
    public final android.widget.TextView afternoonCircle4;
    @NonNull
    public final android.widget.TextView afternoonCircle5;
    @NonNull
    public final android.widget.TextView afternoonCircle1;
    @NonNull
    public final android.widget.TextView afternoonCircle2;
    @NonNull
    public final android.widget.TextView eveningCircle3;
    @NonNull
    public final android.widget.TextView eveningCircle4;
    @NonNull
    public final android.widget.TextView eveningCircle5;
    @NonNull
    public final android.widget.TextView eveningCircle1;
    @NonNull
    public final android.widget.TextView eveningCircle2;
    @NonNull
    public final android.widget.TextView morningCircle3;
    @NonNull
    public final android.widget.TextView morningCircle4;
    @NonNull
    public final android.widget.TextView morningCircle5;
    @NonNull
    public final android.widget.TextView morningCircle1;
    @NonNull
    public final android.widget.TextView morningCircle2;
    /**
     * One Draw per card, all nullable; no setter exists here, so a subclass writes these fields
     * directly.
     */
    @Nullable
    protected com.dradeno.lottery7.cabala.Draw morningDraw;
    @Nullable
    protected com.dradeno.lottery7.cabala.Draw middayDraw;
    @Nullable
    protected com.dradeno.lottery7.cabala.Draw afternoonDraw;
    @Nullable
    protected com.dradeno.lottery7.cabala.Draw eveningDraw;
    /**
     * weight is the only variable with an abstract setter; null is allowed.
     */
    @Nullable
    protected Float weight;
    /**
     * highlighted and textColor are boxed, so an unset flag or colour stays null rather than
     * reading as false or 0.
     */
    @Nullable
    protected Boolean highlighted;
    @Nullable
    protected Integer textColor;

    /**
     * The 44 view arguments follow the field order exactly, including the shuffled digit-box and
     * circle indices. A subclass has to pass them in this order, or views land in the wrong fields
     * with no error wherever the types agree.
     */
    protected NumbersLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView afternoonBlock
            , android.widget.ImageView afternoonTrophy
            , android.widget.LinearLayout afternoonButton
            , android.widget.ImageView eveningTrophy
            , android.widget.LinearLayout eveningButton
            , android.widget.ImageView middayTrophy
            , android.widget.LinearLayout middayButton
            , android.widget.ImageView morningTrophy
            , android.widget.LinearLayout morningButton
            , android.widget.FrameLayout extraDigitView11
            , android.widget.FrameLayout extraDigitView12
            , android.widget.FrameLayout extraDigitView10
            , android.widget.FrameLayout extraDigitView9
            , android.widget.FrameLayout extraDigitView3
            , android.widget.FrameLayout extraDigitView4
            , android.widget.FrameLayout extraDigitView2
            , android.widget.FrameLayout extraDigitView1
            , android.widget.ImageView eveningBlock
            , android.widget.TextView nightText
            , android.widget.ImageView middayBlock
            , android.widget.FrameLayout extraDigitView7
            , android.widget.FrameLayout extraDigitView8
            , android.widget.FrameLayout extraDigitView6
            , android.widget.FrameLayout extraDigitView5
            , android.widget.TextView middayCircle3
            , android.widget.TextView middayCircle4
            , android.widget.TextView middayCircle5
            , android.widget.TextView middayCircle1
            , android.widget.TextView middayCircle2
            , android.widget.TextView afternoonCircle3
            , android.widget.TextView afternoonCircle4
            , android.widget.TextView afternoonCircle5
            , android.widget.TextView afternoonCircle1
            , android.widget.TextView afternoonCircle2
            , android.widget.TextView eveningCircle3
            , android.widget.TextView eveningCircle4
            , android.widget.TextView eveningCircle5
            , android.widget.TextView eveningCircle1
            , android.widget.TextView eveningCircle2
            , android.widget.TextView morningCircle3
            , android.widget.TextView morningCircle4
            , android.widget.TextView morningCircle5
            , android.widget.TextView morningCircle1
            , android.widget.TextView morningCircle2
    ) {
        // The base class receives only the component, root and local-field count; the rest of the
        // body just stores references.
        super(bindingComponent, root, localFieldCount);
        this.afternoonBlock = afternoonBlock;
        this.afternoonTrophy = afternoonTrophy;
        this.afternoonButton = afternoonButton;
        this.eveningTrophy = eveningTrophy;
        this.eveningButton = eveningButton;
        this.middayTrophy = middayTrophy;
        this.middayButton = middayButton;
        this.morningTrophy = morningTrophy;
        this.morningButton = morningButton;
        // Digit boxes are assigned in the same shuffled order in which the arguments arrive; each
        // assignment pairs by name, so this order has no effect on which view ends up where.
        this.extraDigitView11 = extraDigitView11;
        this.extraDigitView12 = extraDigitView12;
        this.extraDigitView10 = extraDigitView10;
        this.extraDigitView9 = extraDigitView9;
        this.extraDigitView3 = extraDigitView3;
        this.extraDigitView4 = extraDigitView4;
        this.extraDigitView2 = extraDigitView2;
        this.extraDigitView1 = extraDigitView1;
        this.eveningBlock = eveningBlock;
        this.nightText = nightText;
        this.middayBlock = middayBlock;
        this.extraDigitView7 = extraDigitView7;
        this.extraDigitView8 = extraDigitView8;
        this.extraDigitView6 = extraDigitView6;
        this.extraDigitView5 = extraDigitView5;
        // Each card's circles arrive as 3, 4, 5, 1, 2; assignment is by name, so the circle
        // numbers stay correct.
        this.middayCircle3 = middayCircle3;
        this.middayCircle4 = middayCircle4;
        this.middayCircle5 = middayCircle5;
        this.middayCircle1 = middayCircle1;
        this.middayCircle2 = middayCircle2;
        this.afternoonCircle3 = afternoonCircle3;
        this.afternoonCircle4 = afternoonCircle4;
        this.afternoonCircle5 = afternoonCircle5;
        this.afternoonCircle1 = afternoonCircle1;
        this.afternoonCircle2 = afternoonCircle2;
        this.eveningCircle3 = eveningCircle3;
        this.eveningCircle4 = eveningCircle4;
        this.eveningCircle5 = eveningCircle5;
        this.eveningCircle1 = eveningCircle1;
        this.eveningCircle2 = eveningCircle2;
        this.morningCircle3 = morningCircle3;
        this.morningCircle4 = morningCircle4;
        this.morningCircle5 = morningCircle5;
        this.morningCircle1 = morningCircle1;
        this.morningCircle2 = morningCircle2;
    }

    /**
     * Declared abstract, so storing the weight and scheduling the rebind are left to the subclass.
     */
    public abstract void setWeight(@Nullable Float weight);
}
