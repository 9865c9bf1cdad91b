package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stands in for the SimpleRatingBar library's ScaleRatingBar (see BaseRatingBar); the library's
 * scale animation is not played.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
