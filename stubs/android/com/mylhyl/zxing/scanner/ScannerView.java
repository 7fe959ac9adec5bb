// Stand-in for the mylhyl zxing scanner's ScannerView (not served): the camera preview. There is no
// camera here, so it never decodes a frame and never calls its listener.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
    }

    /**
     * Switches no flash, unlike the library's ScannerView, which turns the camera torch on or off.
     */
    public void toggleLight(boolean on) {
    }
}
