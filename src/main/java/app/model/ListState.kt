package app.model

/** A customer and its pass tickets, as PassTicketsAdapter reads them. */
data class ListState(val id: String, val passTickets: NodesList)
