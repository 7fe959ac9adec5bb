/*
 * Binds this layout to an Identification model in both directions. Typing in the real name and ID
 * number boxes is written to the model. The identity type and expiry date labels are filled from
 * the model on each rebind. setIdentification moves the change callback from the old model to the
 * new one, so a property change on the current model triggers requestRebind and then
 * executeBindings.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.identification.Identification;

public class FragmentIdentifyMsgBinding extends ViewDataBinding {
    public final TextView tvArea;
    public final TextView tvIdentify;
    public final TextView tvExpiryDate;
    public final EditText etRealName;
    public final EditText etIdcard;
    private Identification mIdentification;
    /**
     * One instance is shared by every model this binding is attached to. Removing it from the old
     * model in setIdentification stops a replaced model from refreshing these views.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public FragmentIdentifyMsgBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvArea = root.findViewById(R.id.tv_area);
        tvIdentify = root.findViewById(R.id.tv_identify);
        tvExpiryDate = root.findViewById(R.id.tv_expiry_date);
        etRealName = root.findViewById(R.id.et_real_name);
        etIdcard = root.findViewById(R.id.et_idcard);
        etRealName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            void afterTextChanged(String text) {
                if (mIdentification != null) mIdentification.setRealName(text);
            }
        });
        etIdcard.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            void afterTextChanged(String text) {
                if (mIdentification != null) mIdentification.setIdcard(text);
            }
        });
    }

    public static FragmentIdentifyMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_identify_msg, parent, attach);
    }

    public void setIdentification(Identification identification) {
        // The callback is unregistered before the reference is replaced; otherwise the old model
        // would keep calling rebind on this binding.
        if (mIdentification != null) mIdentification.removeOnPropertyChangedCallback(rebind);
        mIdentification = identification;
        if (identification != null) identification.addOnPropertyChangedCallback(rebind);
        requestRebind();
    }

    public Identification getIdentification() {
        return mIdentification;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no model, both labels keep whatever they last showed. tvArea and the two edit boxes
        // are never written here, so a rebind does not overwrite typed text.
        if (mIdentification != null) tvIdentify.setText(mIdentification.getIdentityTypeStr());
        if (mIdentification != null) tvExpiryDate.setText(mIdentification.getExpiryDate());
    }
}
