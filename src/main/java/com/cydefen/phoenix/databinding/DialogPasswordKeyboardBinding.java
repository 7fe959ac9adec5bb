/*
 * Holds the close and forgot-password controls, six slot texts and the keyboard list of the
 * dialog_password_keyboard layout. The keyboard list and the slots are separate views, so code
 * outside the binding must map each key press to the next slot in turn. The binding has no
 * variables and pushes nothing on its own.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class DialogPasswordKeyboardBinding extends ViewDataBinding {
    public final View ivClose;
    public final View tvForgetPwd;
    /**
     * The slots are six separate fields rather than an array, so code that walks them in order
     * must list them itself, with dot1 first and dot6 last.
     */
    public final TextView dot1;
    public final TextView dot2;
    public final TextView dot3;
    public final TextView dot4;
    public final TextView dot5;
    public final TextView dot6;
    public final RecyclerView keyboardRecycler;

    public DialogPasswordKeyboardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivClose = root.findViewById(R.id.iv_close);
        tvForgetPwd = root.findViewById(R.id.tv_forget_pwd);
        dot1 = root.findViewById(R.id.dot1);
        dot2 = root.findViewById(R.id.dot2);
        dot3 = root.findViewById(R.id.dot3);
        dot4 = root.findViewById(R.id.dot4);
        dot5 = root.findViewById(R.id.dot5);
        dot6 = root.findViewById(R.id.dot6);
        keyboardRecycler = root.findViewById(R.id.keyboard_recycler);
    }

    public static DialogPasswordKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_password_keyboard, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
