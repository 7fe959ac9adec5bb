/*
 * One-line text ticker that slides the next string up every three seconds and reports clicks by
 * position. setString loads the list and shows the first item at once, without animation.
 * startScroll posts the next runnable, which advances the index and reposts itself; stopScroll, or
 * detaching from the window, removes it. The index is shared by the runnable and the click
 * listener, so a click always reports the item currently shown.
 */
package com.cydefen.basecore.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ScrollTextView extends TextSwitcher {
    private static final long INTERVAL = 3000;
    private final List<String> strings = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private int index;
    /**
     * Stops by not reposting when fewer than two strings remain, for example after setString is
     * given a shorter list.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (strings.size() < 2) return;
            // Wraps around: with 3 strings, index 2 goes back to 0.
            index = (index + 1) % strings.size();
            setText(strings.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher calls the factory for each of its two children, so both get the same click
        // handling.
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setSingleLine();
            tv.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_VERTICAL));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setOnClickListener(v -> {
                // Reports the shown item; with an empty list nothing is reported.
                if (itemClickListener != null && !strings.isEmpty()) itemClickListener.onItemClick(index);
            });
            return tv;
        });
        // The new text comes in from one height below and the old text leaves one height upward,
        // each over 300 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(300);
        return a;
    }

    public void setString(List<String> list) {
        strings.clear();
        if (list != null) {
            // Null entries become empty strings, so the list size and positions match the caller's
            // list.
            for (String s : list) strings.add(s == null ? "" : s);
        }
        index = 0;
        // setCurrentText skips the animation. Scrolling is not restarted here, so startScroll must
        // be called after a new list is set.
        setCurrentText(strings.isEmpty() ? "" : strings.get(0));
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startScroll() {
        // Removing first prevents two posted runnables from doubling the speed when startScroll is
        // called again.
        removeCallbacks(next);
        if (strings.size() > 1) postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the runnable from reposting itself on a view that has left the window.
        stopScroll();
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
