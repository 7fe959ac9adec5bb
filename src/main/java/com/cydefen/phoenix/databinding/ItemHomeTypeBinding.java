/*
 * Binds one home page type icon from a HomeBean.ClasIcon stored by setItem or setVariable with id
 * 17. executeBindings loads the icon through Glide and sets the name text, and it runs even when
 * the item is null.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.HomeBean;

public class ItemHomeTypeBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    private HomeBean.ClasIcon mItem;

    public ItemHomeTypeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
    }

    public static ItemHomeTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_type, parent, attach);
    }

    /**
     * Storing the item only schedules a rebind. Call executePendingBindings on the binding to
     * apply it at once, for example when binding a list cell.
     */
    public void setItem(HomeBean.ClasIcon item) {
        mItem = item;
        requestRebind();
    }

    public HomeBean.ClasIcon getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) { setItem((HomeBean.ClasIcon) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item passes null to Glide and to setText, so a reused cell shows no name instead
        // of the previous one.
        Glide.with(ivIcon).load(mItem == null ? null : mItem.getIcon()).into(ivIcon);
        tvName.setText(mItem == null ? null : mItem.getName());
    }
}
