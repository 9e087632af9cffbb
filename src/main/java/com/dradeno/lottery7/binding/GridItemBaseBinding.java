/*
 * Pairs one GridRecyclerBinding view with two variables, an item of SuggestionBall.SuggestionType
 * and an Integer color, which subclasses set and read when rebinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.cabala.SuggestionBall;

public abstract class GridItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.common.binding.view.GridRecyclerBinding recyclerGrid;
    // variables
    protected SuggestionBall.SuggestionType mItem;
    protected Integer mColor;

    protected GridItemBaseBinding(DataBindingComponent bindingComponent, View root,
                                  int localFieldCount, com.common.binding.view.GridRecyclerBinding recyclerGrid
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.recyclerGrid = recyclerGrid;
    }

    /**
     * Declared abstract so code holding only the base type can set the color; the implementation
     * decides how the value is used.
     */
    public abstract void setColor(@Nullable Integer Color);
}
