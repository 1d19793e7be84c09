package app.model

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * The root data of a platform query that reads one level of `viewer { id application { id mobileApp { … } } }`
 * (ViewerDataAdapter): [M] is what the mobileApp level's adapter builds.
 */
data class PlatformViewerData<M>(val viewer: Viewer<M>) : Query.Data, Mutation.Data {
    data class Viewer<M>(val id: String, val application: Application<M>)
    data class Application<M>(val id: String, val mobileApp: M)

    val mobileApp: M get() = viewer.application.mobileApp
}

/** A mobileApp level `{ id customer: customerWithoutStorefrontAPI { … } }` (MobileAppCustomerAdapter); no customer for a guest. */
data class MobileAppCustomer<C>(val id: String, val customer: C?)
