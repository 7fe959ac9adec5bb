/*
 * Binds a payment form whose location text follows an OfflinePayInfo. setInfo stores the info and
 * schedules a rebind, and executeBindings then copies its BNickName into tvLocation. The amount
 * input, the pay-type group and the pay view are read and handled by the caller.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.OfflinePayInfo;

public class ActivityPayOfflineBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvLocation;
    public final EditText etMoney;
    public final RadioGroup rgPayType;
    public final RadioButton rbMoney;
    public final TextView btnPay;
    private OfflinePayInfo mInfo;

    public ActivityPayOfflineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvLocation = root.findViewById(R.id.tv_location);
        etMoney = root.findViewById(R.id.et_money);
        rgPayType = root.findViewById(R.id.rg_pay_type);
        rbMoney = root.findViewById(R.id.rb_money);
        btnPay = root.findViewById(R.id.btn_pay);
    }

    public void setInfo(OfflinePayInfo info) {
        mInfo = info;
        // requestRebind defers executeBindings rather than running it at once. tvLocation
        // therefore updates on a later frame, unless executePendingBindings is called.
        requestRebind();
    }

    public OfflinePayInfo getInfo() {
        return mInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null info clears the text instead of throwing.
        tvLocation.setText(mInfo == null ? null : mInfo.getBNickName());
    }
}
