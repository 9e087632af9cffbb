/*
 * Abstract base for summary bindings. Its constructor passes the root and local field count up to
 * ViewDataBinding, then stores the four views a subclass has already located in public final
 * fields.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public abstract class SummaryBindingBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout powerballBox;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Both start null. PowerballSummaryBinding writes them in its setters and reads them in
     * executeBindings, where a null flag unboxes to false.
     */
    protected Boolean mVisibleFlag;

    protected PowerballTicket mDrawResult;

    protected SummaryBindingBase(DataBindingComponent component
            , View root
            , int localFieldCount
            , ProgressBar progressBar
            , RelativeLayout rootLayout
            , LinearLayout powerballBox
            , AppCompatTextView titleView) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.powerballBox = powerballBox;
        this.titleView = titleView;
    }


}
