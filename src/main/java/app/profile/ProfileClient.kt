package app.profile

import api.ArrivalsApi

/**
 * The arrivals list's client. The staff REST API that the app's settings name serves staff coordinates and no arrivals
 * list, so each request fails and ArrivalsViewModel holds the failure.
 */
object ProfileClient {
    fun arrivalsApi(): ArrivalsApi = ArrivalsApi { error("The staff API serves no arrivals list") }
}
