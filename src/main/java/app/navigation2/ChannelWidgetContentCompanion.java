/*
 * Returns the shared ChannelWidgetContent.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChannelWidgetContentCompanion {
    @NotNull
    public KSerializer serializer() {
        return ChannelWidgetContent.INSTANCE;
    }
}
