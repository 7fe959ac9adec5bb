/*
 * Holds the views of one evaluation row: a product image, an editable content field and a second
 * image, each found by id under the root. No variable is bound: setVariable rejects every id and
 * executeBindings writes nothing. Callers therefore fill and read these views directly.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.cydefen.phoenix.R;

public class ItemEvaluateBinding extends ViewDataBinding {
    public final ImageView ivProduct;
    public final EditText etContent;
    public final ImageView ivImage;

    public ItemEvaluateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivProduct = root.findViewById(R.id.iv_product);
        etContent = root.findViewById(R.id.et_content);
        ivImage = root.findViewById(R.id.iv_image);
    }

    public static ItemEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_evaluate, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data binding framework that this layout declares no variable
        // with that id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
