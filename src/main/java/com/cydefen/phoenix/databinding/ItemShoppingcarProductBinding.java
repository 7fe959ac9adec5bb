/*
 * Shows one shopping cart product row bound to a ShoppingcarProdViewModel. The check state, count,
 * image, name, spec and price all come from the view model and its Shoppingcar in executeBindings.
 * setViewModel, or setVariable with id 29, switches the observed model, and the rebind callback
 * re-runs executeBindings on the main thread whenever the observed model reports a property
 * change.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydefen.basecore.custom.view.AddAndReductView;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.main.shoppingcar.ShoppingcarProdViewModel;
import com.cydefen.phoenix.pojo.Shoppingcar;

import java.util.Locale;

public class ItemShoppingcarProductBinding extends ViewDataBinding {
    public final CheckBox cbProduct;
    public final AddAndReductView addAndReduct;
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvSpec;
    public final TextView tvPrice;
    private ShoppingcarProdViewModel mViewModel;
    // As the data binding runtime does, a change of the view model is applied on the next pass of the main loop.
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // A new Handler on the main looper is made per change, so each notification queues its
            // own full rebind. View updates always run on the UI thread, even when the change was
            // raised on another thread.
            new Handler(Looper.getMainLooper()).post(ItemShoppingcarProductBinding.this::executeBindings);
        }
    };

    public ItemShoppingcarProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cbProduct = root.findViewById(R.id.cb_product);
        addAndReduct = root.findViewById(R.id.add_and_reduct);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemShoppingcarProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shoppingcar_product, parent, attach);
    }

    public void setViewModel(ShoppingcarProdViewModel viewModel) {
        // Unregistering from the old model first keeps its later changes from redrawing this row
        // after the row shows another item.
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(rebind);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(rebind);
        // Covers the new model's current state, since the callback only fires on later changes.
        requestRebind();
    }

    public ShoppingcarProdViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 29) { setViewModel((ShoppingcarProdViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        Shoppingcar item = mViewModel == null ? null : mViewModel.getShoppingcar();
        // A missing view model leaves the box unchecked; without an item the counter shows 1 and
        // the texts clear.
        cbProduct.setChecked(mViewModel != null && mViewModel.isChecked());
        addAndReduct.setCount(item == null ? 1 : item.getCount());
        Glide.with(ivImage).load(item == null ? null : item.getProUrl()).into(ivImage);
        tvName.setText(item == null ? null : item.getProName());
        tvSpec.setText(item == null ? null : item.getSpecName());
        // Locale.US keeps a dot as the decimal separator, e.g. a price of 3.5 shows ¥3.50.
        tvPrice.setText(item == null ? null : String.format(Locale.US, "¥%.2f", item.getPrice()));
    }
}
