/*
 * Abstract base for layouts driven by one click listener, which is kept in clickListener. Each
 * subclass implements setClickListener to save the listener and schedule the rebind that attaches
 * it to its views.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ClickListenerBinding extends ViewDataBinding {
    // variables
    protected android.view.View.OnClickListener clickListener;

    protected ClickListenerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
            super(bindingComponent, root, localFieldCount);
    }
    public abstract void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener ClickListener) ;
}
