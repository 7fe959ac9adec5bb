/*
 * Gives access to the open image, close view, money text, a caption and a grouping view of the
 * dialog_red_packet layout. Caller code changes these views directly, for example by setting
 * tvMoney's text, since nothing is bound from data. The constructor resolves every id once.
 */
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

public class DialogRedPacketBinding extends ViewDataBinding {
    public final ImageView ivOpen;
    public final View ivClose;
    public final TextView tvMoney;
    public final TextView text1;
    /**
     * group is typed only as View, so showing or hiding it works directly, but any child must be
     * found through it.
     */
    public final View group;

    public DialogRedPacketBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivOpen = root.findViewById(R.id.iv_open);
        ivClose = root.findViewById(R.id.iv_close);
        tvMoney = root.findViewById(R.id.tv_money);
        text1 = root.findViewById(R.id.text1);
        group = root.findViewById(R.id.group);
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
