/*
 * Binds a Mega6MultTicket draw and three display variables (color, tintColor, selected) onto six
 * number views, a multiplier view and an image view. Each setter and onChangeDraw stores its
 * value, ORs one bit into dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the view groups whose bits are set. Bit 0x1 is the draw, 0x2 color,
 * 0x4 tintColor, 0x8 selected and 0x10 a full refresh, and every mask tested in executeBindings
 * includes 0x10.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.game.variant.Mega6MultTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TicketDrawBinding extends Mega6WithMultBoxBinding {

    /**
     * Null here means the layout has no included layouts, so mapBindings finds every view through
     * its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no extra views are looked up by plain id; only tagged views end up in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView imageView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     * Setters may run on other threads than executeBindings, so every read and write of this field
     * holds the lock on this.
     */
    private long dirtyFlags = -1;


    public TicketDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: index 0 is the container, 1 to 6 the numbers, 7 the image and
        // 8 the multiplier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds ));
    }
    /**
     * The 1 passed to super is the count of observable objects this binding tracks; slot 0 is the
     * draw, registered in setDraw and reported back through onFieldChange.
     */
    private TicketDrawBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mult is bindings[8], the last tagged view, and num1 to num6 are bindings[1]
        // to bindings[6]. This order must match the super constructor's parameters.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free for other uses.
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[7];
        this.imageView.setTag(null);
        this.mult.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.num3.setTag(null);
        this.num4.setTag(null);
        this.num5.setTag(null);
        this.num6.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every group, including the one-time font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which loses nothing because 0x10 is
                // part of every mask in executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the start value of -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch casts without checking, so a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
            // numeric ids are the generated variable ids of the layout
            if (29 == variableId) {
                setColor((Integer) variable);
            }
            else if (7 == variableId) {
                setDraw((Mega6MultTicket) variable);
            }
            else if (9 == variableId) {
                setTintColor((Integer) variable);
            }
            else if (60 == variableId) {
                setSelected((Boolean) variable);
            }
            else {
                // Returning false tells the caller this layout has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the draw registered by updateRegistration(0, draw) in setDraw.
                return onChangeDraw((Mega6MultTicket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDraw(Mega6MultTicket draw, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the draw changed
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind; any other fieldId returns
                // false and causes none.
                return true;
                }
        }
        return false;
    }

    public void setColor(@Nullable Integer color) {
        // The field is written before the bit is set, so the executeBindings pass that sees the
        // bit also reads the new value.
        this.color = color;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that property 29 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setDraw(@Nullable Mega6MultTicket draw) {
        // Moves the change listener from the previous draw to this one, so only the current draw
        // can mark the binding dirty; passing null removes the registration.
        updateRegistration(0, draw);
        this.draw = draw;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTintColor(@Nullable Integer tintColor) {
        this.tintColor = tintColor;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs after this
            // point sets its bit again and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            Integer color = this.color;
            Mega6MultTicket draw = this.draw;
            Integer tintColor = this.tintColor;
            Boolean selected = this.selected;
        int drawNumber6TextColor = 0;
        int drawNumber5TextColor = 0;
        int drawNumber4TextColor = 0;
        int drawNumber1TextColor = 0;
        int drawNumber2TextColor = 0;
        String drawMultiplierText = null;
        String drawNumber3Text = null;
        int drawNumber3TextColor = 0;
        String drawNumber6Text = null;
        String drawNumber5Text = null;
        String drawNumber4Text = null;
        String drawNumber1Text = null;
        String drawNumber2Text = null;
        int tintColorValue = 0;

            if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox turns a null color into 0, so every number colour becomes 0. All six
                // hold the same value, and number3 simply copies number6's.
                drawNumber6TextColor = ViewDataBinding.safeUnbox(color);
                drawNumber5TextColor = ViewDataBinding.safeUnbox(color);
                drawNumber4TextColor = ViewDataBinding.safeUnbox(color);
                drawNumber1TextColor = ViewDataBinding.safeUnbox(color);
                drawNumber2TextColor = ViewDataBinding.safeUnbox(color);
                drawNumber3TextColor = drawNumber6TextColor;
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null draw all seven texts stay null and are passed on as null below.
                    if (draw != null) {
                        // read draw.multiplierText
                        drawMultiplierText = draw.getMultiplierText();
                        // read draw.number3Text
                        drawNumber3Text = draw.getNumber3Text();
                        // read draw.number6Text
                        drawNumber6Text = draw.getNumber6Text();
                        // read draw.number5Text
                        drawNumber5Text = draw.getNumber5Text();
                        // read draw.number4Text
                        drawNumber4Text = draw.getNumber4Text();
                        // read draw.number1Text
                        drawNumber1Text = draw.getNumber1Text();
                        // read draw.number2Text
                        drawNumber2Text = draw.getNumber2Text();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // A null tintColor unboxes to 0, which both the image tint and the multiplier
                // colour then receive.
                tintColorValue = ViewDataBinding.safeUnbox(tintColor);
            }

        // tintColor drives both the image tint and the multiplier text colour in mult. The
        // color variable is never applied to mult, so changing color leaves the multiplier
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            com.common.binding.adapters.ColorBindingAdapter.setTint(this.imageView, tintColorValue);
            this.mult.setTextColor(tintColorValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Fonts are set only on a full refresh, since no setter sets 0x10; in practice
                // this means the first bind and any later invalidateAll.
                FontHelper.applyFont(this.mult, this.mult.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num1, this.num1.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num2, this.num2.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num3, this.num3.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num4, this.num4.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num5, this.num5.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num6, this.num6.getResources().getString(R.string.font_light));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // The multiplier label carries HTML markup, so it goes through the HTML text
                // adapter, while the six numbers use the standard TextViewBindingAdapter.
                com.common.binding.adapters.ColorBindingAdapter.setHighlightedText(this.mult, drawMultiplierText);
                TextViewBindingAdapter.setText(this.num1, drawNumber1Text);
                TextViewBindingAdapter.setText(this.num2, drawNumber2Text);
                TextViewBindingAdapter.setText(this.num3, drawNumber3Text);
                TextViewBindingAdapter.setText(this.num4, drawNumber4Text);
                TextViewBindingAdapter.setText(this.num5, drawNumber5Text);
                TextViewBindingAdapter.setText(this.num6, drawNumber6Text);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Both mult and the numbers receive selected unchanged, possibly null; mult passes
                // 10 while every number passes 100.
                FontHelper.flipAnimate(this.mult, selected, 10);
                FontHelper.flipAnimate(this.num1, selected, 100);
                FontHelper.flipAnimate(this.num2, selected, 100);
                FontHelper.flipAnimate(this.num3, selected, 100);
                FontHelper.flipAnimate(this.num4, selected, 100);
                FontHelper.flipAnimate(this.num5, selected, 100);
                FontHelper.flipAnimate(this.num6, selected, 100);
        }
        // This group runs after the flip calls, so the number colours are set once any animation
        // has started. mult is left out on purpose because tintColor colours it above.
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: after only setColor, dirtyFlags is 0x2; 0x2 & 0x12 is non-zero, so the
            // unboxing and this group run, while 0x2 & 0x11 and 0x2 & 0x14 are zero, so texts and
            // tint stay as they were.
            this.num1.setTextColor(drawNumber1TextColor);
            this.num2.setTextColor(drawNumber2TextColor);
            this.num3.setTextColor(drawNumber3TextColor);
            this.num4.setTextColor(drawNumber4TextColor);
            this.num5.setTextColor(drawNumber5TextColor);
            this.num6.setTextColor(drawNumber6TextColor);
        }
    }

}
