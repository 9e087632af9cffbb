/*
 * Binds a Mega12Draw item and two display variables, color and selected, onto twelve number views,
 * plus an amount view and a title view that receive only a font here. Each setter and onChangeItem
 * stores its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits and then updates the matching view groups. Bit 0x1 is the item, 0x2 color, 0x4
 * selected and 0x8 a full refresh, so the masks 0xa, 0x9 and 0xc each join one variable's bit with
 * the full-refresh bit.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TicketResultBinding extends Mega6DoubleBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are found by plain id; all fifteen come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The container, amountView and titleView are declared here; the twelve number views and the
     * item, color and selected fields are inherited.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView titleView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8, and is
     * always read and written under the lock on this.
     */
    private long dirtyFlags = -1;

    public TicketResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: index 0 is the container, 7 the amount, 8 the title, and 1
        // to 6 and 9 to 14 the twelve numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds ));
    }
    /**
     * The 1 passed to super is the count of tracked observables, with slot 0 being the item. The
     * number views go in as bindings[12] to [14], then [1] to [6], then [9] to [11], an order that
     * must match the super constructor's parameters.
     */
    private TicketResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        this.container = (LinearLayout) bindings[0];
        // Each setTag(null) clears the marker mapBindings used, freeing the view's tag.
        this.container.setTag(null);
        this.amountView = (TextView) bindings[7];
        this.amountView.setTag(null);
        this.titleView = (TextView) bindings[8];
        this.titleView.setTag(null);
        this.num10.setTag(null);
        this.num11.setTag(null);
        this.num12.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.num3.setTag(null);
        this.num4.setTag(null);
        this.num5.setTag(null);
        this.num6.setTag(null);
        this.num7.setTag(null);
        this.num8.setTag(null);
        this.num9.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs every group, fonts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops pending bits, which loses nothing because 0x8
                // is part of every mask in executeBindings.
                dirtyFlags = 0x8L;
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
        // No branch handles id 9, so a tintColor set on this layout returns false and is ignored
        // here.
        boolean variableSet = true;
            // numeric ids are the generated variable ids of the layout
            if (29 == variableId) {
                setColor((Integer) variable);
            }
            else if (7 == variableId) {
                setItem((Mega12Draw) variable);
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
                // Slot 0 is the item registered by updateRegistration(0, item) in setItem.
                return onChangeItem((Mega12Draw) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Mega12Draw item, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the item changed
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind; any other fieldId returns
                // false.
                return true;
                }
        }
        return false;
    }

    public void setColor(@Nullable Integer color) {
        // The field is written before the bit is set, so the pass that sees the bit also reads the
        // new value.
        this.color = color;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setItem(@Nullable Mega12Draw item) {
        // Moves the change listener from the previous item to this one; null leaves no item
        // registered.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter that runs after this
            // point get its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            Integer color = this.color;
            Mega12Draw item = this.item;
            Boolean selected = this.selected;
        int itemNum10TextColor = 0;
        String itemNum10Text = null;
        String itemNumber6Text = null;
        String itemNum11Text = null;
        String itemNumber5Text = null;
        String itemNumber4Text = null;
        String itemNum7Text = null;
        String itemNum8Text = null;
        String itemNumber1Text = null;
        String itemNumber2Text = null;
        String itemNum9Text = null;
        String itemNum12Text = null;
        String itemNumber3Text = null;

            // One unboxed value serves all twelve views; a null color gives 0.
            if ((dirtyFlags & 0xaL) != 0) {
                itemNum10TextColor = ViewDataBinding.safeUnbox(color);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item all twelve texts stay null and are passed on as null.
                    if (item != null) {
                        // read item.num10Text
                        itemNum10Text = item.getNum10Text();
                        // read item.number6Text
                        itemNumber6Text = item.getNumber6Text();
                        // read item.num11Text
                        itemNum11Text = item.getNum11Text();
                        // read item.number5Text
                        itemNumber5Text = item.getNumber5Text();
                        // read item.number4Text
                        itemNumber4Text = item.getNumber4Text();
                        // read item.num7Text
                        itemNum7Text = item.getNum7Text();
                        // read item.num8Text
                        itemNum8Text = item.getNum8Text();
                        // read item.number1Text
                        itemNumber1Text = item.getNumber1Text();
                        // read item.number2Text
                        itemNumber2Text = item.getNumber2Text();
                        // read item.num9Text
                        itemNum9Text = item.getNum9Text();
                        // read item.num12Text
                        itemNum12Text = item.getNum12Text();
                        // read item.number3Text
                        itemNumber3Text = item.getNumber3Text();
                    }
            }

        if ((dirtyFlags & 0x8L) != 0) {

                // Only on a full refresh: amountView and titleView get the semibold font and the
                // numbers the light one. Nothing else in this class sets the text or colour of
                // amountView or titleView.
                FontHelper.applyFont(this.amountView, this.amountView.getResources().getString(R.string.font_semibold));
                FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_semibold));
                FontHelper.applyFont(this.num10, this.num10.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num11, this.num11.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num12, this.num12.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num1, this.num1.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num2, this.num2.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num3, this.num3.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num4, this.num4.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num5, this.num5.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num6, this.num6.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num7, this.num7.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num8, this.num8.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.num9, this.num9.getResources().getString(R.string.font_light));

        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Every number view gets the same colour value, num1 to num9 included.
                this.num10.setTextColor(itemNum10TextColor);
                this.num11.setTextColor(itemNum10TextColor);
                this.num12.setTextColor(itemNum10TextColor);
                this.num1.setTextColor(itemNum10TextColor);
                this.num2.setTextColor(itemNum10TextColor);
                this.num3.setTextColor(itemNum10TextColor);
                this.num4.setTextColor(itemNum10TextColor);
                this.num5.setTextColor(itemNum10TextColor);
                this.num6.setTextColor(itemNum10TextColor);
                this.num7.setTextColor(itemNum10TextColor);
                this.num8.setTextColor(itemNum10TextColor);
                this.num9.setTextColor(itemNum10TextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The views are not filled in number order. num10 to num12 show num10 to num12,
            // num1 to num6 show number1 to number6, and num7 to num9 show num7 to
            // num9. Reordering these calls changes which value appears in which position.
            TextViewBindingAdapter.setText(this.num10, itemNum10Text);
            TextViewBindingAdapter.setText(this.num11, itemNum11Text);
            TextViewBindingAdapter.setText(this.num12, itemNum12Text);
            TextViewBindingAdapter.setText(this.num1, itemNumber1Text);
            TextViewBindingAdapter.setText(this.num2, itemNumber2Text);
            TextViewBindingAdapter.setText(this.num3, itemNumber3Text);
            TextViewBindingAdapter.setText(this.num4, itemNumber4Text);
            TextViewBindingAdapter.setText(this.num5, itemNumber5Text);
            TextViewBindingAdapter.setText(this.num6, itemNumber6Text);
            TextViewBindingAdapter.setText(this.num7, itemNum7Text);
            TextViewBindingAdapter.setText(this.num8, itemNum8Text);
            TextViewBindingAdapter.setText(this.num9, itemNum9Text);
        }
        // Example: after only setSelected(true), dirtyFlags is 0x4; 0x4 & 0xc is non-zero, while
        // 0x4 & 0xa and 0x4 & 0x9 are zero, so only these flip calls run. All twelve pass 100 and
        // selected unchanged, possibly null.
        if ((dirtyFlags & 0xcL) != 0) {

                FontHelper.flipAnimate(this.num10, selected, 100);
                FontHelper.flipAnimate(this.num11, selected, 100);
                FontHelper.flipAnimate(this.num12, selected, 100);
                FontHelper.flipAnimate(this.num1, selected, 100);
                FontHelper.flipAnimate(this.num2, selected, 100);
                FontHelper.flipAnimate(this.num3, selected, 100);
                FontHelper.flipAnimate(this.num4, selected, 100);
                FontHelper.flipAnimate(this.num5, selected, 100);
                FontHelper.flipAnimate(this.num6, selected, 100);
                FontHelper.flipAnimate(this.num7, selected, 100);
                FontHelper.flipAnimate(this.num8, selected, 100);
                FontHelper.flipAnimate(this.num9, selected, 100);
        }
    }

}
