/*
 * Reports 100000 pages when there are two or more items, so the pager seems endless, and
 * notifyDataSetChanged jumps near the middle to a page that shows item 0, leaving room to swipe
 * far either way. With one item or none the real count is used and nothing loops. Pages are plain
 * Views, kept on a stack by destroyItem and reused by instantiateItem. The adapter registers
 * itself as the pager's page listener and reports each selection as an item index through
 * onPageItemSelected.
 */
package com.cydefen.basecore.custom.view.viewpager;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless pager over getPagerCount() pages: page p of the pager shows item p % count, and
 * startLoop turns the page every 3 seconds.
 */
public abstract class BaseLoopPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private static final long INTERVAL = 3000;
    private static final int LOOP_PAGES = 100000;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> recycled = new ArrayList<>();
    /**
     * Moves one page and reposts itself, so after startLoop it repeats every INTERVAL until
     * stopLoop; with one item it keeps reposting without moving.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getPagerCount() > 1) viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BaseLoopPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    public abstract Object getItem(int position);

    public abstract int getPagerCount();

    public abstract View getView(int position, View convertView, ViewGroup parent);

    public void onPageItemSelected(int position) {
    }

    public void startLoop() {
        // Removing first keeps a second startLoop from running two chains at twice the rate.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void stopLoop() {
        handler.removeCallbacks(next);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        int count = getPagerCount();
        if (count > 1) {
            int middle = LOOP_PAGES / 2;
            // For example, count 3: middle 50000, 50000 % 3 = 2, page 49998, which shows item 0;
            // the jump is not animated.
            viewPager.setCurrentItem(middle - middle % count, false);
        }
    }

    @Override
    public int getCount() {
        int count = getPagerCount();
        // With one item or none, the pager gets that exact count and does not loop.
        return count > 1 ? LOOP_PAGES : count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes the most recently destroyed view, or null when the stack is empty.
        View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        // getView gets the item index, not the page: page 49999 with 3 items is item 1.
        View view = getView(position % getPagerCount(), convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        recycled.add((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page rebuild on notifyDataSetChanged, so changed items show
        // up.
        return POSITION_NONE;
    }

    @Override
    public void onPageSelected(int position) {
        int count = getPagerCount();
        // The check avoids a modulo by zero when the list has become empty.
        if (count > 0) onPageItemSelected(position % count);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
