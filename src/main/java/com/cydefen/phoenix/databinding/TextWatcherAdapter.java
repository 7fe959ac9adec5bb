/*
 * Base for text watchers that act only on the finished edit; the two earlier callbacks do nothing.
 */
package com.cydefen.phoenix.databinding;

import android.text.Editable;
import android.text.TextWatcher;

/** The two-way half of a binding: hands each edit of a field to afterTextChanged. */
abstract class TextWatcherAdapter implements TextWatcher {
    abstract void afterTextChanged(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes a String snapshot, so subclasses never hold the live Editable.
        afterTextChanged(s.toString());
    }
}
