package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivitySettingBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvVersionName;
    public final TextView tvCacheSize;
    public final View layoutVersion;

    public ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvVersionName = root.findViewById(R.id.tv_version_name);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        layoutVersion = root.findViewById(R.id.layout_version);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, parent, attach);
    }

    public static ActivitySettingBinding bind(View view) {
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
