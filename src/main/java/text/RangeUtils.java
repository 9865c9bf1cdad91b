/*
 * Cuts CancelUiCreator spans to a window [start, end] and rebases them to that window.
 * filterRanges keeps the spans that overlaps accepts, then copies each one with its bounds clipped
 * to the window and shifted so the window start becomes 0. Item and tag carry over unchanged.
 */
package text;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RangeUtils {
    public static final int EMPTY;

    static {
        EMPTY = 0;
        // Default empty lists; they are only null-checked here.
        EmptyList firstList = (6 & 2) != 0 ? EmptyList.INSTANCE : null;
        EmptyList secondList = (6 & 4) != 0 ? EmptyList.INSTANCE : null;
        firstList.getClass();
        secondList.getClass();
    }

    public static final ArrayList<CancelUiCreator> filterRanges(
            int start,
            int end,
            List<CancelUiCreator> ranges
    ) {
        if (start > end) {
            throw new IllegalArgumentException(
                    "start (" + start + ") should be less than or equal to end (" + end + ")"
            );
        }

        if (ranges == null) {
            return null;
        }

        ArrayList<CancelUiCreator> filtered = new ArrayList<>(ranges.size());

        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            CancelUiCreator range = ranges.get(i);
            if (overlaps(start, end, range.start, range.end)) {
                filtered.add(range);
            }
        }

        ArrayList<CancelUiCreator> result = new ArrayList<>(filtered.size());

        int filteredSize = filtered.size();
        for (int i = 0; i < filteredSize; i++) {
            CancelUiCreator range = filtered.get(i);

            // Example: with window 5..10, span 3..8 becomes 0..3, while span 10..12 is dropped
            // earlier because it only touches the window end.
            int clippedStart = Math.max(start, range.start) - start;
            int clippedEnd = Math.min(end, range.end) - start;

            result.add(
                    new CancelUiCreator(
                            range.item,
                            clippedStart,
                            clippedEnd,
                            range.tag
                    )
            );
        }

        // Callers get null rather than an empty list when nothing overlaps; a null input list also
        // returns null, but only after the bounds check has passed.
        return result.isEmpty() ? null : result;
    }

    public static final boolean overlaps(int startA, int endA, int startB, int endB) {
        // True when the spans share interior, or when one contains the other. A zero-length span
        // on a shared end counts only if both spans are zero-length, so 7..7 inside 5..10 matches
        // but 10..10 does not.
        return Math.max(startA, startB) < Math.min(endA, endB)
                || (
                startA <= startB
                        && endB <= endA
                        && (endA != endB || (startB == endB) == (startA == endA))
        )
                || (
                startB <= startA
                        && endA <= endB
                        && (endB != endA || (startA == endA) == (startB == endB))
        );
    }
}
