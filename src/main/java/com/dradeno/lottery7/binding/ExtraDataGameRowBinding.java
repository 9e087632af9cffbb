/*
 * Binds a row that shows a title string and a colored background block above a recycler list, with
 * fonts on the label, value and footer texts. setText and setColor store their value in the fields
 * of ExtraDataGamesDialogBinding, set their own dirty bit (0x1 text, 0x2 color) and request a
 * rebind. invalidateAll sets the setup bit 0x4. executeBindings takes and clears the bits, then
 * redoes only the views whose own bit or the setup bit is set.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ExtraDataGameRowBinding extends ExtraDataGamesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final LinearLayout backgroundLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView footerText;
    /**
     * Starts at -1 so a pass is pending from the moment the object exists.
     */
    private long dirtyFlags = -1;

    public ExtraDataGameRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slot 6 is the recycler passed to the superclass, and
        // slots 0 to 5 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExtraDataGameRowBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerBinding) bindings[6]
        );
        this.recycler.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[2];
        this.backgroundLayout.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one snapshot of text and
        // color.
        java.lang.String textString = text;
        java.lang.Integer colorValue = color;

        boolean colorBoolean = false;
        int colorInt = 0;


        // Mask 0x6 is color or setup, so the first pass reads color even if setColor was never
        // called.
        if ((dirtyFlags & 0x6L) != 0) {
            // read color

            colorBoolean = colorValue == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (colorBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // A null color leaves colorInt at 0; otherwise the Integer is unboxed, e.g. 0xFF336699
        // becomes that int for the background drawable.
        if ((dirtyFlags & 0x6L) != 0 && !colorBoolean) {
            colorInt = colorValue;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // column recycler
            this.recycler.setItemLayout(R.layout.extra_data_game_row_layout);

            // column titleText
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));

            // column labelText
            FontHelper.applyFont(labelText, labelText.getResources().getString(R.string.font_regular));

            // column valueText
            FontHelper.applyFont(this.valueText, this.valueText.getResources().getString(R.string.font_regular));

            // column footerText
            FontHelper.applyFont(footerText, footerText.getResources().getString(R.string.font_regular));

        }
        // Mask 0x5 is text or setup. After invalidateAll the title is rewritten from text, which
        // is null until setText is called.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, textString);
        }
        // View.setBackground exists from API 16, so on older builds the background keeps its
        // previous drawable.
        if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 16) {

            // column backgroundLayout
            this.backgroundLayout.setBackground(Converters.convertColorToDrawable(colorInt));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 42 selects text and 53 selects color. Any other id returns false, so the caller knows
        // the value was not taken.
        switch (variableId) {
            case 42: {
                setText((java.lang.String) variable);
                return true;
            }
            case 53: {
                setColor((java.lang.Integer) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property listeners are told first. requestRebind then schedules executeBindings, which
        // picks up bit 0x1.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable Integer Color) {
        this.color = Color;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

}
