/*
 * Bottom-sheet dialog that offers the camera, the gallery, or cancel, and delivers the chosen
 * image as a file in the app cache. onCreate forces the window arguments (full width, bottom
 * gravity, slide animation) that the parent applies in onStart. createView builds the three rows
 * in code. onActivityResult copies the result into a new JPEG file and calls the listener method
 * that matches the source, so the request code chooses the callback. Nothing is delivered on
 * cancel, missing data, a missing listener, or a failed write.
 */
package com.cydefen.basecore.custom.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.basecore.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * Bottom sheet that takes a photo or picks one from the gallery and hands the listener the image
 * as a file: images[0] is a java.io.File.
 */
public class ChooseImageDialog extends BaseDialogFragment {
    /**
     * These request codes select both how the result is read and which listener method is called.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    public interface OnDialogClickListener {
        void onImageTakenFromCamera(Object[] images);

        void onImageTakenFromAlbum(Object[] images);
    }

    private OnDialogClickListener listener;

    /**
     * The empty constructor lets the Inject-based injector create the dialog.
     */
    @Inject
    public ChooseImageDialog() {
    }

    public OnDialogClickListener getListener() {
        return listener;
    }

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any arguments a caller set, on every onCreate, so these window settings always
        // win.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_full_width", true);
        bundle.putInt("pop_direction", Gravity.BOTTOM);
        bundle.putInt("pop_animation", R.style.SelectAddressStyle);
        setArguments(bundle);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Without an output extra, the camera returns only a small thumbnail bitmap, in the "data"
        // extra.
        addItem(root, "拍照", v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        addItem(root, "从相册选择", v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM));
        addItem(root, "取消", v -> dismiss());
        return root;
    }

    private void addItem(LinearLayout root, String text, View.OnClickListener onClick) {
        TextView item = new TextView(root.getContext());
        // 16 dp converted to pixels: at density 2 this is 32 px above and below each row.
        int padding = (int) (16 * root.getResources().getDisplayMetrics().density);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(onClick);
        root.addView(item, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener is checked before the file is written, so a dialog without one creates no
        // file.
        if (resultCode != Activity.RESULT_OK || data == null || listener == null || getContext() == null) return;
        // The timestamp name gives each result its own cache file.
        File file = new File(getContext().getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        boolean saved = false;
        // try-with-resources closes the output stream whether the write succeeds or throws.
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // Reads the camera thumbnail; compressing it at quality 90 writes the JPEG into
                // the file.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                saved = bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at end of stream. A null stream
                    // copies nothing.
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    // A null stream counts as a failure.
                    saved = in != null;
                }
            }
        } catch (IOException e) {
            // Any read or write error drops the result.
            saved = false;
        }
        // On failure the listener hears nothing.
        if (!saved) return;
        if (requestCode == REQUEST_CAMERA) {
            // The array's only element is the File.
            listener.onImageTakenFromCamera(new Object[]{file});
        } else {
            listener.onImageTakenFromAlbum(new Object[]{file});
        }
    }
}
