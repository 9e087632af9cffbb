/*
 * Binds one ticket's five balls, a visibility flag and fonts onto a result row made of a title,
 * five number labels, a progress bar and a box. Setters and change callbacks do not touch views.
 * They only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the instance lock and updates only the views whose inputs changed. Each Ball
 * read from the ticket gets its own listener slot, so a ball changing in place refreshes only its
 * own label. Fonts are applied only on a full invalidation.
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
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class PowerballResultBinding extends GameBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the box's view id to slot 8, so mapBindings puts it in the last of the nine slots
        // that the private constructor unpacks.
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
    @NonNull
    private final ProgressBar progressBar;

    /**
     * Bit meanings: 0x1 is the ticket. 0x2, 0x4, 0x8, 0x10 and 0x20 are the balls read as number2,
     * number3, number4, number1 and number5. 0x40 is the visibility flag and 0x80 is a full
     * invalidation. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1;

    public PowerballResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns nine views, indexed the way the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PowerballResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots: 0 for the ticket and 1 to 5 for the Ball objects registered in
        // executeBindings. Slot 0 of the array is the root layout, slot 8 is the box and slot 1 is
        // the title.
        super(bindingComponent, root, 6
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the tag that mapBindings used to locate each view.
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
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view. invalidateAll then sets 0x80, so the first pass
        // fills every label, applies fonts and sets the progress bar.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x80 is part of every mask tested in executeBindings,
            // so this bit alone makes every view rebind.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including one set by a callback while a pass
            // was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 28 match those passed to notifyPropertyChanged in the two setters. Any other
        // id returns false, telling the caller the value was not applied. A value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setDrawResult((Mega5Ticket) variable);
        } else if (28 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrawResult(@Nullable Mega5Ticket drawResult) {
        // Moves the slot 0 listener onto the new ticket before storing it, so later notifications
        // from the ticket reach onChangeDrawResult.
        updateRegistration(0, drawResult);
        this.game = drawResult;
        synchronized (this) {
            // 0x1 is in all five ball masks, so a new ticket re-reads and rebinds every label but
            // leaves the fonts and the progress bar alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules executeBindings; no view is changed here.
        super.requestRebind();
    }

    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visible = visibleFlag;
        synchronized (this) {
            // 0x40 appears only in the 0xc0 mask, so this touches nothing but the progress bar's
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is the ticket, 1 number2, 2 number3, 3
        // number4, 4 number1 and 5 number5. Returning true tells the framework a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeDrawResult((Mega5Ticket) object, fieldId);
            case 1:
                return onChangeSecondBall((Ball) object, fieldId);
            case 2:
                return onChangeThirdBall((Ball) object, fieldId);
            case 3:
                return onChangeFourthBall((Ball) object, fieldId);
            case 4:
                return onChangeFirstBall((Ball) object, fieldId);
            case 5:
                return onChangeFifthBall((Ball) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawResult(Mega5Ticket game, int fieldId) {
        // Field id 0 is the data-binding id for all properties. A notification about a single
        // named property sets no bit and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondBall(Ball firstBall, int fieldId) {
        // Each Ball slot follows the same rule: only an all-properties change sets its bit, here
        // 0x2 for the ball read as number2.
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
     * Slot 4 holds the ball read as number1. Its bit 0x10 feeds the 0x91 mask, which sets
     * firstLabel.
     */
    private boolean onChangeFirstBall(Ball fourthBall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthBall(Ball fifthBall, int fieldId) {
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
        // Takes a snapshot and resets under the lock. Changes that arrive while views are being
        // updated then set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Mega5Ticket drawResultObject = this.game;
        Boolean visibleFlag = this.visible;
        // These stay null unless their block runs. A label whose mask does not match is never
        // written, so an unread null never reaches it.
        Ball firstBall = null;
        Ball secondBall = null;
        Ball thirdBall = null;
        Ball fourthBall = null;
        Ball fifthBall = null;
        String drawResultObjectNumber2DisplayNumber2 = null;
        String drawResultObjectNumber3DisplayNumber3 = null;
        String drawResultObjectNumber4DisplayNumber4 = null;
        String drawResultObjectNumber1DisplayNumber1 = null;
        String drawResultObjectNumber5DisplayNumber5 = null;
        boolean dataBindingUtilBoxVisibleFlag = false;
        int visibleFlagVISIBLEInt0 = 0;

        // 0xbf is every bit except 0x40, meaning any ticket, ball or full-invalidation change.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0x83 is 0x80 (full) | 0x2 (this ball) | 0x1 (ticket). For example, a new ticket
            // (0x1) runs all five blocks, while a change to the number3 ball alone (0x4) runs only
            // the 0x85 block.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read result.number2
                    secondBall = drawResultObject != null ? drawResultObject.getNumber2() : null;
                    // Re-registers slot 1 on whichever Ball the ticket now returns, so the
                    // listener follows a replaced ball. A null ticket gives a null ball and null
                    // label text.
                    updateRegistration(1, secondBall);


                    // read result.number2.display
                    drawResultObjectNumber2DisplayNumber2 = secondBall != null ? secondBall.getDisplay() : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // read result.number3
                    thirdBall = drawResultObject != null ? drawResultObject.getNumber3() : null;
                    updateRegistration(2, thirdBall);


                    // read result.number3.display
                    drawResultObjectNumber3DisplayNumber3 = thirdBall != null ? thirdBall.getDisplay() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // read result.number4
                    fourthBall = drawResultObject != null ? drawResultObject.getNumber4() : null;
                    updateRegistration(3, fourthBall);


                    // read result.number4.display
                    drawResultObjectNumber4DisplayNumber4 = fourthBall != null ? fourthBall.getDisplay() : null;
            }
            // number1 is watched in slot 4 with bit 0x10, not in slot 1.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read result.number1
                    firstBall = drawResultObject != null ? drawResultObject.getNumber1() : null;
                    updateRegistration(4, firstBall);


                    // read result.number1.display
                    drawResultObjectNumber1DisplayNumber1 = firstBall != null ? firstBall.getDisplay() : null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read result.number5
                    fifthBall = drawResultObject != null ? drawResultObject.getNumber5() : null;
                    updateRegistration(5, fifthBall);


                    // read result.number5.display
                    drawResultObjectNumber5DisplayNumber5 = fifthBall != null ? fifthBall.getDisplay() : null;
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
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.firstLabel, drawResultObjectNumber1DisplayNumber1);
        }
        // Fonts depend on no variable, so only the 0x80 full-invalidation bit reapplies them;
        // ticket and ball changes never do.
        if ((dirtyFlags & 0x80L) != 0) {

            FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthLabel, this.fourthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fifthLabel, this.fifthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, drawResultObjectNumber2DisplayNumber2);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, drawResultObjectNumber3DisplayNumber3);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.fourthLabel, drawResultObjectNumber4DisplayNumber4);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.fifthLabel, drawResultObjectNumber5DisplayNumber5);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // VISIBLE when the flag is true, otherwise INVISIBLE.
            this.progressBar.setVisibility(visibleFlagVISIBLEInt0);
        }
    }
}
