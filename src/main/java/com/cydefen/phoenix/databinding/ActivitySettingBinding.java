/*
 * Connects the settings screen's rows to a SettingContract.View. The constructor puts a click
 * listener on each row, and each listener calls one navigation or action method on mView. setView,
 * or setVariable with id 7, supplies that target. The version name and cache size texts are only
 * exposed for the caller to fill, since executeBindings writes nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.setting.SettingContract;

public class ActivitySettingBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvVersionName;
    public final TextView tvCacheSize;
    public final View layoutVersion;
    private SettingContract.View mView;

    public ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvVersionName = root.findViewById(R.id.tv_version_name);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        layoutVersion = root.findViewById(R.id.layout_version);
        // Each listener reads mView when clicked, not when registered. setView may therefore come
        // after construction, but it must come before the first click.
        root.findViewById(R.id.tv_person_data).setOnClickListener(v -> mView.toPersonalDataPage());
        root.findViewById(R.id.tv_account).setOnClickListener(v -> mView.toAccountManagerPage());
        root.findViewById(R.id.tv_certificate).setOnClickListener(v -> mView.toCertificateInfoPage());
        root.findViewById(R.id.tv_feedback).setOnClickListener(v -> mView.toFeedbackPage());
        root.findViewById(R.id.tv_about).setOnClickListener(v -> mView.toAboutPage());
        root.findViewById(R.id.layout_cache).setOnClickListener(v -> mView.clearCache());
        root.findViewById(R.id.tv_logout).setOnClickListener(v -> mView.logout());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, parent, attach);
    }

    public static ActivitySettingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setView(SettingContract.View view) {
        // No rebind is requested because mView only feeds the click listeners, which look it up at
        // click time.
        mView = view;
    }

    public SettingContract.View getView() {
        return mView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The value is cast without a check, so id 7 paired with any other type throws
        // ClassCastException.
        if (variableId == 7) { setView((SettingContract.View) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
