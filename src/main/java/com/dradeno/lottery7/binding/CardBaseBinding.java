/*
 * Abstract data-binding base for a card layout. It holds final references to twelve views, each
 * handed in once by a subclass constructor, and two nullable variables whose setters each subclass
 * must implement. localFieldCount is passed straight through to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.Nullable;
import android.view.View;

public abstract class CardBaseBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.ImageView megaCakeCardImage;

    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout extraDataBottomBox;

    @android.support.annotation.NonNull
    public final android.widget.TextView primaryText;

    @android.support.annotation.NonNull
    public final android.widget.TextView secondaryText;

    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout extraDataTopBox;

    @android.support.annotation.NonNull
    public final android.widget.TextView topLabelText;

    @android.support.annotation.NonNull
    public final android.widget.TextView bottomLabelText;

    @android.support.annotation.NonNull
    public final android.widget.TextView valueText;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout recommendationsBox;

    @android.support.annotation.NonNull
    public final android.widget.FrameLayout recommendationsFrameView;

    @android.support.annotation.NonNull
    public final android.widget.FrameLayout resultsFrameView;

    @android.support.annotation.NonNull
    public final android.support.v4.widget.NestedScrollView scrollContainer;

    /**
     * Starts null and stays null until a subclass setter writes it. The subclass's bind code
     * decides how null is shown.
     */
    @Nullable
    protected Integer backgroundColor;

    @Nullable
    protected Integer imageResId;

    /**
     * Views are passed by position. Several neighbouring parameters share a type (TextView,
     * RelativeLayout, FrameLayout), so the compiler cannot catch two of them being swapped; the
     * wrong view would simply be bound.
     */
    protected CardBaseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView megaCakeCardImage,
            android.widget.RelativeLayout extraDataBottomBox,
            android.widget.TextView primaryText,
            android.widget.TextView secondaryText,
            android.widget.RelativeLayout extraDataTopBox,
            android.widget.TextView topLabelText,
            android.widget.TextView bottomLabelText,
            android.widget.TextView valueText,
            android.widget.LinearLayout recommendationsBox,
            android.widget.FrameLayout recommendationsFrameView,
            android.widget.FrameLayout resultsFrameView,
            android.support.v4.widget.NestedScrollView scrollContainer) {
        // Java requires the super call first, so the views are stored only after ViewDataBinding
        // is set up.
        super(bindingComponent, root, localFieldCount);
        this.megaCakeCardImage = megaCakeCardImage;
        this.extraDataBottomBox = extraDataBottomBox;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraDataTopBox = extraDataTopBox;
        this.topLabelText = topLabelText;
        this.bottomLabelText = bottomLabelText;
        this.valueText = valueText;
        this.recommendationsBox = recommendationsBox;
        this.recommendationsFrameView = recommendationsFrameView;
        this.resultsFrameView = resultsFrameView;
        this.scrollContainer = scrollContainer;
    }
    /**
     * ResultsCardBinding's implementation stores the value, sets its dirty bit, notifies listeners
     * with id 33 and requests a rebind. The view changes only when executeBindings later runs.
     */
    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

    public abstract void setImageResId(@Nullable Integer imageResId);

}
