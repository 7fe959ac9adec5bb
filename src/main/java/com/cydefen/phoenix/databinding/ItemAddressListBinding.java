/*
 * Binds one address row from an AddressViewModel: receiver name with phone, the view model's full
 * address text, and a checkbox for the default address. setViewModel or setVariable id 29 stores
 * the model and requests a rebind, and executeBindings reads it. The edit and delete views are
 * exposed but not bound here.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.address.list.AddressViewModel;
import com.cydefen.phoenix.pojo.Address;

public class ItemAddressListBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvAddress;
    public final CheckBox cbDefault;
    public final TextView tvEdit;
    public final TextView tvDelete;
    private AddressViewModel mViewModel;

    public ItemAddressListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        tvAddress = root.findViewById(R.id.tv_address);
        cbDefault = root.findViewById(R.id.cb_default);
        tvEdit = root.findViewById(R.id.tv_edit);
        tvDelete = root.findViewById(R.id.tv_delete);
    }

    public static ItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_address_list, parent, attach);
    }

    public void setViewModel(AddressViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The id is checked before the cast, so a value of the wrong type only throws
        // ClassCastException when the id is 29.
        if (variableId != 29) return false;
        setViewModel((AddressViewModel) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no view model the method returns at once, and the views keep whatever they showed
        // before.
        if (mViewModel == null) return;
        // getAddress() is used without a null check, so the view model must hold an address before
        // a rebind runs.
        Address address = mViewModel.getAddress();
        // String concatenation turns a null part into "null". Name "Ann" with a null phone shows
        // "Ann  null", with two spaces between.
        tvName.setText(address.getReceiverName() + "  " + address.getPhone());
        tvAddress.setText(mViewModel.getFullAddress());
        // The box is checked only when isDefault() returns exactly 1. Any other value, such as 0
        // or 2, unchecks it.
        cbDefault.setChecked(address.isDefault() == 1);
    }
}
