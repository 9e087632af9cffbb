/*
 * Holds the about dialog's version text view so the dialog code can fill it in; the class is
 * abstract, so only a subclass creates it and passes the view up.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the about_us_dialog_fragment binding: the version line that the dialog fills in.
 */
public abstract class AboutUsDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView versionText;

    protected AboutUsDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.AppCompatTextView versionText
    ) {
        // The base binding is set up first, as Java requires, and the view is then kept as a final
        // field.
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
    }
}
