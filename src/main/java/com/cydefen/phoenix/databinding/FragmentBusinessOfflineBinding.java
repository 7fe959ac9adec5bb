/*
 * Binds the offline business application form: it caches the form's views, forwards taps to a
 * BusinessOfflineContract.View handler, and copies fields of a BusinessApplyParams into the
 * industry, area and shop image views. The handler is read at tap time, so listeners attached in
 * the constructor start working once setHandlers is called. Params arrive through setParams or
 * setVariable and reach the views when the base class runs executeBindings after requestRebind.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams;
import com.cydefen.phoenix.modules.business.apply.offline.BusinessOfflineContract;
import com.cydefen.phoenix.R;

public class FragmentBusinessOfflineBinding extends ViewDataBinding {
    public final TextView tvCommit;
    /**
     * Read inside each click lambda rather than captured, so replacing or clearing it takes effect
     * on the next tap; while it is null, taps do nothing.
     */
    private BusinessOfflineContract.View mHandlers;
    private BusinessApplyParams mParams;
    public final View llOptions;
    public final CheckBox cbAgreement;
    public final RecyclerView rvShopImage;
    public final RecyclerView rvLicense;
    public final TextView tvArea;
    public final TextView tvIndustry;
    public final ImageView ivShop;
    public final ImageView ivIdCardPositive;
    public final ImageView ivIdCardNegative;
    public final ImageView ivBusinessLicense;

    public FragmentBusinessOfflineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llOptions = root.findViewById(R.id.ll_options);
        cbAgreement = root.findViewById(R.id.cb_agreement);
        rvShopImage = root.findViewById(R.id.rv_shop_image);
        rvLicense = root.findViewById(R.id.rv_license);
        tvArea = root.findViewById(R.id.tv_area);
        tvIndustry = root.findViewById(R.id.tv_industry);
        ivShop = root.findViewById(R.id.iv_shop);
        ivIdCardPositive = root.findViewById(R.id.iv_id_card_positive);
        ivIdCardNegative = root.findViewById(R.id.iv_id_card_negative);
        ivBusinessLicense = root.findViewById(R.id.iv_business_license);
        tvCommit = root.findViewById(R.id.tv_commit);
        // Each image slot passes its own code to chooseImage: 1 for ivShop, 2 and 3 for the two ID
        // card views, 4 for ivBusinessLicense. The handler tells slots apart by this code; a tap
        // on ivIdCardNegative, for example, calls chooseImage(3).
        ivShop.setOnClickListener(v -> { if (mHandlers != null) mHandlers.chooseImage(1); });
        ivIdCardPositive.setOnClickListener(v -> { if (mHandlers != null) mHandlers.chooseImage(2); });
        ivIdCardNegative.setOnClickListener(v -> { if (mHandlers != null) mHandlers.chooseImage(3); });
        ivBusinessLicense.setOnClickListener(v -> { if (mHandlers != null) mHandlers.chooseImage(4); });
        tvIndustry.setOnClickListener(v -> { if (mHandlers != null) mHandlers.showJobDialog(); });
        tvArea.setOnClickListener(v -> { if (mHandlers != null) mHandlers.showAreaDialog(); });
        tvCommit.setOnClickListener(v -> { if (mHandlers != null) mHandlers.commit(); });
    }

    public static FragmentBusinessOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_business_offline, parent, attach);
    }

    public BusinessOfflineContract.View getHandlers() {
        return mHandlers;
    }

    /**
     * Unlike setParams, this requests no rebind, since the handler is used only when a click
     * arrives, not for what the views show.
     */
    public void setHandlers(BusinessOfflineContract.View handlers) {
        mHandlers = handlers;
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
        // Id 23 is the only accepted variable; a value that is not a BusinessApplyParams throws
        // ClassCastException.
        if (variableId == 23) { setParams((BusinessApplyParams) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no params set, the views keep whatever they showed before.
        if (mParams == null) return;
        tvIndustry.setText(mParams.getIndustryName());
        // A null province name clears the area text; otherwise the province, city and area names
        // are joined by single spaces, so names A, B and C give "A B C".
        tvArea.setText(mParams.getProName() == null ? null : mParams.getProName() + " " + mParams.getCityName() + " " + mParams.getAreaName());
        // The shop image loads only when a logo is present, so without one ivShop keeps its
        // current image.
        if (mParams.getLogo() != null) ImageLoader.loadImage(ivShop, mParams.getLogo(), 4f);
    }
}
