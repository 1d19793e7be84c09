package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The announcements route's arguments: the back button (true unless given) and the announcement's id (null: all). */
@Serializable
internal class AnnouncementsArgs(val backButtonEnabled: Boolean = true, val id: String? = null)

/**
 * AnnouncementsRoute's serializer (its Companion hands it out): backButtonEnabled and id, under the route's NavItem name.
 * The arguments' serializer writes and reads them straight as the route's elements.
 */
@OptIn(ExperimentalSerializationApi::class)
object AnnouncementsNavItemSerializer : KSerializer<AnnouncementsRoute> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor("com.garrerex.android.components.NavItem.Announcements", AnnouncementsArgs.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: AnnouncementsRoute) =
        AnnouncementsArgs.serializer().serialize(encoder, AnnouncementsArgs(value.backButtonEnabled, value.id))

    /** Navigation writes a null id into the route as the text "null" and reads that text back: it stands for no id. */
    override fun deserialize(decoder: Decoder) = AnnouncementsArgs.serializer().deserialize(decoder)
        .let { AnnouncementsRoute(it.backButtonEnabled, it.id?.takeUnless { id -> id.isEmpty() || id == "null" }) }
}
