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

/** The announcements route's arguments: the back button (true unless given) and the announcement's id (null: all). */
@Serializable
internal class AnnouncementsArgs(val backButtonEnabled: Boolean = true, val id: String? = null)

/** AnnouncementsRoute's serializer (its Companion hands it out): backButtonEnabled and id, under the route's NavItem name. */
@OptIn(ExperimentalSerializationApi::class)
object AnnouncementsNavItemSerializer : KSerializer<AnnouncementsRoute> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor("com.garrerex.android.components.NavItem.Announcements", AnnouncementsArgs.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: AnnouncementsRoute) =
        encoder.encodeSerializableValue(AnnouncementsArgs.serializer(), AnnouncementsArgs(value.backButtonEnabled, value.id))

    override fun deserialize(decoder: Decoder) =
        decoder.decodeSerializableValue(AnnouncementsArgs.serializer()).let { AnnouncementsRoute(it.backButtonEnabled, it.id) }
}
