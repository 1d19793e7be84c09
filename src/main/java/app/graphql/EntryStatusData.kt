package app.graphql

/** The customer's entry in a raffle, as the raffle entry body reads it: its [status] (null: not known yet). */
data class EntryStatusData(val status: Status?) {
    /** An entry's status: the [label] that the page shows (entered, won, lost …). */
    data class Status(val label: String)
}
