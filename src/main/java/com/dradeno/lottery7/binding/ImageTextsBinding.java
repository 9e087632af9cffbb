/*
 * Abstract binding base for an icon-and-two-texts row. It keeps the three resolved views as final
 * fields and the bound Cabala item as protected state, which the concrete binding assigns and
 * reads when rebinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import com.dradeno.lottery7.cabala.Cabala;

public abstract class ImageTextsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Stays null until a subclass's setter assigns it.
     */
    protected Cabala item;
    protected ImageTextsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
