package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityProductDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final ViewPager viewPager;
    public final TextView tvHour;
    public final TextView tvMinutes;
    public final TextView tvSecond;
    public final TextView btnCollect;
    private Function1<String, Unit> mPhotoClickListener;

    public ActivityProductDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        viewPager = root.findViewById(R.id.view_pager);
        tvHour = root.findViewById(R.id.tv_hour);
        tvMinutes = root.findViewById(R.id.tv_minutes);
        tvSecond = root.findViewById(R.id.tv_second);
        btnCollect = root.findViewById(R.id.btn_collect);
    }

    public void setPhotoClickListener(Function1<String, Unit> photoClickListener) {
        mPhotoClickListener = photoClickListener;
        requestRebind();
    }

    public Function1<String, Unit> getPhotoClickListener() {
        return mPhotoClickListener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
