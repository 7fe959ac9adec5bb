/*
 * A vertical wheel picker that draws a list of strings around the view's centre, scaling each
 * item's text size and alpha down the farther it is from the middle. Touch moves add to offsetY.
 * Once the offset passes half an item spacing, the list is rotated (loop mode) or selectedIndex
 * moves (non-loop mode), and the offset is pulled back by one spacing. On finger up, a TimerTask
 * posts a message every 10 ms to the Handler, which steps offsetY toward zero and then stops the
 * task and reports the selected string to the listener. The Timer exists only between attach and
 * detach, and drawing waits for the first onMeasure.
 */
package com.cydefen.phoenix.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {

    private boolean isLoop = true;
    private float maxTextSize = 80;
    private float minTextSize = 40;
    private float maxAlpha = 255;
    private float minAlpha = 120;

    /**
     * Distance between item centres is minTextSize times this ratio. For example, a 700 px tall
     * view gives a minTextSize of about 45.5 and a spacing of about 127.3 px.
     */
    public static final float itemSpacingRatio = 2.8f;

    public static final float scrollStep = 10;//每次移动的距离

    private Paint selectedPaint;
    private Paint otherPaint;
    private float lastTouchY; // 上一次触摸事件的y
    private int viewHeight;
    private int viewWidth;
    private OnSelectListener listener;
    private Context context;

    private Timer timer;
    private InertiaTask inertiaTask;

    private List<String> items;
    private int selectedIndex;

    private float offsetY = 0;//当前滑动偏移量

    //用来矫正位置及缓慢移动至中心点
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Within one step of centre, the offset snaps to 0. The listener fires only while a
            // task is still registered, so messages still queued after the task is cleared only
            // redraw.
            if (Math.abs(offsetY) < scrollStep) {
                offsetY = 0;
                if (inertiaTask != null) {
                    inertiaTask.cancel();
                    inertiaTask = null;
                    notifySelected();
                }
            } else {
                // offsetY / |offsetY| is the sign, and it is safe here because |offsetY| is at
                // least 10. For example, 35 goes to 25, 15, 5 and then snaps to 0.
                offsetY = offsetY - offsetY / Math.abs(offsetY) * scrollStep;
            }
            invalidate();
        }
    };

    /**
     * onDraw does nothing until sizes and text sizes have been computed in onMeasure.
     */
    private boolean measured = false;

    public interface OnSelectListener {
        void onSelected(String selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onSelected(items.get(selectedIndex));
        }
    }


    /**
     * The caller's list itself is stored, and later rotations reorder that same list. The start
     * index is a quarter of the size, so 12 items select index 3.
     */
    public void setData(List<String> items) {
        this.items = items;
        selectedIndex = items.size() / 4;
        invalidate();
    }

    /**
     * In loop mode the list is rotated until the chosen item sits at index size/2. With 12 items,
     * selecting 9 gives distance -3: three first-to-end moves, and the index ends at 6. Selecting
     * 2 gives four last-to-front moves, which also ends at 6. No listener call is made.
     */
    public void setSelected(int selected) {
        selectedIndex = selected;
        if (isLoop) {
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveFirstToEnd();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToFront();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * The first item equal to the string is selected. If none matches, nothing changes.
     */
    public void setSelected(String selected) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * Both rotation helpers do nothing in non-loop mode, so there the touch code moves
     * selectedIndex instead.
     */
    private void moveFirstToEnd() {
        if (isLoop) {
            String first = items.get(0);
            items.remove(0);
            items.add(first);
        }
    }

    private void moveLastToFront() {
        if (isLoop) {
            String last = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, last);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
        measured = true;
        invalidate();
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        timer = new Timer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer's thread lives until it is cancelled; the view gets a new one when attached again.
        timer.cancel();
        super.onDetachedFromWindow();
    }

    private void initView() {
        items = new ArrayList<>();
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#59B29C"));

        otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured) {
            return;
        }
        // 画选中项及其上下各项
        drawCenter(canvas);
    }

    /**
     * 中间
     *
     * @param canvas
     */
    private void drawCenter(Canvas canvas) {
        // At offsetY 0 the scale is 1, so the selected item is drawn at maxTextSize and alpha 255.
        float scale = calculateScale(viewHeight / 4f, offsetY);
        float selectedTextSize = (maxTextSize - minTextSize) * scale + minTextSize;
        selectedPaint.setTextSize(selectedTextSize);
        selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        double w = viewWidth;
        double h = viewHeight;
        double y = offsetY;
        Paint.FontMetricsInt selectedFontMetricsInt = selectedPaint.getFontMetricsInt();
        float baseSelected = (float) (h / 2f + y);
        // 将文字基线下移使其垂直居中
        float selectedBaseline = (float) (baseSelected - (selectedFontMetricsInt.bottom / 2.0 + selectedFontMetricsInt.top / 2.0));
        canvas.drawText(items.get(selectedIndex), (float) (w / 2f), selectedBaseline, selectedPaint);
        // 中间已经画毕，画中心上方
        int count = 1;
        // Every item above and below is drawn, with no cut-off at the view edges. Items farther
        // than a quarter of the height get minimum size and alpha.
        while ((selectedIndex - count) >= 0) {
            drawItem(canvas, count, -1);
            count++;
        }

        // 画中心下方
        count = 1;
        while ((selectedIndex + count) < items.size()) {
            drawItem(canvas, count, +1);
            count++;
        }

    }

    /**
     * 中心向上向下draw。
     *
     * @param canvas
     * @param position
     * @param type
     */
    private void drawItem(Canvas canvas, int position, int type) {
        // For items above (type -1), distance is position*spacing - offsetY, and y is its
        // negative. With spacing 127.3 and offsetY 20, the first item above sits 107.3 px above
        // centre, and the first item below sits 147.3 px below it. The whole column moves with the
        // finger.
        float distance = position * (minTextSize * itemSpacingRatio) + type * offsetY;// 和中心差偏移
        float scale = calculateScale(viewHeight / 4f, distance);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        otherPaint.setTextSize(size);
        otherPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        double h = viewHeight;
        double y = type * distance;
        Paint.FontMetricsInt otherFontMetricsInt = otherPaint.getFontMetricsInt();
        float baseOther = (float) (h / 2f + y);
        // 把baseOther往下移动 到居中
        float otherBaseline = (float) (baseOther - (otherFontMetricsInt.bottom / 2.0 + otherFontMetricsInt.top / 2.0));
        String text = items.get(selectedIndex + type * position);
        double w = viewWidth;
        canvas.drawText(text, (float) ((w) / 2f), otherBaseline, otherPaint);
    }

    /**
     * 越靠近中间返回值越大，范围0~1
     *
     * @param space 作用范围
     * @param y     与中心的距离
     * @return
     */
    private float calculateScale(float space, float y) {
        // The scale falls off as a parabola and is clamped at 0. With space 175 and y 127.3, it is
        // 1 - 0.529 = 0.471. Any |y| of space or more gives 0.
        float scale = (float) (1 - Math.pow(y / space, 2));
        return scale < 0 ? 0 : scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //永远取手指当前位置的y
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                //手指滑动到了上个item的1/2或者下个item的1/2，就改变初始位置，但手还没松开，numberPicker还是不动的
                offsetY += event.getY() - lastTouchY;
                // Past half a spacing, the item above becomes selected. Subtracting one spacing
                // keeps the drawing continuous. For example, with spacing 127.3, an offset of 70
                // becomes -57.3.
                if (offsetY > minTextSize * itemSpacingRatio / 2f) {
                    // 向下滑动 缓冲滑动 不能滑动太多
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                    if (!isLoop) {
                        selectedIndex--;
                    }
                    moveLastToFront();
                    offsetY -= minTextSize * itemSpacingRatio;
                } else if (offsetY < -minTextSize * itemSpacingRatio / 2f) {
                    // 向上滑动 缓冲滑动
                    if (selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                    if (!isLoop) {
                        selectedIndex++;
                    }
                    moveFirstToEnd();
                    offsetY += minTextSize * itemSpacingRatio;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // 抬起手后归位
                startSmoothScroll();
                break;
        }
        // Every event is consumed so the view keeps receiving MOVE and UP for the gesture.
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        // Touching down stops any settling animation, so the finger takes over from the current
        // offset.
        if (inertiaTask != null) {
            inertiaTask.cancel();
            inertiaTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * 初始化InertiaTask，实现惯性和顺滑效果
     */
    private void startSmoothScroll() {
        // A near-zero offset is snapped without starting a task, so the listener is not called in
        // this case.
        if (Math.abs(offsetY) < 0.0001) {
            offsetY = 0;
            return;
        }

        if (inertiaTask != null) {
            inertiaTask.cancel();
            inertiaTask = null;
        }
        inertiaTask = new InertiaTask(handler);
        // TimerTask runs on the Timer's thread. Each run only posts a message, so offsetY changes
        // and invalidate happen on the Handler's thread.
        timer.schedule(inertiaTask, 0, 10);
    }

    class InertiaTask extends TimerTask {
        Handler handler;

        public InertiaTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    private boolean canScroll = true;

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While scrolling is off, touch events are neither handled nor reported as consumed.
        return canScroll && super.dispatchTouchEvent(ev);
    }

    /**
     * Changing the mode does not reorder the list. It affects only later touches and setSelected
     * calls.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }
}
