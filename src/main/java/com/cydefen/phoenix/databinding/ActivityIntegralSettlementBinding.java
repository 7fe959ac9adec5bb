/*
 * Fills one summary text from the OrderMsg of a ProductSettlementViewModel. setViewModel stores
 * the model, subscribes to its property changes and requests a rebind, and each rebind formats the
 * order into tvProduct. The holder handles the nested title and address bindings, the remark field
 * and the pay view.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel;
import com.cydefen.phoenix.pojo.OrderMsg;

public class ActivityIntegralSettlementBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final LayoutRecvAddressBinding recvAddress;
    public final EditText etRemark;
    public final TextView tvPay;
    public final TextView tvProduct;
    private ProductSettlementViewModel mViewModel;

    public ActivityIntegralSettlementBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        recvAddress = LayoutRecvAddressBinding.bind(root.findViewById(R.id.recv_address));
        etRemark = root.findViewById(R.id.et_remark);
        tvPay = root.findViewById(R.id.tv_pay);
        tvProduct = root.findViewById(R.id.tv_product);
    }

    public void setViewModel(ProductSettlementViewModel viewModel) {
        mViewModel = viewModel;
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        });
        requestRebind();
    }

    public ProductSettlementViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 29) { setViewModel((ProductSettlementViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        OrderMsg order = mViewModel == null ? null : mViewModel.getOrderMsg();
        // With no model or no order, tvProduct keeps whatever text it already had.
        if (order == null) return;
        // The format needs an integral count and a floating pay amount, or String.format throws.
        // For example, name "Tea", spec "500g", count 2 and amount 12.5 give "Tea 500g x2", a line
        // break, then "12.50" and the suffix. The decimal separator follows the default locale.
        tvProduct.setText(String.format("%s %s x%d\n%.2f积分", order.getProName(), order.getSpecName(), order.getCount(), order.getPayMoney()));
    }
}
