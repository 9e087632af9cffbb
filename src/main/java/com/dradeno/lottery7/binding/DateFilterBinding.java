/*
 * Binds a filter panel to a single click listener: a title, a subtitle and three tappable options,
 * two with an icon and label and one with an icon only. The constructor resolves eleven views by
 * their layout tags and gives each option its own string tag. It then marks the binding for a
 * first full pass. Bit 0x1 of mDirtyFlags means the listener changed, and bit 0x2 means the
 * one-time styling pass is due. executeBindings applies fonts and gray icon tints only for 0x2,
 * and re-attaches the listener whenever either bit is set.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.R;

public class DateFilterBinding extends ClickListenerBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView titleText;

    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView subtitleText;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout dateOption;

    @android.support.annotation.NonNull
    private final android.widget.ImageView dateIcon;

    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView dateLabel;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout monthOption;

    @android.support.annotation.NonNull
    private final android.widget.ImageView monthIcon;

    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView monthLabel;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout clearOption;

    @android.support.annotation.NonNull
    private final android.widget.ImageView clearIcon;

    public DateFilterBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings fills an 11-slot array: index 0 is the root layout and 1–10 are the tagged
        // views. With no id map, every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private DateFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag releases the marker mapBindings used to find the view, leaving the
        // view's tag free for other use.
        this.rootLayout.setTag(null);
        this.titleText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.subtitleText.setTag(null);
        this.dateOption = (android.widget.LinearLayout) bindings[2];
        // The option layouts keep a string tag instead. Since all three share one listener, the
        // listener can read this tag to tell which option was tapped.
        this.dateOption.setTag(this.dateOption.getResources().getString(R.string.seleccionar_fecha));
        this.dateIcon = (android.widget.ImageView) bindings[3];
        this.dateIcon.setTag(null);
        this.dateLabel = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.dateLabel.setTag(null);
        this.monthOption = (android.widget.LinearLayout) bindings[5];
        this.monthOption.setTag(this.monthOption.getResources().getString(R.string.seleccionar_solo_mes));
        this.monthIcon = (android.widget.ImageView) bindings[6];
        this.monthIcon.setTag(null);
        this.monthLabel = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.monthLabel.setTag(null);
        this.clearOption = (android.widget.LinearLayout) bindings[8];
        this.clearOption.setTag(this.clearOption.getResources().getString(R.string.eliminar_filtro));
        this.clearIcon = (android.widget.ImageView) bindings[9];
        this.clearIcon.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules touches them. It
        // collapses the all-ones initial flags to the styling bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending listener bit is dropped. The listener is
                // still attached, because the 0x3 mask also matches 0x2.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, and the listener is left unchanged.
        if (51 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 limits the next pass to re-attaching the listener; fonts and tints are not
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter called while the views are being
            // updated therefore marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: right after construction the flags are 0x2, so both this block and the listener
        // block run. After only setClickListener the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.dateIcon, getColorFromResource(this.dateIcon, R.color.gray_a7));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.dateLabel, this.dateLabel.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.monthIcon, getColorFromResource(this.monthIcon, R.color.gray_a7));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.monthLabel, this.monthLabel.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.clearIcon, getColorFromResource(this.clearIcon, R.color.gray_a7));
        }
        // A null listener is passed as null to all three options.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dateOption.setOnClickListener(clickListener);
            this.monthOption.setOnClickListener(clickListener);
            this.clearOption.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to and no rebind is requested.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
