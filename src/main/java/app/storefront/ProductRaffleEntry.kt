package app.storefront

/** A raffle entry page's answer: the [entry], or null when there is none; TitleRenderer kind 2 titles the page with its title. */
data class ProductRaffleEntry(val entry: Entry?) {
    data class Entry(val title: String)
}
