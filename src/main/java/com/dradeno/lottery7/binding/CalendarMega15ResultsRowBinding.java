/*
 * Fills a calendar row with the fifteen numbers of a Mega15Draw and sets their font. The
 * constructor finds the views through mapBindings, clears their tags and marks a full refresh.
 * setDraw and change notices from the observed draw then set dirty bits. executeBindings later
 * reads and clears those bits under the lock and redraws only the parts they name. Text is
 * rewritten when either bit is pending, and fonts are reapplied only on a full refresh.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Binding of calendar_mega15_results_row_layout: slot 0 is the row, slots 1 to 15 are the number views
 * (tags binding_1 to binding_15). Variable 1 is the draw; it is observed in slot 0.
 */
public class CalendarMega15ResultsRowBinding extends Mega15RowBinding {
    /**
     * There are no included layouts and no extra views with ids, so mapBindings collects only the
     * sixteen tagged views into slots 0 to 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 draw, 0x2 full refresh (fonts)
    private long mDirtyFlags = -1;

    public CalendarMega15ResultsRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CalendarMega15ResultsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observed slot, slot 0, which holds the draw. The array is
        // reordered here because the parent takes number1 to number15 first and the row layout
        // last, while mapBindings puts the row in slot 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (LinearLayout) bindings[0]
        );
        // Clears the binding_N tags that mapBindings used to locate the views, leaving each view's
        // tag free for other code.
        this.number1.setTag(null);
        this.number2.setTag(null);
        this.number3.setTag(null);
        this.number4.setTag(null);
        this.number5.setTag(null);
        this.number6.setTag(null);
        this.number7.setTag(null);
        this.number8.setTag(null);
        this.number9.setTag(null);
        this.number10.setTag(null);
        this.number11.setTag(null);
        this.number12.setTag(null);
        this.number13.setTag(null);
        this.number14.setTag(null);
        this.number15.setTag(null);
        this.rowLayout.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then queues the first
        // pass, so a new row gets its fonts even if no draw is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are set to exactly 0x2 rather than OR-ed, because the text block tests
            // 0x3, so a full refresh already covers it. Example: the initial -1 becomes 0x2, and
            // with draw still null the first pass applies the fonts and sets all fifteen texts to
            // null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The read happens under the same lock as
            // the writers, because writes to a long are not guaranteed atomic in Java.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the draw. Any other id is ignored and reported as false, so the caller
        // knows it was not taken.
        if (1 == variableId) {
            setDraw((com.dradeno.lottery7.model.game.variant.Mega15Draw) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDraw(@Nullable com.dradeno.lottery7.model.game.variant.Mega15Draw draw) {
        // Moves the listener in slot 0 from the old draw to the new one, so that draw's later
        // change notices reach onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, draw);
        this.draw = draw;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) if its pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 1 changed, then asks for a rebind. Several setDraw calls before
        // the pass runs still lead to a single executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDraw((com.dradeno.lottery7.model.game.variant.Mega15Draw) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDraw(com.dradeno.lottery7.model.game.variant.Mega15Draw draw, int fieldId) {
        // Only field id 0, the whole-object notice, marks the text dirty. A notice about a single
        // property returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then work outside it. A setDraw arriving during
            // the pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The draw is read once into a local, so all fifteen texts come from the same object even
        // if setDraw swaps it mid-pass.
        com.dradeno.lottery7.model.game.variant.Mega15Draw draw = this.draw;
        String drawNumber1Text = null;
        String drawNumber2Text = null;
        String drawNumber3Text = null;
        String drawNumber4Text = null;
        String drawNumber5Text = null;
        String drawNumber6Text = null;
        String drawNumber7Text = null;
        String drawNumber8Text = null;
        String drawNumber9Text = null;
        String drawNumber10Text = null;
        String drawNumber11Text = null;
        String drawNumber12Text = null;
        String drawNumber13Text = null;
        String drawNumber14Text = null;
        String drawNumber15Text = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null draw, every text stays null and is still written. This blanks the row
            // instead of leaving the previous draw's numbers on screen.
            if (draw != null) {
                drawNumber1Text = draw.getNumber1Text();
                drawNumber2Text = draw.getNumber2Text();
                drawNumber3Text = draw.getNumber3Text();
                drawNumber4Text = draw.getNumber4Text();
                drawNumber5Text = draw.getNumber5Text();
                drawNumber6Text = draw.getNumber6Text();
                // Numbers 7 to 15 come from the getNumNText getters, while numbers 1 to 6 came
                // from getNumberNText.
                drawNumber7Text = draw.getNum7Text();
                drawNumber8Text = draw.getNum8Text();
                drawNumber9Text = draw.getNum9Text();
                drawNumber10Text = draw.getNum10Text();
                drawNumber11Text = draw.getNum11Text();
                drawNumber12Text = draw.getNum12Text();
                drawNumber13Text = draw.getNum13Text();
                drawNumber14Text = draw.getNum14Text();
                drawNumber15Text = draw.getNum15Text();
            }
            // TextViewBindingAdapter.setText writes only when the new text differs from the
            // current one, so rebinding the same draw leaves the views untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1, drawNumber1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2, drawNumber2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3, drawNumber3Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4, drawNumber4Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number5, drawNumber5Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number6, drawNumber6Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number7, drawNumber7Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number8, drawNumber8Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number9, drawNumber9Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number10, drawNumber10Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number11, drawNumber11Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number12, drawNumber12Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number13, drawNumber13Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number14, drawNumber14Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number15, drawNumber15Text);
        }
        // Fonts depend only on a string resource, not on the draw. They are applied on a full
        // refresh, such as the first pass after construction, and not for each new draw.
        if ((dirtyFlags & 0x2L) != 0) {
            FontHelper.applyFont(this.number1, this.number1.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number2, this.number2.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number3, this.number3.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number4, this.number4.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number5, this.number5.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number6, this.number6.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number7, this.number7.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number8, this.number8.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number9, this.number9.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number10, this.number10.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number11, this.number11.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number12, this.number12.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number13, this.number13.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number14, this.number14.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.number15, this.number15.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
    }
}
