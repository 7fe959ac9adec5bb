/*
 * Two-way binding between the address form and an AddressViewModel. Any property change on the
 * view model reruns executeBindings to refresh the fields. Edits in the three text fields and the
 * checkbox write straight back into the view model's address. A rebind's setText fires the
 * watchers, so the show helper skips text that already matches, which keeps the loop and the
 * cursor still.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.address.list.AddressViewModel;
import com.cydefen.phoenix.pojo.Address;

public class ActivityAddressCreateBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final EditText etName;
    public final EditText etPhone;
    public final TextView tvArea;
    public final EditText etDetail;
    public final CheckBox cbDefault;
    public final TextView btnSave;
    private AddressViewModel mViewModel;
    /**
     * Runs the bindings at once, for any property id, on whichever thread the view model notifies
     * from.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public ActivityAddressCreateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        etName = root.findViewById(R.id.et_name);
        etPhone = root.findViewById(R.id.et_phone);
        tvArea = root.findViewById(R.id.tv_area);
        etDetail = root.findViewById(R.id.et_detail);
        cbDefault = root.findViewById(R.id.cb_default);
        btnSave = root.findViewById(R.id.btn_save);
        etName.addTextChangedListener(new Watcher(0));
        etPhone.addTextChangedListener(new Watcher(1));
        etDetail.addTextChangedListener(new Watcher(2));
        cbDefault.setOnCheckedChangeListener((v, checked) -> {
            // The flag is stored as 1 or 0. Toggling before a view model is set changes only the
            // box.
            if (mViewModel != null) mViewModel.getAddress().setDefault(checked ? 1 : 0);
        });
    }

    public void setViewModel(AddressViewModel viewModel) {
        // The old view model is unhooked first, so only the current one can trigger a refresh.
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(rebind);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(rebind);
        requestRebind();
    }

    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 29) return false;
        setViewModel((AddressViewModel) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no view model, the fields keep whatever they already show.
        if (mViewModel == null) return;
        Address address = mViewModel.getAddress();
        show(etName, address.getReceiverName());
        show(etPhone, address.getPhone());
        show(etDetail, address.getAddressDetail());
        tvArea.setText(mViewModel.getAreaText());
        // Setting the box fires its listener, which writes the same value back, so the address is
        // left unchanged.
        cbDefault.setChecked(address.isDefault() == 1);
    }

    private static void show(EditText edit, String text) {
        // A null text is compared as empty, so an empty field against a null name causes no
        // setText. Likewise, a field showing "Li" against a name of "Li" leaves the field and its
        // cursor alone.
        if (!edit.getText().toString().equals(text == null ? "" : text)) edit.setText(text);
    }

    /** Writes a field's text back to the address: 0 the receiver, 1 the phone, 2 the detail. */
    private class Watcher implements TextWatcher {
        private final int field;

        Watcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made before a view model is bound are stored nowhere. Any field value other
            // than 0 or 1 writes the detail.
            if (mViewModel == null) return;
            Address address = mViewModel.getAddress();
            if (field == 0) address.setReceiverName(s.toString());
            else if (field == 1) address.setPhone(s.toString());
            else address.setAddressDetail(s.toString());
        }
    }
}
