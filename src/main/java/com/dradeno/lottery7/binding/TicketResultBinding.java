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

/**
 * Binds a Mega12Draw to a row of twelve number views plus an amount and a title view, and redraws
 * only the groups of views whose inputs changed since the last pass.
 */
public class TicketResultBinding extends AbstractTicketResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView titleView;
    /**
     * Bit 0x1 marks item, 0x2 color, 0x4 selected, and 0x8 the one-time font setup. Starting at -1
     * sets every bit, so nothing can be skipped before the first pass.
     */
    private long dirtyFlags = -1;

    public TicketResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the number of tagged views in the layout, and the bindings array is indexed 0
        // to 14. Changing the layout means changing this count and every index below together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds ));
    }
    private TicketResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the order of the super constructor's parameters. The
        // 1 is the number of observable fields, and only slot 0 (item) is registered.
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
        // Clearing the tags marks each view as bound, so a later binding does not map it again.
        this.container.setTag(null);
        this.amountView = (TextView) bindings[7];
        this.amountView.setTag(null);
        this.titleView = (TextView) bindings[8];
        this.titleView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because executeBindings also treats 0x8 as dirty for
                // the colour, text and flip masks (0xa, 0x9, 0xc). Every group is rebound, and
                // fonts are applied only on this full pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field is read under the lock because setters can run on other threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Mega12Draw) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 is the only change handled. Notifications for single properties return false
     * and leave the views as they are.
     */
    private boolean onChangeItem(Mega12Draw item, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the item changed
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
                }
        }
        return false;
    }

    public void setColor(@Nullable Integer color) {
        this.color = color;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setItem(@Nullable Mega12Draw item) {
        // The item is registered before it is stored, so change notifications from a new item
        // reach onChangeItem and the previous item stops being observed.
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
            // The flags are copied and reset under the lock. A setter that runs during the rest of
            // the pass sets new bits and gets its own rebind, so its change is not lost.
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

            if ((dirtyFlags & 0xaL) != 0) {
                // A null color unboxes to 0 here, which makes the text fully transparent black
                // rather than throwing an exception.
                itemNum10TextColor = ViewDataBinding.safeUnbox(color);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // When the item is null, every text stays null and the setText calls below
                    // clear all twelve views.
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

        // Fonts are applied only when invalidateAll sets 0x8, not on ordinary data changes. The
        // resource lookups run on each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                FontHelper.applyFont(this.amountView, this.amountView.getResources().getString(R.string.font_semibold));
                FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_semibold));
                FontHelper.applyFont(this.textOne, this.textOne.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textTwo, this.textTwo.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textThree, this.textThree.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textFour, this.textFour.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textFive, this.textFive.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textSix, this.textSix.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textSeven, this.textSeven.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textEight, this.textEight.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textNine, this.textNine.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textTen, this.textTen.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textEleven, this.textEleven.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.textTwelve, this.textTwelve.getResources().getString(R.string.font_light));

        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.textOne.setTextColor(itemNum10TextColor);
                this.textTwo.setTextColor(itemNum10TextColor);
                this.textThree.setTextColor(itemNum10TextColor);
                this.textFour.setTextColor(itemNum10TextColor);
                this.textFive.setTextColor(itemNum10TextColor);
                this.textSix.setTextColor(itemNum10TextColor);
                this.textSeven.setTextColor(itemNum10TextColor);
                this.textEight.setTextColor(itemNum10TextColor);
                this.textNine.setTextColor(itemNum10TextColor);
                this.textTen.setTextColor(itemNum10TextColor);
                this.textEleven.setTextColor(itemNum10TextColor);
                this.textTwelve.setTextColor(itemNum10TextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The views are not filled in number order. textOne to textThree show num10 to num12,
            // textFour to textNine show number1 to number6, and textTen to textTwelve show num7 to
            // num9. Reordering these calls changes which value appears in which position.
            TextViewBindingAdapter.setText(this.textOne, itemNum10Text);
            TextViewBindingAdapter.setText(this.textTwo, itemNum11Text);
            TextViewBindingAdapter.setText(this.textThree, itemNum12Text);
            TextViewBindingAdapter.setText(this.textFour, itemNumber1Text);
            TextViewBindingAdapter.setText(this.textFive, itemNumber2Text);
            TextViewBindingAdapter.setText(this.textSix, itemNumber3Text);
            TextViewBindingAdapter.setText(this.textSeven, itemNumber4Text);
            TextViewBindingAdapter.setText(this.textEight, itemNumber5Text);
            TextViewBindingAdapter.setText(this.textNine, itemNumber6Text);
            TextViewBindingAdapter.setText(this.textTen, itemNum7Text);
            TextViewBindingAdapter.setText(this.textEleven, itemNum8Text);
            TextViewBindingAdapter.setText(this.textTwelve, itemNum9Text);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null selected is passed through as is. Every view uses the same 100 for the
                // flip.
                FontHelper.flipAnimate(this.textOne, selected, 100);
                FontHelper.flipAnimate(this.textTwo, selected, 100);
                FontHelper.flipAnimate(this.textThree, selected, 100);
                FontHelper.flipAnimate(this.textFour, selected, 100);
                FontHelper.flipAnimate(this.textFive, selected, 100);
                FontHelper.flipAnimate(this.textSix, selected, 100);
                FontHelper.flipAnimate(this.textSeven, selected, 100);
                FontHelper.flipAnimate(this.textEight, selected, 100);
                FontHelper.flipAnimate(this.textNine, selected, 100);
                FontHelper.flipAnimate(this.textTen, selected, 100);
                FontHelper.flipAnimate(this.textEleven, selected, 100);
                FontHelper.flipAnimate(this.textTwelve, selected, 100);
        }
    }

}
