/*
 * Holds the views of the dialog_group_spec layout: ivImage, tvPrice, tvStock, the ivClose view,
 * the rvSpec list, the tvCount AddAndReductView, and the tvNormalBuy and tvGroupBuy TextViews.
 * Nothing is bound from data, since setVariable refuses every id and executeBindings is empty. The
 * owner fills the image, the texts and the list, and reads the count from tvCount.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.AddAndReductView;
import com.cydefen.phoenix.R;

public class DialogGroupSpecBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvPrice;
    public final TextView tvStock;
    public final View ivClose;
    public final RecyclerView rvSpec;
    public final AddAndReductView tvCount;
    public final TextView tvNormalBuy;
    public final TextView tvGroupBuy;

    public DialogGroupSpecBinding(DataBindingComponent component, View root) {
        // There are no observable fields, so no view here updates without explicit calls.
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvPrice = root.findViewById(R.id.tv_price);
        tvStock = root.findViewById(R.id.tv_stock);
        ivClose = root.findViewById(R.id.iv_close);
        rvSpec = root.findViewById(R.id.rv_spec);
        // tvCount is an AddAndReductView rather than a TextView, so its value is read and set
        // through that class's own methods.
        tvCount = root.findViewById(R.id.tv_count);
        tvNormalBuy = root.findViewById(R.id.tv_normal_buy);
        tvGroupBuy = root.findViewById(R.id.tv_group_buy);
    }

    public static DialogGroupSpecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_group_spec, parent, attach);
    }

    public static DialogGroupSpecBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
