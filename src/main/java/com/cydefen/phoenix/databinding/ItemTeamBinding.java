/*
 * Holds one team member row: a head image and four text fields for name, phone, kind and time. All
 * five are looked up by id in the constructor and filled by the caller. No binding variables are
 * declared, so setVariable returns false for every id and executeBindings leaves the views
 * untouched.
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

import com.cydefen.phoenix.R;

public class ItemTeamBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvKind;
    public final TextView tvTime;

    public ItemTeamBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivHead = root.findViewById(R.id.iv_head);
        tvName = root.findViewById(R.id.tv_name);
        tvPhone = root.findViewById(R.id.tv_phone);
        tvKind = root.findViewById(R.id.tv_kind);
        tvTime = root.findViewById(R.id.tv_time);
    }

    public static ItemTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_team, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
