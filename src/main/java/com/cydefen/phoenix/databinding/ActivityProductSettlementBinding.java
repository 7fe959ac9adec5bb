/*
 * Binds a settlement screen to a ProductSettlementViewModel and shares that model with the nested
 * product row binding. setViewModel swaps the property-change callback between models and forwards
 * the model to product. Each change reruns executeBindings, which shows the pay money text in
 * tvTotal. The title, address and product sections are reached through their own nested bindings.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel;

public class ActivityProductSettlementBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final LayoutRecvAddressBinding recvAddress;
    public final ItemCartSettlementProductBinding product;
    public final EditText etRemark;
    public final TextView tvTotal;
    public final TextView tvPay;
    private ProductSettlementViewModel mViewModel;
    /**
     * The same callback instance is added and removed, so swapping models never leaves the old one
     * updating this screen.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public ActivityProductSettlementBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        recvAddress = LayoutRecvAddressBinding.bind(root.findViewById(R.id.recv_address));
        product = ItemCartSettlementProductBinding.bind(root.findViewById(R.id.product));
        etRemark = root.findViewById(R.id.et_remark);
        tvTotal = root.findViewById(R.id.tv_total);
        tvPay = root.findViewById(R.id.tv_pay);
    }

    public static ActivityProductSettlementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_product_settlement, parent, attach);
    }

    public static ActivityProductSettlementBinding bind(View view) {
        // Returns the binding for a view already inflated from a data-binding layout.
        return DataBindingUtil.bind(view);
    }

    public void setViewModel(ProductSettlementViewModel viewModel) {
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(rebind);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(rebind);
        // The nested product binding gets the same model, so it rebinds from the same data. A null
        // model also reaches it.
        product.setViewModel(viewModel);
        requestRebind();
    }

    public ProductSettlementViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 29 is accepted, and the cast is unchecked.
        if (variableId != 29) return false;
        setViewModel((ProductSettlementViewModel) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        // A null model clears tvTotal.
        tvTotal.setText(mViewModel == null ? null : mViewModel.getPayMoneyText());
    }
}
