/*
 * Returns the shared ListEntry.INSTANCE as a raw KSerializer each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListEntryCompanion {
    @NotNull
    public KSerializer serializer() {
        return ListEntry.INSTANCE;
    }
}
