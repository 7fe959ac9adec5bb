/*
 * Copies the text of this layout's bank card, reserved phone and code boxes into an Identification
 * model after each edit. The model is supplied through setIdentification. Nothing flows back from
 * it: executeBindings is empty, and setting a model does not refresh the views. The image,
 * send-code button and other views are only exposed for the screen code to drive.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.identification.Identification;

public class FragmentIdentifyIdcardHandBinding extends ViewDataBinding {
    public final ImageView ivIdcardHand;
    public final TextView btnSendCode;
    public final TextView tvBand;
    public final View llIdentifyPicture;
    public final View llBandMsg;
    public final EditText etBankCard;
    public final EditText etReservedPhone;
    public final EditText etValidcode;
    /**
     * Target of the three watchers. While it is null, typed text is dropped rather than kept for
     * later, so it should be set before the user can type.
     */
    private Identification mIdentification;

    public FragmentIdentifyIdcardHandBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivIdcardHand = root.findViewById(R.id.iv_idcard_hand);
        btnSendCode = root.findViewById(R.id.btn_send_code);
        tvBand = root.findViewById(R.id.tv_band);
        llIdentifyPicture = root.findViewById(R.id.ll_identify_picture);
        llBandMsg = root.findViewById(R.id.ll_band_msg);
        etBankCard = root.findViewById(R.id.et_bank_card);
        etReservedPhone = root.findViewById(R.id.et_reserved_phone);
        etValidcode = root.findViewById(R.id.et_validcode);
        // Each watcher uses the adapter's afterTextChanged(String) hook and replaces the matching
        // model value with the text it receives, once per edit.
        etBankCard.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            void afterTextChanged(String text) {
                if (mIdentification != null) mIdentification.setBankCard(text);
            }
        });
        etReservedPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            void afterTextChanged(String text) {
                if (mIdentification != null) mIdentification.setReservedPhone(text);
            }
        });
        etValidcode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            void afterTextChanged(String text) {
                if (mIdentification != null) mIdentification.setValidcode(text);
            }
        });
    }

    public static FragmentIdentifyIdcardHandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_identify_idcard_hand, parent, attach);
    }

    /**
     * Only swaps the reference. Text already in the boxes is not copied into the new model until
     * the user edits that box again.
     */
    public void setIdentification(Identification identification) {
        mIdentification = identification;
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
    }
}
