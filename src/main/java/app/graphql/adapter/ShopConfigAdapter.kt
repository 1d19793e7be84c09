/*
 * Reads and writes LinkSource, a thirteen-field record made of a typename, id, mode, an install
 * flag, customer, footer tabs and several design sections. o fills one nullable local per field as
 * the reader yields them, checks every field except customer, and then builds LinkSource from the
 * locals. Nested objects go to their own adapters; for example, footerTabs goes to NodesAdapter4
 * and footerColor to ColorSchemeAdapter.ADAPTER. b writes all thirteen keys in fieldNames order
 * through the same adapters. mode is the only field stored as an enum, and it is written as its
 * rawValue string.
 */
package app.graphql.adapter

import app.model.ColorScheme as ColorSchemeData
import app.model.WebSignup as ExternalLink
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.schema.Mode
import app.model.ActionState
import app.model.ButtonLabels
import app.model.CustomerInfo
import app.model.FavoriteSetting
import app.model.LimitCartAdd
import app.model.LinkSource
import app.model.NodeListData
import app.model.ProductRecommendation
import app.ui5.I7_2
import app.graphql.adapter.LegacyResourceAdapter as WebResourceErrorInfo
import T4.X
import T4.e0
import T4.v

object ShopConfigAdapter : a_2<LinkSource> {
    /**
     * There are thirteen names, and position i matches branch i of the when in o. Inserting a name
     * shifts every later branch, so the when must change with it.
     */
    val fieldNames = listOf("__typename", "id", "mode", "isInstalled", "customer", "footerTabs", "design", "designButton", "designProductRecommendation", "designSignup", "designLimitCartAddProductVariant", "designFavoriteSetting", "footerColor")

    override fun o(reader: e_2, customScalarAdapters: s_2): LinkSource {
        // Each field has one nullable local, and null means the field has not been read yet.
        var __typename: String? = null
        var id: String? = null
        var mode: Mode? = null
        var isInstalled: Boolean? = null
        var customer: CustomerInfo? = null
        var footerTabs: NodeListData? = null
        var design: ActionState? = null
        var designButton: ButtonLabels? = null
        var designProductRecommendation: ProductRecommendation? = null
        var designSignup: ExternalLink? = null
        var designLimitCartAddProductVariant: LimitCartAdd? = null
        var designFavoriteSetting: FavoriteSetting? = null
        var footerColor: ColorSchemeData? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                1 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> {
                    // The raw mode comes from M.d_2.k and is compared with each Mode entry's
                    // rawValue. If none is equal, find yields null and the elvis picks UNKNOWN__.
                    // Mode is therefore never null after this branch runs, so the later mode check
                    // fires only when the field is absent.
                    val rawValue = M.d_2.k(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unrecognised raw values map to UNKNOWN__
                    mode = Mode.entries.find { it.rawValue == rawValue } ?: Mode.UNKNOWN__
                }
                3 -> isInstalled = c_2.d.o(reader, customScalarAdapters)
                // customer is the only field wrapped in c_2.b as well as c_2.c, and it is the only
                // field not checked after the loop. LinkSource may therefore receive it as null.
                4 -> customer = c_2.b(c_2.c(WebResourceErrorInfo)).o(reader, customScalarAdapters)
                // Each remaining object field goes to its own adapter through c_2.c. b uses the
                // same pairs, so a change here must be repeated there.
                5 -> footerTabs = c_2.c(NodesAdapter4).o(reader, customScalarAdapters)
                6 -> design = c_2.c(UiSectionsAdapter).o(reader, customScalarAdapters)
                7 -> designButton = c_2.c(ButtonLabelsAdapter).o(reader, customScalarAdapters)
                8 -> designProductRecommendation = c_2.c(LineAdapter).o(reader, customScalarAdapters)
                9 -> designSignup = c_2.c(WebSignupUrlAdapter.ADAPTER).o(reader, customScalarAdapters)
                10 -> designLimitCartAddProductVariant = c_2.c(LimitCartAddAdapter).o(reader, customScalarAdapters)
                11 -> designFavoriteSetting = c_2.c(BrowserState).o(reader, customScalarAdapters)
                12 -> footerColor = c_2.c(ColorSchemeAdapter.ADAPTER).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in fieldNames order and stop at the first missing field, so only the
        // earliest absent one is reported. For example, if both id and mode are missing, I7_2.a
        // receives id.
        if (__typename == null) {
            I7_2.a(reader, "__typename")
            throw NullPointerException()
        }
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (mode == null) {
            I7_2.a(reader, "mode")
            throw NullPointerException()
        }
        if (isInstalled == null) {
            I7_2.a(reader, "isInstalled")
            throw NullPointerException()
        }
        if (footerTabs == null) {
            I7_2.a(reader, "footerTabs")
            throw NullPointerException()
        }
        if (design == null) {
            I7_2.a(reader, "design")
            throw NullPointerException()
        }
        if (designButton == null) {
            I7_2.a(reader, "designButton")
            throw NullPointerException()
        }
        if (designProductRecommendation == null) {
            I7_2.a(reader, "designProductRecommendation")
            throw NullPointerException()
        }
        if (designSignup == null) {
            I7_2.a(reader, "designSignup")
            throw NullPointerException()
        }
        if (designLimitCartAddProductVariant == null) {
            I7_2.a(reader, "designLimitCartAddProductVariant")
            throw NullPointerException()
        }
        if (designFavoriteSetting == null) {
            I7_2.a(reader, "designFavoriteSetting")
            throw NullPointerException()
        }
        if (footerColor == null) {
            I7_2.a(reader, "footerColor")
            throw NullPointerException()
        }
        // The arguments follow fieldNames order, and customer is the only one that can be null
        // here.
        return LinkSource(__typename, id, mode, isInstalled, customer, footerTabs, design, designButton, designProductRecommendation, designSignup, designLimitCartAddProductVariant, designFavoriteSetting, footerColor)
    }

    /**
     * Writes every key, customer included, in fieldNames order, using for each field the same
     * adapter chain that o reads it with.
     */
    override fun b(writer: f_2, customScalarAdapters: s_2, value: LinkSource) {
        writer.e0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("id")
        writer.v(value.id)
        writer.e0("mode")
        // An unrecognised mode does not round-trip. o dropped the original raw string, so the
        // rawValue of UNKNOWN__ is written instead.
        writer.v(value.mode.rawValue)
        writer.e0("isInstalled")
        c_2.d.b(writer, customScalarAdapters, value.isInstalled)
        writer.e0("customer")
        c_2.b(c_2.c(WebResourceErrorInfo)).b(writer, customScalarAdapters, value.customer)
        writer.e0("footerTabs")
        c_2.c(NodesAdapter4).b(writer, customScalarAdapters, value.footerTabs)
        writer.e0("design")
        c_2.c(UiSectionsAdapter).b(writer, customScalarAdapters, value.design)
        writer.e0("designButton")
        c_2.c(ButtonLabelsAdapter).b(writer, customScalarAdapters, value.designButton)
        writer.e0("designProductRecommendation")
        c_2.c(LineAdapter).b(writer, customScalarAdapters, value.designProductRecommendation)
        writer.e0("designSignup")
        c_2.c(WebSignupUrlAdapter.ADAPTER).b(writer, customScalarAdapters, value.designSignup)
        writer.e0("designLimitCartAddProductVariant")
        c_2.c(LimitCartAddAdapter).b(writer, customScalarAdapters, value.designLimitCartAddProductVariant)
        writer.e0("designFavoriteSetting")
        c_2.c(BrowserState).b(writer, customScalarAdapters, value.designFavoriteSetting)
        writer.e0("footerColor")
        c_2.c(ColorSchemeAdapter.ADAPTER).b(writer, customScalarAdapters, value.footerColor)
    }
}
