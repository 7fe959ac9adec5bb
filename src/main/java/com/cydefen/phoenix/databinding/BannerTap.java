/*
 * Feeds every touch on the pager through a GestureDetector, so a single tap can become a listener
 * call without blocking swipes.
 */
package com.cydefen.phoenix.databinding;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a tap on a banner pager to the photo listener, with the url of the page shown. */
final class BannerTap {
    static void listen(ViewPager viewPager, Function1<String, Unit> listener) {
        final GestureDetector tap = new GestureDetector(viewPager.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                PagerAdapter adapter = viewPager.getAdapter();
                if (listener != null && adapter instanceof ILoopViewPagerAdapter) {
                    ILoopViewPagerAdapter<?> banner = (ILoopViewPagerAdapter<?>) adapter;
                    int count = banner.getPagerCount();
                    // With a looping adapter the position can exceed the item count, so it is
                    // taken modulo count. For example, 3 items and current item 7 give item 1. The
                    // count > 0 check avoids dividing by zero.
                    if (count > 0) listener.invoke(String.valueOf(banner.getItem(viewPager.getCurrentItem() % count)));
                }
                return false;
            }
        });
        // Returning false leaves the event unconsumed so the pager still scrolls. This replaces
        // any touch listener set on the pager before.
        viewPager.setOnTouchListener((v, e) -> {
            tap.onTouchEvent(e);
            return false;
        });
    }
}
