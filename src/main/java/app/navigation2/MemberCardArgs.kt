package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The member card's page (job 21); it takes no arguments. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = MemberCardSerializer::class)
class MemberCardArgs {
    companion object Routes { @JvmField val Companion = MemberCardCompanion() }
}
