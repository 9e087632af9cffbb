package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.DrawTime;

import java.util.List;

/**
 * Holds the variables a draw-result row binds: up to four draws, a highlight flag, a label and a
 * list of draw times.
 */
public abstract class DrawResultBaseBinding extends ViewDataBinding {

    /**
     * draws is the number of observable fields the framework tracks for this binding.
     */
    protected DrawResultBaseBinding(DataBindingComponent dataBindingComponent, View root, int draws) {
        super(dataBindingComponent, root, draws);
    }

    protected Draw firstDraw;
    protected Draw secondDraw;
    protected Draw headerDraw;
    protected Draw fourthDraw;
    protected Boolean highlighted;
    protected String label;
    protected List<DrawTime> tags;
}
