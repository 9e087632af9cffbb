/*
 * Abstract binding base for a layout built around a single recycler binding. It stores the
 * resolved view as a final non-null field for subclasses such as the number list binding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.common.binding.view.RecyclerBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerBinding recyclerView;
    protected RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerBinding recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
