/*
 * Feeds a RecyclerView with rows that are data bindings of one layout. RecyclerBinding hands it
 * the items, layout, header flag and listeners through the package-private setters, and each
 * setter redraws every row with notifyDataSetChanged. getItemCount shows nothing until both a list
 * and a non-zero layout are set, and caps the rest at the item limit. onBindViewHolder fills the
 * row's variables, wires click and long-click handlers that look up the row's position at click
 * time, lets the bind listener adjust the row, and then applies the bindings at once.
 */
package com.common.binding.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter of a {@link RecyclerBinding}: each row is the item layout inflated as a data binding.
 * On bind the row gets variable 1 = item, 3 = shown item count, 4 = position and, with a header
 * callback, 2 = header visible; then the bind listener runs and the bindings are executed.
 */
public class BindingAdapter<T> extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {

    private static final int VARIABLE_ITEM = 1;
    private static final int VARIABLE_HEADER_VISIBLE = 2;
    private static final int VARIABLE_COUNT = 3;
    private static final int VARIABLE_POSITION = 4;

    /**
     * Held as given, not copied, so the caller's later changes to this list show after the next
     * refresh; null shows no rows.
     */
    private List<T> items;
    @LayoutRes
    private int itemLayout;
    /**
     * Negative means no limit.
     */
    private int itemLimit = -1;
    private boolean hasHeader;
    private OnAdapterBindListener<T> bindListener;
    private ItemClickListener<T> clickListener;
    private DiffCallback<T> headerFooterListener;

    public List<T> getItems() {
        return items;
    }

    /**
     * Shows at most the given number of items; the items themselves are kept.
     */
    public void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
        notifyDataSetChanged();
    }

    void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    void setItemLayout(@LayoutRes int itemLayout) {
        this.itemLayout = itemLayout;
        notifyDataSetChanged();
    }

    void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
        notifyDataSetChanged();
    }

    void setBindListener(OnAdapterBindListener<T> bindListener) {
        this.bindListener = bindListener;
        notifyDataSetChanged();
    }

    void setClickListener(ItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    void setHeaderFooterListener(DiffCallback<T> headerFooterListener) {
        this.headerFooterListener = headerFooterListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Nothing can be shown before the item layout is known.
        if (items == null || itemLayout == 0) {
            return 0;
        }
        // A negative limit means all items; otherwise the smaller wins, e.g. limit 3 with 10 items
        // gives 3 rows, and limit 0 gives none.
        return itemLimit >= 0 ? Math.min(itemLimit, items.size()) : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so rows made for an earlier layout are not reused.
        return itemLayout;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType; the row is not attached here because
        // RecyclerView adds it itself.
        ViewDataBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        T item = items.get(position);
        // count is the shown count, so with a limit of 3 the row at position 2 gets a null next
        // item even when the list holds more.
        int count = getItemCount();
        ViewDataBinding rowBinding = holder.getBinding();
        rowBinding.setVariable(VARIABLE_ITEM, item);
        rowBinding.setVariable(VARIABLE_COUNT, count);
        rowBinding.setVariable(VARIABLE_POSITION, position);
        if (hasHeader && headerFooterListener != null) {
            T previous = position > 0 ? items.get(position - 1) : null;
            T next = position + 1 < count ? items.get(position + 1) : null;
            rowBinding.setVariable(VARIABLE_HEADER_VISIBLE,
                    headerFooterListener.isContentChanged(previous, item, next, position, count));
        }

        // The handler reads the position when clicked, not the bound one, and skips rows no longer
        // in the adapter or past the end of a list that has shrunk.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = holder.getAdapterPosition();
                    if (clickListener != null && current != RecyclerView.NO_POSITION && current < items.size()) {
                        clickListener.onItemClick(view, items.get(current), current);
                    }
                }
            });
        }
        // Long clicks are wired only for listeners that also implement RecyclerBindingListener;
        // their return value decides whether the long click is consumed.
        if (clickListener instanceof RecyclerBinding.RecyclerBindingListener) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public boolean onLongClick(View view) {
                    int current = holder.getAdapterPosition();
                    if (clickListener instanceof RecyclerBinding.RecyclerBindingListener
                            && current != RecyclerView.NO_POSITION && current < items.size()) {
                        return ((RecyclerBinding.RecyclerBindingListener<T>) clickListener)
                                .onItemLongClick(view, items.get(current), current);
                    }
                    return false;
                }
            });
        }

        // The bind listener runs after the variables are set and before the bindings are executed,
        // so its changes land in the same pass.
        if (bindListener != null) {
            bindListener.onBind(holder, item);
        }
        rowBinding.executePendingBindings();
    }

    /**
     * Row holder that keeps the row's binding.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
