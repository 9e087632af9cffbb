/*
 * Abstract binding base that exposes a text view and a recycler as public final fields. A subclass
 * takes both from its mapped view array and passes them in, along with its observable field count.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.common.binding.view.RecyclerBinding;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final RecyclerBinding recycler;

    protected TextRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView textView, RecyclerBinding recycler) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.recycler = recycler;
    }
}
