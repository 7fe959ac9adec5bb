// Stand-in for Google's Flexbox library (not served): how the items of a flex line are spread.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
    int CENTER = 2;
}
