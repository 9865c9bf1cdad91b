/*
 * Wraps a long that holds two ints, the high 32 bits and the low 32 bits, and compares and hashes
 * by the whole long. format prints the high half first, so packed (3L << 32) | 7 gives
 * TextRange(3, 7).
 */
package text;

public final class TextRange {
    public final long packed;

    public static final int Unset = 0;
    public static final long Zero = Tc.d_2.c(0, 0);

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static String format(long packed) {
        int max = (int) (packed >> 32);
        int min = (int) (packed & 0xFFFFFFFFL);
        return "TextRange(" + max + ", " + min + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextRange && this.packed == ((TextRange) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
