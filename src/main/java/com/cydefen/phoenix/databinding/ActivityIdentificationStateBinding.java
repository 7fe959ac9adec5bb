/*
 * Shows an AuthenData record from an IdentificationStateViewModel in three text views.
 * setViewModel stores the model, subscribes to its property changes and requests a rebind. Each
 * rebind runs executeBindings, which reads getAuthenData and writes each value after a fixed label
 * prefix. setVariable routes id 29 to setViewModel and rejects any other id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.identification.state.IdentificationStateViewModel;
import com.cydefen.phoenix.pojo.AuthenData;

public class ActivityIdentificationStateBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvRealName;
    public final TextView tvIdcard;
    public final TextView tvExpiryDate;
    public final TextView tvIdentifyTitle;
    public final LinearLayout llIdentifyPicture;
    public final TextView button;
    private IdentificationStateViewModel mViewModel;

    public ActivityIdentificationStateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvRealName = root.findViewById(R.id.tv_real_name);
        tvIdcard = root.findViewById(R.id.tv_idcard);
        tvExpiryDate = root.findViewById(R.id.tv_expiry_date);
        tvIdentifyTitle = root.findViewById(R.id.tv_identify_title);
        llIdentifyPicture = root.findViewById(R.id.ll_identify_picture);
        button = root.findViewById(R.id.button);
    }

    public void setViewModel(IdentificationStateViewModel viewModel) {
        mViewModel = viewModel;
        // Any property change on the model schedules a full rebind, so replaced AuthenData reaches
        // the views without another setViewModel call.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        });
        requestRebind();
    }

    public IdentificationStateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 29) { setViewModel((IdentificationStateViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A missing model and a model without data both leave the three texts untouched rather
        // than clearing them.
        AuthenData data = mViewModel == null ? null : mViewModel.getAuthenData();
        if (data == null) return;
        // A null field is concatenated as the text "null", because Java string concatenation does
        // not skip null values.
        tvRealName.setText("真实姓名：" + data.getRealName());
        tvIdcard.setText("证件号码：" + data.getIdcard());
        tvExpiryDate.setText("有效期：" + data.getExpiryDate());
    }
}
