/*
 * Shows a single DailyProduct icon in ivIcon. The product can only be supplied through setData,
 * since setVariable returns false for every id. Each binding pass reloads the icon with Glide.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.DailyProduct;

public class ItemHomeOne2n2Binding extends ViewDataBinding {
    public final ImageView ivIcon;
    private DailyProduct mData;

    public ItemHomeOne2n2Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivIcon = root.findViewById(R.id.iv_icon);
    }

    public void setData(DailyProduct data) {
        mData = data;
        requestRebind();
    }

    public DailyProduct getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The icon URL becomes null when no data has been set, and that null is handed to Glide as
        // is.
        String icon = mData == null ? null : mData.getIcon();
        Glide.with(ivIcon).load(icon).into(ivIcon);
    }
}
