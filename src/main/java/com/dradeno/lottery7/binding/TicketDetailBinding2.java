package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.game.variant.Mega20Ticket;

/**
 * Binds twenty number labels of a Mega20Ticket; the label order does not follow the getter order,
 * so label1 shows number 10 and label13 shows number 1.
 */
public class TicketDetailBinding2 extends Mega20BoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty bits: 0x1 item, 0x2 position, 0x4 selected, 0x8 one-time font setup
    private long mDirtyFlags = -1L;
    /**
     * The view count of 21 covers the root at slot 0 and the twenty labels at slots 1 to 20.
     */
    public TicketDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TicketDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the item is observed; the labels arrive
        // in the superclass order, which is not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags marks each view as already bound so it is not mapped again.
        this.mboundView0.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        this.label11.setTag(null);
        this.label12.setTag(null);
        this.label13.setTag(null);
        this.label14.setTag(null);
        this.label15.setTag(null);
        this.label16.setTag(null);
        this.label17.setTag(null);
        this.label18.setTag(null);
        this.label19.setTag(null);
        this.label20.setTag(null);
        // The root tag must be set before invalidateAll so a later lookup of this binding from the
        // view finds it.
        setRootTag(root);
        // The first rebind runs with only the font bit set, which leaves the texts, colours and
        // animation untouched until their setters run.
        invalidateAll();
    }

    /**
     * Sets only the font bit (0x8) rather than all bits, so a full invalidate reapplies fonts but
     * does not rebind item, position or selected until those setters run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the font bit, counts as pending work.
     */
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
     * Ids 29, 7 and 60 are position, item and selected; any other id returns false so the caller
     * knows it was not applied. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setItem((Mega20Ticket) variable);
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
     * The position is unboxed as a colour int, not as an index; a null position becomes colour 0.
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
     * The item is registered first so that change notices from it, as local field 0, mark the item
     * bit. Passing null drops that observation.
     */
    public void setItem(@Nullable Mega20Ticket Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Field 0 is the only observed object, so every other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Mega20Ticket) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 dirties the item, and then every label text is refreshed; other field ids
     * change nothing.
     */
    private boolean onChangeItem(Mega20Ticket Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter called during binding queues
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.dradeno.lottery7.model.game.variant.Mega20Ticket item = mItem;
        int positionColor = 0;
        java.lang.String itemGetNumber10Text = null;
        java.lang.String itemGetNumber6Text = null;
        java.lang.String itemGetNumber11Text = null;
        java.lang.String itemGetNumber5Text = null;
        java.lang.String itemGetNumber4Text = null;
        java.lang.String itemGetNumber7Text = null;
        java.lang.String itemGetNumber13Text = null;
        java.lang.String itemGetNumber14Text = null;
        java.lang.String itemGetNumber8Text = null;
        java.lang.String itemGetNumber20Text = null;
        java.lang.String itemGetNumber17Text = null;
        java.lang.String itemGetNumber16Text = null;
        java.lang.String itemGetNumber1Text = null;
        java.lang.String itemGetNumber15Text = null;
        java.lang.String itemGetNumber2Text = null;
        java.lang.String itemGetNumber19Text = null;
        java.lang.String itemGetNumber9Text = null;
        java.lang.String itemGetNumber18Text = null;
        java.lang.String itemGetNumber12Text = null;
        java.lang.String itemGetNumber3Text = null;
        java.lang.Boolean selected = mSelected;

        // Mask 0xa is the position bit plus the font bit, so the colour is also reapplied whenever
        // fonts are set up.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(position)
            positionColor = ViewDataBinding.safeUnbox(position);
        }
        // Mask 0x9 is the item bit plus the font bit. With a null item every text stays null and
        // the labels are cleared.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.getNumber10Text()
                    itemGetNumber10Text = item.getNumber10Text();
                    // read item.getNumber6Text()
                    itemGetNumber6Text = item.getNumber6Text();
                    // read item.getNumber11Text()
                    itemGetNumber11Text = item.getNumber11Text();
                    // read item.getNumber5Text()
                    itemGetNumber5Text = item.getNumber5Text();
                    // read item.getNumber4Text()
                    itemGetNumber4Text = item.getNumber4Text();
                    // read item.getNumber7Text()
                    itemGetNumber7Text = item.getNumber7Text();
                    // read item.getNumber13Text()
                    itemGetNumber13Text = item.getNumber13Text();
                    // read item.getNumber14Text()
                    itemGetNumber14Text = item.getNumber14Text();
                    // read item.getNumber8Text()
                    itemGetNumber8Text = item.getNumber8Text();
                    // read item.getNumber20Text()
                    itemGetNumber20Text = item.getNumber20Text();
                    // read item.getNumber17Text()
                    itemGetNumber17Text = item.getNumber17Text();
                    // read item.getNumber16Text()
                    itemGetNumber16Text = item.getNumber16Text();
                    // read item.getNumber1Text()
                    itemGetNumber1Text = item.getNumber1Text();
                    // read item.getNumber15Text()
                    itemGetNumber15Text = item.getNumber15Text();
                    // read item.getNumber2Text()
                    itemGetNumber2Text = item.getNumber2Text();
                    // read item.getNumber19Text()
                    itemGetNumber19Text = item.getNumber19Text();
                    // read item.getNumber9Text()
                    itemGetNumber9Text = item.getNumber9Text();
                    // read item.getNumber18Text()
                    itemGetNumber18Text = item.getNumber18Text();
                    // read item.getNumber12Text()
                    itemGetNumber12Text = item.getNumber12Text();
                    // read item.getNumber3Text()
                    itemGetNumber3Text = item.getNumber3Text();
                }
        }

        // Each label is given a number that is not its own index; keep this mapping when
        // reordering.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.a(this.label1, itemGetNumber10Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label2, itemGetNumber6Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label3, itemGetNumber11Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label4, itemGetNumber5Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label5, itemGetNumber4Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label6, itemGetNumber7Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label7, itemGetNumber13Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label8, itemGetNumber14Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label9, itemGetNumber8Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label10, itemGetNumber20Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label11, itemGetNumber17Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label12, itemGetNumber16Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label13, itemGetNumber1Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label14, itemGetNumber15Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label15, itemGetNumber2Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label16, itemGetNumber19Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label17, itemGetNumber9Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label18, itemGetNumber18Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label19, itemGetNumber12Text);
            android.databinding.adapters.TextViewBindingAdapter.a(this.label20, itemGetNumber3Text);
        }
        // All twenty labels take the same colour; for example a position of 0xFFFF0000 makes every
        // label red.
        if ((dirtyFlags & 0xaL) != 0) {

            this.label1.setTextColor(positionColor);
            this.label2.setTextColor(positionColor);
            this.label3.setTextColor(positionColor);
            this.label4.setTextColor(positionColor);
            this.label5.setTextColor(positionColor);
            this.label6.setTextColor(positionColor);
            this.label7.setTextColor(positionColor);
            this.label8.setTextColor(positionColor);
            this.label9.setTextColor(positionColor);
            this.label10.setTextColor(positionColor);
            this.label11.setTextColor(positionColor);
            this.label12.setTextColor(positionColor);
            this.label13.setTextColor(positionColor);
            this.label14.setTextColor(positionColor);
            this.label15.setTextColor(positionColor);
            this.label16.setTextColor(positionColor);
            this.label17.setTextColor(positionColor);
            this.label18.setTextColor(positionColor);
            this.label19.setTextColor(positionColor);
            this.label20.setTextColor(positionColor);
        }
        // Runs only when bit 0x8 is set, which happens after an invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label1, this.label1.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label2, this.label2.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label3, this.label3.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label4, this.label4.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label5, this.label5.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label6, this.label6.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label7, this.label7.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label8, this.label8.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label9, this.label9.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label10, this.label10.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label11, this.label11.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label12, this.label12.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label13, this.label13.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label14, this.label14.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label15, this.label15.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label16, this.label16.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label17, this.label17.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label18, this.label18.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label19, this.label19.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label20, this.label20.getResources().getString(R.string
                .font_light));
        }
        // Mask 0xc is the selected bit plus the font bit; each label flips over 100 with the same
        // selected value, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label1, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label2, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label3, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label4, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label5, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label6, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label7, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label8, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label9, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label10, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label11, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label12, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label13, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label14, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label15, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label16, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label17, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label18, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label19, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label20, selected, 100);
        }
    }
}
