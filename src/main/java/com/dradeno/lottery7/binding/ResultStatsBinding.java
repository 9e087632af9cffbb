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

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views: every view is bound, and 13 slots cover the row (0) and the twelve
        // numbers (1 to 12).
        sViewsWithIds = null;
    }

    // variables
    private long mDirtyFlags = -1;

    /**
     * 13 slots: the row layout in slot 0 and the number texts in slots 1 to 12.
     */
    public ResultStatsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 passed to the parent is the count of observable fields. Local field 1 is the draw,
     * and 0 and 2 to 12 are its balls.
     */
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
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2000 is a full invalidate. Every ball mask includes it, so it rebinds all texts and
     * fonts. Assigning it drops any other pending bits, which this bit already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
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
     * Variable id 1 is the draw. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setDraw((com.dradeno.lottery7.model.game.variant.Mega12Draw) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering the draw as observable field 1 comes before the field is stored. Bit 0x2 then
     * marks every ball for a reread.
     */
    @Override
    public void setDraw(@Nullable com.dradeno.lottery7.model.game.variant.Mega12Draw draw) {
        updateRegistration(1, draw);
        this.draw= draw;
        synchronized(this) {
            // OR keeps any pending ball or full invalidate bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Field ids skip 1, which is the draw. Ball field n uses bit 1<<n, and the draw uses 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBall0Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 1 :
                return onDrawChanged((com.dradeno.lottery7.model.game.variant.Mega12Draw) object, fieldId);
            case 2 :
                return onBall2Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 3 :
                return onBall3Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 4 :
                return onBall4Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 5 :
                return onBall5Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 6 :
                return onBall6Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 7 :
                return onBall7Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 8 :
                return onBall8Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 9 :
                return onBall9Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 10 :
                return onBall10Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 11 :
                return onBall11Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 12 :
                return onBall12Changed((com.dradeno.lottery7.cabala.Ball) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the draw's num7 ball (bit 0x1). Only fieldId 0, a whole-object change, marks it
     * dirty, so other property ids return false and trigger no rebind.
     */
    private boolean onBall0Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 on the draw sets 0x2, which refreshes all twelve balls.
     */
    private boolean onDrawChanged(com.dradeno.lottery7.model.game.variant.Mega12Draw Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow this pattern. Field 2 (0x4) is num2, 3 (0x8) num8, 4 (0x10)
     * num12, 5 (0x20) num3, 6 (0x40) num9, 7 (0x80) num11, 8 (0x100) num4, 9 (0x200) num6, 10
     * (0x400) num10, 11 (0x800) num1 and 12 (0x1000) num5.
     */
    private boolean onBall2Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall3Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall4Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall5Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall6Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall7Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall8Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall9Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall10Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall11Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onBall12Changed(com.dradeno.lottery7.cabala.Ball Object, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change during the pass waits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        com.dradeno.lottery7.cabala.Ball num7Ball = null;
        com.dradeno.lottery7.cabala.Ball num2Ball = null;
        com.dradeno.lottery7.cabala.Ball num8Ball = null;
        com.dradeno.lottery7.cabala.Ball num12Ball = null;
        com.dradeno.lottery7.cabala.Ball num3Ball = null;
        com.dradeno.lottery7.cabala.Ball num9Ball = null;
        com.dradeno.lottery7.cabala.Ball num11Ball = null;
        com.dradeno.lottery7.cabala.Ball num4Ball = null;
        com.dradeno.lottery7.cabala.Ball num6Ball = null;
        com.dradeno.lottery7.cabala.Ball num10Ball = null;
        com.dradeno.lottery7.cabala.Ball num1Ball = null;
        java.lang.String num7BallDisplay = null;
        // The draw is read once into a local so that every ball comes from the same draw.
        com.dradeno.lottery7.model.game.variant.Mega12Draw draw = this.draw;
        java.lang.String num2BallDisplay = null;
        java.lang.String num8BallDisplay = null;
        com.dradeno.lottery7.cabala.Ball num5Ball = null;
        java.lang.String num12BallDisplay = null;
        java.lang.String num3BallDisplay = null;
        java.lang.String num9BallDisplay = null;
        java.lang.String num11BallDisplay = null;
        java.lang.String num4BallDisplay = null;
        java.lang.String num6BallDisplay = null;
        java.lang.String num10BallDisplay = null;
        java.lang.String num1BallDisplay = null;
        java.lang.String num5BallDisplay = null;

        // 0x3fff covers all 14 bits in use: twelve balls, the draw and the full invalidate.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each ball mask has three bits. For example, 0x2003 is full invalidate 0x2000, plus
            // draw 0x2, plus num7's own bit 0x1.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (draw != null) {
                        // read draw.num7
                        num7Ball = draw.getNum7();
                    }
                    // The ball is reregistered even when it is null. A replaced or missing ball
                    // then stops being observed at its field id.
                    updateRegistration(0, num7Ball);


                // A null draw or ball leaves the display null, which clears that text.
                if (num7Ball != null) {
                    // read draw.num7.display
                    num7BallDisplay = num7Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2006L) != 0) {

                    if (draw != null) {
                        // read draw.num2
                        num2Ball = draw.getNumber2();
                    }
                    updateRegistration(2, num2Ball);


                if (num2Ball != null) {
                    // read draw.num2.display
                    num2BallDisplay = num2Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (draw != null) {
                        // read draw.num8
                        num8Ball = draw.getNum8();
                    }
                    updateRegistration(3, num8Ball);


                if (num8Ball != null) {
                    // read draw.num8.display
                    num8BallDisplay = num8Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (draw != null) {
                        // read draw.num12
                        num12Ball = draw.getNum12();
                    }
                    updateRegistration(4, num12Ball);


                if (num12Ball != null) {
                    // read draw.num12.display
                    num12BallDisplay = num12Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {

                    if (draw != null) {
                        // read draw.num3
                        num3Ball = draw.getNumber3();
                    }
                    updateRegistration(5, num3Ball);


                if (num3Ball != null) {
                    // read draw.num3.display
                    num3BallDisplay = num3Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (draw != null) {
                        // read draw.num9
                        num9Ball = draw.getNum9();
                    }
                    updateRegistration(6, num9Ball);


                if (num9Ball != null) {
                    // read draw.num9.display
                    num9BallDisplay = num9Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (draw != null) {
                        // read draw.num11
                        num11Ball = draw.getNum11();
                    }
                    updateRegistration(7, num11Ball);


                if (num11Ball != null) {
                    // read draw.num11.display
                    num11BallDisplay = num11Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (draw != null) {
                        // read draw.num4
                        num4Ball = draw.getNumber4();
                    }
                    updateRegistration(8, num4Ball);


                if (num4Ball != null) {
                    // read draw.num4.display
                    num4BallDisplay = num4Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (draw != null) {
                        // read draw.num6
                        num6Ball = draw.getNumber6();
                    }
                    updateRegistration(9, num6Ball);


                if (num6Ball != null) {
                    // read draw.num6.display
                    num6BallDisplay = num6Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (draw != null) {
                        // read draw.num10
                        num10Ball = draw.getNum10();
                    }
                    updateRegistration(10, num10Ball);


                if (num10Ball != null) {
                    // read draw.num10.display
                    num10BallDisplay = num10Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (draw != null) {
                        // read draw.num1
                        num1Ball = draw.getNumber1();
                    }
                    updateRegistration(11, num1Ball);


                if (num1Ball != null) {
                    // read draw.num1.display
                    num1BallDisplay = num1Ball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (draw != null) {
                        // read draw.num5
                        num5Ball = draw.getNumber5();
                    }
                    updateRegistration(12, num5Ball);


                if (num5Ball != null) {
                    // read draw.num5.display
                    num5BallDisplay = num5Ball.getDisplay();
                }
            }
        }
        // The view updates use the same masks as the reads above. A mismatch would set a text from
        // a display left null.
        if ((dirtyFlags & 0x2402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number10, num10BallDisplay);
        }
        // Fonts depend on no data, so they are set only on a full invalidate.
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

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number11, num11BallDisplay);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number12, num12BallDisplay);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1, num1BallDisplay);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2, num2BallDisplay);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3, num3BallDisplay);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4, num4BallDisplay);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number5, num5BallDisplay);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number6, num6BallDisplay);
        }
        // num7 is tested with bit 0x1 because it owns local field 0.
        if ((dirtyFlags & 0x2003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number7, num7BallDisplay);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number8, num8BallDisplay);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number9, num9BallDisplay);
        }
    }
}
