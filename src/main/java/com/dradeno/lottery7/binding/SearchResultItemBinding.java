/*
 * Binds a Cabala item and a Cabala.SearchResult listener to a search result row. The item feeds
 * the title, the subtitle and the star visibility, while the listener supplies a highlighted
 * detail text and a position shown after a caption. Four dirty bits track the inputs: 0x1 for a
 * new item or a whole-object change, 0x2 for a new listener, 0x4 for item field 36, and 0x8 from
 * invalidateAll. executeBindings combines them through masks so each view is updated only when an
 * input it uses has changed.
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
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class SearchResultItemBinding extends ImageTextItemBaseBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    private long dirtyFlags = -1L;
    
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppCompatTextView nameText;

    @NonNull
    private final AppCompatTextView detailText;

    public SearchResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Six slots: the root at 0, the subtitle at 1, the title at 2, the name at 3, the detail at 4
     * and the icon at 5. One observed field is reserved, and it is used only for the item.
     */
    private SearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.detailText = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // rebind dirty
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (1 == variableId) {
            setItem((Cabala) variable);
        }
        else if (44 == variableId) {
            setListener((Cabala.SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Cabala item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Unlike the item, the listener is not registered for change notifications. A changed position
     * or highlight inside the same listener object is therefore shown only after setListener or
     * invalidateAll runs again.
     */
    @Override
    public void setListener(@Nullable Cabala.SearchResult listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((Cabala) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 raises 0x1, which refreshes the texts and the star. Id 36 raises 0x4, which the
     * 0xd mask includes but the 0x9 text mask does not, so only the star visibility is recomputed.
     * Other ids return false and trigger no rebind.
     */
    private boolean onItemChanged(Cabala cabala, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a setter called during the pass queue
        // its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int listenerPosition = 0;
        Cabala.SearchResult listener = this.listener;
        java.lang.String subtitleText = null;
        java.lang.String titleText = null;
        boolean templateUtilsJavaItemSuggested = false;
        java.lang.String listenerAndroidDatabindingDerefrnceHighlight = null;
        Cabala item = this.item;
        int itemSuggestedViewVISIBLEViewGONE = 0;
        java.lang.String nameTextString = null;

        // 0xd covers a new item, field 36 and a full invalidate, the three ways the favorite state
        // can change. A null item leaves the state false, which hides the star.
        long itemDirtyFlags = (dirtyFlags & 0xdL);
        if (itemDirtyFlags != 0) {

            // Texts are read only for 0x1 or 0x8. A field-36 change alone leaves them untouched,
            // because the setters below use the same 0x9 mask.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (item != null) {
                        // read item.joinNames()
                        titleText = item.joinNames();
                        // read item.label
                        subtitleText = item.getLabel();
                    }
            }


                if (item != null) {
                    // read item.suggested
                    templateUtilsJavaItemSuggested = item.isFavorite();
                }


                if((itemDirtyFlags) != 0) {
                    if(templateUtilsJavaItemSuggested) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.suggested ? View.VISIBLE : View.GONE
                itemSuggestedViewVISIBLEViewGONE = templateUtilsJavaItemSuggested ? View.VISIBLE : View.GONE;
        }

        // 0xa covers a new listener or a full invalidate; the item bits do not affect the caption
        // or the detail text.
        long listenerDirtyFlags = (dirtyFlags & 0xaL);
        if (listenerDirtyFlags != 0) {

            if (listener != null) {
                // read listener.highlight()
                listenerAndroidDatabindingDerefrnceHighlight = listener.highlight();
                // read listener.position
                listenerPosition = listener.getPosition();
            }

            // The caption is built even with a null listener, in which case it uses position 0 and
            // a null highlight. For example, position 4 yields the search-results string, a space
            // and 4.
            nameTextString = this.nameText.getResources().getString(R.string.resultados_de_busqueda) + " " + listenerPosition;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.iconView.setVisibility(itemSuggestedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ColorBindingAdapter.setTint(this.iconView, getColorFromResource(this.iconView, R.color.yellow_star));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.detailText, this.detailText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.nameText, this.nameText.getResources().getString(R.string.font_italic));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
        }
        // Caption and highlighted detail are written together under the same mask used to compute
        // them, so both come from the same listener snapshot.
        if (listenerDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextString);
            ColorBindingAdapter.setHighlightedText(this.detailText, listenerAndroidDatabindingDerefrnceHighlight);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
}
