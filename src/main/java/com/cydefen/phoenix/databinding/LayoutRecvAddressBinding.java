/*
 * Binds the receiving address block to a ProductSettlementViewModel: tvAddress shows the model's
 * address text, and layoutAddress is exposed for the caller. setViewModel moves a property-changed
 * listener from the old model to the new one, so any property change on the model rewrites the
 * address text. The binding can come from inflating the layout or from bind on an existing view.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel;

public class LayoutRecvAddressBinding extends ViewDataBinding {
    public final View layoutAddress;
    public final TextView tvAddress;
    private ProductSettlementViewModel mViewModel;
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Runs executeBindings straight away for every property id, instead of waiting for the
            // next frame as requestRebind does.
            executeBindings();
        }
    };

    public LayoutRecvAddressBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        layoutAddress = root.findViewById(R.id.layout_address);
        tvAddress = root.findViewById(R.id.tv_address);
    }

    public static LayoutRecvAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_recv_address, parent, attach);
    }

    public static LayoutRecvAddressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setViewModel(ProductSettlementViewModel viewModel) {
        // Detaching from the previous model first stops a replaced model from still changing this
        // view.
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
        // A null model clears the address text.
        tvAddress.setText(mViewModel == null ? null : mViewModel.getAddressText());
    }
}
