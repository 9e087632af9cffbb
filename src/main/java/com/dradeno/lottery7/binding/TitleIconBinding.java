/*
 * Abstract base holding two nullable variables, a title and a Boolean icon flag. Subclasses fill
 * them through their setters and read them in their binding pass. It exposes no views.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TitleIconBinding extends ViewDataBinding {


    @Nullable
    protected String title;
    @Nullable
    protected Boolean showIcon;

    protected TitleIconBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
