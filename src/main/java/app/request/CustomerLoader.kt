package app.request

import app.state.ActionLoader
import app.storefront3.AccessToken

/** The sign-up's action as its state carries it ([ActionLoader]): its answer is the new customer's session, the token. */
typealias CustomerLoader = ActionLoader<AccessToken>
