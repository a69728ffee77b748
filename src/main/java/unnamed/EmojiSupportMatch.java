/*
 * Wraps an int emoji-matching mode, with equality by value and a readable name.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Values 0, 1 and 2 get fixed names. Any other value, such as 7, gives text built from
     * "Invalid(value=", the number and a closing parenthesis.
     */
    public static String a(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        if (i == 2) {
            return "EmojiSupportMatch.All";
        }
        return Strings.concat("Invalid(value=", i, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return a(this.value);
    }
}
