package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle wait page's route: the raffle ([id]) in which the customer's entry waits for the draw. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ListEntry::class)
data class WaitPageArgs(val id: String) {
    companion object Routes { @JvmField val Companion = ListEntryCompanion() }
}
