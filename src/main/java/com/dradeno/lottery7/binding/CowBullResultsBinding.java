/*
 * Gives code that fills the results screen direct access to its four views: the toolbar, the
 * results list, the text for an empty result and the layout around the list.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.common.binding.view.RecyclerBinding;

/**
 * Base of the activity_result_cow_bull binding: the toolbar, the "no results" text and the list of
 * played games with its holder.
 */
public abstract class CowBullResultsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutResults;
    @NonNull
    public final RecyclerBinding recyclerResults;
    @NonNull
    public final AppCompatTextView textNoResults;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Both recyclerResults and textNoResults are always present, and nothing here decides which
     * one the screen shows.
     */
    protected CowBullResultsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout layoutResults
            , RecyclerBinding recyclerResults
            , AppCompatTextView textNoResults
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutResults = layoutResults;
        this.recyclerResults = recyclerResults;
        this.textNoResults = textNoResults;
        this.toolbar = toolbar;
    }
}
