/*
 * Abstract data-binding base for a header layout: it exposes one caption text view and holds
 * result, title, highlight and draw-time variables for a subclass to fill and bind.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.DrawTime;

import java.util.List;

public abstract class ResultHeaderBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass passes in, after the ViewDataBinding
     * constructor has run.
     */
    @NonNull
    public final AppCompatTextView captionText;

    protected Draw firstResult;
    protected Draw secondResult;

    protected List<DrawTime> numbers;
    protected String title;
    protected Boolean highlighted;
    protected Draw thirdResult;
    protected Draw fourthResult;

    protected ResultHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppCompatTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
    }

}
