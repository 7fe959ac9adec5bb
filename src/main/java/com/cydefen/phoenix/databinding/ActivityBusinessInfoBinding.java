/*
 * One-way binding from BusinessApplyParams to the shop info layout, covering the logo image, the
 * industry and the area text. The other views looked up here, text4 and the shop image list, get
 * no data from this binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams;
import com.cydefen.phoenix.R;

public class ActivityBusinessInfoBinding extends ViewDataBinding {
    private BusinessApplyParams mParams;
    public final LayoutCommonTitleBinding title;
    public final TextView text4;
    public final RecyclerView rvShopImage;
    public final ImageView ivShop;
    public final TextView tvIndustry;
    public final TextView tvArea;

    public ActivityBusinessInfoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        text4 = root.findViewById(R.id.text4);
        rvShopImage = root.findViewById(R.id.rv_shop_image);
        ivShop = root.findViewById(R.id.iv_shop);
        tvIndustry = root.findViewById(R.id.tv_industry);
        tvArea = root.findViewById(R.id.tv_area);
    }

    public void setParams(BusinessApplyParams params) {
        mParams = params;
        requestRebind();
    }

    public BusinessApplyParams getParams() {
        return mParams;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Params are accepted only under variable id 23, and setParams schedules a rebind.
        if (variableId == 23) { setParams((BusinessApplyParams) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Without params the views keep their current content rather than being cleared.
        if (mParams == null) return;
        ImageLoader.loadImage(ivShop, mParams.getLogo(), 4f);
        tvIndustry.setText(mParams.getIndustryName());
        // The area line is built only when a province name is present, joining province, city and
        // area with spaces, as in "P C A". Otherwise the label is cleared.
        tvArea.setText(mParams.getProName() == null ? null : mParams.getProName() + " " + mParams.getCityName() + " " + mParams.getAreaName());
    }
}
