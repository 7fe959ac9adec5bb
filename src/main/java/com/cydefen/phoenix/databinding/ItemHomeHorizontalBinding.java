/*
 * Binds one product in a horizontal home list from a RecoProduct held in mData. The product can
 * only be set with setData, because setVariable accepts no id. Each binding pass loads the image
 * with Glide and writes the name and yen price. When no product is set, null is used for every
 * value.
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

public class ItemHomeHorizontalBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    private RecoProduct mData;

    public ItemHomeHorizontalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemHomeHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_horizontal, parent, attach);
    }

    /**
     * Stores the product and schedules a rebind. The views change on the next binding pass, not
     * during this call.
     */
    public void setData(RecoProduct data) {
        mData = data;
        requestRebind();
    }

    public RecoProduct getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String url = mData == null ? null : mData.getProUrl();
        Glide.with(ivImage).load(url).into(ivImage);
        tvName.setText(mData == null ? null : mData.getProName());
        // The format applies only to a non-null product: a price of 8.5 shows ¥8.50, while no
        // product leaves the text empty.
        tvPrice.setText(mData == null ? null : String.format("¥%.2f", mData.getPrice()));
    }
}
