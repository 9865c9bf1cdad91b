/*
 * Wraps an int mode in a value object that is compared and hashed by that int alone. describe
 * gives the readable form: 0 prints as Default, 1 as None, and any other value, say 2, prints as
 * Invalid(value=2).
 */
package text;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return (value == 0) ? "EmojiSupportMatch.Default"
                : (value == 1) ? "EmojiSupportMatch.None" : ("Invalid(value=" + value + ')');
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
