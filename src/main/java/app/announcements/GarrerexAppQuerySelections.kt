/*
 * Builds GarrerexAppQuery's selection tree, viewer → application → mobileApp, with small local
 * helpers that default to non-null types. The mobile app's own fields come first, then two inline
 * fragments on ShopifyMobileApp: one adds footer tabs, whose fields come from
 * ShopifyDesignFooterTabSelections, the other splices in ShopSettingsSelections. Those two shared
 * lists must be initialised before this object reads them.
 */
package app.announcements

import app.graphql.selections.ShopSettingsSelections
import app.graphql.selections.ShopifyDesignFooterTabSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType
import schema.StringType

/**
 * The selections of GarrerexAppQuery, as its document reads them: the mobile app's own fields, then its two fragments,
 * ShopifyMobileAppFragment (footer tabs through ShopifyDesignFooterTabSelections) and DesignFragment
 * (ShopSettingsSelections).
 */
object GarrerexAppQuerySelections {
    /**
     * Defaults to a non-null String field, so f("mode") stands for mode: String!; other types are
     * passed in.
     */
    private fun f(name: String, type: CompiledType = StringType.type.notNull()) = CompiledField.Builder(name, type).build()
    private fun id() = f("id", IdType.type.notNull())
    /**
     * Type example: list = true gives [T!], then, unless nullable, [T!]!; without list the field
     * is T!, or T when nullable. No call in this object passes nullable = true.
     */
    private fun obj(name: String, type: String, selections: List<CompiledSelection>, nullable: Boolean = false, list: Boolean = false): CompiledField {
        var t: CompiledType = ObjectType.Builder(type).build()
        if (list) t = t.notNull().list()
        return CompiledField.Builder(name, if (nullable) t else t.notNull()).selections(selections).build()
    }
    /**
     * An inline fragment whose only possible type is its own type condition.
     */
    private fun on(type: String, selections: List<CompiledSelection>) = CompiledFragment.Builder(type, listOf(type)).selections(selections).build()

    /**
     * Reads as footerTabs { nodes { __typename ... on ShopifyDesignFooterTab } }, with nodes a
     * non-null list of non-null tabs.
     */
    private val footerTabs = obj("footerTabs", "ShopifyDesignFooterTabConnection", listOf(obj("nodes", "ShopifyDesignFooterTab",
        listOf(f("__typename"), on("ShopifyDesignFooterTab", ShopifyDesignFooterTabSelections.selections)), list = true)))

    /**
     * customer is built with the builder instead of obj so that it can carry an alias and stay
     * nullable. Both fragments name ShopifyMobileApp, the object's own type, so both apply and
     * their fields are read from the same mobile app.
     */
    private val mobileApp = listOf(f("__typename"), id(), f("mode"), f("isInstalled", BooleanType.type.notNull()),
        CompiledField.Builder("customerWithoutStorefrontAPI", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build())
            .alias("customer").selections(listOf(id(), f("legacyResourceID"))).build(),
        on("ShopifyMobileApp", listOf(id(), footerTabs)),
        on("ShopifyMobileApp", ShopSettingsSelections.selections))

    val root: List<CompiledSelection> = listOf(
        obj("viewer", "User", listOf(id(), obj("application", "Application", listOf(id(), obj("mobileApp", "ShopifyMobileApp", mobileApp))))))
}
