/*
 * Declares the abstract binding shape shared by card layouts: nine final view references covering
 * a card's content box, image, list area, progress bar, two header texts and a button. A concrete
 * subclass maps its layout into an indexed array and hands the views to the constructor, after
 * which the references never change. NumerosAtrasadosBinding casts each card it includes to this
 * type, so all nine fields must exist in any layout bound through it.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class CardListBindingBase extends ViewDataBinding {
    // fields
    @NonNull
    public final LinearLayout cardContent;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final com.common.binding.view.RecyclerBinding cardList;
    @NonNull
    public final LinearLayout cardListBox;
    @NonNull
    public final FrameLayout cardListBoxBox;
    @NonNull
    public final ProgressBar cardProgress;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout whatItMeansButton;

    /**
     * Passes the binding component, root view and count of observed fields up to ViewDataBinding,
     * then stores each view once; callers supply them already cast from their mapped array, for
     * example slot 3 becomes cardList in NumerosAtrasadosCardBinding.
     */
    protected CardListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardContent
        , ImageView cardImage
        , com.common.binding.view.RecyclerBinding cardList
        , LinearLayout cardListBox
        , FrameLayout cardListBoxBox
        , ProgressBar cardProgress
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , LinearLayout whatItMeansButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.cardImage = cardImage;
        this.cardList = cardList;
        this.cardListBox = cardListBox;
        this.cardListBoxBox = cardListBoxBox;
        this.cardProgress = cardProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.whatItMeansButton = whatItMeansButton;
    }
}
