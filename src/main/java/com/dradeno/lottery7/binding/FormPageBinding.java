/*
 * Applies fonts to a form layout and does nothing else: the regular font goes to the title, input
 * field, two other text views, footer and summary, and the semibold font goes to the four check
 * boxes. The constructor finds every view from the inflated root through mapBindings and passes
 * the ones the base class exposes to FormBaseBinding. It then clears their layout tags and calls
 * invalidateAll. That sets the single dirty bit, so the next executeBindings applies all fonts
 * once. Within this class only invalidateAll sets that bit, so fonts are applied again only after
 * another invalidateAll.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class FormPageBinding extends FormBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers views that carry ids but no binding expressions; each value is that view's
        // slot in the bindings array, so slots 11 to 14 hold the close button, progress bar,
        // scroll view and form, while slots 0 to 10 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.form, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView5;

    public FormPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, one slot for each of indexes 0 to 14; adding a tagged or
        // id-registered view to the layout needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FormPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which matches onFieldChange handling no
        // field; the order of the cast slots must match FormBaseBinding's constructor, because
        // each position lands in the field that position names.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatCheckBox) bindings[8]
            , (NestedScrollView) bindings[13]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view, which leaves the view tags
        // free for other use.
        this.titleView.setTag(null);
        this.inputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.footerView.setTag(null);
        this.checkOne.setTag(null);
        this.checkTwo.setTag(null);
        this.checkThree.setTag(null);
        this.checkFour.setTag(null);
        this.summaryView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; without this call the fonts would not be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones start value with the one bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value set before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means an invalidateAll that arrives
            // during this pass sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs on the first bind and after each invalidateAll; each call reads the font
        // name from resources again.
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.inputField, this.inputField.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.footerView, this.footerView.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.checkOne, this.checkOne.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.checkTwo, this.checkTwo.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.checkThree, this.checkThree.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.checkFour, this.checkFour.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.summaryView, this.summaryView.getResources().getString(R.string.font_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): null
    flag mapping end*/
}
