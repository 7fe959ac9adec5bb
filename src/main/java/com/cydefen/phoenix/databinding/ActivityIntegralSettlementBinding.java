package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityIntegralSettlementBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final LayoutRecvAddressBinding recvAddress;
    public final EditText etRemark;
    public final TextView tvPay;

    public ActivityIntegralSettlementBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        recvAddress = LayoutRecvAddressBinding.bind(root.findViewById(R.id.recv_address));
        etRemark = root.findViewById(R.id.et_remark);
        tvPay = root.findViewById(R.id.tv_pay);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
