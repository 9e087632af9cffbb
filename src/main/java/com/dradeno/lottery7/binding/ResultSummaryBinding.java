/*
 * Binds a Mega6Ticket to six text views: the ticket supplies the texts, textColor colors all six,
 * and highlight runs a flip animation on them. There is no tint variable, so the full-invalidation
 * bit is 0x8 here, and every mask in executeBindings includes it. Setters store their value, OR in
 * their own bit and request a rebind. The ticket is observed at local field 0, so its whole-object
 * notifications also set the item bit.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ResultSummaryBinding extends BaseResultSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResultSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root layout at 0 and num1 to num6 at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResultSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.num3.setTag(null);
        this.num4.setTag(null);
        this.num5.setTag(null);
        this.num6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x8, which every mask in executeBindings
                // contains, so the next pass runs every block.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9, which the Powerball bindings route to a tint setter, has no branch here and
        // returns false like any other unknown id.
        if (29 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (7 == variableId) {
            setItem((com.dradeno.lottery7.model.game.variant.Mega6Ticket) variable);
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
    public void setItem(@Nullable com.dradeno.lottery7.model.game.variant.Mega6Ticket Item) {
        // Moves the listener from the old ticket to the new one at local field 0 before the field
        // is replaced.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHighlight(@Nullable Boolean Highlight) {
        this.highlight = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.dradeno.lottery7.model.game.variant.Mega6Ticket) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.dradeno.lottery7.model.game.variant.Mega6Ticket Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object notification, marks the ticket dirty; other field
            // ids return false.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer textColor = this.textColor;
        com.dradeno.lottery7.model.game.variant.Mega6Ticket item = this.item;
        int textColorValue = 0;
        java.lang.String itemNumber1Text = null;
        Boolean highlight = this.highlight;
        java.lang.String itemNumber6Text = null;
        java.lang.String itemNumber5Text = null;
        java.lang.String itemNumber2Text = null;
        java.lang.String itemNumber4Text = null;
        java.lang.String itemNumber3Text = null;
        // 0xa is textColor's 0x2 plus 0x8; a null textColor unboxes to 0, a fully transparent
        // color.
        if ((dirtyFlags & 0xaL) != 0) {
            textColorValue = ViewDataBinding.safeUnbox(textColor);
        }
        // 0x9 is the item bit 0x1 plus 0x8; with a null ticket all six strings stay null and the
        // views below are emptied.
        if (((dirtyFlags & 0x9L) != 0)) {
                if (item != null) {
                    itemNumber6Text = item.getNumber6Text();
                    itemNumber5Text = item.getNumber5Text();
                    itemNumber4Text = item.getNumber4Text();
                    itemNumber1Text = item.getNumber1Text();
                    itemNumber2Text = item.getNumber2Text();
                    itemNumber3Text = item.getNumber3Text();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.num1.setTextColor(textColorValue);
            this.num2.setTextColor(textColorValue);
            this.num3.setTextColor(textColorValue);
            this.num4.setTextColor(textColorValue);
            this.num5.setTextColor(textColorValue);
            this.num6.setTextColor(textColorValue);
        }
        // Example: setItem alone leaves 0x1; 0x1 & 0x9 is nonzero so the texts update, while 0x1 &
        // 0xa, 0x1 & 0x8 and 0x1 & 0xc are zero, so colors, fonts and animation are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.num1, itemNumber1Text);
            TextViewBindingAdapter.setText(this.num2, itemNumber2Text);
            TextViewBindingAdapter.setText(this.num3, itemNumber3Text);
            TextViewBindingAdapter.setText(this.num4, itemNumber4Text);
            TextViewBindingAdapter.setText(this.num5, itemNumber5Text);
            TextViewBindingAdapter.setText(this.num6, itemNumber6Text);
        }
        // Only 0x8 reaches this block, so the light font is applied on the first bind and after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            FontHelper.applyFont(this.num1, this.num1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.num2, this.num2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.num3, this.num3.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.num4, this.num4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.num5, this.num5.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.num6, this.num6.getResources().getString(R.string.font_light));
        }
        // 0xc is highlight's 0x4 plus 0x8, so the flip restarts on a highlight change and on every
        // full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            FontHelper.flipAnimate(this.num1, highlight, 100);
            FontHelper.flipAnimate(this.num2, highlight, 100);
            FontHelper.flipAnimate(this.num3, highlight, 100);
            FontHelper.flipAnimate(this.num4, highlight, 100);
            FontHelper.flipAnimate(this.num5, highlight, 100);
            FontHelper.flipAnimate(this.num6, highlight, 100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): item
        flag 1 (0x2): textColor
        flag 2 (0x4): highlight
        flag 3 (0x8): null
    flag mapping end*/
}
