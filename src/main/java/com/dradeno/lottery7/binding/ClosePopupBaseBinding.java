/*
 * Base for a close popup binding. It exposes the close button and message text views and holds the
 * title and message strings that the subclass stores through the two abstract setters.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ClosePopupBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView messageText;
    /**
     * Written only by the subclass setters, which also mark them dirty, and read in
     * executeBindings.
     */
    protected String title;
    protected String message;

    protected ClosePopupBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeButton
        , android.support.v7.widget.AppCompatTextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }
        public abstract void setTitle(@Nullable String title);
        public abstract void setMessage(@Nullable String message);

}
