package app.base;

/**
 * A value with an int code, set once when it is made (app.cache2.SizedCacheEntry extends it).
 */
public class ErrorCode {
    public final int value;

    public ErrorCode(int value) {
        this.value = value;
    }
}
