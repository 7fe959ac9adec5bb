/*
 * Renders one group product in search results from a GroupProduct set by setProduct or setVariable
 * with id 49. executeBindings shows the name, the group price rather than a regular price, the
 * group size, and the Glide-loaded image. Nothing is bound while the product is null.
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
import com.cydefen.phoenix.pojo.GroupProduct;

public class ItemGroupSearchBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvGroupNum;
    private GroupProduct mProduct;

    public ItemGroupSearchBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvGroupNum = root.findViewById(R.id.tv_group_num);
    }

    public static ItemGroupSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_search, parent, attach);
    }

    public void setProduct(GroupProduct product) {
        mProduct = product;
        requestRebind();
    }

    public GroupProduct getProduct() {
        return mProduct;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 49) { setProduct((GroupProduct) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Returning on a null product leaves the previous name, price, group size and image in
        // place.
        if (mProduct == null) return;
        tvName.setText(mProduct.getProName());
        // The group price gets two decimals and a yen sign: 19.9 shows ¥19.90.
        tvPrice.setText(String.format("¥%.2f", mProduct.getGroupPrice()));
        // The group size is formatted as an integer before the literal suffix, so a size of 3
        // yields 3人团.
        tvGroupNum.setText(String.format("%d人团", mProduct.getGroupNum()));
        Glide.with(ivImage).load(mProduct.getProUrl()).into(ivImage);
    }
}
