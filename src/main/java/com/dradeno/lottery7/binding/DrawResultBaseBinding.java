package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.DrawTime;

import java.util.List;

/**
 * Holds the variables a draw-result row binds: up to four draws, a highlight flag, a title and a
 * list of draw times.
 */
public abstract class DrawResultBaseBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the framework tracks for this binding.
     */
    protected DrawResultBaseBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    protected Draw bonusItem;
    protected Draw item;
    protected Draw winnerItem;
    protected Draw prizeItem;
    protected Boolean showBadge;
    protected String title;
    protected List<DrawTime> entries;
}
