package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityIdentificationStateBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvIdentifyTitle;
    public final LinearLayout llIdentifyPicture;
    public final TextView button;

    public ActivityIdentificationStateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvIdentifyTitle = root.findViewById(R.id.tv_identify_title);
        llIdentifyPicture = root.findViewById(R.id.ll_identify_picture);
        button = root.findViewById(R.id.button);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
