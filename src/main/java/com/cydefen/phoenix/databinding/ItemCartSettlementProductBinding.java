/*
 * Binds one product row of a settlement from a ProductSettlementViewModel and follows that view
 * model's property changes. setViewModel moves a shared callback from the old model to the new
 * one, so only the current model drives the row. Any property change reruns executeBindings. That
 * method takes name, spec and image from the view model's OrderMsg, and asks the view model itself
 * for the price and count texts. bind() wraps a view that already exists, for parents that include
 * this layout.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel;
import com.cydefen.phoenix.pojo.OrderMsg;

public class ItemCartSettlementProductBinding extends ViewDataBinding {
    public final ImageView ivProduct;
    public final TextView tvName;
    public final TextView tvSpec;
    public final TextView tvPrice;
    public final TextView tvCount;
    private ProductSettlementViewModel mViewModel;
    /**
     * Ignores propertyId and redraws every view. It calls executeBindings during the notifying
     * call itself rather than scheduling through requestRebind.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public ItemCartSettlementProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivProduct = root.findViewById(R.id.iv_product);
        tvName = root.findViewById(R.id.tv_name);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvPrice = root.findViewById(R.id.tv_price);
        tvCount = root.findViewById(R.id.tv_count);
    }

    public static ItemCartSettlementProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cart_settlement_product, parent, attach);
    }

    public static ItemCartSettlementProductBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setViewModel(ProductSettlementViewModel viewModel) {
        // Unregistering first stops a replaced model from still updating this row. Passing null
        // only detaches.
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(rebind);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(rebind);
        requestRebind();
    }

    public ProductSettlementViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 29) return false;
        setViewModel((ProductSettlementViewModel) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        OrderMsg msg = mViewModel == null ? null : mViewModel.getOrderMsg();
        // With no model, or a model with no OrderMsg, the method returns and every view keeps its
        // old content, including the image.
        if (msg == null) return;
        tvName.setText(msg.getProName());
        tvSpec.setText(msg.getSpecName());
        // Price and count text come from the view model rather than straight from msg, so their
        // format is set there.
        tvPrice.setText(mViewModel.getPriceText());
        tvCount.setText(mViewModel.getCountText());
        // A new Glide request starts on every run, so each property change on the model reissues
        // the image load.
        Glide.with(ivProduct).load(msg.getProUrl()).into(ivProduct);
    }
}
