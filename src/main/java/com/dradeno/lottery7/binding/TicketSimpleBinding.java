/*
 * Binds a Mega5Ticket into the five labels of TicketBaseBinding through a dirty-bit cycle. Setters
 * store into the base-class fields, set a bit and request a rebind. executeBindings takes and
 * clears the bits and updates only what changed. The labels do not follow the number order: label1
 * shows number 5, label2 shows number 4, and label3 to label5 show numbers 1 to 3.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;

public class TicketSimpleBinding extends TicketBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty bits: 0x1 item, 0x2 position, 0x4 selected, 0x8 one-time font setup
    private long mDirtyFlags = -1L;
    /**
     * Six slots: slot 0 is the root LinearLayout, and slots 1 to 5 become label1 to label5 in that
     * order.
     */
    public TicketSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 is passed because only the item is observed.
     */
    private TicketSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 over any pending bits. Each mask in executeBindings includes 0x8, so the next
     * pass still redraws everything from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 29, 7 and 60 select position, item and selected; other ids return false, and a wrongly
     * typed value fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setItem((Mega5Ticket) variable);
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
     * Marks 0x2; on the next pass all five labels take this value itself as their text colour.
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
     * Local field 0 now tracks this ticket, so its field-id-0 notifications set 0x1 again.
     */
    public void setItem(@Nullable Mega5Ticket Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which drives only the flipAnimate block.
     */
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Slot 0, the item, is the only observed field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Mega5Ticket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Mega5Ticket Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, setPosition(7) then setSelected(true) before a pass leaves dirtyFlags at 0x6.
     * That value matches 0xa and 0xc but not 0x9 or 0x8, so the labels get colour 7 and are
     * flip-animated while their text and font stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter racing with this pass sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.dradeno.lottery7.model.game.variant.Mega5Ticket item = mItem;
        int positionColor = 0;
        java.lang.String itemGetNumber5Text = null;
        java.lang.String itemGetNumber4Text = null;
        java.lang.String itemGetNumber1Text = null;
        java.lang.String itemGetNumber2Text = null;
        java.lang.String itemGetNumber3Text = null;
        java.lang.Boolean selected = mSelected;

        // A null position unboxes to 0, which then becomes the text colour.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(position)
            positionColor = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves all five strings null, clearing the labels.
                if (item != null) {
                    // read item.getNumber5Text()
                    itemGetNumber5Text = item.getNumber5Text();
                    // read item.getNumber4Text()
                    itemGetNumber4Text = item.getNumber4Text();
                    // read item.getNumber1Text()
                    itemGetNumber1Text = item.getNumber1Text();
                    // read item.getNumber2Text()
                    itemGetNumber2Text = item.getNumber2Text();
                    // read item.getNumber3Text()
                    itemGetNumber3Text = item.getNumber3Text();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Labels are filled from numbers 5, 4, 1, 2, 3 in turn. A ticket whose getters give
            // 10, 20, 30, 40, 50 for numbers 1 to 5 shows 50, 40, 10, 20, 30 from label1 to
            // label5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label1, itemGetNumber5Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label2, itemGetNumber4Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label3, itemGetNumber1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label4, itemGetNumber2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label5, itemGetNumber3Text);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.label1.setTextColor(positionColor);
            this.label2.setTextColor(positionColor);
            this.label3.setTextColor(positionColor);
            this.label4.setTextColor(positionColor);
            this.label5.setTextColor(positionColor);
        }
        // Font setup happens only on bit 0x8, never on ordinary setter updates, and reads the font
        // name from each label's resources.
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
        }
        // selected may be null here and is passed on unchanged, with the same 100 for every label.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label1, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label2, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label3, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label4, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.label5, selected, 100);
        }
    }
}
