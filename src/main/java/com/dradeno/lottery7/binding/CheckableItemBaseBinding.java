/*
 * Exposes the checkbox, title and subtitle views of a checkable row as public final fields so
 * callers reach them directly. The constructor stores the views a subclass passes and forwards the
 * rest to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView subtitleView;

    /**
     * The two text views share a type, so a subclass that swaps titleView and subtitleView still
     * compiles.
     */
    protected CheckableItemBaseBinding(DataBindingComponent bindingComponent, View root,
                                       int localFieldCount, android.support.v7.widget.AppCompatCheckBox checkBox,
                                       android.support.v7.widget.AppCompatTextView titleView, android.support.v7.widget.AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount
        );
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
