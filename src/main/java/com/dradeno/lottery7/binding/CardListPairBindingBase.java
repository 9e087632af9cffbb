/*
 * Exposes each view of a card that holds two RecyclerBinding lists, each with its own title, plus
 * header and subtitle texts, an image, a progress bar and a whatItMeansButton layout. All views
 * come in once through the constructor, in field order. This class declares no variables and
 * observes no values.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the numeros_atrasados_doble_card_item binding: a card with two lists, their titles,
 * the header texts, the image and the progress view.
 */
public abstract class CardListPairBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cardContent;
    @NonNull
    public final android.widget.ImageView cardImg;
    /**
     * firstCardList goes with firstListTitle and secondCardList with secondListTitle by name only;
     * nothing here links them.
     */
    @NonNull
    public final com.common.binding.view.RecyclerBinding firstCardList;
    @NonNull
    public final com.common.binding.view.RecyclerBinding secondCardList;
    @NonNull
    public final android.widget.LinearLayout cardListBox;
    @NonNull
    public final android.widget.FrameLayout cardListBoxbox;
    /**
     * cardProgress and the content views are independent fields, and showing one while hiding the
     * other is left to the code using this binding.
     */
    @NonNull
    public final android.widget.ProgressBar cardProgress;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView firstListTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView secondListTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView headerText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout whatItMeansButton;

    /**
     * Parameters are positional, and the lists, titles and texts share types, so swapping two of
     * the same type compiles but stores the wrong view.
     */
    protected CardListPairBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout cardContent
            , android.widget.ImageView cardImg
            , com.common.binding.view.RecyclerBinding firstCardList
            , com.common.binding.view.RecyclerBinding secondCardList
            , android.widget.LinearLayout cardListBox
            , android.widget.FrameLayout cardListBoxbox
            , android.widget.ProgressBar cardProgress
            , android.support.v7.widget.AppCompatTextView firstListTitle
            , android.support.v7.widget.AppCompatTextView secondListTitle
            , android.support.v7.widget.AppCompatTextView headerText
            , android.support.v7.widget.AppCompatTextView subtitleText
            , android.widget.LinearLayout whatItMeansButton
    ) {
        // Java requires the parent call first, and the parent uses localFieldCount to size its
        // table of observed values.
        super(bindingComponent, root, localFieldCount);
        this.cardContent = cardContent;
        this.cardImg = cardImg;
        this.firstCardList = firstCardList;
        this.secondCardList = secondCardList;
        this.cardListBox = cardListBox;
        this.cardListBoxbox = cardListBoxbox;
        this.cardProgress = cardProgress;
        this.firstListTitle = firstListTitle;
        this.secondListTitle = secondListTitle;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.whatItMeansButton = whatItMeansButton;
    }
}
