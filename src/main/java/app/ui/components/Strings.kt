package app.ui.components

import androidx.compose.ui.graphics.Color

/** The raffle page's texts. */
object Strings {
    const val ProductRafflePageAlreadyEntryButtonText = "Entered with %s"
    const val ProductRafflePageAboutPickup = "About picking up at the store"
    const val ProductRafflePageAboutPickupOnline = "About paying online"
    const val ProductRafflePageDescriptionTitle = "About this item"
    const val ProductRafflePageWhatRaffleIs = "What is a raffle?"
    /** The shop's page about raffles (its web pages are served beside the Storefront API). */
    val LinkProductRaffleExplanation: String
        get() = java.net.URI(client.ApiClientProvider.shared.settings.storefrontUrl).resolve("/pages/raffle").toString()
}

/** The raffle page's colours. */
object ThemeColors {
    val cardBackground = Color(0xFFF2F2F2)
}
