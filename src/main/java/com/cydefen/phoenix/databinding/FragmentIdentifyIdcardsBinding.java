/*
 * Gives screen code direct access to the front and back card areas, their image views and the tips
 * view of the identify_idcards layout, each looked up once by id. It binds no variables and
 * executeBindings is empty, so images and clicks are all set from outside.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydefen.phoenix.R;

public class FragmentIdentifyIdcardsBinding extends ViewDataBinding {
    public final View layoutFront;
    public final View layoutBack;
    public final ImageView ivFront;
    public final ImageView ivBack;
    public final View tvTips;

    public FragmentIdentifyIdcardsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        layoutFront = root.findViewById(R.id.layout_front);
        layoutBack = root.findViewById(R.id.layout_back);
        ivFront = root.findViewById(R.id.iv_front);
        ivBack = root.findViewById(R.id.iv_back);
        tvTips = root.findViewById(R.id.tv_tips);
    }

    public static FragmentIdentifyIdcardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_identify_idcards, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
