/*
 * Shows a Zone as a row with a title, a subtitle and a tinted icon, and uses a visible flag to
 * show or hide the title. setZone and setVisible store values in the fields from BaseItemBinding,
 * OR their dirty bit under the lock and schedule a rebind. executeBindings copies and clears the
 * flags, then updates only the views touched by the bits it took. Bit 0x1 is the zone, 0x2 the
 * visible flag and 0x4 the full rebind set by invalidateAll, which also applies the regular font
 * to the title and subtitle.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.games.Zone;

public class ZoneItemBinding extends BaseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id-only views, all four mapped slots come from tagged views: 0 is the root, 1 the
     * title, 2 the subtitle and 3 the icon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView title;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView subtitle;
    @NonNull
    private final android.widget.ImageView icon;

    public ZoneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ZoneItemBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.subtitle.setTag(null);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so a full rebind also refreshes the zone
                // content and the title visibility.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the zone and id 2 the visible flag. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        switch(variableId) {
            case 1 :
                setZone((Zone) variable);
                return true;
            case 2 :
                setVisible((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setZone(@Nullable Zone Zone) {
        // The zone is not registered as an observable, so later changes inside it show only after
        // setZone or invalidateAll runs again.
        this.zone = Zone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zoneTitle = null;
        boolean zoneSelected = false;
        int zoneIcon = 0;
        java.lang.String zoneSubtitle = null;
        com.dradeno.lottery7.games.Zone zone = this.zone;
        int iconColor = 0;
        java.lang.Boolean visible = this.visible;
        boolean visibleValue = false;
        int visibilityVisibleInt0VisibleGoneInt1Gone = 0;

        // A null zone keeps the defaults: a null title and subtitle, icon resource 0 and the
        // unselected state.
        if ((dirtyFlags & 0x5L) != 0) {
                if (zone != null) {
                    // read zone.getZoneLabel(): the title heads each group of zones
                    zoneTitle = zone.getZoneLabel();
                    // read zone.isSelected()
                    zoneSelected = zone.isSelected();
                    // read zone.getIconRes()
                    zoneIcon = zone.getIconRes();
                    // read zone.getName()
                    zoneSubtitle = zone.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read zone.isSelected() ? @color/colorPrimary : @color/gray_a7
            iconColor = zoneSelected ? getColorFromResource(icon, R.color.colorPrimary) : getColorFromResource(icon, R.color.gray_a7);
        }
        // safeUnbox turns a null visible into false, so the title stays GONE until visible is set
        // to true.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(visible)
                visibleValue = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read safeUnbox(visible) ? View.VISIBLE : View.GONE
            visibilityVisibleInt0VisibleGoneInt1Gone = visibleValue ? View.VISIBLE : View.GONE;
        }
        // The same 0x5 mask that read the zone guards these writes, so the views never receive the
        // unread defaults while the zone is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.title, zoneTitle);
            TextViewBindingAdapter.setText(this.subtitle, zoneSubtitle);
            this.icon.setImageResource( zoneIcon);
            ColorBindingAdapter.setTint(this.icon, iconColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the title is hidden; the subtitle and icon keep their visibility either way.
            this.title.setVisibility(visibilityVisibleInt0VisibleGoneInt1Gone);
        }
        // The fonts depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(title,  title.getResources().getString(R.string.font_regular));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(subtitle,  subtitle.getResources().getString(R.string.font_regular));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change is ever handled.
        return false;
    }
}
