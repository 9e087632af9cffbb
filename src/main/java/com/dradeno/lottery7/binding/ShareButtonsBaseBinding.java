/*
 * Base binding that exposes three share button layouts as final fields, each set once from the
 * subclass constructor.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ShareButtonsBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout facebookButton;
    @NonNull
    public final android.widget.LinearLayout googleButton;
    @NonNull
    public final android.widget.LinearLayout twitterButton;

    protected ShareButtonsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout facebookButton
        , android.widget.LinearLayout googleButton
        , android.widget.LinearLayout twitterButton
        ) {
        // The parameters arrive in the order facebook, google, twitter. ShareButtonsBinding passes
        // slots 8, 10 and 9 to match this order.
        super(bindingComponent, root, localFieldCount);
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.twitterButton = twitterButton;
    }

}
