/*
 * Exposes a list layout's progress bar and RecyclerBinding list as public final fields and passes
 * the remaining setup to ViewDataBinding; subclasses locate both views and configure the list.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.common.binding.view.RecyclerBinding recycler;

    /**
     * progressBar comes before recycler; both are stored as given.
     */
    protected ProgressListBaseBinding(DataBindingComponent bindingComponent, View root,
                                      int localFieldCount, android.widget.ProgressBar progressBar, com.common.binding.view.RecyclerBinding recycler
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.progressBar = progressBar;
        this.recycler = recycler;
    }
}
