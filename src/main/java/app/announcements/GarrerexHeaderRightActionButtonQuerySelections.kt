/*
 * Builds the selection tree viewer → application → mobileApp → header → rightAction for the
 * header's right action button, from the innermost list outwards. Each level from viewer down to
 * header is a non-null object carrying its own id; rightAction itself is nullable, as are its
 * iconImageURL and url, while page and icon are non-null strings.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.StringType

/** The selections of GarrerexHeaderRightActionButtonQuery, as its document and its adapters read them. */
object GarrerexHeaderRightActionButtonQuerySelections {
    private fun id() = CompiledField.Builder("id", IdType.type.notNull()).build()

    /**
     * Every object built through this helper is non-null, since obj wraps the named type with
     * notNull().
     */
    private fun obj(name: String, type: String, selections: List<CompiledSelection>) =
        CompiledField.Builder(name, ObjectType.Builder(type).build().notNull()).selections(selections).build()

    private val rightAction: List<CompiledSelection> = listOf(
        id(),
        CompiledField.Builder("page", StringType.type.notNull()).build(),
        CompiledField.Builder("icon", StringType.type.notNull()).build(),
        CompiledField.Builder("iconImageURL", StringType.type).build(),
        CompiledField.Builder("url", StringType.type).build(),
    )

    /**
     * rightAction is built directly rather than through obj so that its type stays nullable and a
     * header may come back without a right action.
     */
    private val header: List<CompiledSelection> = listOf(
        id(),
        CompiledField.Builder("rightAction", ObjectType.Builder("MobileAppDesignHeaderAction").build()).selections(rightAction).build(),
    )

    private val mobileApp: List<CompiledSelection> = listOf(id(), obj("header", "MobileAppDesignHeader", header))

    private val application: List<CompiledSelection> = listOf(id(), obj("mobileApp", "ShopifyMobileApp", mobileApp))

    private val viewer: List<CompiledSelection> = listOf(id(), obj("application", "Application", application))

    val root: List<CompiledSelection> = listOf(obj("viewer", "User", viewer))
}
