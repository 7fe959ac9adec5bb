package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityAccountBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvWxState;
    public final TextView tvQqState;

    public ActivityAccountBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvWxState = root.findViewById(R.id.tv_wx_state);
        tvQqState = root.findViewById(R.id.tv_qq_state);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
