/*
 * Quantity stepper with a minimum of 1 and no maximum, built from an inflated layout. The layout
 * must contain the count text and the reduce and add buttons. Clicks change the count through
 * setCount and then notify the listener; calling setCount directly notifies no one.
 */
package com.cydefen.basecore.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.basecore.R;

public class AddAndReductView extends LinearLayout {
    private final TextView tvCount;
    /**
     * Starts at 1 and never goes below it, because setCount clamps.
     */
    private int count = 1;
    private OnCountChangeListener listener;

    public AddAndReductView(Context context) {
        this(context, null);
    }

    public AddAndReductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_add_and_reduct, this, true);
        tvCount = findViewById(R.id.add_and_reduct_count);
        tvCount.setText(String.valueOf(count));
        findViewById(R.id.add_and_reduct_reduce).setOnClickListener(v -> {
            // At 1 the step is 0. The count then stays at 1 and onCountChange is skipped, but
            // onReduce still fires with amount 0. From 3, the result is onCountChange(2) followed
            // by onReduce(2, 1).
            int amount = count > 1 ? 1 : 0;
            setCount(count - amount);
            if (listener != null) {
                if (amount > 0) listener.onCountChange(count);
                listener.onReduce(count, amount);
            }
        });
        findViewById(R.id.add_and_reduct_add).setOnClickListener(v -> {
            // The listener receives the count after the increment, for example 4 after 3.
            setCount(count + 1);
            if (listener != null) {
                listener.onCountChange(count);
                listener.onAdd(count, 1);
            }
        });
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // Any value below 1, including 0 and negatives, becomes 1. The listener is not called.
        this.count = Math.max(1, count);
        tvCount.setText(String.valueOf(this.count));
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCountChangeListener {
        void onCountChange(int count);

        void onReduce(int count, int amount);

        void onAdd(int count, int amount);
    }
}
