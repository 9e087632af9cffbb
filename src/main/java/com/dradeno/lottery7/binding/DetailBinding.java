/*
 * Binds a Mega12Draw to twelve AppCompatTextViews (num1 to num12) inside a LinearLayout, and
 * tracks changes to the draw and to each of its Ball objects. setDrawInfo, or setVariable, stores
 * the draw and observes it. Change callbacks arrive in onFieldChange, which sets one bit per
 * source in the shared dirtyFlags mask, and a requested rebind later runs executeBindings.
 * executeBindings takes and clears the mask under the object lock. It then re-reads only the Balls
 * whose own bit, the draw bit or the full-refresh bit is set, observes them again and writes their
 * display strings to the matching views. The full-refresh bit 0x2000 is set by invalidateAll at
 * the end of construction, and it also applies the font string to all twelve views.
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
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Fills and drives the num1 to num12, container and drawInfo fields it inherits from
 * Mega6DoubleRowBinding; this class owns only the dirty mask and the observer ids.
 */
public class DetailBinding extends Mega6DoubleRowBinding {
    
    /**
     * Null: the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    /**
     * Null, so mapBindings gets no id-to-index table and the bindings array holds only the 13
     * slots counted below.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    
    // dirty flag
    private long dirtyFlags = -1L;
    
    /**
     * Builds the 13-slot array with mapBindings and delegates to the private constructor, which
     * casts each slot; a view of the wrong type would fail there with ClassCastException.
     */
    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen bindings are mapped. Index 0 is the container, 1 to 6 are num1 to
        // num6, 7 to 9 are num7 to num9, and 10 to 12 are num10 to num12.
        // The super constructor receives them starting at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    
    /**
     * Local field count 13 matches observer ids 0 to 12: the draw itself plus its twelve Balls.
     */
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (LinearLayout) bindings[0]);
        // Clears the tag on every mapped view and on the container, since mapBindings has already
        // located them; the order of these calls does not matter.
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
        this.container.setTag(null);
        // setRootTag ties this binding to root so it can be found from the view; invalidateAll
        // comes last so the first pass sees every view field assigned.
        setRootTag(root);
        // Replaces the field's starting value of -1 with 0x2000 and asks for the first full bind,
        // which also applies the fonts.
        invalidateAll();
    }
    
    /**
     * Sets the mask to 0x2000 alone rather than OR-ing it in. Every read and write test in
     * executeBindings includes 0x2000, so this one bit forces all twelve getter reads, all twelve
     * text writes and the font pass. The lock guards the mask against onFieldChange callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        // Called outside the lock; it only asks for executeBindings to run.
        requestRebind();
    }
    
    /**
     * Any set bit means a pass is still owed. executeBindings zeroes the mask as soon as it
     * starts, so this returns false from then on unless a new change arrives.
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
     * Only variable id 1 is handled. Its value is cast to Mega12Draw: a wrong type throws
     * ClassCastException and null passes through. Any other id returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setDrawInfo((Mega12Draw) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Moves the observer at local id 1 onto the new draw (null just drops it), stores the draw and
     * marks bit 0x2. Every per-Ball mask in executeBindings includes 0x2, so one call re-reads all
     * twelve Balls and re-points their observers at the new draw's Balls.
     */
    @Override
    public void setDrawInfo(@Nullable Mega12Draw drawInfo) {
        updateRegistration(1, drawInfo);
        this.drawInfo = drawInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners that property 1 changed, then asks for a rebind; fonts are not
        // applied again because 0x2000 is not set here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    /**
     * localFieldId is the id passed to updateRegistration. The ids follow registration order, not
     * ball order: 0 num7, 1 the draw, 2 number2, 3 num8, 4 num12, 5 number3, 6 num9, 7 num11, 8
     * number4, 9 number6, 10 num10, 11 number1, 12 number5. An unknown id returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDrawInfoNum7((Ball) object, fieldId);
            case 1:
                return onChangeDrawInfo((Mega12Draw) object, fieldId);
            case 2:
                return onChangeDrawInfoNumber2((Ball) object, fieldId);
            case 3:
                return onChangeDrawInfoNum8((Ball) object, fieldId);
            case 4:
                return onChangeDrawInfoNum12((Ball) object, fieldId);
            case 5:
                return onChangeDrawInfoNumber3((Ball) object, fieldId);
            case 6:
                return onChangeDrawInfoNum9((Ball) object, fieldId);
            case 7:
                return onChangeDrawInfoNum11((Ball) object, fieldId);
            case 8:
                return onChangeDrawInfoNumber4((Ball) object, fieldId);
            case 9:
                return onChangeDrawInfoNumber6((Ball) object, fieldId);
            case 10:
                return onChangeDrawInfoNum10((Ball) object, fieldId);
            case 11:
                return onChangeDrawInfoNumber1((Ball) object, fieldId);
            case 12:
                return onChangeDrawInfoNumber5((Ball) object, fieldId);
        }
        return false;
    }
    
    /**
     * Like every handler below, only fieldId 0 (the data-binding id for a change to all
     * properties) sets the bit, here 0x1 for the getNum7 Ball, and returns true. A notice for any
     * single property id returns false and causes no rebind.
     */
    private boolean onChangeDrawInfoNum7(Ball drawInfoSlot0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * A whole change on the draw sets 0x2, which makes executeBindings re-read all twelve getters,
     * the same as setDrawInfo does.
     */
    private boolean onChangeDrawInfo(Mega12Draw drawInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDrawInfoNumber2(Ball drawInfoNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * The local id, 3, decides which Ball this is, not the parameter name: bit 0x8, the getNum8
     * Ball shown in num8.
     */
    private boolean onChangeDrawInfoNum8(Ball drawInfoNum12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Id 4, bit 0x10: the getNum12 Ball shown in num12.
     */
    private boolean onChangeDrawInfoNum12(Ball drawInfoNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDrawInfoNumber3(Ball drawInfoNum9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDrawInfoNum9(Ball drawInfoNum11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDrawInfoNum11(Ball drawInfoNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDrawInfoNumber4(Ball drawInfoNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDrawInfoNumber6(Ball drawInfoNumber6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeDrawInfoNum10(Ball drawInfoNum10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Id 11, bit 0x800: the getNumber1 Ball that fills num1.
     */
    private boolean onChangeDrawInfoNumber1(Ball drawInfoNumber5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Id 12, bit 0x1000, is the highest Ball bit, for getNumber5; bit 0x2000 above it is kept for
     * full refresh.
     */
    private boolean onChangeDrawInfoNumber5(Ball drawInfoSlot12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Copies the mask and zeroes it in one locked step. A change that arrives while views are
     * being written then sets a fresh bit and causes a later pass, instead of being wiped.
     * Example: the Ball at id 8 sends a whole change, so the mask is 0x100. Only the 0x2102 block
     * matches, so only getNumber4 is re-read and num4 rewritten, and no fonts are applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts null. A text write below runs only when its matching read block also
        // ran in this pass, so a view never gets a value left over from an earlier pass.
        String drawInfoNum12Display = null;
        Mega12Draw drawInfo = this.drawInfo;
        String drawInfoNum11Display = null;
        String drawInfoNum9Display = null;
        String drawInfoNumber3Display = null;
        String drawInfoNumber6Display = null;
        String drawInfoNumber4Display = null;
        Ball drawInfoNumber5 = null;
        Ball drawInfoNum10 = null;
        Ball drawInfoNum12 = null;
        Ball drawInfoNumber6 = null;
        String drawInfoNum8Display = null;
        Ball drawInfoNumber3 = null;
        String drawInfoNumber2Display = null;
        Ball drawInfoNumber2 = null;
        String drawInfoNum7Display = null;
        String drawInfoNum10Display = null;
        String drawInfoNumber1Display = null;
        String drawInfoNumber5Display = null;
        Ball drawInfoNum8 = null;
        Ball drawInfoNum9 = null;
        Ball drawInfoNumber4 = null;
        Ball drawInfoNum11 = null;
        Ball drawInfoNum7 = null;
        Ball drawInfoNumber1 = null;
        
        // 0x3fff spans bits 0 to 13; when none is set, no getter runs.
        if ((dirtyFlags & 0x3fffL) != 0) {
            
            // Each block tests three bits: full refresh (0x2000), the draw (0x2) and one Ball bit,
            // here 0x1, giving 0x2000 | 0x2 | 0x1 = 0x2003. The same mask gates the num7 write
            // below, which keeps each read and write in step.
            if (((dirtyFlags & 0x2003L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNum7()
                    drawInfoNum7 = drawInfo.getNum7();
                }
                // Observes the current Ball at id 0 even when it is null, which drops the observer
                // on the previous Ball; later whole changes to this Ball come back through
                // onFieldChange as id 0.
                updateRegistration(0, drawInfoNum7);
                
                // A null draw or a null Ball leaves the display null, and that null is what
                // setText receives below.
                if (drawInfoNum7 != null) {
                    // read drawInfo.getNum7().getDisplay()
                    drawInfoNum7Display = drawInfoNum7.getDisplay();
                }
            }
            if (((dirtyFlags & 0x2006L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNumber2()
                    drawInfoNumber2 = drawInfo.getNumber2();
                }
                updateRegistration(2, drawInfoNumber2);
                
                if (drawInfoNumber2 != null) {
                    // read drawInfo.getNumber2().getDisplay()
                    drawInfoNumber2Display = drawInfoNumber2.getDisplay();
                }
            }
            // 0x200a = 0x2000 | 0x8 | 0x2, the num8 mask.
            if (((dirtyFlags & 0x200aL) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNum8()
                    drawInfoNum8 = drawInfo.getNum8();
                }
                updateRegistration(3, drawInfoNum8);
                
                if (drawInfoNum8 != null) {
                    // read drawInfo.getNum8().getDisplay()
                    drawInfoNum8Display = drawInfoNum8.getDisplay();
                }
            }
            // Bit 0x10 and id 4 belong to getNumber12, which ends in num12. The variable names
            // drawInfoSlotN do not give the getter number.
            if (((dirtyFlags & 0x2012L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNum12()
                    drawInfoNum12 = drawInfo.getNum12();
                }
                updateRegistration(4, drawInfoNum12);
                
                if (drawInfoNum12 != null) {
                    // read drawInfo.getNum12().getDisplay()
                    drawInfoNum12Display = drawInfoNum12.getDisplay();
                }
            }
            // 0x2022: bit 0x20 at id 5, the getNumber3 Ball, written to num3.
            if (((dirtyFlags & 0x2022L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNumber3()
                    drawInfoNumber3 = drawInfo.getNumber3();
                }
                updateRegistration(5, drawInfoNumber3);
                
                if (drawInfoNumber3 != null) {
                    // read drawInfo.getNumber3().getDisplay()
                    drawInfoNumber3Display = drawInfoNumber3.getDisplay();
                }
            }
            if (((dirtyFlags & 0x2042L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNum9()
                    drawInfoNum9 = drawInfo.getNum9();
                }
                updateRegistration(6, drawInfoNum9);
                
                if (drawInfoNum9 != null) {
                    // read drawInfo.getNum9().getDisplay()
                    drawInfoNum9Display = drawInfoNum9.getDisplay();
                }
            }
            if (((dirtyFlags & 0x2082L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNum11()
                    drawInfoNum11 = drawInfo.getNum11();
                }
                updateRegistration(7, drawInfoNum11);
                
                if (drawInfoNum11 != null) {
                    // read drawInfo.getNum11().getDisplay()
                    drawInfoNum11Display = drawInfoNum11.getDisplay();
                }
            }
            // 0x2102 pairs bit 0x100 (id 8, getNumber4) with the draw and full-refresh bits, and
            // feeds num4.
            if (((dirtyFlags & 0x2102L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNumber4()
                    drawInfoNumber4 = drawInfo.getNumber4();
                }
                updateRegistration(8, drawInfoNumber4);
                
                if (drawInfoNumber4 != null) {
                    // read drawInfo.getNumber4().getDisplay()
                    drawInfoNumber4Display = drawInfoNumber4.getDisplay();
                }
            }
            if (((dirtyFlags & 0x2202L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNumber6()
                    drawInfoNumber6 = drawInfo.getNumber6();
                }
                updateRegistration(9, drawInfoNumber6);
                
                if (drawInfoNumber6 != null) {
                    // read drawInfo.getNumber6().getDisplay()
                    drawInfoNumber6Display = drawInfoNumber6.getDisplay();
                }
            }
            // 0x2402: bit 0x400 at id 10 for getNum10, the first text write below.
            if (((dirtyFlags & 0x2402L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNum10()
                    drawInfoNum10 = drawInfo.getNum10();
                }
                updateRegistration(10, drawInfoNum10);
                
                if (drawInfoNum10 != null) {
                    // read drawInfo.getNum10().getDisplay()
                    drawInfoNum10Display = drawInfoNum10.getDisplay();
                }
            }
            // getNumber1 sits at id 11 with bit 0x800 and feeds num1. Bit order follows
            // registration ids, not ball order.
            if (((dirtyFlags & 0x2802L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNumber1()
                    drawInfoNumber1 = drawInfo.getNumber1();
                }
                updateRegistration(11, drawInfoNumber1);
                
                if (drawInfoNumber1 != null) {
                    // read drawInfo.getNumber1().getDisplay()
                    drawInfoNumber1Display = drawInfoNumber1.getDisplay();
                }
            }
            // 0x3002 = 0x2000 | 0x1000 | 0x2: the highest Ball bit, id 12, getNumber5 into num5.
            if (((dirtyFlags & 0x3002L) != 0)) {
                
                if (drawInfo != null) {
                    // read drawInfo.getNumber5()
                    drawInfoNumber5 = drawInfo.getNumber5();
                }
                updateRegistration(12, drawInfoNumber5);
                
                if (drawInfoNumber5 != null) {
                    // read drawInfo.getNumber5().getDisplay()
                    drawInfoNumber5Display = drawInfoNumber5.getDisplay();
                }
            }
        }
        // Text writes reuse the read masks, so a view is touched only when its string was just
        // recomputed; the order of the writes does not matter.
        if ((dirtyFlags & 0x2402L) != 0) {
            
            TextViewBindingAdapter.setText(this.num10, drawInfoNum10Display);
        }
        // Runs only on full refresh, because the font does not depend on any data, so a change to
        // the draw or a Ball skips it. Each view looks up the same string resource through its own
        // Resources and passes it to FontHelper.applyFont.
        if ((dirtyFlags & 0x2000L) != 0) {
            
            FontHelper.applyFont(this.num10, this.num10
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num11, this.num11
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num12, this.num12
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num1, this.num1
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num2, this.num2
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num3, this.num3
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num4, this.num4
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num5, this.num5
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num6, this.num6
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num7, this.num7
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num8, this.num8
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.num9, this.num9
                    .getResources()
                    .getString(R.string.font_semiBold_semiCondensed));
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            
            TextViewBindingAdapter.setText(this.num11, drawInfoNum11Display);
        }
        // num12 is gated by bit 0x10 at id 4.
        if ((dirtyFlags & 0x2012L) != 0) {
            
            TextViewBindingAdapter.setText(this.num12, drawInfoNum12Display);
        }
        // num1 takes the getNumber1 display, gated by bit 0x800 at id 11.
        if ((dirtyFlags & 0x2802L) != 0) {
            
            TextViewBindingAdapter.setText(this.num1, drawInfoNumber1Display);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            
            TextViewBindingAdapter.setText(this.num2, drawInfoNumber2Display);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            
            TextViewBindingAdapter.setText(this.num3, drawInfoNumber3Display);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            
            TextViewBindingAdapter.setText(this.num4, drawInfoNumber4Display);
        }
        // num5 follows bit 0x1000 (id 12), the last Ball id registered.
        if ((dirtyFlags & 0x3002L) != 0) {
            
            TextViewBindingAdapter.setText(this.num5, drawInfoNumber5Display);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            
            TextViewBindingAdapter.setText(this.num6, drawInfoNumber6Display);
        }
        // num7 follows bit 0x1, id 0.
        if ((dirtyFlags & 0x2003L) != 0) {
            
            TextViewBindingAdapter.setText(this.num7, drawInfoNum7Display);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            
            TextViewBindingAdapter.setText(this.num8, drawInfoNum8Display);
        }
        // Last write: num9 under 0x2042, which holds bit 0x40 at id 6.
        if ((dirtyFlags & 0x2042L) != 0) {
            
            TextViewBindingAdapter.setText(this.num9, drawInfoNum9Display);
        }
    }
    
    /* flag mapping
        flag 0 (0x1L): drawInfo.getNumber7()
        flag 1 (0x2L): drawInfo
        flag 2 (0x4L): drawInfo.getNumber2()
        flag 3 (0x8L): drawInfo.getNumber8()
        flag 4 (0x10L): drawInfo.getNumber12()
        flag 5 (0x20L): drawInfo.getNumber3()
        flag 6 (0x40L): drawInfo.getNumber9()
        flag 7 (0x80L): drawInfo.getNumber11()
        flag 8 (0x100L): drawInfo.getNumber4()
        flag 9 (0x200L): drawInfo.getNumber6()
        flag 10 (0x400L): drawInfo.getNumber10()
        flag 11 (0x800L): drawInfo.getNumber1()
        flag 12 (0x1000L): drawInfo.getNumber5()
        flag 13 (0x2000L): null
    flag mapping end*/
}
