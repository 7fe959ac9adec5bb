/*
 * Finds an image view and a delete view under an inflated root. It accepts no variables and binds
 * nothing, so callers load the image and handle delete themselves.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.cydefen.phoenix.R;

public class ItemBusinessOfflineShopImageBinding extends ViewDataBinding {
    public final ImageView image;
    public final View ivDelete;

    public ItemBusinessOfflineShopImageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        image = root.findViewById(R.id.image);
        ivDelete = root.findViewById(R.id.iv_delete);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so no value passed through the binding framework reaches
        // these views.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
