package app.controller

import androidx.compose.runtime.mutableStateOf

/** The raffle list's entries: which raffle the customer has opened (null: none). */
class EntryController {
    val openRaffleId = mutableStateOf<String?>(null)
}
