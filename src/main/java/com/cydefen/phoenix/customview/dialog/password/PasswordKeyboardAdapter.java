/*
 * Supplies the 12 cells of a numeric PIN pad for a RecyclerView: positions 0–8 show digits 1–9,
 * position 9 is a blank gray cell, position 10 shows 0 and position 11 is a gray backspace key.
 * getItemViewType picks the cell kind for each position, createItemViewHolder builds the matching
 * view in code, and bindItemListeners sets the digit text and forwards taps, with the raw
 * position, to the inherited item click listener.
 */
package com.cydefen.phoenix.customview.dialog.password;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter;
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder;
import com.cydefen.basecore.utils.DensityUtils;
import com.cydefen.phoenix.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class PasswordKeyboardAdapter extends BaseRecyclerViewAdapter {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int TEXT = 1;
        int BACKSPACE = 2;
        int EMPTY = 3;
    }

    /**
     * Text color and vertical padding given to each digit cell when it is created.
     */
    private int textColor = Color.parseColor("#030303");
    private int padding;

    @Inject
    public PasswordKeyboardAdapter(Context context) {
        // Padding is converted from 10 dp to pixels once here, so every digit cell built later
        // shares the same value.
        padding = DensityUtils.dp2px(context, 10.0F);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemListeners((DataBindingViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public DataBindingViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.TEXT) {
            TextView text = new TextView(parent.getContext());
            text.setTextColor(textColor);
            text.setTextSize(22);
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.WHITE);
            text.setPadding(0, padding, 0, padding);
            return new DataBindingViewHolder(text, null);
        }
        if (viewType == ViewType.BACKSPACE) {
            FrameLayout backspace = new FrameLayout(parent.getContext());
            backspace.setBackgroundColor(Color.GRAY);
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setImageResource(R.drawable.ic_backspace);
            // The icon is sized 23 by 17 dp and centered in the frame, so it stays the same size
            // however large the grid cell is.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DensityUtils.dp2px(parent.getContext(), 23.0F), DensityUtils.dp2px(parent.getContext(), 17.0F));
            params.gravity = Gravity.CENTER;
            imageView.setLayoutParams(params);
            backspace.addView(imageView);
            return new DataBindingViewHolder(backspace, null);
        }
        // Any other view type, here only EMPTY, gets a plain gray view with no content.
        View view = new View(parent.getContext());
        view.setBackgroundColor(Color.GRAY);
        return new DataBindingViewHolder(view, null);
    }

    @Override
    public void bindItemListeners(DataBindingViewHolder holder, int position) {
        // Only positions 0–8 and 10 are TEXT cells, so the TextView casts never reach the blank or
        // backspace views; for example position 4 shows "5" and position 10 shows "0".
        if (position < 9) {
            ((TextView) holder.getView()).setText(String.valueOf(position + 1));
        } else if (position == 10) {
            ((TextView) holder.getView()).setText("0");
        }
        // The listener goes on every cell, the blank one included, and passes the adapter position
        // on, so the receiver decides which positions mean anything; with no listener set, no
        // click listener is attached here.
        if (itemClickListener != null) {
            holder.getView().setOnClickListener(v -> onItemClick(holder, position, v));
        }
    }

    private void onItemClick(DataBindingViewHolder holder, int position, View v) {
        itemClickListener.onItemClick(holder.getView(), position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 12 cells, which fill four rows of a three-column grid.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 9) {
            if (position == 10) {
                return ViewType.TEXT;
            }
            if (position == 11) {
                return ViewType.BACKSPACE;
            }
            return ViewType.EMPTY;
        }
        return ViewType.TEXT;
    }
}
