/*
 * Full-screen dialog that reads a QR code, either live from the camera scanner view or from a
 * picture picked in the album, and passes the decoded result to a listener set by the caller. The
 * dialog registers itself as the scanner's completion listener, so both paths end in
 * onScannerCompletion, which forwards the result and closes the dialog. The album path runs in
 * this order: title-bar right click, storage permission request under code 3, album opened once
 * granted, then onActivityResult decodes the chosen image. The scanner view is paused and resumed
 * with the fragment, and binding is only valid once createView has run.
 */
package com.cydefen.basecore.custom.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.R;
import com.cydefen.basecore.databinding.ScannerDialogBinding;
import com.cydefen.basecore.listener.SimpleTitleBarClickListener;
import com.cydefen.basecore.utils.ImageUtils;
import com.cydefen.basecore.utils.DialogUtils;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.lypeer.fcpermission.FcPermissions;
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.decode.QRDecode;

import java.util.List;

import javax.inject.Inject;

public class ScannerDialog extends BaseDialogFragment
        implements FcPermissionsCallbacks, OnScannerCompletionListener {

    /**
     * Public no-argument constructor marked with javax.inject, so an injector can supply the
     * dialog as well as plain construction.
     */
    @Inject
    public ScannerDialog() {
    }

    /**
     * Assigned only in createView; the lifecycle overrides and toggleFlash dereference it, so they
     * depend on the view having been created.
     */
    private ScannerDialogBinding binding;

    /**
     * Receiver of the final scan result; while it is null, results are dropped and the dialog
     * stays open.
     */
    private OnScannerCompletionListener scannerListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog is built, so the transparent-background theme
        // applies.
        setStyle(STYLE_NORMAL, R.style.TransparentBgDialogStyle);
    }


    @Override
    public void onResume() {
        // Resumes the camera preview together with the fragment; this relies on createView having
        // run, since binding is assigned only there.
        binding.scannerView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.scannerView.onPause();
        super.onPause();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScannerDialogBinding.inflate(inflater, container, false);
        initTitleBar();
        // Routes live-scan results to this dialog, which forwards them to scannerListener.
        binding.scannerView.setOnScannerCompletionListener(this);
        binding.setDialog(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case ImageUtils.REQUEST_ALBUM:
                // Scales the picked image to fit within 600 by 600 and passes the string form of
                // the first returned element to the QR decoder as a file path; the decoder reports
                // to onScannerCompletion because this dialog is its listener.
                Object[] imgPath = ImageUtils.decodeImage(getContext(), data.getData(), 600, 600);
                if (imgPath != null && imgPath.length > 0) {
                    QRDecode.decodeQR(imgPath[0].toString(), this);
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to FcPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this dialog.
        FcPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initTitleBar() {
        DialogUtils.with(getDialog())
                .titleBar(binding.titleBar)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .apply();
        // The left button closes the dialog; the right button starts the album flow by requesting
        // storage permission with request code 3, the code both permission callbacks switch on.
        binding.titleBar.setOnTitleBarClickListener(new SimpleTitleBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                dismiss();
            }

            @Override
            public void onRightClick(@NonNull View v) {
                FcPermissions.requestPermissions(ScannerDialog.this,
                        "该功能需要读取存储卡权限", 3, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    /**
     * The button's selected flag holds the flash state: the light is set to the opposite of the
     * flag and the flag is then flipped, so a selected button means the light is on.
     */
    public void toggleFlash() {
        boolean isSelected = binding.flashButton.isSelected();
        if (isSelected) {
            binding.scannerView.toggleLight(false);
        } else {
            binding.scannerView.toggleLight(true);
        }
        binding.flashButton.setSelected(!isSelected);

    }



    @Override
    public void onScannerCompletion(Result result, ParsedResult resultPoints, Bitmap barcode) {
        // Dismissal happens only after a listener has received the result.
        if(scannerListener != null){
            scannerListener.onScannerCompletion(result,resultPoints,barcode);
            dismiss();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 3:
                ImageUtils.openAlbum(this);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 3:
                // Passes the denied permissions to FcPermissions' never-ask-again check, with the
                // setting and cancel string resources as button labels.
                FcPermissions.checkDeniedPermissionsNeverAskAgain(this,
                        "该功能需要读写存储卡权限，否则该功能无法使用", R.string.setting, R.string.cancel, null, perms);
                break;
        }
    }

    /**
     * Must be set before a scan completes, otherwise the result is discarded.
     */
    public void setOnScannerCompletionListener(OnScannerCompletionListener listener){
        this.scannerListener = listener;
    }
}
