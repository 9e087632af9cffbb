/*
 * Abstract base for a picker screen with one nullable integer variable. It exposes an action
 * button, five number pickers with their arrow images, close and header icons, a results list and
 * a picker container. Subclasses map layout views into the constructor's parameter order. They
 * also implement setPickerValue, so a new value marks the binding dirty and reaches the views on
 * the next pass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.common.binding.view.RecyclerBinding;

public abstract class PickerBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView firstUpArrow;
    @NonNull
    public final NumberPicker firstPicker;
    @NonNull
    public final NumberPicker secondPicker;
    @NonNull
    public final ImageView secondUpArrow;
    @NonNull
    public final NumberPicker thirdPicker;
    @NonNull
    public final ImageView thirdUpArrow;
    @NonNull
    public final NumberPicker fourthPicker;
    @NonNull
    public final ImageView fourthUpArrow;
    @NonNull
    public final NumberPicker fifthPicker;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView headerIcon;
    /**
     * RecyclerBinding is a view from the common binding library; subclasses set its scrolling and
     * its item layout.
     */
    @NonNull
    public final RecyclerBinding resultsList;
    @NonNull
    public final LinearLayout pickerContainer;
    /**
     * Nullable so the screen can start with no value; the subclass below reads null as 0 when
     * styling the pickers.
     */
    @Nullable
    protected Integer pickerValue;

    /**
     * Views are passed by position, so swapping two arguments of the same type, such as two
     * NumberPickers, still compiles but binds the wrong view to the field.
     */
    protected PickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton actionButton
        , ImageView firstUpArrow, NumberPicker firstPicker, NumberPicker secondPicker
        , ImageView secondUpArrow, NumberPicker thirdPicker, ImageView thirdUpArrow
        , NumberPicker fourthPicker, ImageView fourthUpArrow, NumberPicker fifthPicker
        , ImageView closeIcon, ImageView headerIcon, RecyclerBinding resultsList
        , LinearLayout pickerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstUpArrow = firstUpArrow;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.secondUpArrow = secondUpArrow;
        this.thirdPicker = thirdPicker;
        this.thirdUpArrow = thirdUpArrow;
        this.fourthPicker = fourthPicker;
        this.fourthUpArrow = fourthUpArrow;
        this.fifthPicker = fifthPicker;
        this.closeIcon = closeIcon;
        this.headerIcon = headerIcon;
        this.resultsList = resultsList;
        this.pickerContainer = pickerContainer;
    }
    /**
     * Implementations store the value, raise its dirty bit and request a rebind.
     */
    public abstract void setPickerValue(@Nullable Integer pickerValue);
}
