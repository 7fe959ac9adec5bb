/*
 * Binds one gift mall product card. A Product arrives through setProduct or setVariable with id
 * 49. executeBindings copies it into a local, stops if it is null, and otherwise sets the name,
 * the yen price and the Glide-loaded image. Rebinding is deferred, so several setter calls before
 * the next frame lead to one binding pass.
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
import com.cydefen.phoenix.pojo.Product;

public class ItemGiftMallBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    private Product mProduct;

    public ItemGiftMallBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemGiftMallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_mall, parent, attach);
    }

    public void setProduct(Product value) {
        mProduct = value;
        requestRebind();
    }

    public Product getProduct() {
        return mProduct;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 49) { setProduct((Product) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working from a local copy keeps the null check and the reads below on one product
        // reference.
        Product product = mProduct;
        if (product == null) return;
        tvName.setText(product.getProName());
        // Formats with two decimals after a yen sign: 99.0 becomes ¥99.00.
        tvPrice.setText(String.format("¥%.2f", product.getPrice()));
        Glide.with(ivImage).load(product.getProUrl()).into(ivImage);
    }
}
