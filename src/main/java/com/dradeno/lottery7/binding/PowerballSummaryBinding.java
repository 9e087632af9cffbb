/*
 * Binds a Powerball ticket's four numbers and powerball, a visibility flag and fonts onto a
 * summary row. SummaryBindingBase holds that row's progress bar, root layout, box and title.
 * Setters store their values in the base's mDrawResult and mVisibleFlag, set bits in mDirtyFlags
 * and request a rebind; setDrawResult also registers the ticket for change callbacks.
 * executeBindings consumes the bits under the instance lock and updates only the views those bits
 * select. Each Ball is watched in its own slot, so one ball changing in place refreshes just its
 * label, while a new ticket refreshes all five.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class PowerballSummaryBinding extends SummaryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Puts the box into slot 8 of the array that mapBindings fills, where the private
        // constructor expects it.
        sViewsWithIds.put(R.id.powerball_box, 8);
    }

    @NonNull
    private final AppCompatTextView firstLabel;
    @NonNull
    private final AppCompatTextView secondLabel;
    @NonNull
    private final AppCompatTextView thirdLabel;
    @NonNull
    private final AppCompatTextView fourthLabel;
    @NonNull
    private final AppCompatTextView fifthLabel;

    /**
     * 0x1 is the ticket. 0x2, 0x4 and 0x8 are number2 to number4, 0x10 is the powerball and 0x20
     * is number1. 0x40 is the visibility flag and 0x80 is a full invalidation.
     */
    private long mDirtyFlags = -1;

    public PowerballSummaryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private PowerballSummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 7 is the progress bar, 0 the root, 8 the box and 1 the title, handed to the base's
        // public fields. Slots 2 to 6 are the five labels below. The six local field slots are the
        // ticket plus five Ball objects.
        super(component, root, 6
                , (ProgressBar) bindings[7]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find each view.
        progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.firstLabel = (AppCompatTextView) bindings[2];
        this.firstLabel.setTag(null);
        this.secondLabel = (AppCompatTextView) bindings[3];
        this.secondLabel.setTag(null);
        this.thirdLabel = (AppCompatTextView) bindings[4];
        this.thirdLabel.setTag(null);
        this.fourthLabel = (AppCompatTextView) bindings[5];
        this.fourthLabel.setTag(null);
        this.fifthLabel = (AppCompatTextView) bindings[6];
        this.fifthLabel.setTag(null);
        this.titleView.setTag(null);
        // After this, invalidateAll leaves only 0x80 set, so the first executeBindings writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is inside every mask checked in executeBindings, so setting only it refreshes
            // everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 and 28 match the ids notified by the two setters. Other ids return false. A wrong
        // value type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setDrawResult((PowerballTicket) variable);
        } else if (28 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrawResult(@Nullable PowerballTicket drawResult) {
        // Slot 0's listener moves to the new ticket, so its later all-properties notifications set
        // 0x1 through onChangeDrawResult.
        updateRegistration(0, drawResult);
        this.mDrawResult = drawResult;
        synchronized (this) {
            // 0x1 is in every ball mask, so all five labels are re-read, while fonts and the
            // progress bar are untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.mVisibleFlag = visibleFlag;
        synchronized (this) {
            // Only the 0xc0 mask contains 0x40, so just the progress bar is updated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 4 is the powerball and slot 5 is number1, matching the updateRegistration calls in
        // executeBindings. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDrawResult((PowerballTicket) object, fieldId);
            case 1:
                return onChangeSecondBall((Ball) object, fieldId);
            case 2:
                return onChangeThirdBall((Ball) object, fieldId);
            case 3:
                return onChangeFourthBall((Ball) object, fieldId);
            case 4:
                return onChangePowerballBall((Ball) object, fieldId);
            case 5:
                return onChangeFirstBall((Ball) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawResult(PowerballTicket draw, int fieldId) {
        // Only field id 0, the all-properties id, marks the ticket dirty; a change to one named
        // property is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondBall(Ball firstBall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdBall(Ball secondBall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthBall(Ball thirdBall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 watches the powerball; its bit 0x10 drives the 0x91 mask that writes fifthLabel.
     */
    private boolean onChangePowerballBall(Ball fourthBall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 watches number1; its bit 0x20 drives the 0xa1 mask that writes firstLabel.
     */
    private boolean onChangeFirstBall(Ball powerballBall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so a change made during this pass sets new
        // bits and schedules a further pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PowerballTicket drawObject = this.mDrawResult;
        Boolean visibleFlag = this.mVisibleFlag;
        Ball firstBall = null;
        Ball secondBall = null;
        Ball thirdBall = null;
        Ball fourthBall = null;
        Ball powerballBall = null;
        String drawObjectNumber1Display = null;
        String drawObjectNumber2Display = null;
        String drawObjectNumber3Display = null;
        String drawObjectNumber4Display = null;
        String drawObjectPowerballDisplay = null;
        boolean dataBindingUtilBoxVisibleFlag = false;
        int visibleFlagVISIBLEInt0 = 0;

        // Any bit except 0x40 means at least one ball label may need new text.
        if ((dirtyFlags & 0xbfL) != 0) {

            // Example: a change to the number2 ball alone sets 0x2. That matches 0x83 but none of
            // the other ball masks, so only secondLabel is rewritten.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read draw.number2
                    secondBall = drawObject != null ? drawObject.getNumber2() : null;
                    // Registers slot 1 on the Ball the ticket returns now, so a swapped ball is
                    // followed. A null ticket yields null balls and null texts.
                    updateRegistration(1, secondBall);


                    // read draw.number2.display
                    drawObjectNumber2Display = secondBall != null ? secondBall.getDisplay() : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // read draw.number3
                    thirdBall = drawObject != null ? drawObject.getNumber3() : null;
                    updateRegistration(2, thirdBall);


                    // read draw.number3.display
                    drawObjectNumber3Display = thirdBall != null ? thirdBall.getDisplay() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // read draw.number4
                    fourthBall = drawObject != null ? drawObject.getNumber4() : null;
                    updateRegistration(3, fourthBall);


                    // read draw.number4.display
                    drawObjectNumber4Display = fourthBall != null ? fourthBall.getDisplay() : null;
            }
            // The powerball goes to slot 4 and is later shown in fifthLabel.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read draw.powerball
                    powerballBall = drawObject != null ? drawObject.getPowerball() : null;
                    updateRegistration(4, powerballBall);


                    // read draw.powerball.display
                    drawObjectPowerballDisplay = powerballBall != null ? powerballBall.getDisplay() : null;
            }
            // number1 is read last but sets firstLabel; its slot is 5.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read draw.number1
                    firstBall = drawObject != null ? drawObject.getNumber1() : null;
                    updateRegistration(5, firstBall);


                    // read draw.number1.display
                    drawObjectNumber1Display = firstBall != null ? firstBall.getDisplay() : null;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // read visibleFlag
            dataBindingUtilBoxVisibleFlag = safeUnbox(visibleFlag);
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= dataBindingUtilBoxVisibleFlag
                        ? 0x200L
                        : 0x100L;
            }
            // read safeUnbox(visibleFlag) ? View.VISIBLE : View.INVISIBLE
            visibleFlagVISIBLEInt0 = dataBindingUtilBoxVisibleFlag ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.progressBar.setVisibility(visibleFlagVISIBLEInt0);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.firstLabel, drawObjectNumber1Display);
        }
        // Fonts read nothing from the ticket or flag, so only a full invalidation reapplies them.
        if ((dirtyFlags & 0x80L) != 0) {

            FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthLabel, this.fourthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fifthLabel, this.fifthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, drawObjectNumber2Display);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, drawObjectNumber3Display);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.fourthLabel, drawObjectNumber4Display);
        }
        // fifthLabel shows the powerball rather than a fifth number.
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.fifthLabel, drawObjectPowerballDisplay);
        }
    }
}
