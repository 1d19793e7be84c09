package app.store

import app.storefront3.SearchGroup

/** The store search's state: its [settings], with the search group chosen. */
data class StoreState(val settings: Settings) {
    data class Settings(val group: SearchGroup?)
}
