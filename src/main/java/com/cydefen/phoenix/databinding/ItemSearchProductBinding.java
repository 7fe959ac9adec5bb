/*
 * Shows one Product in search results: setProduct stores it and requests a rebind, then
 * executeBindings writes the name and sales count and loads the first image URL with Glide.
 * setVariable passes id 49 to the same setter.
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

public class ItemSearchProductBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSales;
    private Product mProduct;

    public ItemSearchProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvSales = root.findViewById(R.id.tv_sales);
    }

    public static ItemSearchProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_product, parent, attach);
    }

    public void setProduct(Product product) {
        mProduct = product;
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
        // With no product the method returns before touching any view, so the views keep what they
        // showed last.
        if (mProduct == null) return;
        tvName.setText(mProduct.getProName());
        // %d needs an integral value; e.g. a count of 25 is inserted where %d stands.
        tvSales.setText(String.format("已售%d件", mProduct.getSalesNum()));
        String url = mProduct.getProUrl();
        // The URL string is split on commas and only the first part is loaded, e.g. a.jpg,b.jpg
        // loads a.jpg; a string with no comma is loaded whole.
        Glide.with(ivImage).load(url == null ? null : url.split(",")[0]).into(ivImage);
    }
}
