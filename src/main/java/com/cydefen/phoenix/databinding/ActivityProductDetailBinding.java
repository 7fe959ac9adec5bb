/*
 * Binds a product detail screen to a ProductDetailViewModel and a ProductDetailContract.View.
 * setViewModel moves the rebind callback to the new model, so every property change reruns
 * executeBindings. executeBindings copies the name, shop, price, spec, comment and collect texts
 * and the seckill visibility from the model. setView wires seven clicks to contract calls, and
 * setPhotoClickListener hands the pager to BannerTap. Views are found once in the constructor.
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
import com.cydefen.phoenix.modules.product.ProductDetailContract;
import com.cydefen.phoenix.modules.product.ProductDetailViewModel;
import com.cydefen.phoenix.pojo.ProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityProductDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final ViewPager viewPager;
    public final View llSeckill;
    public final TextView tvHour;
    public final TextView tvMinutes;
    public final TextView tvSecond;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSpec;
    public final TextView tvService;
    public final TextView tvComment;
    public final TextView tvShop;
    public final TextView tvContact;
    public final TextView tvCart;
    public final TextView btnCollect;
    public final TextView tvBuy;
    private Function1<String, Unit> mPhotoClickListener;
    private ProductDetailContract.View mView;
    private ProductDetailViewModel mViewModel;
    /**
     * Kept in one final field so that setViewModel can remove the exact callback it added earlier.
     * A new instance each time would leave the old model still calling this binding.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // executeBindings runs at once, on the thread that fires the change, not through
            // requestRebind. Views therefore update within the same call as the model change.
            executeBindings();
        }
    };

    public ActivityProductDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        viewPager = root.findViewById(R.id.view_pager);
        llSeckill = root.findViewById(R.id.ll_seckill);
        tvHour = root.findViewById(R.id.tv_hour);
        tvMinutes = root.findViewById(R.id.tv_minutes);
        tvSecond = root.findViewById(R.id.tv_second);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvService = root.findViewById(R.id.tv_service);
        tvComment = root.findViewById(R.id.tv_comment);
        tvShop = root.findViewById(R.id.tv_shop);
        tvContact = root.findViewById(R.id.tv_contact);
        tvCart = root.findViewById(R.id.tv_cart);
        btnCollect = root.findViewById(R.id.btn_collect);
        tvBuy = root.findViewById(R.id.tv_buy);
    }

    public void setPhotoClickListener(Function1<String, Unit> photoClickListener) {
        mPhotoClickListener = photoClickListener;
        // The listener goes to BannerTap along with viewPager. The stored field only serves
        // getPhotoClickListener.
        BannerTap.listen(viewPager, photoClickListener);
    }

    public Function1<String, Unit> getPhotoClickListener() {
        return mPhotoClickListener;
    }

    public void setView(ProductDetailContract.View view) {
        mView = view;
        // Each lambda reads mView at click time, not when it is wired, so a later setView replaces
        // the target. tvSpec and tvBuy both open the spec dialog.
        tvSpec.setOnClickListener(v -> mView.showSpecDialog());
        tvBuy.setOnClickListener(v -> mView.showSpecDialog());
        tvService.setOnClickListener(v -> mView.showServiceDialog());
        tvComment.setOnClickListener(v -> mView.toCommentPage());
        tvShop.setOnClickListener(v -> mView.toShopPage());
        tvContact.setOnClickListener(v -> mView.contactBusiness());
        tvCart.setOnClickListener(v -> mView.toShoppingcarPage());
    }

    public ProductDetailContract.View getView() {
        return mView;
    }

    public void setViewModel(ProductDetailViewModel viewModel) {
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(rebind);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(rebind);
        requestRebind();
    }

    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 7 sets the view and id 29 sets the view model, each cast without a check. Any other
        // id returns false.
        if (variableId == 7) setView((ProductDetailContract.View) value);
        else if (variableId == 29) setViewModel((ProductDetailViewModel) value);
        else return false;
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no model set, the views keep whatever text they last had, and nothing is cleared.
        if (mViewModel == null) return;
        ProductDetail detail = mViewModel.getProductDetail();
        // A null detail blanks both tvName and tvShop.
        tvName.setText(detail == null ? null : detail.getProName());
        tvShop.setText(detail == null ? null : detail.getBBusiness().getNickName());
        tvPrice.setText(mViewModel.getPriceText());
        tvSpec.setText(mViewModel.getSpecText());
        tvComment.setText(mViewModel.getCommentText());
        btnCollect.setText(mViewModel.getCollectText());
        // GONE is used rather than INVISIBLE, so the countdown row takes no space when hidden.
        llSeckill.setVisibility(mViewModel.isSeckillShown() ? View.VISIBLE : View.GONE);
    }
}
