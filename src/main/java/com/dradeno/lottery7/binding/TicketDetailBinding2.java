/*
 * Fills twenty TextViews from a Mega20Ticket, one getter per view, and colours, fonts and animates
 * them from the bound position and selected values. Callers set the item, position and selected
 * through the typed setters or setVariable. Each setter records a dirty bit under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits and touches only the
 * views whose inputs changed. The item is also observed, so a change it reports with field id 0
 * marks the text dirty again, and mDirtyFlags is the state shared between the setters and the
 * binding pass.
 */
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
 * so number10 shows number 10 and number1 shows number 1.
 */
public class TicketDetailBinding2 extends Mega20BoxBinding  {

    /**
     * Both are null, so mapBindings fills only the indexed slots, with no included layouts and no
     * extra views looked up by id.
     */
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
     * Maps the inflated root into 21 slots: slot 0 is the outer LinearLayout and slots 1 to 20 are
     * cast to TextView, then the array goes to the private constructor.
     */
    public TicketDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 is passed because only the item is observed; the twenty TextViews
     * go to Mega20BoxBinding in the slot order 10 to 19, 1, 20, then 2 to 9.
     */
    private TicketDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 carries no data; it is kept only so its tag can be cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once mapping is done, so none keeps the layout's
        // binding marker.
        this.mboundView0.setTag(null);
        this.number10.setTag(null);
        this.number6.setTag(null);
        this.number11.setTag(null);
        this.number5.setTag(null);
        this.number4.setTag(null);
        this.number7.setTag(null);
        this.number13.setTag(null);
        this.number14.setTag(null);
        this.number8.setTag(null);
        this.number20.setTag(null);
        this.number17.setTag(null);
        this.number16.setTag(null);
        this.number1.setTag(null);
        this.number15.setTag(null);
        this.number2.setTag(null);
        this.number19.setTag(null);
        this.number9.setTag(null);
        this.number18.setTag(null);
        this.number12.setTag(null);
        this.number3.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass with only the font bit set, and that pass still applies text,
        // colour and animation because every mask in executeBindings includes 0x8.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed, so afterwards only bit 0x8 is pending. Every mask
     * in executeBindings includes 0x8, so the next pass still redraws text, colour, font and
     * animation from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the font bit that invalidateAll leaves.
     * The read is locked like the writes.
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
     * Routes a variable id to its typed setter: 29 is position, 7 is item and 60 is selected. An
     * unknown id changes nothing and returns false. A value of the wrong type fails with a
     * ClassCastException at the cast.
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
     * The field is stored before bit 0x2 is set and id 29 is notified, so the rebind that follows
     * sees the new position; a null position later unboxes to colour 0.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own property 29, then requests the pass that
        // applies the colour.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Registers the ticket as local field 0 so its change notifications reach onFieldChange, then
     * stores it and marks bit 0x1 so the next pass reloads all twenty strings.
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
    /**
     * Marks bit 0x4, which drives only the flipAnimate block; the Boolean is passed on there as
     * is, null included.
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
     * Only slot 0 exists because the constructor passed a local field count of 1; any other slot
     * returns false.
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
     * Only field id 0 marks the text dirty and returns true. A notification for any other property
     * id returns false and does not refresh the numbers.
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
     * Runs the pending work in one pass. The flags are copied and zeroed under the lock, so a
     * setter firing during the pass sets a fresh bit for the next pass instead of being lost. Each
     * block tests its own bit plus 0x8, so the first pass does everything: dirtyFlags 0x8 matches
     * 0xa, 0x9, 0xc and 0x8 alike.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so all twenty views in this pass get the same values.
        java.lang.Integer position = mPosition;
        com.dradeno.lottery7.model.game.variant.Mega20Ticket item = mItem;
        int positionColor = 0;
        // The null defaults stand when the item is null, so every view then receives null text.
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

        // Mask 0xa means position or font setup. The position Integer is used directly as the
        // colour int, so position 5 gives colour 5 and a null position gives 0.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(position)
            positionColor = ViewDataBinding.safeUnbox(position);
        }
        // Mask 0x9 means item or font setup; with a null item the getters are skipped and all
        // twenty strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {

                // Each getter feeds the view with the same number, whether it is spelled getNum or
                // getNumber, for example getNum10Text for number10 and getNumber1Text for number1.
                if (item != null) {
                    // read item.getNum10Text()
                    itemGetNumber10Text = item.getNum10Text();
                    // read item.getNumber6Text()
                    itemGetNumber6Text = item.getNumber6Text();
                    // read item.getNum11Text()
                    itemGetNumber11Text = item.getNum11Text();
                    // read item.getNumber5Text()
                    itemGetNumber5Text = item.getNumber5Text();
                    // read item.getNumber4Text()
                    itemGetNumber4Text = item.getNumber4Text();
                    // read item.getNum7Text()
                    itemGetNumber7Text = item.getNum7Text();
                    // read item.getNum13Text()
                    itemGetNumber13Text = item.getNum13Text();
                    // read item.getNum14Text()
                    itemGetNumber14Text = item.getNum14Text();
                    // read item.getNum8Text()
                    itemGetNumber8Text = item.getNum8Text();
                    // read item.getNumber20Text()
                    itemGetNumber20Text = item.getNumber20Text();
                    // read item.getNumber17Text()
                    itemGetNumber17Text = item.getNumber17Text();
                    // read item.getNumber16Text()
                    itemGetNumber16Text = item.getNumber16Text();
                    // read item.getNumber1Text()
                    itemGetNumber1Text = item.getNumber1Text();
                    // read item.getNum15Text()
                    itemGetNumber15Text = item.getNum15Text();
                    // read item.getNumber2Text()
                    itemGetNumber2Text = item.getNumber2Text();
                    // read item.getNumber19Text()
                    itemGetNumber19Text = item.getNumber19Text();
                    // read item.getNum9Text()
                    itemGetNumber9Text = item.getNum9Text();
                    // read item.getNumber18Text()
                    itemGetNumber18Text = item.getNumber18Text();
                    // read item.getNum12Text()
                    itemGetNumber12Text = item.getNum12Text();
                    // read item.getNumber3Text()
                    itemGetNumber3Text = item.getNumber3Text();
                }
        }

        // Uses the same mask as the reads above, so the locals are always filled, or left null for
        // a null item, before they reach the views.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number10, itemGetNumber10Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number6, itemGetNumber6Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number11, itemGetNumber11Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number5, itemGetNumber5Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4, itemGetNumber4Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number7, itemGetNumber7Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number13, itemGetNumber13Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number14, itemGetNumber14Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number8, itemGetNumber8Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number20, itemGetNumber20Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number17, itemGetNumber17Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number16, itemGetNumber16Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1, itemGetNumber1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number15, itemGetNumber15Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2, itemGetNumber2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number19, itemGetNumber19Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number9, itemGetNumber9Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number18, itemGetNumber18Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number12, itemGetNumber12Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3, itemGetNumber3Text);
        }
        // All twenty views get one and the same colour, taken from the position.
        if ((dirtyFlags & 0xaL) != 0) {

            this.number10.setTextColor(positionColor);
            this.number6.setTextColor(positionColor);
            this.number11.setTextColor(positionColor);
            this.number5.setTextColor(positionColor);
            this.number4.setTextColor(positionColor);
            this.number7.setTextColor(positionColor);
            this.number13.setTextColor(positionColor);
            this.number14.setTextColor(positionColor);
            this.number8.setTextColor(positionColor);
            this.number20.setTextColor(positionColor);
            this.number17.setTextColor(positionColor);
            this.number16.setTextColor(positionColor);
            this.number1.setTextColor(positionColor);
            this.number15.setTextColor(positionColor);
            this.number2.setTextColor(positionColor);
            this.number19.setTextColor(positionColor);
            this.number9.setTextColor(positionColor);
            this.number18.setTextColor(positionColor);
            this.number12.setTextColor(positionColor);
            this.number3.setTextColor(positionColor);
        }
        // Runs only on bit 0x8, which invalidateAll sets and no setter does. Fonts are therefore
        // applied on the first pass and after each invalidateAll, not on ordinary updates. The
        // font name is read from each view's own resources.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number10, this.number10.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number6, this.number6.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number11, this.number11.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number5, this.number5.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number4, this.number4.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number7, this.number7.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number13, this.number13.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number14, this.number14.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number8, this.number8.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number20, this.number20.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number17, this.number17.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number16, this.number16.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number1, this.number1.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number15, this.number15.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number2, this.number2.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number19, this.number19.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number9, this.number9.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number18, this.number18.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number12, this.number12.getResources().getString(R.string
                .font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number3, this.number3.getResources().getString(R.string
                .font_light));
        }
        // Mask 0xc means selected or font setup. The initial pass therefore calls flipAnimate with
        // the current selected value even if no setter has run, in which case it is null. The same
        // third argument of 100 goes to every view.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number10, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number6, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number11, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number5, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number4, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number7, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number13, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number14, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number8, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number20, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number17, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number16, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number1, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number15, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number2, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number19, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number9, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number18, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number12, selected, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number3, selected, 100);
        }
    }
}
