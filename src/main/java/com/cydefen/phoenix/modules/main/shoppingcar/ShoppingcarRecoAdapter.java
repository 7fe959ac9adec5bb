/*
 * Shows recommended products as a two-column grid section of a vlayout list. setData loads the
 * first page and addData appends later pages. Taps go to a Kotlin function set by the screen,
 * which receives the tapped view, the item and its position.
 */
package com.cydefen.phoenix.modules.main.shoppingcar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder;
import com.cydefen.phoenix.databinding.ItemShoppingcarRecoBinding;
import com.cydefen.phoenix.pojo.ShoppingcarReco;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The recommended products under the cart, two to a row. */
public class ShoppingcarRecoAdapter extends DelegateAdapter.Adapter<DataBindingViewHolder> {
    /**
     * The adapter owns this list, and setData copies into it rather than keeping the caller's
     * list. getData returns this same list, so a caller that changes it directly causes no change
     * notification.
     */
    private final List<ShoppingcarReco> data = new ArrayList<>();
    private Function3<View, ShoppingcarReco, Integer, Unit> onItemClick;

    @Inject
    public ShoppingcarRecoAdapter() {
    }

    public List<ShoppingcarReco> getData() {
        return data;
    }

    public void setData(List<ShoppingcarReco> list) {
        data.clear();
        // A null list just empties the grid.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<ShoppingcarReco> list) {
        // An empty or null page changes nothing. Otherwise only the new range is announced: 10
        // items plus a page of 10 inserts positions 10 to 19.
        if (list == null || list.isEmpty()) return;
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnItemClick(Function3<View, ShoppingcarReco, Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, with a white background color set on the section's layout helper.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setBgColor(Color.WHITE);
        return helper;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataBindingViewHolder(ItemShoppingcarRecoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        ((ItemShoppingcarRecoBinding) holder.getBinding()).setItem(data.get(position));
        // onItemClick is read when the tap happens, so a listener set after binding still works.
        // While none is set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) onItemClick.invoke(v, data.get(position), position);
        });
    }
}
