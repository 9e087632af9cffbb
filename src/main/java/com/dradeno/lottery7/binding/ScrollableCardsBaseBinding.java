/*
 * Abstract binding for a scrolling screen with an ad view, a title, a progress layout, a content
 * layout and four FrameLayout card slots, all exposed as non-null public final fields. Subclasses
 * such as NumbersMostDrawnBinding find the views, fill the card frames with included bindings and
 * run all binding logic. This class only stores the references.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

public abstract class ScrollableCardsBaseBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final FrameLayout firstCard;
    @NonNull
    public final FrameLayout secondCard;
    @NonNull
    public final FrameLayout thirdCard;
    @NonNull
    public final FrameLayout fourthCard;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayout runningProgressView;
    @NonNull
    public final NestedScrollView scrollView;

    protected ScrollableCardsBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AdView adView
            , LinearLayout contentView
            , FrameLayout firstCard
            , FrameLayout secondCard
            , FrameLayout thirdCard
            , FrameLayout fourthCard
            , AppCompatTextView title
            , LinearLayout runningProgressView
            , NestedScrollView scrollView
    ) {
        // Calls ViewDataBinding first, then stores each argument as given. The four card frames
        // are positional, so passing them in a different order changes which field names which
        // frame.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.contentView = contentView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.title = title;
        this.runningProgressView = runningProgressView;
        this.scrollView = scrollView;
    }

}
