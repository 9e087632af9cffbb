/*
 * Holds the views of a layout that pairs an ad banner with two recycler grids, framed by header
 * and footer text and a scroll container. Each view is exposed as a public final field so callers
 * can reach it directly. Subclasses locate the views and pass them up through the constructor.
 * This class only stores them; variable handling and binding execution are left to the subclasses.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.gms.ads.AdView;

public abstract class AdGridBaseBinding extends ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final AdView adView;

    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatTextView headerText;

    @android.support.annotation.NonNull
    public final com.common.binding.view.GridRecyclerBinding upperGrid;

    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatTextView footerText;

    @android.support.annotation.NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;

    @android.support.annotation.NonNull
    public final com.common.binding.view.GridRecyclerBinding lowerGrid;

    /**
     * The base binding is set up with the root and local field count first, then each view
     * argument is stored exactly as given.
     */
    protected AdGridBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AdView adView, android.support.v7.widget.AppCompatTextView headerText, com.common.binding.view.GridRecyclerBinding upperGrid, android.support.v7.widget.AppCompatTextView footerText, android.support.v4.widget.NestedScrollView scrollView, com.common.binding.view.GridRecyclerBinding lowerGrid
        ) {
            super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.headerText = headerText;
        this.upperGrid = upperGrid;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.lowerGrid = lowerGrid;
    }
}
