/*
 * Exposes the share code screen's TitleBar, the image view for the QR code and the text view for
 * the invite code. It binds no data, so callers load the image and set the code text through these
 * fields.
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

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivityShareCodeBinding extends ViewDataBinding {
    public final TitleBar title;
    public final ImageView ivQrCode;
    public final TextView tvInviteCode;

    public ActivityShareCodeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title is a TitleBar found directly rather than an included layout with its own
        // binding.
        title = root.findViewById(R.id.title);
        ivQrCode = root.findViewById(R.id.iv_qr_code);
        tvInviteCode = root.findViewById(R.id.tv_invite_code);
    }

    public static ActivityShareCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_share_code, parent, attach);
    }

    public static ActivityShareCodeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are handled, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
