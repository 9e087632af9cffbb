/*
 * Binds a Mega6Ticket to six AppCompatTextViews, firstText to sixthText, inside a LinearLayout,
 * and keeps them in step with the ticket and its six Ball objects. setItem, or setVariable, stores
 * the ticket and observes it at local id 0. A whole change on the ticket or on a Ball sets one bit
 * in dirtyFlags through onFieldChange, and a requested rebind runs executeBindings. That method
 * takes and clears the mask under the lock, re-reads only the Balls whose bit, the ticket bit 0x1
 * or the full-refresh bit 0x80 is set, observes them again and writes their display strings. Bit
 * 0x80, set by invalidateAll when construction ends, also applies the font string to all six
 * views.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Fills and updates the six text views, container and item field it inherits from
 * TicketHeaderBindingBase.
 */
public class ResultRowBinding2 extends TicketHeaderBindingBase {
    
    /**
     * Null: no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    /**
     * Null, so the bindings array holds only the 7 slots counted below.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    
    // dirty flag
    private long dirtyFlags = -1L;
    
    /**
     * Maps 7 slots and passes them on for casting: the LinearLayout at index 0 and the text views
     * at 1 to 6.
     */
    public ResultRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    
    /**
     * Local field count 7 matches observer ids 0 to 6: the ticket and its six Balls.
     */
    private ResultRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (LinearLayout) bindings[0]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.container.setTag(null);
        // setRootTag ties the binding to root; invalidateAll comes last so the first pass sees
        // every view assigned.
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Sets the mask to 0x80 alone, replacing the field's starting value of -1. 0x80 is part of
     * every mask in executeBindings, so it forces all six reads, all six writes and the font pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    /**
     * Any set bit means a pass is owed; executeBindings zeroes the mask when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Only id 1 is accepted, cast to Mega6Ticket; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((Mega6Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The ticket is observed at local id 0 with bit 0x1, not at the variable id 1. Every Ball mask
     * includes 0x1, so a new ticket re-reads all six Balls. A null ticket drops the observer and
     * leaves all six texts null on the next pass.
     */
    @Override
    public void setItem(@Nullable Mega6Ticket item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    /**
     * Ids follow registration order, not ball order: 0 the ticket, 1 getNumber2, 2 getNumber3, 3
     * getNumber4, 4 getNumber6, 5 getNumber1, 6 getNumber5. Unknown ids return false and request
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Mega6Ticket) object, fieldId);
            case 1:
                return onChangeItemNumber2((Ball) object, fieldId);
            case 2:
                return onChangeItemNumber3((Ball) object, fieldId);
            case 3:
                return onChangeItemNumber4((Ball) object, fieldId);
            case 4:
                return onChangeItemNumber6((Ball) object, fieldId);
            case 5:
                return onChangeItemNumber1((Ball) object, fieldId);
            case 6:
                return onChangeItemNumber5((Ball) object, fieldId);
        }
        return false;
    }
    
    /**
     * As in every handler here, only fieldId 0 (a change to all properties) sets the bit and
     * returns true; a notice for a single property is ignored.
     */
    private boolean onChangeItem(Mega6Ticket item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItemNumber2(Ball numbers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItemNumber3(Ball numbers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItemNumber4(Ball numbers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Id 4, bit 0x10: the getNumber6 Ball, shown in sixthText.
     */
    private boolean onChangeItemNumber6(Ball numbers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItemNumber1(Ball numbers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Id 6, bit 0x40: the getNumber5 Ball, shown in fifthText.
     */
    private boolean onChangeItemNumber5(Ball numbers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Takes and clears the mask in one locked step, so changes that arrive mid-pass set fresh bits
     * for a later pass. Example: after setItem the mask is 0x1; every block matches through 0x1,
     * so all six getters run and all six texts are written, while 0x80 is clear so the fonts are
     * left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemNumber3Display = null;
        Mega6Ticket item = this.item;
        String itemNumber4Display = null;
        String itemNumber1Display = null;
        String itemNumber2Display = null;
        String itemNumber6Display = null;
        String itemNumber5Display = null;
        Ball itemNumber5 = null;
        Ball itemNumber4 = null;
        Ball itemNumber3 = null;
        Ball itemNumber2 = null;
        Ball itemNumber1 = null;
        Ball itemNumber6 = null;
        
        // 0xff covers bits 0 to 7.
        if ((dirtyFlags & 0xffL) != 0) {
            
            // 0x83 = 0x80 | 0x2 | 0x1: full refresh, the ticket, or the getNumber2 Ball.
            if (((dirtyFlags & 0x83L) != 0)) {
                
                if (item != null) {
                    // read item.getNumber2()
                    itemNumber2 = item.getNumber2();
                }
                // Moves the id 1 observer to the current Ball, or drops it when the Ball is null.
                updateRegistration(1, itemNumber2);
                
                if (itemNumber2 != null) {
                    // read item.getNumber2().getDisplay()
                    itemNumber2Display = itemNumber2.getDisplay();
                }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                
                if (item != null) {
                    // read item.getNumber3()
                    itemNumber3 = item.getNumber3();
                }
                updateRegistration(2, itemNumber3);
                
                if (itemNumber3 != null) {
                    // read item.getNumber3().getDisplay()
                    itemNumber3Display = itemNumber3.getDisplay();
                }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                
                if (item != null) {
                    // read item.getNumber4()
                    itemNumber4 = item.getNumber4();
                }
                updateRegistration(3, itemNumber4);
                
                if (itemNumber4 != null) {
                    // read item.getNumber4().getDisplay()
                    itemNumber4Display = itemNumber4.getDisplay();
                }
            }
            // 0x91: bit 0x10 (getNumber6 at id 4), feeding sixthText.
            if (((dirtyFlags & 0x91L) != 0)) {
                
                if (item != null) {
                    // read item.getNumber6()
                    itemNumber6 = item.getNumber6();
                }
                updateRegistration(4, itemNumber6);
                
                if (itemNumber6 != null) {
                    // read item.getNumber6().getDisplay()
                    itemNumber6Display = itemNumber6.getDisplay();
                }
            }
            // getNumber1 uses bit 0x20, and its result ends up in firstText through
            // itemNumber1Display.
            if (((dirtyFlags & 0xa1L) != 0)) {
                
                if (item != null) {
                    // read item.getNumber1()
                    itemNumber1 = item.getNumber1();
                }
                updateRegistration(5, itemNumber1);
                
                if (itemNumber1 != null) {
                    // read item.getNumber1().getDisplay()
                    itemNumber1Display = itemNumber1.getDisplay();
                }
            }
            // 0xc1 = 0x80 | 0x40 | 0x1 for getNumber5 at id 6, shown in fifthText.
            if (((dirtyFlags & 0xc1L) != 0)) {
                
                if (item != null) {
                    // read item.getNumber5()
                    itemNumber5 = item.getNumber5();
                }
                updateRegistration(6, itemNumber5);
                
                if (itemNumber5 != null) {
                    // read item.getNumber5().getDisplay()
                    itemNumber5Display = itemNumber5.getDisplay();
                }
            }
        }
        // Each write reuses its read mask, so a view is written only in a pass that recomputed its
        // string, which may be null.
        if ((dirtyFlags & 0xa1L) != 0) {
            
            TextViewBindingAdapter.setText(this.firstText, itemNumber1Display);
        }
        // Fonts are applied only on full refresh, since they depend on no ticket data.
        if ((dirtyFlags & 0x80L) != 0) {
            
            FontHelper.applyFont(this.firstText, this.firstText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondText, this.secondText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdText, this.thirdText
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthText, this.fourthText
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fifthText, this.fifthText
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.sixthText, this.sixthText
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
        }
        if ((dirtyFlags & 0x83L) != 0) {
            
            TextViewBindingAdapter.setText(this.secondText, itemNumber2Display);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            
            TextViewBindingAdapter.setText(this.thirdText, itemNumber3Display);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            
            TextViewBindingAdapter.setText(this.fourthText, itemNumber4Display);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            
            TextViewBindingAdapter.setText(this.fifthText, itemNumber5Display);
        }
        // Last write: sixthText from getNumber6 under 0x91.
        if ((dirtyFlags & 0x91L) != 0) {
            
            TextViewBindingAdapter.setText(this.sixthText, itemNumber6Display);
        }
    }
    
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.getNumber2()
        flag 2 (0x4L): item.getNumber3()
        flag 3 (0x8L): item.getNumber4()
        flag 4 (0x10L): item.getNumber6()
        flag 5 (0x20L): item.getNumber1()
        flag 6 (0x40L): item.getNumber5()
        flag 7 (0x80L): null
    flag mapping end*/
}
