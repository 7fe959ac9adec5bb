/*
 * Holds a single large home image whose ImageView is looked up once in the constructor, and the
 * caller loads the picture into it. inflate builds the layout through DataBindingUtil. Since no
 * variables are declared, setVariable rejects every id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydefen.phoenix.R;

public class LayoutHomeBigImageBinding extends ViewDataBinding {
    public final ImageView image;

    public LayoutHomeBigImageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        image = root.findViewById(R.id.image);
    }

    public static LayoutHomeBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_big_image, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
