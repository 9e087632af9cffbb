/*
 * Binds a Powerball ticket to its views: the ticket supplies five number texts, a ball text and a
 * multiplier text. tintColor colors two images plus the ball and multiplier, textColor colors the
 * five numbers, and highlight drives a flip animation on all seven texts. Each setter stores its
 * value, ORs in its own dirty bit and requests a rebind. The ticket is also observed, so its
 * change notifications set the same bit. executeBindings runs only the blocks whose mask meets the
 * pending bits, and 0x10 from invalidateAll is in every mask.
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

public class ResultDetailBinding extends BaseResultDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ResultDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the row layout at 0 and the nine tagged children at 1 to 9; no ids are
        // registered, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local observable field 0, which setItem uses to register the ticket.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rowLayout.setTag(null);
        this.ball.setTag(null);
        this.multiplier.setTag(null);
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
                // Sets only 0x10, which every mask in executeBindings contains, so the next pass
                // recomputes every value and also applies the fonts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its typed setter and returns false for any other id; a value
        // of the wrong type fails its cast with ClassCastException.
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
        // Moves the change listener from the previous ticket to this one before the field is
        // replaced, so notifications from the old ticket stop marking this binding dirty.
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
        // Only field id 0, the whole-object notification, marks the ticket dirty; a change
        // reported for a single property returns false and causes no rebind.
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
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // set its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer textColor = this.textColor;
        com.dradeno.lottery7.model.game.variant.PowerballTicket item = this.item;
        Integer tintColor = this.tintColor;
        Boolean highlight = this.highlight;
        int textColorValue = 0;
        java.lang.String itemPowerballText = null;
        java.lang.String itemMultiplierText = null;
        java.lang.String itemNumber1Text = null;
        java.lang.String itemNumber2Text = null;
        java.lang.String itemNumber3Text = null;
        java.lang.String itemNumber4Text = null;
        java.lang.String itemNumber5Text = null;
        int tintColorValue = 0;
        // A null textColor unboxes to 0, which as an ARGB color is fully transparent.
        if ((dirtyFlags & 0x12L) != 0) {
            textColorValue = ViewDataBinding.safeUnbox(textColor);
        }
        // With a null ticket all seven strings stay null and are still passed to the text adapters
        // below, so the views lose their previous text.
        if (((dirtyFlags & 0x11L) != 0)) {
                if (item != null) {
                    itemNumber5Text = item.getNumber5Text();
                    itemNumber4Text = item.getNumber4Text();
                    itemNumber1Text = item.getNumber1Text();
                    itemNumber2Text = item.getNumber2Text();
                    itemPowerballText = item.getPowerballText();
                    itemMultiplierText = item.getMultiplierText();
                    itemNumber3Text = item.getNumber3Text();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            tintColorValue = ViewDataBinding.safeUnbox(tintColor);
        }
        // Example: after only setTintColor the flags are 0x4; 0x4 & 0x14 is nonzero so this block
        // runs, while 0x4 & 0x11 and 0x4 & 0x12 are zero, so the texts and number colors stay as
        // they are.
        if ((dirtyFlags & 0x14L) != 0) {
            ColorBindingAdapter.setTint(this.mboundView6, tintColorValue);
            ColorBindingAdapter.setTint(this.mboundView8, tintColorValue);
            this.ball.setTextColor(tintColorValue);
            this.multiplier.setTextColor(tintColorValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.ball, itemPowerballText);
            // The multiplier label carries HTML markup ("<small>x</small>2"), so it goes through
            // the HTML text adapter instead of the TextView adapter used for the other views.
            ColorBindingAdapter.setHighlightedText(this.multiplier, itemMultiplierText);
            TextViewBindingAdapter.setText(this.number1, itemNumber1Text);
            TextViewBindingAdapter.setText(this.number2, itemNumber2Text);
            TextViewBindingAdapter.setText(this.number3, itemNumber3Text);
            TextViewBindingAdapter.setText(this.number4, itemNumber4Text);
            TextViewBindingAdapter.setText(this.number5, itemNumber5Text);
        }
        // Only 0x10 reaches this block, so the light font is applied on the first bind and after
        // invalidateAll, never on an item or color change alone.
        if ((dirtyFlags & 0x10L) != 0) {
            FontHelper.applyFont(this.ball, this.ball.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.multiplier, this.multiplier.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number1, this.number1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number2, this.number2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number3, this.number3.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number4, this.number4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number5, this.number5.getResources().getString(R.string.font_light));
        }
        // A highlight change or a full invalidation starts the flip on all seven texts; ball and
        // multiplier pass 10 and the five numbers pass 100 as the last argument.
        if ((dirtyFlags & 0x18L) != 0) {
            FontHelper.flipAnimate(this.ball, highlight, 10);
            FontHelper.flipAnimate(this.multiplier, highlight, 10);
            FontHelper.flipAnimate(this.number1, highlight, 100);
            FontHelper.flipAnimate(this.number2, highlight, 100);
            FontHelper.flipAnimate(this.number3, highlight, 100);
            FontHelper.flipAnimate(this.number4, highlight, 100);
            FontHelper.flipAnimate(this.number5, highlight, 100);
        }
        // Only the five numbers take textColor; ball and multiplier keep the tint color set above.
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
