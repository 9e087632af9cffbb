/*
 * Holds typed references to the views of a layout that combines an AdView, an app bar with a
 * CustomToolbar and title text, three edit fields, four checkboxes, a content frame and a nested
 * grid binding, plus one bindable LotteryTicket. The constructor passes bindingComponent, root and
 * localFieldCount to ViewDataBinding and stores each view in its final field. A concrete subclass
 * implements setLotteryGame; nothing in this class writes lotteryGame, so it stays null until a
 * subclass sets it.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import com.common.binding.view.GridRecyclerBinding;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.ui.views.CustomToolbar;

public abstract class AdToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatEditText noteInput;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * This field is a nested binding rather than a view, so the grid's own views and variables are
     * reached through it.
     */
    @NonNull
    public final GridRecyclerBinding gridBinding;
    @NonNull
    public final AppCompatEditText amountInput;
    @NonNull
    public final AppCompatCheckBox filterCheckBox1;
    @NonNull
    public final AppCompatCheckBox filterCheckBox2;
    @NonNull
    public final AppCompatCheckBox filterCheckBox3;
    @NonNull
    public final AppCompatCheckBox filterCheckBox4;
    @NonNull
    public final CustomToolbar toolbar;
    protected LotteryTicket lotteryGame;

    protected AdToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.support.design.widget.AppBarLayout appBar
        , android.support.v7.widget.AppCompatTextView titleText
        , android.support.v7.widget.AppCompatEditText searchInput
        , android.support.v7.widget.AppCompatEditText noteInput
        , android.widget.FrameLayout contentFrame
        , com.common.binding.view.GridRecyclerBinding gridBinding
        , android.support.v7.widget.AppCompatEditText amountInput
        , android.support.v7.widget.AppCompatCheckBox filterCheckBox1
        , android.support.v7.widget.AppCompatCheckBox filterCheckBox2
        , android.support.v7.widget.AppCompatCheckBox filterCheckBox3
        , android.support.v7.widget.AppCompatCheckBox filterCheckBox4
        , com.dradeno.lottery7.ui.views.CustomToolbar toolbar
        ) {
            super(bindingComponent, root, localFieldCount);
            this.adView = adView;
            this.appBar = appBar;
            this.titleText = titleText;
            this.searchInput = searchInput;
            this.noteInput = noteInput;
            this.contentFrame = contentFrame;
            this.gridBinding = gridBinding;
            this.amountInput = amountInput;
            this.filterCheckBox1 = filterCheckBox1;
            this.filterCheckBox2 = filterCheckBox2;
            this.filterCheckBox3 = filterCheckBox3;
            this.filterCheckBox4 = filterCheckBox4;
            this.toolbar = toolbar;
    }
    public abstract void setLotteryGame(@Nullable LotteryTicket lotteryGame);
}
