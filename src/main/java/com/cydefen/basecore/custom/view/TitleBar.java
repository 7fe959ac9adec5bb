/*
 * Title bar with a left button, a centred title and an optional right button, inflated from a
 * layout that must hold those three ids. XML attributes set the title, the right text and the
 * right icon. Both buttons forward clicks to a single listener, which may be null.
 */
package com.cydefen.basecore.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydefen.basecore.R;

public class TitleBar extends FrameLayout {
    private final TextView tvTitle;
    private final TextView tvRight;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach true makes the layout's views children of this FrameLayout, so
        // findViewById finds them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        tvTitle = findViewById(R.id.title_bar_title);
        tvRight = findViewById(R.id.title_bar_right);
        findViewById(R.id.title_bar_left).setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        tvRight.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
        // With null attrs, as from the one-argument constructor, every attribute reads as absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // An absent title reads as null and shows an empty title.
        tvTitle.setText(a.getString(R.styleable.TitleBar_tb_title));
        String rightText = a.getString(R.styleable.TitleBar_tb_rightText);
        // The right button becomes visible only when it gets text or an icon; otherwise its
        // visibility is whatever the layout gives it.
        if (rightText != null) setRightText(rightText);
        Drawable rightIcon = a.getDrawable(R.styleable.TitleBar_tb_rightIcon);
        if (rightIcon != null) {
            // The icon is placed to the left of any right text.
            tvRight.setCompoundDrawablesWithIntrinsicBounds(rightIcon, null, null, null);
            tvRight.setVisibility(VISIBLE);
        }
        // The TypedArray must be recycled after its last read and must not be used afterwards.
        a.recycle();
    }

    public String getTitle() {
        // Returns an empty string, not null, when no title was set.
        return tvTitle.getText().toString();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarClickListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }
}
