/*
 * Connects a product detail layout to a GiftProductViewModel and a GiftProductContract.View.
 * setView sends taps on the spec, buy, comment, service and shop views straight to contract
 * methods. setViewModel subscribes to property changes, so any change schedules executeBindings,
 * which copies the name, price, spec and comment texts from the model. setVariable routes id 7 to
 * setView and id 29 to setViewModel, so generic binding code can set either one by id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.mall.gift.product.GiftProductViewModel;
import com.cydefen.phoenix.modules.mall.gift.product.GiftProductContract;
import com.cydefen.phoenix.pojo.ProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityGiftProductDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final ViewPager viewPager;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSpec;
    public final TextView tvComment;
    private GiftProductContract.View mView;
    private Function1<String, Unit> mPhotoClickListener;
    private GiftProductViewModel mViewModel;

    public ActivityGiftProductDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        viewPager = root.findViewById(R.id.view_pager);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvComment = root.findViewById(R.id.tv_comment);
    }

    public void setPhotoClickListener(Function1<String, Unit> listener) {
        mPhotoClickListener = listener;
        BannerTap.listen(viewPager, listener);
        requestRebind();
    }

    public Function1<String, Unit> getPhotoClickListener() {
        return mPhotoClickListener;
    }

    public void setView(GiftProductContract.View view) {
        mView = view;
        // Each lambda captures the view argument, so that argument must be non-null before any of
        // these views is tapped. A later setView call replaces all five listeners.
        tvSpec.setOnClickListener(v -> view.showSpecDialog());
        // tv_buy, tv_service and tv_shop have no fields, so each setView call fetches them from
        // the root again. The buy view opens the same spec dialog as tvSpec.
        getRoot().findViewById(R.id.tv_buy).setOnClickListener(v -> view.showSpecDialog());
        tvComment.setOnClickListener(v -> view.toCommentPage());
        getRoot().findViewById(R.id.tv_service).setOnClickListener(v -> view.showServiceDialog());
        getRoot().findViewById(R.id.tv_shop).setOnClickListener(v -> view.toShopPage());
    }

    public GiftProductContract.View getView() {
        return mView;
    }

    public void setViewModel(GiftProductViewModel viewModel) {
        mViewModel = viewModel;
        // Any property change on the model, whatever its id, schedules a full rebind rather than
        // an update of a single view.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        });
        requestRebind();
    }

    public GiftProductViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A value of the wrong type throws ClassCastException here instead of returning false.
        if (variableId == 7) { setView((GiftProductContract.View) value); return true; }
        if (variableId == 29) { setViewModel((GiftProductViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) return;
        ProductDetail detail = mViewModel.getProductDetail();
        // A null product detail clears the name. The price, spec and comment texts come straight
        // from the model's getters and are set even then.
        tvName.setText(detail == null ? null : detail.getProName());
        tvPrice.setText(mViewModel.getPriceText());
        tvSpec.setText(mViewModel.getSpecText());
        tvComment.setText(mViewModel.getCommentText());
    }
}
