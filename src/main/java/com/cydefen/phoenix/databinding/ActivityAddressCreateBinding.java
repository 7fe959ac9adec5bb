package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityAddressCreateBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvArea;
    public final TextView btnSave;

    public ActivityAddressCreateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvArea = root.findViewById(R.id.tv_area);
        btnSave = root.findViewById(R.id.btn_save);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
