/*
 * Declares the abstract binding shape for a scrolling screen that has an ad view, nine FrameLayout
 * hosts for cards, a title text, two LinearLayout boxes and a NestedScrollView. Subclasses such as
 * NumerosAtrasadosBinding map their layout and pass these fourteen views to the constructor, which
 * stores them in public final fields so screen code can reach each host frame and the scroll
 * container directly.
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

public abstract class NumerosScrollBindingBase extends ViewDataBinding {
    // fields
    @NonNull
    public final AdView adView;
    /**
     * Each frame holds whatever card its subclass includes at that slot; in
     * NumerosAtrasadosBinding this one holds the card at slot 12.
     */
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final FrameLayout numbersFrame;
    @NonNull
    public final FrameLayout statsFrame;
    @NonNull
    public final FrameLayout historyFrame;
    @NonNull
    public final FrameLayout hotFrame;
    @NonNull
    public final FrameLayout coldFrame;
    @NonNull
    public final FrameLayout pairsFrame;
    @NonNull
    public final FrameLayout triosFrame;
    @NonNull
    public final FrameLayout quadsFrame;
    @NonNull
    public final LinearLayout contentBox;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout bottomBox;
    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * The argument order is fixed: ad view, nine frames, content box, title, bottom box, scroll
     * container; since all nine frames share one type, a subclass that passes them in another
     * order gets no cast error, only different views behind each name.
     */
    protected NumerosScrollBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , FrameLayout headerFrame
        , FrameLayout numbersFrame
        , FrameLayout statsFrame
        , FrameLayout historyFrame
        , FrameLayout hotFrame
        , FrameLayout coldFrame
        , FrameLayout pairsFrame
        , FrameLayout triosFrame
        , FrameLayout quadsFrame
        , LinearLayout contentBox
        , AppCompatTextView titleText
        , LinearLayout bottomBox
        , NestedScrollView scrollContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.headerFrame = headerFrame;
        this.numbersFrame = numbersFrame;
        this.statsFrame = statsFrame;
        this.historyFrame = historyFrame;
        this.hotFrame = hotFrame;
        this.coldFrame = coldFrame;
        this.pairsFrame = pairsFrame;
        this.triosFrame = triosFrame;
        this.quadsFrame = quadsFrame;
        this.contentBox = contentBox;
        this.titleText = titleText;
        this.bottomBox = bottomBox;
        this.scrollContainer = scrollContainer;
    }
}
