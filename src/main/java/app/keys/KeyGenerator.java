/*
 * Contract for turning an object and a context into a string key.
 */
package app.keys;

import app.keys.context.KeyContext;

public interface KeyGenerator {
    String generate(Object value, KeyContext context);
}
