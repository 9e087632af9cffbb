/*
 * Binds one MonthSchedule to a lucky-number row. The month name, date and birth-month highlight
 * come from the schedule, and the subtitle and star come from the schedule's Ball, which is
 * observed so that changes to it also refresh the row. Setters and the observer only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed: 0x1 marks a Ball change, 0x2 a new month, and 0x10
 * a full invalidation that also applies fonts and the star tint.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.binding.adapters.CardAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.MonthSchedule;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class LuckyNumbersBinding extends GameItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views have ids but no binding expressions, so they take slots 6 and 7, after
        // the tagged views at 0 to 5. That is why the array built by mapBindings below has size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numbers_layout, 6);
        sViewsWithIds.put(R.id.lucky_number_2, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppCompatTextView nameText;

    @NonNull
    private final AppCompatTextView subtitleText;

    @NonNull
    private final ImageView starIcon;

    @NonNull
    private final AppCompatTextView amountText;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x10. It
     * is read and written only while holding this object's lock.
     */
    private long dirtyFlags = -1L;

    public LuckyNumbersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LuckyNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for one local field slot, slot 0, which holds the observed Ball. Slot 7
        // (lucky_number_2) becomes middleLayout and slot 6 (numbers_layout) becomes bottomLayout,
        // so the order differs from the id map.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[6]
        );
        this.topLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.starIcon = (ImageView) bindings[4];
        this.starIcon.setTag(null);
        this.amountText = (AppCompatTextView) bindings[5];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them, because 0x10 falls inside both the
            // 0x12 and 0x13 masks and so makes executeBindings recompute every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not use, so the caller can tell the variable
        // was ignored.
        if (1 == variableId) {
            setMonth((MonthSchedule) variable);
        }
        else if (4 == variableId) {
            setBottomValue((Integer) variable);
        }
        else if (3 == variableId) {
            setTopValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMonth(@Nullable MonthSchedule month) {
        this.month = month;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id that setVariable maps to month, then
        // requests a rebind that will see bit 0x2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setBottomValue(@Nullable Integer bottomValue) {
        this.bottomValue = bottomValue;
    }

    public void setTopValue(@Nullable Integer topValue) {
        this.topValue = topValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the Ball registered in executeBindings. No other slot exists, since
                // the constructor asked for one.
                return onFieldChange0((Ball) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChange0(Ball ball, int fieldId) {
        // Only field id 0 marks the Ball dirty and returns true, which lets the base class
        // schedule a rebind. Any other id returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the flags in one locked step. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MonthSchedule month = this.month;
        int rootLayoutBackgroundColor = 0;
        String monthDateString;
        String monthMonth;
        Drawable topLayoutCardBackground;
        String ballTitle;
        int starIconVisibility;

        // Runs when a Ball (0x1), month (0x2) or full (0x10) change is pending. For example, a
        // Ball-only change of 0x1 gives monthDirty 0, so the month values fall back to null and 0.
        // The 0x12 block below is then skipped, and the views keep their old month data.
        if ((dirtyFlags & 0x13L) != 0L) {
            long monthDirty = dirtyFlags & 0x12L;
            int suggestColor;
            if (monthDirty != 0L) {
                boolean monthSuggest;
                if (month != null) {
                    // read month.month
                    monthMonth = month.getMonth();
                    // read month.date
                    monthDateString = month.getDate();
                    // read month.suggest
                    monthSuggest = month.isBirthMonth();
                } else {
                    monthMonth = null;
                    monthDateString = null;
                    monthSuggest = false;
                }
                if (monthDirty != 0L) {
                    if (monthSuggest) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                LinearLayout colorView;
                int colorRes;
                // A birth month tints the root light green and gives the top card the green
                // background. Otherwise the root is transparent and the card uses the plain
                // background. A null month counts as not a birth month.
                if (monthSuggest) {
                    colorView = rootLayout;
                    colorRes = R.color.light_green_color;
                } else {
                    colorView = rootLayout;
                    colorRes = R.color.transparent;
                }
                suggestColor = getColorFromResource(colorView, colorRes);
                topLayoutCardBackground = monthSuggest
                        ? getDrawableFromResource(topLayout, R.drawable.light_green_card_background)
                        : getDrawableFromResource(topLayout, R.drawable.card_background);
            } else {
                topLayoutCardBackground = null;
                monthMonth = null;
                suggestColor = 0;
                monthDateString = null;
            }
            Ball ball;
            // The ball is read again on every Ball, month or full change, because a new month can
            // bring a different Ball.
            if (month != null) {
                // read month.ball
                ball = month.getBall();
            } else {
                ball = null;
            }
            // Moves the observer in slot 0 to the current ball, dropping any previous one, so that
            // later changes to this Ball reach onFieldChange0. A null ball only removes the
            // registration.
            updateRegistration(0, ball);
            boolean ballSuggest;
            if (ball != null) {
                ballTitle = ball.getDisplay();
                ballSuggest = ball.isFavorite();
            } else {
                ballSuggest = false;
                ballTitle = null;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                if (ballSuggest) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the star is VISIBLE (0) for a suggested ball, INVISIBLE (4) otherwise
            starIconVisibility = ballSuggest ? 0 : 4;
            rootLayoutBackgroundColor = suggestColor;
        } else {
            // Nothing relevant is dirty. These defaults are never written to views, because the
            // matching blocks below are skipped.
            ballTitle = null;
            topLayoutCardBackground = null;
            monthMonth = null;
            starIconVisibility = 0;
            monthDateString = null;
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            ViewBindingAdapter.setBackground(this.topLayout, topLayoutCardBackground);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            TextViewBindingAdapter.setText(this.nameText, monthMonth);
            TextViewBindingAdapter.setText(this.amountText, monthDateString);
        }
        // Fonts and the star tint depend on no variable, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            FontHelper.applyFont(this.nameText, this.nameText.getResources().getString(R.string.font_bold));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_semibold));
            CardAdapter.tintColor(this.starIcon, getColorFromResource(this.starIcon, R.color.yellow_star));
            FontHelper.applyFont(this.amountText, this.amountText.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, ballTitle);
            this.starIcon.setVisibility(starIconVisibility);
        }
    }
}
