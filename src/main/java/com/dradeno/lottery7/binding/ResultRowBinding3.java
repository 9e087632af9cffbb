/*
 * Binds a compact Powerball ticket row: the ticket supplies five number texts and a ball text, and
 * tintColor colors one image and the ball text. textColor colors the five numbers, and highlight
 * drives a flip animation on all six texts. Setters store their value, OR in their own dirty bit
 * and request a rebind. The ticket is registered at local field 0, so its whole-object
 * notifications set the item bit as well. executeBindings tests masks that each include 0x10, so
 * invalidateAll refreshes every block, and that bit alone triggers the font block.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ResultRowBinding3 extends BaseResultRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ResultRowBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root layout at 0, the text views at 1 to 5 and 7, and the image at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResultRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions must match BaseResultRowBinding's constructor; the 1 reserves local field
        // 0 for the observed ticket.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.ball.setTag(null);
        this.number1.setTag(null);
        this.number2.setTag(null);
        this.number3.setTag(null);
        this.number4.setTag(null);
        this.number5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x10, the bit contained in every mask
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // requestRebind() is called after the lock is released; it is left outside the synchronized block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends each known variable id to its typed setter; an unknown id returns false so the
        // caller can tell the variable was not taken.
        if (29 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (7 == variableId) {
            setItem((com.dradeno.lottery7.model.game.variant.PowerballTicket) variable);
        }
        else if (9 == variableId) {
            setTintColor((Integer) variable);
        }
        else if (60 == variableId) {
            setHighlight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextColor(@Nullable Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dradeno.lottery7.model.game.variant.PowerballTicket Item) {
        // Re-registers the listener at local field 0 on the new ticket, dropping the old ticket's
        // listener, before the field changes.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTintColor(@Nullable Integer TintColor) {
        this.tintColor = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setHighlight(@Nullable Boolean Highlight) {
        // The value is stored as a nullable Boolean and passed unchanged to flipAnimate; bit 0x8
        // selects only the animation block.
        this.highlight = Highlight;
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
                return onItemChanged((com.dradeno.lottery7.model.game.variant.PowerballTicket) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.dradeno.lottery7.model.game.variant.PowerballTicket Item, int fieldId) {
        // Only the whole-object notification, field id 0, sets the item bit; any other field id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer textColor = this.textColor;
        com.dradeno.lottery7.model.game.variant.PowerballTicket item = this.item;
        Integer tintColor = this.tintColor;
        Boolean highlight = this.highlight;
        int textColorValue = 0;
        java.lang.String itemPowerballText = null;
        java.lang.String itemNumber1Text = null;
        java.lang.String itemNumber2Text = null;
        java.lang.String itemNumber3Text = null;
        java.lang.String itemNumber4Text = null;
        java.lang.String itemNumber5Text = null;
        int tintColorValue = 0;
        // A null textColor unboxes to 0, a fully transparent color.
        if ((dirtyFlags & 0x12L) != 0) {
            textColorValue = ViewDataBinding.safeUnbox(textColor);
        }
        if (((dirtyFlags & 0x11L) != 0)) {
                // A null ticket leaves all six strings null, and they are still passed to the text
                // adapters, which empties the views.
                if (item != null) {
                    itemNumber5Text = item.getNumber5Text();
                    itemNumber4Text = item.getNumber4Text();
                    itemNumber1Text = item.getNumber1Text();
                    itemNumber2Text = item.getNumber2Text();
                    itemPowerballText = item.getPowerballText();
                    itemNumber3Text = item.getNumber3Text();
                }
        }
        // The tint is both the icon's tint and the text color of ball, so ball does not
        // take textColor in the block below.
        if ((dirtyFlags & 0x14L) != 0) {
            tintColorValue = ViewDataBinding.safeUnbox(tintColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ColorBindingAdapter.setTint(this.mboundView6, tintColorValue);
            this.ball.setTextColor(tintColorValue);
        }
        // Example: setItem alone leaves 0x1; 0x1 & 0x11 is nonzero so the texts update, while 0x1
        // & 0x14, 0x1 & 0x18 and 0x1 & 0x12 are zero, so tint, animation and number colors are
        // skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.ball, itemPowerballText);
            TextViewBindingAdapter.setText(this.number1, itemNumber1Text);
            TextViewBindingAdapter.setText(this.number2, itemNumber2Text);
            TextViewBindingAdapter.setText(this.number3, itemNumber3Text);
            TextViewBindingAdapter.setText(this.number4, itemNumber4Text);
            TextViewBindingAdapter.setText(this.number5, itemNumber5Text);
        }
        // Only the 0x10 bit reaches this block, so fonts are set on the first bind and after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            FontHelper.applyFont(this.ball, this.ball.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number1, this.number1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number2, this.number2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number3, this.number3.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number4, this.number4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number5, this.number5.getResources().getString(R.string.font_light));
        }
        // All six texts pass 100 as the last argument, unlike the detail binding, whose ball and
        // multiplier pass 10.
        if ((dirtyFlags & 0x18L) != 0) {
            FontHelper.flipAnimate(this.ball, highlight, 100);
            FontHelper.flipAnimate(this.number1, highlight, 100);
            FontHelper.flipAnimate(this.number2, highlight, 100);
            FontHelper.flipAnimate(this.number3, highlight, 100);
            FontHelper.flipAnimate(this.number4, highlight, 100);
            FontHelper.flipAnimate(this.number5, highlight, 100);
        }
        // Only the five numbers take textColor, so ball keeps the tint color.
        if ((dirtyFlags & 0x12L) != 0) {
            this.number1.setTextColor(textColorValue);
            this.number2.setTextColor(textColorValue);
            this.number3.setTextColor(textColorValue);
            this.number4.setTextColor(textColorValue);
            this.number5.setTextColor(textColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): item
        flag 1 (0x2): textColor
        flag 2 (0x4): tintColor
        flag 3 (0x8): highlight
        flag 4 (0x10): null
    flag mapping end*/
}
