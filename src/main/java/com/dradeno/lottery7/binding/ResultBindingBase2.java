/*
 * Abstract data-binding base that holds seven bindable variables, which a subclass's setters write
 * and its binding pass reads; its constructor only passes the component, root view and
 * observed-field count on to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.DrawTime;

import java.util.List;

public abstract class ResultBindingBase2 extends ViewDataBinding {

    protected Draw firstResult;
    protected String title;
    protected Boolean highlighted;
    protected Draw secondResult;
    protected Draw thirdResult;
    protected List<DrawTime> numbers;
    protected Draw bonusResult;

    protected ResultBindingBase2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
