/*
 * Abstract binding base for an item row with an icon and two text views. It holds the bound Cabala
 * item and a Cabala.SearchResult listener as protected state for a concrete binding to fill in,
 * and leaves setListener abstract for that subclass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import com.dradeno.lottery7.cabala.Cabala;

public abstract class ImageTextItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    protected Cabala item;
    /**
     * Assigned only by a subclass's setListener; nothing in this base reads it.
     */
    protected Cabala.SearchResult listener;
    protected ImageTextItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setListener(@Nullable Cabala.SearchResult listener);
}
