/*
 * Binds the seckill product detail layout and exposes only its TitleBar. The rest of the screen is
 * left to the caller to find and fill. There are no variables, and executeBindings does nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivitySeckillProductDetailBinding extends ViewDataBinding {
    public final TitleBar title;

    public ActivitySeckillProductDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Unlike screens that include a common title layout, this title is a TitleBar view found
        // directly, so no nested binding is built.
        title = root.findViewById(R.id.title);
    }

    public static ActivitySeckillProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_seckill_product_detail, parent, attach);
    }

    public static ActivitySeckillProductDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
