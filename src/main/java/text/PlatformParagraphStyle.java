/*
 * Immutable paragraph-style value whose single flag, includeFontPadding, is set to false by the
 * only constructor, so every instance equals every other. toString adds a fixed emojiSupportMatch
 * of Default through describe(0), and no field backs that value.
 */
package text;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformParagraphStyle)) return false;

        PlatformParagraphStyle that = (PlatformParagraphStyle) other;
        return this.includeFontPadding == that.includeFontPadding;
    }

    @Override
    public final int hashCode() {
        int result = this.includeFontPadding ? 1231 : 1237;
        // 1237 is Boolean.hashCode(false), so the result is always 31 × 1237 = 38347.
        return 31 * result;
    }

    @Override
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding="
                + this.includeFontPadding
                + ", emojiSupportMatch="
                + EmojiSupportMatch.describe(0)
                + ")";
    }
}
