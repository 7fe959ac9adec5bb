/*
 * Data binding for the scanner_dialog layout with no bound expressions, so executeBindings is
 * empty. The constructor finds the scanner view, title bar and flash button once and sends flash
 * taps to the ScannerDialog given through setDialog or through setVariable with id 1.
 */
package com.cydefen.basecore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.R;
import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.dialog.ScannerDialog;
import com.mylhyl.zxing.scanner.ScannerView;

public class ScannerDialogBinding extends ViewDataBinding {
    public final ScannerView scannerView;
    public final TitleBar titleBar;
    public final View flashButton;
    private ScannerDialog mDialog;

    public ScannerDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        scannerView = root.findViewById(R.id.scanner_view);
        titleBar = root.findViewById(R.id.title_bar);
        flashButton = root.findViewById(R.id.flash_button);
        // The dialog is read at tap time, so a tap before setDialog does nothing.
        flashButton.setOnClickListener(v -> {
            if (mDialog != null) mDialog.toggleFlash();
        });
    }

    public static ScannerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Always inflated unattached, then added to parent only when attach is true, which needs a
        // non-null parent.
        ScannerDialogBinding binding = new ScannerDialogBinding(null, inflater.inflate(R.layout.scanner_dialog, parent, false));
        if (attach) parent.addView(binding.getRoot());
        return binding;
    }

    public void setDialog(ScannerDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (variableId == 1) { setDialog((ScannerDialog) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
