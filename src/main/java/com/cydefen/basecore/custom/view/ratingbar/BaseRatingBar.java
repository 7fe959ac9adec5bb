/*
 * Row of star images that shows a rating and lets the user set whole stars by touch. The star
 * count is fixed at construction from XML, 5 by default. setRating clamps the value and redraws
 * every star. onTouchEvent maps the touch x position to a whole number of stars and notifies the
 * listener only when the rating changes.
 */
package com.cydefen.basecore.custom.view.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydefen.basecore.R;

public class BaseRatingBar extends LinearLayout {
    private final int numStars;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        // numStars is final, so the number of child ImageViews matches it for the view's whole
        // life.
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        float initial = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0);
        a.recycle();
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        // The child index equals the star index, which setRating relies on when it casts
        // getChildAt(i).
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(context);
            star.setPadding(padding, padding, padding, padding);
            addView(star);
        }
        // setRating also clamps an out-of-range XML value.
        setRating(initial);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamped to 0..numStars. A fractional rating is stored as is, but the display rounds it:
        // 2.5 fills 3 stars and 2.4 fills 2.
        this.rating = Math.max(0, Math.min(numStars, rating));
        for (int i = 0; i < numStars; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(this.rating) ? R.drawable.rating_star_filled : R.drawable.rating_star_empty);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: width 500, 5 stars and x = 230 give 2.3, which rounds up to 3. Touches at
            // or left of the first edge give at least 1, so a touch can never set 0.
            float value = Math.max(1, (float) Math.ceil(event.getX() / getWidth() * numStars));
            if (value != rating) {
                setRating(value);
                // The listener receives the clamped rating.
                if (listener != null) listener.onRatingChanged(this, rating);
            }
        }
        // Always consumes the touch, so the MOVE events of the same gesture keep arriving.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(BaseRatingBar ratingBar, float rating);
    }
}
