/*
 * Binds a single graphic card layout with fixed content: it accepts no variables, and only the
 * full-invalidate bit drives work. The constructor maps twelve slots, hands ten views to
 * GraphicCardBaseBinding, and keeps the root and a second title locally. executeBindings then
 * turns off scrolling on the numbers list, sets its row layout and applies fonts to the three
 * texts.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.views.graphic.GraphicBubbleChartView;

public class NumbersMostDrawnCardBinding extends GraphicCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Id-mapped views fill slots 5 to 11, while slots 0 to 4 (root, title, second title,
        // numbers list, subtitle) are found by tag. For example, card_graph goes to slot 7, which
        // the constructor casts to GraphicBubbleChartView and passes as graph.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_content, 5);
        viewsWithIds.put(R.id.card_img, 6);
        viewsWithIds.put(R.id.card_graph, 7);
        viewsWithIds.put(R.id.card_list_boxbox, 8);
        viewsWithIds.put(R.id.card_list_box, 9);
        viewsWithIds.put(R.id.what_it_means_button, 10);
        viewsWithIds.put(R.id.card_progress, 11);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final AppCompatTextView secondTitle;

    public NumbersMostDrawnCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11; card_progress at slot 11 is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private NumbersMostDrawnCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 9 is listBox and
        // slot 8 is its outer listBoxBox.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (GraphicBubbleChartView) bindings[7], (ImageView) bindings[6], (RecyclerBinding) bindings[3], (LinearLayout) bindings[9], (FrameLayout) bindings[8], (ProgressBar) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (LinearLayout) bindings[10]);
        // Only the tagged views in slots 0 to 4 have their lookup tags cleared.
        this.numbersList.setTag(null);
        this.title.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.secondTitle = (AppCompatTextView) bindings[2];
        this.secondTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, replacing the initial -1, so the first rebind applies the fixed setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so bits set during binding survive to the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The list is made non-scrolling and given numeros_mas_salen_item as its row layout.
            // Both titles use the font named by R.string.font_semibold, and the subtitle uses the
            // one from R.string.font_regular.
            this.numbersList.setCanScroll(false);
            this.numbersList.setItemLayout(R.layout.numeros_mas_salen_item);
            FontHelper.applyFont(this.title, this.title.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.secondTitle, this.secondTitle.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.subtitle, this.subtitle.getResources().getString(R.string.font_regular));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
