/*
 * Fetches the signed-in customer's profile. adapter() wraps ProfileAdapter in a customer level,
 * which sits inside a mobile app level, and the customer extension below unwraps this as
 * viewer.value.value.value. A change to the nesting has to be made in both places. The customer
 * level here is not read as nullable, and ProfileOwner is non-null in the type.
 */
package app.model

import app.graphql.adapter.PlatformLevelAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.adapter.ProfileAdapter
import app.selections.CustomerProfileSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.QueryType

/** The signed-in customer's profile on the platform (gender, birthdate): viewer … mobileApp { customer: customerWithoutStorefrontAPI }. */
class CustomerProfileQuery : Query<PlatformLevelData<PlatformLevel<PlatformLevel<ProfileOwner>>>> {
    override fun adapter(): Adapter<PlatformLevelData<PlatformLevel<PlatformLevel<ProfileOwner>>>> =
        PlatformLevelDataAdapter(PlatformLevelAdapter("mobileApp", PlatformLevelAdapter("customer", ProfileAdapter))).obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Returns the operation name rather than a hash, so id() and name() both give CustomerProfile.
     */
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        "query CustomerProfile { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id legacyResourceID profile { id gender birthdate } } } } } }"

    /**
     * The selections come from CustomerProfileSelections.profileRoot, placed under a data field of
     * the Query type.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(CustomerProfileSelections.profileRoot).build()

    /**
     * The class holds no state, so instances are equal, and hashCode uses the name's hash so equal
     * instances agree.
     */
    override fun equals(other: Any?): Boolean = other is CustomerProfileQuery

    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    companion object {
        const val OPERATION_NAME: String = "CustomerProfile"
    }
}

/** The customer's profile that CustomerProfileQuery answers. */
val PlatformLevelData<PlatformLevel<PlatformLevel<ProfileOwner>>>.customer: ProfileOwner
    get() = viewer.value.value.value
