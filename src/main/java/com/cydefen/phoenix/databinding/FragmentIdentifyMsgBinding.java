package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class FragmentIdentifyMsgBinding extends ViewDataBinding {
    public final TextView tvArea;
    public final TextView tvIdentify;

    public FragmentIdentifyMsgBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvArea = root.findViewById(R.id.tv_area);
        tvIdentify = root.findViewById(R.id.tv_identify);
    }

    public static FragmentIdentifyMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_identify_msg, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
