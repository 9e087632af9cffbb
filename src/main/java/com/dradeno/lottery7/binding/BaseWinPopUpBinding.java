/*
 * Exposes every view of the win pop-up as a final field. Code that shows the pop-up can reach the
 * layoutNo and layoutWin containers, the title, subtitle, message and amount texts, the two text
 * buttons and the coloured triangle images without looking them up. The views are handed in once
 * through the constructor, in the same order as the fields. No variables or observed values are
 * declared here.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base of the cows_and_bulls_input_dialog_layout binding: the pop-up box, its texts and buttons,
 * and the confetti images.
 */
public abstract class BaseWinPopUpBinding extends ViewDataBinding {
    /**
     * layoutNo and layoutWin are separate containers, and nothing in this class chooses which one
     * is visible.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutNo;
    @NonNull
    public final android.widget.RelativeLayout layoutWin;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView leftButton;
    @NonNull
    public final android.widget.ImageView popUpCuadro;
    @NonNull
    public final android.widget.LinearLayout shareableView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView messageText;
    /**
     * There are fourteen triangle images in four colours: five blue, four green, three pink and
     * two yellow. Each is its own field, so code that animates or hides them must touch each one.
     */
    @NonNull
    public final android.widget.ImageView triangBlue1;
    @NonNull
    public final android.widget.ImageView triangBlue2;
    @NonNull
    public final android.widget.ImageView triangBlue3;
    @NonNull
    public final android.widget.ImageView triangBlue4;
    @NonNull
    public final android.widget.ImageView triangBlue5;
    @NonNull
    public final android.widget.ImageView triangGreen1;
    @NonNull
    public final android.widget.ImageView triangGreen2;
    @NonNull
    public final android.widget.ImageView triangGreen3;
    @NonNull
    public final android.widget.ImageView triangGreen4;
    @NonNull
    public final android.widget.ImageView triangPink1;
    @NonNull
    public final android.widget.ImageView triangPink2;
    @NonNull
    public final android.widget.ImageView triangPink3;
    @NonNull
    public final android.widget.ImageView triangYellow1;
    @NonNull
    public final android.widget.ImageView triangYellow2;
    /**
     * rightButton and leftButton are AppCompatTextViews rather than Button widgets, and nothing
     * here attaches a listener to them.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView rightButton;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView amountText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView subtitleText;

    /**
     * Parameters are positional and many share a type, so a subclass that swaps two arguments of
     * the same type still compiles but stores the wrong view in the field. For example, swapping
     * triangBlue1 and triangPink1 compiles.
     */
    protected BaseWinPopUpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.RelativeLayout layoutNo
            , android.widget.RelativeLayout layoutWin
            , android.support.v7.widget.AppCompatTextView leftButton
            , android.widget.ImageView popUpCuadro
            , android.widget.LinearLayout shareableView
            , android.support.v7.widget.AppCompatTextView titleText
            , android.support.v7.widget.AppCompatTextView messageText
            , android.widget.ImageView triangBlue1
            , android.widget.ImageView triangBlue2
            , android.widget.ImageView triangBlue3
            , android.widget.ImageView triangBlue4
            , android.widget.ImageView triangBlue5
            , android.widget.ImageView triangGreen1
            , android.widget.ImageView triangGreen2
            , android.widget.ImageView triangGreen3
            , android.widget.ImageView triangGreen4
            , android.widget.ImageView triangPink1
            , android.widget.ImageView triangPink2
            , android.widget.ImageView triangPink3
            , android.widget.ImageView triangYellow1
            , android.widget.ImageView triangYellow2
            , android.support.v7.widget.AppCompatTextView rightButton
            , android.support.v7.widget.AppCompatTextView amountText
            , android.support.v7.widget.AppCompatTextView subtitleText
    ) {
        // The fields are final, so this is the only place each view is set. Later code can read
        // the views but cannot swap one for another.
        super(bindingComponent, root, localFieldCount);
        this.layoutNo = layoutNo;
        this.layoutWin = layoutWin;
        this.leftButton = leftButton;
        this.popUpCuadro = popUpCuadro;
        this.shareableView = shareableView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.triangBlue1 = triangBlue1;
        this.triangBlue2 = triangBlue2;
        this.triangBlue3 = triangBlue3;
        this.triangBlue4 = triangBlue4;
        this.triangBlue5 = triangBlue5;
        this.triangGreen1 = triangGreen1;
        this.triangGreen2 = triangGreen2;
        this.triangGreen3 = triangGreen3;
        this.triangGreen4 = triangGreen4;
        this.triangPink1 = triangPink1;
        this.triangPink2 = triangPink2;
        this.triangPink3 = triangPink3;
        this.triangYellow1 = triangYellow1;
        this.triangYellow2 = triangYellow2;
        this.rightButton = rightButton;
        this.amountText = amountText;
        this.subtitleText = subtitleText;
    }
}
