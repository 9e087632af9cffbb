/*
 * Abstract data-binding base for a layout holding an ad view and a recycler binding. Subclasses
 * pass both views in already resolved, and the base only stores them as final non-null fields
 * after the ViewDataBinding constructor runs.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.common.binding.view.RecyclerBinding;
import com.google.android.gms.ads.AdView;

public abstract class AdRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final RecyclerBinding recyclerView;
    protected AdRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AdView adView, RecyclerBinding recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.recyclerView = recyclerView;
    }
}
