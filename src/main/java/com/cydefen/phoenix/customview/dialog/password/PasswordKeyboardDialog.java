/*
 * Shows a bottom-anchored, full-width dialog where the user enters a six-digit numeric password on
 * the PasswordKeyboardAdapter grid. Each key tap edits inputBuffer and masks or clears the
 * matching dot view, and the sixth digit hands the string to the OnPasswordCompleteListener and
 * dismisses the dialog. The injected adapter must be in place before createView runs, since
 * initKeyboard attaches it and its click listener. The close icon dismisses the dialog, and the
 * forgot-password link opens PayPasswordActivity before dismissing.
 */
package com.cydefen.phoenix.customview.dialog.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment;
import com.cydefen.basecore.custom.view.recyclerview.DividerGridItemDecoration;
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.databinding.DialogPasswordKeyboardBinding;
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity;
import com.cydefen.phoenix.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PasswordKeyboardDialog extends BaseDialogFragment implements View.OnClickListener {
    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    private DialogPasswordKeyboardBinding binding;
    /**
     * Digits typed so far; its length is also the number of dots showing "*", and appendDigit and
     * the backspace branch keep the two in step.
     */
    private StringBuilder inputBuffer = new StringBuilder();
    /**
     * The six dot views in input order, so index i masks the digit at position i of inputBuffer.
     */
    private List<TextView> dots = new ArrayList<>();
    private OnPasswordCompleteListener listener;
    @Inject
    public PasswordKeyboardDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display options are stored as the fragment's arguments under string keys, replacing any
        // arguments set earlier.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_full_width", true);
        bundle.putInt("pop_direction", Gravity.BOTTOM);
        bundle.putInt("pop_animation", R.style.SelectAddressStyle);
        setArguments(bundle);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPasswordKeyboardBinding.inflate(inflater, container, false);
        // initDots runs before initKeyboard on every view creation, so a reopened dialog starts
        // with an empty buffer and a dot list bound to the new layout.
        initDots();
        initKeyboard();
        binding.ivClose.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        return binding.getRoot();
    }

    private void initDots() {
        inputBuffer.delete(0, inputBuffer.length());
        dots.clear();
        dots.add(binding.dot1);
        dots.add(binding.dot2);
        dots.add(binding.dot3);
        dots.add(binding.dot4);
        dots.add(binding.dot5);
        dots.add(binding.dot6);
    }

    private void initKeyboard() {
        binding.keyboardRecycler.setAdapter(adapter);
        // Three columns turn the adapter's 12 positions into a four-row keypad.
        binding.keyboardRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(getContext());
        decoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.line_d0, null));
        binding.keyboardRecycler.addItemDecoration(decoration);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions mirror the adapter layout: 0–8 enter digits 1–9, 10 enters 0, 11 is
                // backspace, and the blank cell at 9 falls through to default and does nothing.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        appendDigit(position + 1);
                        break;
                    case 10:
                        appendDigit(0);
                        break;
                    case 11:
                        if (inputBuffer.length() > 0) {
                            // The dot is cleared before the character is removed because its index
                            // comes from the current length; with 3 digits typed, dot index 2 is
                            // blanked and the buffer drops to 2.
                            dots.get(inputBuffer.length() - 1).setText("");
                            inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                        }
                        break;
                    default:
                }
            }
        });
    }

    private void appendDigit(int digit) {
        // A full buffer ignores further digits; this only happens when no listener was set, since
        // otherwise the sixth digit dismisses the dialog.
        if (inputBuffer.length() == 6) {
            return;
        }
        inputBuffer.append(digit);
        // After appending, length minus one is the new digit's slot; for example the fifth digit
        // masks dot index 4.
        dots.get(inputBuffer.length() - 1).setText("*");
        // Completion needs both six digits and a listener, and the dialog closes only after the
        // listener has received the password.
        if (inputBuffer.length() == 6 && listener != null) {
            listener.onPasswordComplete(inputBuffer.toString());
            dismiss();
        }
    }

    public void setListener(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_forget_pwd:
                // The activity is started only when a context is available, with the extra "type"
                // set to 2, but the dialog is dismissed either way.
                if (getContext() != null) {
                    ActivityUtils.startActivity(getContext(), PayPasswordActivity.class,
                            new Intent().putExtra("type", 2));
                }
                dismiss();
                break;
        }
    }

    @Inject
    PasswordKeyboardAdapter adapter;

    public void showDialog(FragmentManager fragmentManager) {
        // Returns early when the fragment is already added, so repeated calls do not show a second
        // copy under the "password" tag.
        if (isAdded()) {
            return;
        }
        show(fragmentManager, "password");
    }
}
