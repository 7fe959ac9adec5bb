/*
 * Generic RecyclerView adapter base that owns the item list and sends the matching RecyclerView
 * notification for every change to it. Subclasses create the view holders and do the data binding,
 * while onBindViewHolder here only attaches click and long-click handlers that report the holder's
 * current position. setDataWithEmptyView combines paging, either replacing or appending, with
 * showing or hiding an empty placeholder view.
 */
package com.cydefen.basecore.custom.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * Never reassigned; setItems copies into this list rather than keeping the caller's list.
     */
    protected List<T> items = new ArrayList<>();

    protected OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        // Only listener wiring happens here, so subclass overrides that skip super lose item
        // clicks.
        bindItemListeners(holder, position);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void add(T item) {
        if (item != null) {
            this.items.add(item);
            // After the append the new item is the last one, at index getItemCount() - 1.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void addItem(int position, T item){
        if(item != null){
            // Unlike removeItem there is no range check here; a position outside 0 to the current
            // size throws from List.add.
            this.items.add(position,item);
            notifyItemInserted(position);
        }
    }


    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            // Later items shift down by one and are rebound; removing index 2 of 6 leaves 5 items
            // and rebinds positions 2 to 4.
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    public void appendItems(List<T> items) {
        if (items != null && items.size() > 0) {
            // The old size is the index of the first appended item: 10 existing plus 5 new
            // notifies 5 inserts starting at 10.
            int position = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(position, items.size());
        }
    }

    public void bindItemListeners(final DataBindingViewHolder holder, int position) {
        View view = holder.getBinding().getRoot();
        // Handlers are attached only if a listener was set before binding; views bound earlier
        // keep none.
        if (itemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after inserts and
                    // removals.
                    itemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onItemLongClick(v, holder.getLayoutPosition());
                    // Returning true consumes the long press so no click follows it.
                    return true;
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // dataType 1 replaces the current data, any other value appends to it
    public boolean setDataWithEmptyView(RecyclerViewWithEmptyView view, List<T> data, int dataType) {
        if (data != null && data.size() > 0) {
            if (dataType == 1) {
                setItems(data);
            } else {
                appendItems(data);
            }
            view.hideEmptyView();
            return true;
        } else {
            // Null or empty data during an append leaves the list unchanged and only returns
            // false; during a replace it clears the list and shows the empty view.
            if (dataType == 1) {
                items.clear();
                notifyDataSetChanged();
                view.showEmptyView();
            }
            return false;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
