/*
 * Base for a generated binding of an icon-and-label layout, exposing the ImageView and
 * AppCompatTextView as public final fields that the subclass constructor sets once.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView label;

    /**
     * Takes the icon before the label; the subclass passes both from its mapped bindings array.
     */
    protected IconTextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                            , ImageView icon
                            , AppCompatTextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
