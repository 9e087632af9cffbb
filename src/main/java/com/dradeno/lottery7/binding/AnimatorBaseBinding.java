/*
 * Holds the one ViewAnimator view of an animator layout binding; everything else is handled by
 * ViewDataBinding and subclasses.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class AnimatorBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ViewAnimator animator;

    /**
     * localFieldCount sizes the slots ViewDataBinding keeps for observed objects; subclasses that
     * never call updateRegistration pass 0.
     */
    protected AnimatorBaseBinding(DataBindingComponent bindingComponent, View root,
                                  int localFieldCount, android.widget.ViewAnimator animator
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.animator = animator;
    }
}
