/*
 * Holds a code screen's views: the title binding, a money text, an image for a QR code and two
 * action views. Static inflate and bind helpers for activity_receipt_code are included. No
 * variable is bound, so the caller sets the money text and the image.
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

import com.cydefen.phoenix.R;

public class ActivityReceiptCodeBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvMoney;
    public final ImageView ivQrCode;
    /**
     * tvSetMoney and tvQuota are typed as View, so only generic View calls such as click listeners
     * apply without a cast.
     */
    public final View tvSetMoney;
    public final View tvQuota;

    public ActivityReceiptCodeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvMoney = root.findViewById(R.id.tv_money);
        ivQrCode = root.findViewById(R.id.iv_qr_code);
        tvSetMoney = root.findViewById(R.id.tv_set_money);
        tvQuota = root.findViewById(R.id.tv_quota);
    }

    public static ActivityReceiptCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_receipt_code, parent, attach);
    }

    public static ActivityReceiptCodeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // setVariable rejects every id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
