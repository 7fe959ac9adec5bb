/*
 * Renders a home page product card with an image, a name and an activity sign. Two values drive
 * it: the Product, set by setProduct or setVariable with id 49, and a Boolean flag set only
 * through setShowActivitySign. Either setter schedules a rebind. executeBindings then reads both
 * fields together, so the order of the two setter calls does not matter.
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

public class ItemHomeProductBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvActivitySign;
    public final TextView tvName;
    public final TextView tvPrice;
    private Product mProduct;
    /**
     * Boxed, so it can be null; null is treated the same as false.
     */
    private Boolean mShowActivitySign;

    public ItemHomeProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvActivitySign = root.findViewById(R.id.tv_activity_sign);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemHomeProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_product, parent, attach);
    }

    public void setProduct(Product product) {
        mProduct = product;
        requestRebind();
    }

    public Product getProduct() {
        return mProduct;
    }

    public void setShowActivitySign(Boolean showActivitySign) {
        mShowActivitySign = showActivitySign;
        requestRebind();
    }

    public Boolean getShowActivitySign() {
        return mShowActivitySign;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 49) { setProduct((Product) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        String url = mProduct == null ? null : mProduct.getProUrl();
        Glide.with(ivImage).load(url).into(ivImage);
        tvName.setText(mProduct == null ? null : mProduct.getProName());
        tvActivitySign.setText(mProduct == null ? null : mProduct.getActivitySign());
        // Boolean.TRUE.equals treats both null and false as hidden, so the sign shows only when
        // the flag is exactly true. GONE also removes the sign from the layout.
        tvActivitySign.setVisibility(Boolean.TRUE.equals(mShowActivitySign) ? View.VISIBLE : View.GONE);
    }
}
