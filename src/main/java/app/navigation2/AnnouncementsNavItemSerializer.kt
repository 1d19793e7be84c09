package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The arguments of a route that only says whether it shows a back button (true unless given). */
@Serializable
internal class BackButtonArgs(val backButtonEnabled: Boolean = true)

/** AnnouncementsRoute's serializer (its Companion hands it out): backButtonEnabled, under the route's NavItem name. */
@OptIn(ExperimentalSerializationApi::class)
object AnnouncementsNavItemSerializer : KSerializer<AnnouncementsRoute> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor("com.garrerex.android.components.NavItem.Announcements", BackButtonArgs.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: AnnouncementsRoute) =
        encoder.encodeSerializableValue(BackButtonArgs.serializer(), BackButtonArgs(value.backButtonEnabled))

    override fun deserialize(decoder: Decoder) =
        AnnouncementsRoute(decoder.decodeSerializableValue(BackButtonArgs.serializer()).backButtonEnabled)
}
