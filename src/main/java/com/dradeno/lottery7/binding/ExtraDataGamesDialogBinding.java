/*
 * Abstract binding for the extra-data games dialog layout, holding its recycler view and the text
 * and color values. Subclasses such as ExtraDataGameRowBinding implement the two setters. The
 * static inflate methods build the binding from the extra_data_games_dialog_fragment layout.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;

public abstract class ExtraDataGamesDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerBinding recycler;
    protected String text;
    protected Integer color;

    protected ExtraDataGamesDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerBinding recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setColor(@Nullable Integer color);

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
     * one was set.
     */
    @NonNull
    public static ExtraDataGamesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExtraDataGamesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToParent false: the caller adds getRoot() to a container or dialog
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.extra_data_games_dialog_fragment,
                null, false, bindingComponent);
    }
}
