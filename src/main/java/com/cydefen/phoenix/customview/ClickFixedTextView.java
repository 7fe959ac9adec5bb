/*
 * A text view whose click handling can be switched off through the public clickDisabled flag, in
 * which case performClick returns false without running the normal AppCompatTextView click path.
 */
package com.cydefen.phoenix.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ClickFixedTextView extends AppCompatTextView {

    public ClickFixedTextView(Context context) {
        super(context);
    }

    public ClickFixedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickFixedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts false, so clicks work until a caller sets the flag. It is read on every performClick
     * call, so a change applies to the next click.
     */
    public boolean clickDisabled;

    @Override
    public boolean performClick() {
        // swallow clicks while disabled
        if (clickDisabled) {
            return false;
        }
        return super.performClick();
    }
}
