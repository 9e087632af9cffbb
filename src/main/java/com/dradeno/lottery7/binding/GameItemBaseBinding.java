/*
 * Abstract binding base for a game list item. A subclass constructor supplies the three inflated
 * layouts, which stay fixed for the life of the binding. The protected variable slots below are
 * filled by subclass setters and read in the subclass's binding pass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.cabala.MonthSchedule;

abstract public class GameItemBaseBinding extends ViewDataBinding {
 
    protected GameItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout topLayout
        , RelativeLayout middleLayout
        , LinearLayout bottomLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Each slot holds null until a subclass setter stores a value into it.
     */
    protected MonthSchedule month;
    protected Integer topValue;
    protected Integer bottomValue;

}
