/*
 * Abstract binding base that keeps a non-null reference to one frame layout and passes the rest of
 * its state to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBaseBinding extends ViewDataBinding
{

    @NonNull
    public final FrameLayout frameLayout;

    protected FrameBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
