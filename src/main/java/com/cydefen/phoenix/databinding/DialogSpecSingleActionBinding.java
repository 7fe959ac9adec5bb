/*
 * Holds the image, action text, spec list, quantity control, price and stock texts, and close view
 * of the dialog_spec_single_action layout. tvAction is the single action view and a TextView, so
 * the caller can change its label as well as listen for taps. All content is set from code because
 * setVariable rejects every id.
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

public class DialogSpecSingleActionBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvAction;
    public final RecyclerView rvSpec;
    /**
     * tvCount is an AddAndReductView despite its tv prefix; quantity is read and set through that
     * view's own methods.
     */
    public final AddAndReductView tvCount;
    public final View ivClose;
    public final TextView tvPrice;
    public final TextView tvStock;

    public DialogSpecSingleActionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvAction = root.findViewById(R.id.tv_action);
        rvSpec = root.findViewById(R.id.rv_spec);
        tvCount = root.findViewById(R.id.tv_count);
        ivClose = root.findViewById(R.id.iv_close);
        tvPrice = root.findViewById(R.id.tv_price);
        tvStock = root.findViewById(R.id.tv_stock);
    }

    public static DialogSpecSingleActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_spec_single_action, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
