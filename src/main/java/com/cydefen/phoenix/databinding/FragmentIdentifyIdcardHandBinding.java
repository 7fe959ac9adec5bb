package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class FragmentIdentifyIdcardHandBinding extends ViewDataBinding {
    public final ImageView ivIdcardHand;
    public final TextView btnSendCode;
    public final TextView tvBand;
    public final View llIdentifyPicture;
    public final View llBandMsg;

    public FragmentIdentifyIdcardHandBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivIdcardHand = root.findViewById(R.id.iv_idcard_hand);
        btnSendCode = root.findViewById(R.id.btn_send_code);
        tvBand = root.findViewById(R.id.tv_band);
        llIdentifyPicture = root.findViewById(R.id.ll_identify_picture);
        llBandMsg = root.findViewById(R.id.ll_band_msg);
    }

    public static FragmentIdentifyIdcardHandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_identify_idcard_hand, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
