/*
 * Shows one RecoProduct: setProduct stores it and requests a rebind, then executeBindings loads
 * the product image with Glide and writes the name and a formatted price. setVariable sends id 49
 * to the same setter. A null product clears the image request and empties both texts.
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
import com.cydefen.phoenix.pojo.RecoProduct;

public class ItemRecoProductBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    private RecoProduct mProduct;

    public ItemRecoProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemRecoProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reco_product, parent, attach);
    }

    public void setProduct(RecoProduct product) {
        mProduct = product;
        requestRebind();
    }

    public RecoProduct getProduct() {
        return mProduct;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A value that is not a RecoProduct makes the cast throw; null is accepted.
        if (variableId == 49) { setProduct((RecoProduct) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        Glide.with(ivImage).load(mProduct == null ? null : mProduct.getProUrl()).into(ivImage);
        tvName.setText(mProduct == null ? null : mProduct.getProName());
        // The price gets a ¥ sign and two decimals, e.g. 12.5 becomes ¥12.50. No Locale is passed,
        // so the device's default locale picks the decimal separator.
        tvPrice.setText(mProduct == null ? null : String.format("¥%.2f", mProduct.getPrice()));
    }
}
