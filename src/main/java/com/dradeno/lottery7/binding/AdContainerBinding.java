/*
 * Abstract binding base that holds non-null, typed references to an ad view and three frame
 * layouts of one screen layout, and passes the rest of the binding state to ViewDataBinding
 * through its constructor.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public abstract class AdContainerBinding extends ViewDataBinding
{

    @NonNull
    public final AdView adView;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register; FechasScreenBinding passes 0.
     */
    protected AdContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AdView adView, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame)
    {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }

}
