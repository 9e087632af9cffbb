/*
 * Binds a row of twelve ball text views to the Mega12Draw variable and shows each Ball's display
 * string. The draw and each of its twelve Balls are registered as observable local fields 0 to 12.
 * A change on local field n sets bit 1 << n in mDirtyFlags, and bit 0x2000 marks a full refresh.
 * executeBindings takes the flags and, for each ball, tests a mask made of its own bit, the draw
 * bit 0x2 and 0x2000. It then re-reads and re-registers only the matching Balls and writes only
 * their views. Fonts are applied only on a full refresh.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * DataBinding for a row showing the twelve balls of a draw
 */

public class ResultStatsBinding extends Mega12RowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so the bindings array is filled only through binding tags.
        sViewsWithIds = null;
    }

    // variables
    private long mDirtyFlags = -1;

    public ResultStatsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is cast to the row LinearLayout and slots 1 to 12 to the ball
        // text views. The same count, 13, is passed to the base as the number of observable local
        // fields, ids 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ResultStatsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                13,
                (android.support.v7.widget.AppCompatTextView) bindings[10],
                (android.support.v7.widget.AppCompatTextView) bindings[11],
                (android.support.v7.widget.AppCompatTextView) bindings[12],
                (android.support.v7.widget.AppCompatTextView) bindings[1],
                (android.support.v7.widget.AppCompatTextView) bindings[2],
                (android.support.v7.widget.AppCompatTextView) bindings[3],
                (android.support.v7.widget.AppCompatTextView) bindings[4],
                (android.support.v7.widget.AppCompatTextView) bindings[5],
                (android.support.v7.widget.AppCompatTextView) bindings[6],
                (android.support.v7.widget.AppCompatTextView) bindings[7],
                (android.support.v7.widget.AppCompatTextView) bindings[8],
                (android.support.v7.widget.AppCompatTextView) bindings[9],
                (android.widget.LinearLayout) bindings[0]);
        // Clears the tags that mapBindings used to locate each view, so the thirteen views no
        // longer carry them once they are held as fields.
        this.number10.setTag(null);
        this.number11.setTag(null);
        this.number12.setTag(null);
        this.number1.setTag(null);
        this.number2.setTag(null);
        this.number3.setTag(null);
        this.number4.setTag(null);
        this.number5.setTag(null);
        this.number6.setTag(null);
        this.number7.setTag(null);
        this.number8.setTag(null);
        this.number9.setTag(null);
        this.rowLayout.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then replaces the
        // initial -1 flags with 0x2000, so the first bind re-reads every ball and applies the
        // fonts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000 is the full-refresh bit. It is part of every ball mask and is the only bit
            // that triggers the font step, so fonts are applied only after construction or an
            // explicit invalidateAll.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to take it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, and a non-null value that is
        // not a Mega12Draw fails the cast.
        if (1 == variableId) {
            setDraw((com.dradeno.lottery7.model.game.variant.Mega12Draw) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDraw(@Nullable com.dradeno.lottery7.model.game.variant.Mega12Draw draw) {
        // Registers the draw as observable local field 1, so its own change notifications reach
        // onFieldChange. Setting bit 0x2 marks every ball stale because each ball mask contains
        // 0x2. Example: setDraw leaves the flags at 0x2, all twelve views are refreshed, and 0x2 &
        // 0x2000 is zero, so the fonts are not reapplied.
        updateRegistration(1, draw);
        this.draw= draw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable id 1 changed; the rebind itself is
        // requested on the next line.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its local field id. Each
        // id n sets bit 1 << n: id 0 num7 0x1, id 1 draw 0x2, id 2 number2 0x4, id 3 num8 0x8, id
        // 4 num12 0x10, and so on up to id 12 number5 0x1000. These ids must match the
        // updateRegistration calls in executeBindings, or a change would dirty the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawNum7((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 1 :
                return onChangeDraw((com.dradeno.lottery7.model.game.variant.Mega12Draw) object, fieldId);
            case 2 :
                return onChangeDrawNumber2((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 3 :
                return onChangeDrawNum8((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 4 :
                return onChangeDrawNum12((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 5 :
                return onChangeDrawNumber3((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 6 :
                return onChangeDrawNum9((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 7 :
                return onChangeDrawNum11((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 8 :
                return onChangeDrawNumber4((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 9 :
                return onChangeDrawNumber6((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 10 :
                return onChangeDrawNum10((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 11 :
                return onChangeDrawNumber1((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 12 :
                return onChangeDrawNumber5((com.dradeno.lottery7.cabala.Ball) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeDrawNum7(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        // Only field id 0, the data binding value for all properties of an observable, sets the
        // bit; a change reported for one specific property id returns false. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDraw(com.dradeno.lottery7.model.game.variant.Mega12Draw Object, int fieldId) {
        // A change notification from the draw itself sets 0x2, which is part of all twelve ball
        // masks, so every ball is re-read from the draw on the next bind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber2(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNum8(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * num12 is local field 4, so its bit 0x10 appears only in the 0x2012 mask.
     */
    private boolean onChangeDrawNum12(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber3(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNum9(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNum11(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber4(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber6(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNum10(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber1(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * number5 is the last local field, 12, giving bit 0x1000 and the 0x3002 mask used below.
     */
    private boolean onChangeDrawNumber5(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes that arrive during this bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        com.dradeno.lottery7.cabala.Ball drawNum7 = null;
        com.dradeno.lottery7.cabala.Ball drawNumber2 = null;
        com.dradeno.lottery7.cabala.Ball drawNum8 = null;
        com.dradeno.lottery7.cabala.Ball drawNum12 = null;
        com.dradeno.lottery7.cabala.Ball drawNumber3 = null;
        com.dradeno.lottery7.cabala.Ball drawNum9 = null;
        com.dradeno.lottery7.cabala.Ball drawNum11 = null;
        com.dradeno.lottery7.cabala.Ball drawNumber4 = null;
        com.dradeno.lottery7.cabala.Ball drawNumber6 = null;
        com.dradeno.lottery7.cabala.Ball drawNum10 = null;
        com.dradeno.lottery7.cabala.Ball drawNumber1 = null;
        java.lang.String drawNum7Display = null;
        // Reads the draw field once into a local; with a null draw every Ball and display string
        // stays null.
        com.dradeno.lottery7.model.game.variant.Mega12Draw draw = this.draw;
        java.lang.String drawNumber2Display = null;
        java.lang.String drawNum8Display = null;
        com.dradeno.lottery7.cabala.Ball drawNumber5 = null;
        java.lang.String drawNum12Display = null;
        java.lang.String drawNumber3Display = null;
        java.lang.String drawNum9Display = null;
        java.lang.String drawNum11Display = null;
        java.lang.String drawNumber4Display = null;
        java.lang.String drawNumber6Display = null;
        java.lang.String drawNum10Display = null;
        java.lang.String drawNumber1Display = null;
        java.lang.String drawNumber5Display = null;

        // 0x3fff covers all fourteen bits, from 0x1 through 0x2000; when none is set, nothing is
        // read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is 0x2000, plus 0x2, plus the ball's own bit, here 0x1 for num7.
            // Example: if only num7 changed, the flags are 0x1 and 0x2003 matches, so num7 is
            // re-read and only its view is written, while every other mask misses.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (draw != null) {
                        // read draw.num7
                        drawNum7 = draw.getNum7();
                    }
                    // Re-registers local field 0 to whichever Ball the draw now returns and drops
                    // the listener on the previous one. With a null draw it registers null, so no
                    // listener remains for that slot.
                    updateRegistration(0, drawNum7);


                if (drawNum7 != null) {
                    // read draw.num7.display
                    drawNum7Display = drawNum7.getDisplay();
                }
            }
            // number2 is local field 2 with bit 0x4.
            if ((dirtyFlags & 0x2006L) != 0) {

                    if (draw != null) {
                        // read draw.num2
                        drawNumber2 = draw.getNumber2();
                    }
                    updateRegistration(2, drawNumber2);


                if (drawNumber2 != null) {
                    // read draw.num2.display
                    drawNumber2Display = drawNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (draw != null) {
                        // read draw.num8
                        drawNum8 = draw.getNum8();
                    }
                    updateRegistration(3, drawNum8);


                if (drawNum8 != null) {
                    // read draw.num8.display
                    drawNum8Display = drawNum8.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (draw != null) {
                        // read draw.num12
                        drawNum12 = draw.getNum12();
                    }
                    updateRegistration(4, drawNum12);


                if (drawNum12 != null) {
                    // read draw.num12.display
                    drawNum12Display = drawNum12.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {

                    if (draw != null) {
                        // read draw.num3
                        drawNumber3 = draw.getNumber3();
                    }
                    updateRegistration(5, drawNumber3);


                if (drawNumber3 != null) {
                    // read draw.num3.display
                    drawNumber3Display = drawNumber3.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (draw != null) {
                        // read draw.num9
                        drawNum9 = draw.getNum9();
                    }
                    updateRegistration(6, drawNum9);


                if (drawNum9 != null) {
                    // read draw.num9.display
                    drawNum9Display = drawNum9.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (draw != null) {
                        // read draw.num11
                        drawNum11 = draw.getNum11();
                    }
                    updateRegistration(7, drawNum11);


                if (drawNum11 != null) {
                    // read draw.num11.display
                    drawNum11Display = drawNum11.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (draw != null) {
                        // read draw.num4
                        drawNumber4 = draw.getNumber4();
                    }
                    updateRegistration(8, drawNumber4);


                if (drawNumber4 != null) {
                    // read draw.num4.display
                    drawNumber4Display = drawNumber4.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (draw != null) {
                        // read draw.num6
                        drawNumber6 = draw.getNumber6();
                    }
                    updateRegistration(9, drawNumber6);


                if (drawNumber6 != null) {
                    // read draw.num6.display
                    drawNumber6Display = drawNumber6.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (draw != null) {
                        // read draw.num10
                        drawNum10 = draw.getNum10();
                    }
                    updateRegistration(10, drawNum10);


                if (drawNum10 != null) {
                    // read draw.num10.display
                    drawNum10Display = drawNum10.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (draw != null) {
                        // read draw.num1
                        drawNumber1 = draw.getNumber1();
                    }
                    updateRegistration(11, drawNumber1);


                if (drawNumber1 != null) {
                    // read draw.num1.display
                    drawNumber1Display = drawNumber1.getDisplay();
                }
            }
            // number5 uses local field 12; its mask 0x3002 is bit 0x1000 plus the shared 0x2 and
            // 0x2000.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (draw != null) {
                        // read draw.num5
                        drawNumber5 = draw.getNumber5();
                    }
                    updateRegistration(12, drawNumber5);


                if (drawNumber5 != null) {
                    // read draw.num5.display
                    drawNumber5Display = drawNumber5.getDisplay();
                }
            }
        }
        // Each setText block reuses the mask of its read block, so a view is written only when its
        // display string was recomputed. Otherwise the still-null local would overwrite text that
        // did not change.
        if ((dirtyFlags & 0x2402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number10, drawNum10Display);
        }
        // Runs only on the 0x2000 full refresh and applies the semibold semi-condensed font to all
        // twelve ball views. A draw or Ball change alone never reapplies it.
        if ((dirtyFlags & 0x2000L) != 0) {
                FontHelper.applyFont(number10, number10.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number11, number11.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number12, number12.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number1, number1.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number2, number2.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number3, number3.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number4, number4.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number5, number5.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number6, number6.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number7, number7.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number8, number8.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(number9, number9.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number11, drawNum11Display);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number12, drawNum12Display);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1, drawNumber1Display);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2, drawNumber2Display);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3, drawNumber3Display);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4, drawNumber4Display);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number5, drawNumber5Display);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number6, drawNumber6Display);
        }
        // The writes follow a different order from the reads. This does not matter, since each
        // write depends only on its own mask and display string.
        if ((dirtyFlags & 0x2003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number7, drawNum7Display);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number8, drawNum8Display);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number9, drawNum9Display);
        }
    }
}
