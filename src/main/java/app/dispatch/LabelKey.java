/*
 * Immutable key pairing nullable text with two flags; equals and hashCode read the same three
 * fields, so equal keys hash alike.
 */
package app.dispatch;

import android.text.TextUtils;

import app.util.HashCombiner;

public final class LabelKey {
    public final String text;
    public final boolean primary;
    public final boolean secondary;

    public LabelKey(String text, boolean primary, boolean secondary) {
        this.text = text;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test rejects null and every other type, and TextUtils.equals counts two
        // null texts as equal.
        if (o == null || o.getClass() != LabelKey.class) return false;
        LabelKey other = (LabelKey) o;
        return TextUtils.equals(this.text, other.text) && this.primary == other.primary && this.secondary == other.secondary;
    }

    /**
     * Worked case: primary true and secondary false gives (combine(31, 31, text) + 1231) * 31 +
     * 1237, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes of true and false
        return (HashCombiner.combine(31, 31, this.text) + (this.primary ? 1231 : 1237)) * 31 + (this.secondary ? 1231 : 1237);
    }
}
