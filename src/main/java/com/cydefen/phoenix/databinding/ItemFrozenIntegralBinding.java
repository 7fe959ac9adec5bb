/*
 * Shows one frozen-integral record. setItem, or setVariable with id 17, stores the FrozenIntegral
 * and requests a rebind. executeBindings then writes the remark, the span from creation time to
 * unfreeze time, and the amount. The item is the only state, and it is read fresh on every binding
 * pass.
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
import com.cydefen.phoenix.pojo.FrozenIntegral;

public class ItemFrozenIntegralBinding extends ViewDataBinding {
    public final TextView tvRemark;
    public final TextView tvTime;
    public final TextView tvNum;
    private FrozenIntegral mItem;

    public ItemFrozenIntegralBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvRemark = root.findViewById(R.id.tv_remark);
        tvTime = root.findViewById(R.id.tv_time);
        tvNum = root.findViewById(R.id.tv_num);
    }

    public static ItemFrozenIntegralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_frozen_integral, parent, attach);
    }

    public void setItem(FrozenIntegral item) {
        mItem = item;
        requestRebind();
    }

    public FrozenIntegral getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) { setItem((FrozenIntegral) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item skips all writes, leaving the three texts from the previous bind.
        if (mItem == null) return;
        tvRemark.setText(mItem.getRemark());
        // Joins both times with " ~ ", so creation time A and unfreeze time B read as "A ~ B".
        tvTime.setText(mItem.getCreateTime() + " ~ " + mItem.getUnfreezeTime());
        // Two decimals are shown, so 3.0 becomes 3.00.
        tvNum.setText(String.format("%.2f", mItem.getNum()));
    }
}
