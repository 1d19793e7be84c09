/*
 * Returns the shared MemberCardSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MemberCardCompanion {
    @NotNull
    public KSerializer serializer() {
        return MemberCardSerializer.INSTANCE;
    }
}
