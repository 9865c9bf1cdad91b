package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the PageIndicatorView library (romandanylyk:pageindicatorview), which no registry
 * here serves. Only the members the app calls: a row of dots, one per page, centred in the view,
 * with the selected page's dot drawn in the highlight colour.
 */
public class PageIndicatorView extends View {

    private static final int DOT_RADIUS_DP = 4;
    private static final int DOT_SPACING_DP = 8;

    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unselectedPaint.setColor(0x4D000000);
        selectedPaint.setColor(0xFF000000);
    }

    public int getCount() {
        return count;
    }

    /** Sets the number of pages; a negative count shows none. */
    public void setCount(int count) {
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /**
     * Highlights the page at position (a negative one counts as 0). A position past the last page
     * highlights no dot until the count grows to include it.
     */
    public void setSelection(int position) {
        int selected = Math.max(0, position);
        if (selected != selection) {
            selection = selected;
            invalidate();
        }
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = dp(DOT_RADIUS_DP);
        int wanted = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * dp(DOT_SPACING_DP));
        int width = resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        float radius = dp(DOT_RADIUS_DP);
        float step = 2 * radius + dp(DOT_SPACING_DP);
        float rowWidth = count * 2 * radius + (count - 1) * dp(DOT_SPACING_DP);
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + (contentWidth - rowWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * step, y, radius, i == selection ? selectedPaint : unselectedPaint);
        }
    }
}
