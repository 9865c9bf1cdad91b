package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for the SimpleRatingBar library (com.willy.ratingbar), which no registry here serves.
 * Only the members the app uses: a row of five stars drawn as dots, filled up to the rating; a
 * tap or drag sets the rating in whole steps and tells the listener.
 */
public class BaseRatingBar extends View {

    /** Told of every change of the rating, with whether the user made it. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int STAR_RADIUS_DP = 12;
    private static final int STAR_SPACING_DP = 8;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(0xFFFFB300);
        emptyPaint.setColor(0x33000000);
        setClickable(true);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        setRating(rating);
        requestLayout();
    }

    public float getRating() {
        return rating;
    }

    /** Sets the rating, kept between 0 and the number of stars; the listener hears fromUser false. */
    public void setRating(float rating) {
        updateRating(rating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void updateRating(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(numStars, value));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    private float px(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (numStars * 2 * px(STAR_RADIUS_DP) + (numStars - 1) * px(STAR_SPACING_DP))
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * px(STAR_RADIUS_DP)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = px(STAR_RADIUS_DP);
        float cy = getHeight() / 2f;
        for (int i = 0; i < numStars; i++) {
            canvas.drawCircle(starCenterX(i + 1), cy, radius, i < Math.round(rating) ? filledPaint : emptyPaint);
        }
    }

    /** The x of the middle of the nth star (from 1), where a tap gives n stars. */
    public float starCenterX(int n) {
        return getPaddingLeft() + px(STAR_RADIUS_DP) + (n - 1) * (2 * px(STAR_RADIUS_DP) + px(STAR_SPACING_DP));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float step = 2 * px(STAR_RADIUS_DP) + px(STAR_SPACING_DP);
            int stars = (int) Math.ceil((event.getX() - getPaddingLeft()) / step);
            updateRating(Math.max(1, stars), true);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
