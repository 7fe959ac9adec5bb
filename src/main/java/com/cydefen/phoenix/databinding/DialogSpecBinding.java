/*
 * Binds the dialog_spec layout's product image, spec list, quantity control, price and stock
 * texts, and confirm, shoppingar and close views. The caller fills rvSpecs, updates tvPrice and
 * tvStock, and handles quantity through tvCount. All values come from code, since setVariable
 * rejects every id and executeBindings is empty.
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

public class DialogSpecBinding extends ViewDataBinding {
    public final ImageView productPhoto;
    public final RecyclerView rvSpecs;
    public final View confirm;
    public final View shoppingar;
    public final View close;
    /**
     * Despite its tv prefix, tvCount is an AddAndReductView, not a TextView, so the count is
     * handled through that view's own methods.
     */
    public final AddAndReductView tvCount;
    public final TextView tvPrice;
    public final TextView tvStock;

    public DialogSpecBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        productPhoto = root.findViewById(R.id.product_photo);
        rvSpecs = root.findViewById(R.id.rv_specs);
        confirm = root.findViewById(R.id.confirm);
        shoppingar = root.findViewById(R.id.shoppingar);
        close = root.findViewById(R.id.close);
        tvCount = root.findViewById(R.id.tv_count);
        tvPrice = root.findViewById(R.id.tv_price);
        tvStock = root.findViewById(R.id.tv_stock);
    }

    public static DialogSpecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_spec, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
