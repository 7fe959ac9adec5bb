// Stand-in for Google's Flexbox library (not served): the directions of a flex line.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
    int COLUMN = 2;
}
