/*
 * Binds a panel that shows a title and three lucky numbers, each with a star that is visible only
 * when its Ball is a favorite. setItem stores a CalendarLabel and sets bit 0x8. executeBindings
 * then reads the title and the three Balls, registers a change listener on each Ball, and writes
 * their display text and star visibility. A Ball's later change notification sets one bit (0x1,
 * 0x2 or 0x4), so only that number's text and star are redrawn. Bit 0x40, set by invalidateAll,
 * also reapplies the fonts and the yellow star tints.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.CalendarLabel;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class LuckyNumbersBinding2 extends PanelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views are found by resource id rather than by layout tag. They fill slots 8
        // to 11 of the bindings array and go to the superclass constructor without having their
        // tags cleared.
        sViewsWithIds.put(R.id.numbers_layout, 8);
        sViewsWithIds.put(R.id.lucky_number_1, 9);
        sViewsWithIds.put(R.id.lucky_number_2, 10);
        sViewsWithIds.put(R.id.lucky_number_3, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView luckyText1;
    @NonNull
    private final ImageView luckyStar1;
    @NonNull
    private final AppCompatTextView luckyText2;
    @NonNull
    private final ImageView luckyStar2;
    @NonNull
    private final AppCompatTextView luckyText3;
    @NonNull
    private final ImageView luckyStar3;
    // variables
    private long mDirtyFlags = -1L;

    public LuckyNumbersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 7 are tagged views bound here, and 8 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LuckyNumbersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the three listener slots that updateRegistration uses
        // for the Balls in executeBindings.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used; the id-mapped views in slots 8 to 11 keep
        // theirs.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.luckyText1 = (AppCompatTextView) bindings[2];
        this.luckyText1.setTag(null);
        this.luckyStar1 = (ImageView) bindings[3];
        this.luckyStar1.setTag(null);
        this.luckyText2 = (AppCompatTextView) bindings[4];
        this.luckyText2.setTag(null);
        this.luckyStar2 = (ImageView) bindings[5];
        this.luckyStar2.setTag(null);
        this.luckyText3 = (AppCompatTextView) bindings[6];
        this.luckyText3.setTag(null);
        this.luckyStar3 = (ImageView) bindings[7];
        this.luckyStar3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 marks a full refresh; every mask tested in executeBindings includes it, so all
            // texts, stars, fonts and tints are rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 4 and 3 are handled and any other id returns false; each value is cast to its
        // setter's type, so a mismatched type throws ClassCastException.
        if (1 == variableId) {
            setItem((CalendarLabel) variable);
        }
        else if (4 == variableId) {
            setIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setSelection((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CalendarLabel item) {
        // The label field comes from the superclass, and it is the model that executeBindings
        // reads on every pass.
        this.label = item;
        synchronized (this) {
            // Bit 0x8 is in the 0x48, 0x49, 0x4a and 0x4c masks, so a new item refreshes the title
            // and all three numbers but not the fonts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer index) {
        this.leftValue = index;
    }

    public void setSelection(@Nullable Integer selection) {
        this.rightValue = selection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 holds the third Ball, slot
        // 1 the first and slot 2 the second, so each handler's bit redraws the number registered
        // in its slot.
        switch (localFieldId) {
            case 0: {
                return onFirstItemChanged((Ball) object, fieldId);
            }
            case 1: {
                return onSecondItemChanged((Ball) object, fieldId);
            }
            case 2: {
                return onThirdItemChanged((Ball) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFirstItemChanged(Ball item, int fieldId) {
        // fieldId 0 is the data binding "all properties" id; notifications for any other field id
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 falls only in mask 0x49, so a change to the Ball in slot 0 redraws just
                // luckyText3 and luckyStar3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondItemChanged(Ball item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 matches only 0x4a, which redraws luckyText1 and luckyStar1.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdItemChanged(Ball item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 matches only 0x4c, which redraws luckyText2 and luckyStar2.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // model
        CalendarLabel item = this.label;
        // GONE is only a default, because any branch that runs replaces it with VISIBLE or
        // INVISIBLE; a non-favorite star therefore keeps its space in the row.
        int starVisibility1 = View.GONE, starVisibility2 = View.GONE, starVisibility3 = View.GONE;
        String itemTitle = null;
        String itemFirstBallDisplay = null;
        String itemSecondBallDisplay = null;
        String itemThirdBallDisplay = null;
        boolean number1IsLucky = false;
        boolean number2IsLucky = false;
        boolean number3IsLucky = false;
        // 0x4f is the union of 0x1, 0x2, 0x4, 0x8 and 0x40; if none of these bits is set, nothing
        // in the model needs reading.
        if ((dirtyFlags & 0x4fL) != 0) {
            Ball itemThirdBall = null;
            if ((dirtyFlags & 0x49L) != 0) {
                // A null item leaves the Ball null, so the number shows no text and its star is
                // invisible.
                if (item != null) {
                    itemThirdBall = item.getThirdBall();
                }
                // Registering slot 0 again with the current Ball moves the change listener to it,
                // so a Ball replaced by a new item no longer triggers rebinds.
                updateRegistration(0, itemThirdBall);
                if (itemThirdBall != null) {
                    number3IsLucky = itemThirdBall.isFavorite();
                    itemThirdBallDisplay = itemThirdBall.getDisplay();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (number3IsLucky) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                        // Example: a favorite Ball gives VISIBLE, while any other Ball or a null
                        // one gives INVISIBLE.
                        if (!number3IsLucky) {
                            starVisibility3 = View.INVISIBLE;
                        }
                        else {
                            starVisibility3 = View.VISIBLE;
                        }
            }
            Ball itemFirstBall = null;
            if ((dirtyFlags & 0x4aL) != 0) {
                if (item != null) {
                    itemFirstBall = item.getFirstBall();
                }
                // Slot 1 holds the first Ball, so onSecondItemChanged (bit 0x2) is the handler
                // that fires when it changes.
                updateRegistration(1, itemFirstBall);
                if (itemFirstBall != null) {
                    itemFirstBallDisplay = itemFirstBall.getDisplay();
                    number1IsLucky = itemFirstBall.isFavorite();
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (number1IsLucky) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                        if (!number1IsLucky) {
                            starVisibility1 = View.INVISIBLE;
                        }
                        else {
                            starVisibility1 = View.VISIBLE;
                        }
            }
            // The title has no listener slot, so it updates only on setItem or invalidateAll.
            if ((dirtyFlags & 0x48L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
            }
            Ball itemSecondBall = null;
            if ((dirtyFlags & 0x4cL) != 0) {
                if (item != null) {
                    itemSecondBall = item.getSecondBall();
                }
                // Slot 2 holds the second Ball, which is tied to bit 0x4 through
                // onThirdItemChanged.
                updateRegistration(2, itemSecondBall);
                if (itemSecondBall != null) {
                    number2IsLucky = itemSecondBall.isFavorite();
                    itemSecondBallDisplay = itemSecondBall.getDisplay();
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (number2IsLucky) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                        if (!number2IsLucky) {
                            starVisibility2 = View.INVISIBLE;
                        }
                        else {
                            starVisibility2 = View.VISIBLE;
                        }
            }
        }
        // single components
        if ((dirtyFlags & 0x40L) != 0) {
            // Fonts and yellow tints do not depend on the model, so they are applied only on a
            // full refresh, not on item or Ball changes.
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_bold));
            FontHelper.applyFont(this.luckyText1, this.luckyText1.getResources().getString(R.string.font_semibold));
            ColorBindingAdapter.setTint(this.luckyStar1, getColorFromResource(this.luckyStar1, R.color.yellow_star));
            FontHelper.applyFont(this.luckyText2, this.luckyText2.getResources().getString(R.string.font_semibold));
            ColorBindingAdapter.setTint(this.luckyStar2, getColorFromResource(this.luckyStar2, R.color.yellow_star));
            FontHelper.applyFont(this.luckyText3, this.luckyText3.getResources().getString(R.string.font_semibold));
            ColorBindingAdapter.setTint(this.luckyStar3, getColorFromResource(this.luckyStar3, R.color.yellow_star));
        }
        // Each view is written under the same mask that computed its value, so values still at
        // their defaults are never written.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.luckyText1, itemFirstBallDisplay);
            this.luckyStar1.setVisibility(starVisibility1);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.luckyText2, itemSecondBallDisplay);
            this.luckyStar2.setVisibility(starVisibility2);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.luckyText3, itemThirdBallDisplay);
            this.luckyStar3.setVisibility(starVisibility3);
        }
    }

}
