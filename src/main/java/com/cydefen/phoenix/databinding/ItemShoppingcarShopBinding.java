/*
 * Binds one shop group in the shopping cart. A check box shows whether the shop's view model is
 * checked and carries the shop's nick name, while rvProduct is left for the caller to fill.
 * setViewModel moves the rebind listener from the old model to the new one, so changes on the
 * current model refresh only the check box. Setting null detaches the listener and clears the box.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.main.shoppingcar.ShoppingcarShopViewModel;

public class ItemShoppingcarShopBinding extends ViewDataBinding {
    public final CheckBox cbShop;
    public final RecyclerView rvProduct;
    private ShoppingcarShopViewModel mViewModel;
    // As the data binding runtime does, a change of the view model is applied on the next pass of the main loop.
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            new Handler(Looper.getMainLooper()).post(ItemShoppingcarShopBinding.this::executeBindings);
        }
    };

    public ItemShoppingcarShopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cbShop = root.findViewById(R.id.cb_shop);
        rvProduct = root.findViewById(R.id.rv_product);
    }

    public static ItemShoppingcarShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shoppingcar_shop, parent, attach);
    }

    public void setViewModel(ShoppingcarShopViewModel viewModel) {
        // Unregistering first means a model that is replaced, such as when a reused row gets
        // another shop, no longer drives this row.
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(rebind);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(rebind);
        requestRebind();
    }

    public ShoppingcarShopViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 29) { setViewModel((ShoppingcarShopViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null view model leaves the box unchecked.
        cbShop.setChecked(mViewModel != null && mViewModel.isChecked());
        // The text falls back to null when either the view model or its shopping cart is missing,
        // so both checks must pass before getNickName is called.
        cbShop.setText(mViewModel == null || mViewModel.getShoppingcar() == null ? null : mViewModel.getShoppingcar().getNickName());
    }
}
