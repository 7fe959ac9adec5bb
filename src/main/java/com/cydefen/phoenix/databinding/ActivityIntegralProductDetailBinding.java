/*
 * Connects a product detail layout to an IntegralProductViewModel and an
 * IntegralProductContract.View in the same way as the gift product binding, but the price view
 * shows the model's point text. setView ties the spec, buy, comment, service and shop views to
 * contract methods. setViewModel subscribes to the model, so each property change schedules
 * executeBindings, which copies the name, point, spec and comment texts. setVariable routes id 7
 * to setView and id 29 to setViewModel.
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
import com.cydefen.phoenix.modules.mall.integral.product.IntegralProductViewModel;
import com.cydefen.phoenix.modules.mall.integral.product.IntegralProductContract;
import com.cydefen.phoenix.pojo.ProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityIntegralProductDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final ViewPager viewPager;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSpec;
    public final TextView tvComment;
    private IntegralProductContract.View mView;
    private Function1<String, Unit> mOnPhotoClickListener;
    private IntegralProductViewModel mViewModel;

    public ActivityIntegralProductDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        viewPager = root.findViewById(R.id.view_pager);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvComment = root.findViewById(R.id.tv_comment);
    }

    public void setOnPhotoClickListener(Function1<String, Unit> listener) {
        mOnPhotoClickListener = listener;
        // The listener goes to BannerTap together with the pager; the field only backs the getter.
        BannerTap.listen(viewPager, listener);
        requestRebind();
    }

    public Function1<String, Unit> getOnPhotoClickListener() {
        return mOnPhotoClickListener;
    }

    public void setView(IntegralProductContract.View view) {
        mView = view;
        // The lambdas capture the view argument, so it must be non-null before any tap, and
        // calling setView again replaces all five listeners.
        tvSpec.setOnClickListener(v -> view.showSpecDialog());
        // tv_buy, tv_service and tv_shop have no fields, so each call looks them up from the root
        // again. The buy view opens the same spec dialog as tvSpec.
        getRoot().findViewById(R.id.tv_buy).setOnClickListener(v -> view.showSpecDialog());
        tvComment.setOnClickListener(v -> view.toCommentPage());
        getRoot().findViewById(R.id.tv_service).setOnClickListener(v -> view.showServiceDialog());
        getRoot().findViewById(R.id.tv_shop).setOnClickListener(v -> view.toShopPage());
    }

    public IntegralProductContract.View getView() {
        return mView;
    }

    public void setViewModel(IntegralProductViewModel viewModel) {
        mViewModel = viewModel;
        // Every property id triggers a full rebind, and the extra request after registration shows
        // the current state without waiting for a change.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        });
        requestRebind();
    }

    public IntegralProductViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 7) { setView((IntegralProductContract.View) value); return true; }
        // A value of the wrong type fails with ClassCastException rather than returning false.
        if (variableId == 29) { setViewModel((IntegralProductViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) return;
        ProductDetail detail = mViewModel.getProductDetail();
        // A null product detail clears the name. The other three texts come straight from the
        // model's getters and are set even then.
        tvName.setText(detail == null ? null : detail.getProName());
        tvPrice.setText(mViewModel.getPointText());
        tvSpec.setText(mViewModel.getSpecText());
        tvComment.setText(mViewModel.getCommentText());
    }
}
