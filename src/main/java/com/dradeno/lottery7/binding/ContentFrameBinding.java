/*
 * Abstract binding base that only holds six views of a content frame layout. Each view is handed
 * in by a subclass constructor and kept in a final field, and the class declares no variables and
 * no binding logic.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.binding.view.RecyclerBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerBinding recycler;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    protected ContentFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView icon
            , RecyclerBinding recycler
            , LinearLayout container
            , FrameLayout frame
            , AppCompatTextView titleText
            , AppCompatTextView valueText) {
        // The superclass must be built first. localFieldCount sets how many observable slots a
        // subclass may register through updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recycler = recycler;
        this.container = container;
        this.frame = frame;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
