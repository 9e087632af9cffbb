/*
 * Binds one Mega5Ticket to a row of five text labels and rewrites only the labels whose data
 * changed. Setting a ticket, or a change event from the ticket or from one of its five balls, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads the affected balls and writes each ball's display text into its
 * label. The ticket is watched in local field slot 0 and its balls in slots 1 to 5, and
 * executeBindings re-registers the balls each time it reads them. A full invalidation also passes
 * a font name to every label.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;

public class PrizeRowBinding extends PrizeRowBindingBase {
    

    /**
     * Both tables are null, so mapBindings finds the six views by binding index alone, with no
     * included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // dirty bits: 0x1 prize, 0x2..0x20 the balls in registration slots 1-5, 0x40 one-time font setup
    private long dirtyFlags = -1;

    public PrizeRowBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views; the private constructor casts index 0 to the container
        // LinearLayout and indexes 1 to 5 to the five labels, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private PrizeRowBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        // Once mapBindings has located the views, their tags are reset to null, and setRootTag
        // then attaches this binding to the root view.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x40, but every label mask in executeBindings includes 0x40.
        // The first pass therefore applies the font and writes all five labels, passing null text
        // while no ticket has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending bits, which loses nothing because 0x40
        // alone already selects every label and the font step.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the pass runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A remaining dirty bit means executeBindings has not yet consumed the latest change. The
        // read is locked because setters and listener callbacks write the same field.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // binding has no such variable. A value under id 1 that is not a Mega5Ticket fails with a
        // ClassCastException at the cast.
        if (1 == variableId) {
            setPrize((com.dradeno.lottery7.model.game.variant.Mega5Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrize(@Nullable com.dradeno.lottery7.model.game.variant.Mega5Ticket Prize) {
        // Registering the ticket in slot 0 makes its later change events reach onFieldChange with
        // localFieldId 0; passing a different ticket moves that listener to it.
        updateRegistration(0, Prize);
        this.prize = Prize;
        synchronized(this) {
            // Bit 0x1 is in all five label masks but not in 0x40, so a new ticket rewrites every
            // label and skips the fonts. Example: 0x1 AND 0x43 is 0x1, which is nonzero, so
            // secondLabel is refreshed; 0x1 AND 0x40 is 0, so applyFont is not called.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its property with id 1 changed, then schedules the
        // binding pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot 0 is the ticket, and 1
        // to 5 are the balls in the order executeBindings registers them, so slot 4 holds
        // getNumber1. An unknown slot returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePrize((com.dradeno.lottery7.model.game.variant.Mega5Ticket) object, fieldId);
            case 1 :
                return onChangePrizeNumber2((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 2 :
                return onChangePrizeNumber3((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 3 :
                return onChangePrizeNumber4((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 4 :
                return onChangePrizeNumber1((com.dradeno.lottery7.cabala.Ball) object, fieldId);
            case 5 :
                return onChangePrizeNumber5((com.dradeno.lottery7.cabala.Ball) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrize(com.dradeno.lottery7.model.game.variant.Mega5Ticket Prize, int fieldId) {
        // Only field id 0 marks the row dirty; any other property id of the ticket returns false,
        // and no rebind follows. Returning true lets the library request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the ball from getNumber2, so its bit 0x2 matches only mask 0x43, which
     * refreshes secondLabel.
     */
    private boolean onChangePrizeNumber2(com.dradeno.lottery7.cabala.Ball firstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrizeNumber3(com.dradeno.lottery7.cabala.Ball secondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrizeNumber4(com.dradeno.lottery7.cabala.Ball thirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the ball from getNumber1; its bit 0x10 matches only mask 0x51, which drives
     * firstLabel.
     */
    private boolean onChangePrizeNumber1(com.dradeno.lottery7.cabala.Ball fourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getNumber5, and its bit 0x20 matches only mask 0x61, which drives fifthLabel.
     */
    private boolean onChangePrizeNumber5(com.dradeno.lottery7.cabala.Ball fifthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives while the
        // views are being written sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dradeno.lottery7.model.game.variant.Mega5Ticket prize = this.prize;
        java.lang.String prizeNumber1Display = null;
        java.lang.String prizeNumber2Display = null;
        java.lang.String prizeNumber3Display = null;
        java.lang.String prizeNumber4Display = null;
        java.lang.String prizeNumber5Display = null;

        // 0x7f covers all seven bits, so the ball lookups are skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Each mask is the ball's own bit plus 0x1 for a new ticket and 0x40 for full
                // invalidation; here 0x43 is 0x40, 0x2 and 0x1 combined. Example: if only the
                // getNumber4 ball changed, dirtyFlags is 0x8, only 0x49 matches, and only
                // fourthLabel is re-read and rewritten.
                if ((dirtyFlags & 0x43L) != 0) {
                        com.dradeno.lottery7.cabala.Ball prizeNumber2 = null;
                        if (prize != null) {
                            prizeNumber2 = prize.getNumber2();
                        }
                        // Re-registering on every pass keeps slot 1 on whichever ball the current
                        // ticket returns, so a new ticket moves the listener to its own ball. A
                        // null ticket or a null ball leaves the display text null.
                        updateRegistration(1, prizeNumber2);
                        if (prizeNumber2 != null) {
                            prizeNumber2Display = prizeNumber2.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        com.dradeno.lottery7.cabala.Ball prizeNumber3 = null;
                        if (prize != null) {
                            prizeNumber3 = prize.getNumber3();
                        }
                        updateRegistration(2, prizeNumber3);
                        if (prizeNumber3 != null) {
                            prizeNumber3Display = prizeNumber3.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        com.dradeno.lottery7.cabala.Ball prizeNumber4 = null;
                        if (prize != null) {
                            prizeNumber4 = prize.getNumber4();
                        }
                        updateRegistration(3, prizeNumber4);
                        if (prizeNumber4 != null) {
                            prizeNumber4Display = prizeNumber4.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        com.dradeno.lottery7.cabala.Ball prizeNumber1 = null;
                        if (prize != null) {
                            prizeNumber1 = prize.getNumber1();
                        }
                        // Slot 4 is given getNumber1, and its text ends up in firstLabel below.
                        updateRegistration(4, prizeNumber1);
                        if (prizeNumber1 != null) {
                            prizeNumber1Display = prizeNumber1.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        com.dradeno.lottery7.cabala.Ball prizeNumber5 = null;
                        if (prize != null) {
                            prizeNumber5 = prize.getNumber5();
                        }
                        updateRegistration(5, prizeNumber5);
                        if (prizeNumber5 != null) {
                            prizeNumber5Display = prizeNumber5.getDisplay();
                        }
                }
        }

        // Each setText guard uses the same mask as its lookup above, so a label is written only
        // when its text was recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, prizeNumber1Display);
        }
        // This step runs only when bit 0x40 is set, as invalidateAll does; ticket and ball change
        // events set only 0x1 to 0x20 and never reach it. Each label reads the same font name from
        // its own resources and passes it to FontHelper.applyFont.
        if ((dirtyFlags & 0x40L) != 0) {
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.fourthLabel, this.fourthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.fifthLabel, this.fifthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, prizeNumber2Display);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, prizeNumber3Display);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, prizeNumber4Display);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, prizeNumber5Display);
        }
    }

}
