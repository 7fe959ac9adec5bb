/*
 * Shows one SecProduct: setProduct stores it and requests a rebind, then executeBindings writes
 * its name and loads its image with Glide. setVariable sends id 49 to the same setter. Only the
 * name and image are bound; the price, buy, limit and surplus text views are exposed for callers
 * to fill.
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
import com.cydefen.phoenix.pojo.SecProduct;

public class ItemSeckillBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvBuy;
    public final TextView tvLimitNum;
    public final TextView tvSurplus;
    private SecProduct mProduct;

    public ItemSeckillBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvBuy = root.findViewById(R.id.tv_buy);
        tvLimitNum = root.findViewById(R.id.tv_limit_num);
        tvSurplus = root.findViewById(R.id.tv_surplus);
    }

    public static ItemSeckillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_seckill, parent, attach);
    }

    /**
     * requestRebind defers executeBindings, so the views change on a later frame, not before this
     * method returns.
     */
    public void setProduct(SecProduct product) {
        mProduct = product;
        requestRebind();
    }

    public SecProduct getProduct() {
        return mProduct;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A value of another type makes the cast throw; null clears the name and image.
        if (variableId == 49) { setProduct((SecProduct) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        tvName.setText(mProduct == null ? null : mProduct.getProName());
        Glide.with(ivImage).load(mProduct == null ? null : mProduct.getProUrl()).into(ivImage);
    }
}
