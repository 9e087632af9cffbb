/*
 * Abstract base exposing two LinearLayout containers, a camera button and a library button, as
 * public final fields. A subclass passes the views from its layout in that order, and swapping
 * them would attach each name to the wrong container. The remaining arguments go to
 * ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class TwoButtonBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout cameraButton;
    @NonNull
    public final LinearLayout libraryButton;

    protected TwoButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout cameraButton
        , LinearLayout libraryButton) {
        super(bindingComponent, root, localFieldCount);
        this.cameraButton = cameraButton;
        this.libraryButton = libraryButton;
    }
}
