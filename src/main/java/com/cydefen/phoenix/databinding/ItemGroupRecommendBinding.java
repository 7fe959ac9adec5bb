/*
 * Binds one recommended group product to a GroupViewModel, the same model type used by the plain
 * group card. A model set through setViewModel, or setVariable with id 29, supplies the
 * GroupProduct for the name and image. The price comes from the model's own getPriceText. Each
 * binding pass reads the product from the model again, so the card shows whatever product the
 * model holds at that moment.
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
import com.cydefen.phoenix.modules.group.GroupViewModel;
import com.cydefen.phoenix.pojo.GroupProduct;

public class ItemGroupRecommendBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    private GroupViewModel mViewModel;

    public ItemGroupRecommendBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemGroupRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_recommend, parent, attach);
    }

    public void setViewModel(GroupViewModel value) {
        mViewModel = value;
        requestRebind();
    }

    public GroupViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 29) { setViewModel((GroupViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null model, or a model without a product, stops the pass before any view is touched.
        GroupProduct product = mViewModel == null ? null : mViewModel.getProduct();
        if (product == null) return;
        tvName.setText(product.getProName());
        // The earlier return guarantees mViewModel is set here.
        tvPrice.setText(mViewModel.getPriceText());
        Glide.with(ivImage).load(product.getProUrl()).into(ivImage);
    }
}
