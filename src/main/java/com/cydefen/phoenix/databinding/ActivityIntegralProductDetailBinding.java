package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityIntegralProductDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final ViewPager viewPager;
    private Function1<String, Unit> mOnPhotoClickListener;

    public ActivityIntegralProductDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public void setOnPhotoClickListener(Function1<String, Unit> onPhotoClickListener) {
        mOnPhotoClickListener = onPhotoClickListener;
        requestRebind();
    }

    public Function1<String, Unit> getOnPhotoClickListener() {
        return mOnPhotoClickListener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
