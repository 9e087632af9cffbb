/*
 * Base data binding for a list layout made of an AdView, a RelativeLayout container and a
 * RecyclerBinding. The subclass constructor passes in the views it has located, and this class
 * keeps them as public final fields.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.binding.view.RecyclerBinding;
import com.google.android.gms.ads.AdView;

public abstract class AdListBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerBinding recycler;

    protected AdListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AdView adView, RelativeLayout container, RecyclerBinding recycler) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.container = container;
        this.recycler = recycler;
    }
}
