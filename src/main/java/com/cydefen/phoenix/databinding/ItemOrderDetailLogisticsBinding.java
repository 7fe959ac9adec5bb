/*
 * Exposes the content and time text views of one logistics step in an order detail, and inflates
 * that layout through DataBindingUtil. With no bound variables, callers set both texts directly,
 * and setVariable refuses every id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemOrderDetailLogisticsBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final TextView tvTime;

    public ItemOrderDetailLogisticsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvContent = root.findViewById(R.id.tv_content);
        tvTime = root.findViewById(R.id.tv_time);
    }

    /**
     * parent supplies layout parameters; attach decides whether the row is added to it at once.
     */
    public static ItemOrderDetailLogisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order_detail_logistics, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
