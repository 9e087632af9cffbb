/*
 * Abstract binding base for a layout whose single exposed view is a RecyclerBinding. A subclass
 * passes the recycler it has located into the constructor, which keeps it in a public final field.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.common.binding.view.RecyclerBinding;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerBinding recycler;

    protected RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerBinding recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
}
