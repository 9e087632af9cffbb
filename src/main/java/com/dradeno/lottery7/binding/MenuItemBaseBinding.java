/*
 * Base for a generated binding of a menu tile row. It exposes the header box, background box,
 * header text and selectable box as public final views, and holds the Tile model that subclasses
 * set and bind.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dradeno.lottery7.model.Tile;

public abstract class MenuItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerBox;
    @NonNull
    public final LinearLayout backgroundBox;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final LinearLayout selectableBox;
    protected Tile item;

    /**
     * Parameters arrive as headerText, selectableBox, backgroundBox, headerBox, unlike the field
     * order; the casts won't catch a swap between the two LinearLayouts.
     */
    protected MenuItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                            , AppCompatTextView headerText
                            , LinearLayout selectableBox
                            , LinearLayout backgroundBox
                            , FrameLayout headerBox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBox = headerBox;
        this.backgroundBox = backgroundBox;
        this.headerText = headerText;
        this.selectableBox = selectableBox;
    }
}
