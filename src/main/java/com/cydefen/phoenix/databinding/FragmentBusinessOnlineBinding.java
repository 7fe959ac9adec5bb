/*
 * Binds the online business application form in the same way as its offline counterpart, but with
 * a BusinessOnlineContract.View listener and card-front, card-back and license image views. Taps
 * on the image, industry, area and commit views call the listener when one is set. A
 * BusinessApplyParams given through setParams or setVariable fills the industry text, the area
 * text and the shop image once executeBindings runs after requestRebind.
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
import com.cydefen.phoenix.modules.business.apply.online.BusinessOnlineContract;
import com.cydefen.phoenix.R;

public class FragmentBusinessOnlineBinding extends ViewDataBinding {
    public final TextView tvCommit;
    /**
     * Looked up on every tap instead of being captured when the lambdas are built, so
     * setActionListener can be called before or after inflation; null makes every tap a no-op.
     */
    private BusinessOnlineContract.View mActionListener;
    private BusinessApplyParams mParams;
    public final View llOptions;
    public final CheckBox cbAgreement;
    public final RecyclerView rvLicense;
    public final TextView tvArea;
    public final TextView tvIndustry;
    public final ImageView ivShop;
    public final ImageView ivCardFront;
    public final ImageView ivCardBack;
    public final ImageView ivBusLicense;

    public FragmentBusinessOnlineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llOptions = root.findViewById(R.id.ll_options);
        cbAgreement = root.findViewById(R.id.cb_agreement);
        rvLicense = root.findViewById(R.id.rv_license);
        tvArea = root.findViewById(R.id.tv_area);
        tvIndustry = root.findViewById(R.id.tv_industry);
        ivShop = root.findViewById(R.id.iv_shop);
        ivCardFront = root.findViewById(R.id.iv_card_front);
        ivCardBack = root.findViewById(R.id.iv_card_back);
        ivBusLicense = root.findViewById(R.id.iv_bus_license);
        tvCommit = root.findViewById(R.id.tv_commit);
        // The codes 1 to 4 identify the slot to the listener: ivShop passes 1, ivCardFront 2,
        // ivCardBack 3 and ivBusLicense 4. Keep them unchanged, since the listener decides by the
        // number alone which image view was tapped.
        ivShop.setOnClickListener(v -> { if (mActionListener != null) mActionListener.chooseImage(1); });
        ivCardFront.setOnClickListener(v -> { if (mActionListener != null) mActionListener.chooseImage(2); });
        ivCardBack.setOnClickListener(v -> { if (mActionListener != null) mActionListener.chooseImage(3); });
        ivBusLicense.setOnClickListener(v -> { if (mActionListener != null) mActionListener.chooseImage(4); });
        tvIndustry.setOnClickListener(v -> { if (mActionListener != null) mActionListener.showJobDialog(); });
        tvArea.setOnClickListener(v -> { if (mActionListener != null) mActionListener.showAreaDialog(); });
        tvCommit.setOnClickListener(v -> { if (mActionListener != null) mActionListener.commit(); });
    }

    public static FragmentBusinessOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_business_online, parent, attach);
    }

    public BusinessOnlineContract.View getActionListener() {
        return mActionListener;
    }

    /**
     * Stores the listener without a rebind; nothing shown depends on it.
     */
    public void setActionListener(BusinessOnlineContract.View actionListener) {
        mActionListener = actionListener;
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
        // Accepts only id 23 and casts its value to BusinessApplyParams; a wrong type throws
        // ClassCastException, and any other id returns false.
        if (variableId == 23) { setParams((BusinessApplyParams) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written while params are unset, so the views stay as the layout or earlier
        // code left them.
        if (mParams == null) return;
        tvIndustry.setText(mParams.getIndustryName());
        // When the province name is null the area text is cleared; otherwise three names joined by
        // spaces, such as A, B and C, show as "A B C".
        tvArea.setText(mParams.getProName() == null ? null : mParams.getProName() + " " + mParams.getCityName() + " " + mParams.getAreaName());
        // ivShop gets an image only when a logo value exists; otherwise its current image remains.
        if (mParams.getLogo() != null) ImageLoader.loadImage(ivShop, mParams.getLogo(), 4f);
    }
}
