/*
 * Request hooks whose defaults do nothing; execute returns Unit immediately.
 */
package app.imageload;

import core.ItemKeyD;

import kotlin.Unit;

public interface RequestLifecycleTask {

    default Object execute(ItemKeyD itemKeyD) {
        return Unit.INSTANCE;
    }

    default void start() {}

    default void complete() {}
}
