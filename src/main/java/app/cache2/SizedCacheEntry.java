/*
 * ErrorCode subclass that adds a mutable timestamp and passes its value to the superclass.
 */
package app.cache2;

import app.base.ErrorCode;

public final class SizedCacheEntry extends ErrorCode {
    public long timestamp;

    public SizedCacheEntry(int value) {
        super(value);
    }
}
