package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityBusinessInfoBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView text4;
    public final RecyclerView rvShopImage;

    public ActivityBusinessInfoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        text4 = root.findViewById(R.id.text4);
        rvShopImage = root.findViewById(R.id.rv_shop_image);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
