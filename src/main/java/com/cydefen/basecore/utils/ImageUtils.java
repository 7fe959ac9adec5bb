/*
 * Opens the gallery and decodes the picked image into a downsampled bitmap. decodeImage turns a
 * content uri into a file path through the MediaStore data column and uses any other uri's path as
 * it is. It then decodes twice: once for the bounds only, then with a power-of-two sample size.
 */
package com.cydefen.basecore.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

public class ImageUtils {
    public static final int REQUEST_ALBUM = 3;

    /**
     * Opens the gallery; the picked image comes back to the fragment's onActivityResult with
     * request code 3.
     */
    public static void openAlbum(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Returns the image's file path and its bitmap scaled down to about width x height, or null
     * when the uri names no readable file.
     */
    public static Object[] decodeImage(Context context, Uri uri, int width, int height) {
        if (context == null || uri == null) return null;
        String path = uri.getPath();
        // A content uri carries no file path, so the path comes from the data column; a null
        // cursor or no row leaves it null.
        if ("content".equals(uri.getScheme())) {
            path = null;
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) path = cursor.getString(0);
                cursor.close();
            }
        }
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds only, so no pixel memory is allocated here.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the next halving still covers both targets: a 4000x3000 image
        // with a 1000x1000 target gives 2, which decodes to 2000x1500, because 4 would leave only
        // 750 rows.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Element 0 is the path String and element 1 is the Bitmap.
        return bitmap == null ? null : new Object[]{path, bitmap};
    }
}
