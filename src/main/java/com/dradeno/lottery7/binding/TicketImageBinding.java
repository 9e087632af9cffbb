/*
 * Shows a PowerballTicket across four number views, a ball view and a tinted ImageView, using a
 * dirty-bit cycle with four inputs: item, position, tintColor and selected. Setters store the
 * value, set their bit under the lock and request a rebind. executeBindings takes and clears the
 * bits and updates only the affected views. Bit 0x10 is set by invalidateAll and is part of every
 * mask, so the first pass and any pass after invalidateAll refresh everything.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;

/**
 * Binds a PowerballTicket into five labels and one tinted image; ball shows the powerball and
 * uses the tint colour, while the four numbers use the position colour.
 */
public class TicketImageBinding extends Mega4WithBallResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;

    // dirty bits: 0x1 item, 0x2 position, 0x4 tintColor, 0x8 selected, 0x10 one-time font setup
    private long mDirtyFlags = -1L;
    /**
     * Maps seven slots: slot 0 is the root LinearLayout, slot 5 the ImageView, and the remaining
     * five are TextViews handed to the superclass.
     */
    public TicketImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ball comes from slot 6 and number1 to number4 from slots 1 to 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image has no field in the superclass, so it is kept here for the tint step.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.ball.setTag(null);
        this.number1.setTag(null);
        this.number2.setTag(null);
        this.number4.setTag(null);
        this.number3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10 over any pending bits. Masks 0x11, 0x12, 0x14 and 0x18 all include it, so the
     * next pass rebuilds text, colours, fonts and animation from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 29, 7, 9 and 60 go to position, item, tint and selected. Any other id returns false, and
     * a wrongly typed value fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setItem((PowerballTicket) variable);
        }
        else if (9 == variableId) {
            setTintColor((Integer) variable);
        }
        else if (60 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2; on the next pass the four number views take this value itself as their text
     * colour.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Registering the ticket as local field 0 lets it mark 0x1 through onChangeItem when it
     * reports field id 0.
     */
    public void setItem(@Nullable PowerballTicket Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A null tint becomes colour 0 for both the image and ball.
     */
    public void setTintColor(@Nullable Integer TintColor) {
        // Stored in a field declared outside this class, from which the tint step in
        // executeBindings reads it.
        this.mTintColor = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PowerballTicket) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts; other ids return false and leave the views as they are.
     */
    private boolean onChangeItem(PowerballTicket Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after setTintColor alone dirtyFlags is 0x4, which matches only mask 0x14. The
     * image tint and the ball colour change, and no text, font, animation or position-colour work
     * runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works from one snapshot of the fields.
        java.lang.Integer position = mPosition;
        com.dradeno.lottery7.model.game.variant.PowerballTicket item = mItem;
        int positionColor = 0;
        int tintColorValue = 0;
        java.lang.String itemGetNumber4Text = null;
        java.lang.String itemGetNumber1Text = null;
        java.lang.String itemGetNumber2Text = null;
        java.lang.String itemGetPowerballText = null;
        java.lang.String itemGetNumber3Text = null;
        java.lang.Integer tintColor = mTintColor;
        java.lang.Boolean selected = mSelected;

        // Mask 0x12 means position or font setup; the position value itself is the colour, and a
        // null position gives 0.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(position)
            positionColor = ViewDataBinding.safeUnbox(position);
        }
        // With a null item all five strings stay null, the powerball text included, so all five
        // views are cleared.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.getNumber4Text()
                    itemGetNumber4Text = item.getNumber4Text();
                    // read item.getNumber1Text()
                    itemGetNumber1Text = item.getNumber1Text();
                    // read item.getNumber2Text()
                    itemGetNumber2Text = item.getNumber2Text();
                    // read item.getPowerballText()
                    itemGetPowerballText = item.getPowerballText();
                    // read item.getNumber3Text()
                    itemGetNumber3Text = item.getNumber3Text();
                }
        }
        // Mask 0x14 means tint or font setup.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(tintColor)
            tintColorValue = ViewDataBinding.safeUnbox(tintColor);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The tint goes to the ImageView from slot 5, and the same int then becomes the ball's
            // text colour.
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.mboundView5, tintColorValue);
            // ball takes the tint rather than the position colour, and the position block below
            // skips it, so the two colours never overwrite each other on that label.
            this.ball.setTextColor(tintColorValue);
        }
        // ball shows the powerball text, and each number view shows the getter with its own
        // number.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ball, itemGetPowerballText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1, itemGetNumber1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2, itemGetNumber2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4, itemGetNumber4Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3, itemGetNumber3Text);
        }
        // Font setup covers all five text views, ball included, but not the image.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.ball, this.ball.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number1, this.number1.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number2, this.number2.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number4, this.number4.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number3, this.number3.getResources().getString(R.string
                .font_light));
        }
        // Mask 0x18 means selected or font setup. flipAnimate runs on the five text views but not
        // the image, each time with the same 100.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.ball, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number1, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number2, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number4, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number3, selected, 100);
        }
        // Only the four number views are coloured by position.
        if ((dirtyFlags & 0x12L) != 0) {

            this.number1.setTextColor(positionColor);
            this.number2.setTextColor(positionColor);
            this.number4.setTextColor(positionColor);
            this.number3.setTextColor(positionColor);
        }
    }
}
