/*
 * This stateless function object branches on kind to map its single argument to a result. Three
 * kinds turn a possibly null response wrapper into errors through ErrorMapper, and several kinds
 * format map entries as strings or read a name or key field. Other kinds run side effects, such as
 * configuring cookies and settings on a WebView, notifying the product-tap configuration, or
 * registering JSON element names on a builder. Many kinds only check the argument's type and
 * return Unit, and one shared conversion serves kinds 19 to 23, 26, 28 and every unlisted kind.
 */
package app.checkout.ui

import android.webkit.CookieManager
import android.webkit.WebView
import app.strings.CartStrings
import app.graphql.fragment.CustomerInfo
import logging.LogTrees as LogHolder
import app.solsano.SolsaNoFilterParams as FilterParams
import app.media.ItemKey
import app.solsano.Label
import app.navigation.DraneBexHelper as ConfigurationHolder
import app.navigation.DraneBexUIConfiguration as UiConfiguration
import app.state.FlagHolder
import app.storefront3.ResponseWrapper
import app.storefront3.ResponseWrapper2
import app.storefront3.ResponseWrapper3
import app.ui5.ErrorMapper
import f0.b
import Me.a
import P4.a

class SwitchFunction1(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // A null wrapper, container or item list passes null to fromErrors, and any item that
            // is not a CustomerInfo becomes a null entry.
            val it = p as ResponseWrapper?
            ErrorMapper.fromErrors(it?.container
                ?.items
                ?.map { it as? CustomerInfo })
        }
        1 -> {
            // The holder is changed in place, so every reader sharing it sees the flag set to
            // true.
            Unit.also { (p as FlagHolder).flag = true }
        }
        2 -> {
            val baseProductCode = p as String
            // A missing configuration throws IllegalStateException, and a value of another type
            // fails the cast instead.
            val configuration = ConfigurationHolder.configHolder.a as UiConfiguration?
                ?: throw IllegalStateException("Configuration is not initialized")
            configuration.onTapProductItem(baseProductCode)
            Unit
        }
        3 -> {
            Unit.also { p as Int }
        }
        4 -> {
            val it = p as ResponseWrapper2?
            ErrorMapper.fromErrors(it?.container
                ?.items
                ?.map { it as? CustomerInfo })
        }
        5 -> {
            val kClass = p as ad.d_2
            // v7.t6_2.d is tried first, and Ke.d_2 is used only when it returns null and Oe.c0_2.c
            // accepts the class, otherwise the result is null.
            v7.t6_2.d(kClass) ?: if (Oe.c0_2.c(kClass)) Ke.d_2(kClass) else null
        }
        6 -> {
            val kClass = p as ad.d_2
            val serializer = v7.t6_2.d(kClass) ?: if (Oe.c0_2.c(kClass)) Ke.d_2(kClass) else null
            // This is the same lookup as kind 5, but a found result is passed through Le.a_2.c
            // while null stays null.
            serializer?.let { Le.a_2.c(it) }
        }
        7 -> {
            // This formats the entry as key=value, so "size" to 3 gives "size=3" and a null key
            // prints "null".
            val entry = p as Map.Entry<*, *>
            "${entry.key as String?}=${entry.value}"
        }
        8 -> {
            val it = p as ResponseWrapper3?
            ErrorMapper.fromErrors(it?.container
                ?.items
                ?.map { it as? CustomerInfo })
        }
        9 -> {
            p as Me.a_2
            Unit
        }
        10 -> {
            val webView = p as WebView
            // Both cookie settings are read back and logged, then flush() writes the cookie store
            // to persistent storage before the WebView's JavaScript and DOM storage are enabled.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
            }.let {
                LogHolder.root.info("accept cookies : ${it.acceptCookie()}")
                LogHolder.root.info("third party cookies : ${it.acceptThirdPartyCookies(webView)}")
                it.flush()
            }
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            Unit
        }
        11 -> {
            (p as com.apollographql.apollo.api.CompiledArgument).a
            // Field a is read and discarded, so any argument yields true.
            true
        }
        12 -> {
            val builder = p as Me.a_2
            // Five names are registered in order, each paired with Pe.q_2 over D4.j_2 indices 8 to
            // 12, an empty list and false.
            builder.a("JsonPrimitive",
                Pe.q_2(D4.j_2(8)),
                emptyList(),
                false)
            builder.a("JsonNull",
                Pe.q_2(D4.j_2(9)),
                emptyList(),
                false)
            builder.a("JsonLiteral",
                Pe.q_2(D4.j_2(10)),
                emptyList(),
                false)
            builder.a("JsonObject",
                Pe.q_2(D4.j_2(11)),
                emptyList(),
                false)
            builder.a("JsonArray",
                Pe.q_2(D4.j_2(12)),
                emptyList(),
                false)
            Unit
        }
        13 -> {
            val entry = p as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as Pe.n_2?
            val builder = StringBuilder()
            // The key is written through Qe.J_2.a before the colon, while the value is appended as
            // plain text, with null printed as "null".
            Qe.J_2.a(key, builder)
            builder.append(':').append(value).toString()
        }
        // Kinds 14 to 18 only check the argument's type and return Unit.
        14 -> Unit.also { p as Boolean }
        15 -> Unit.also { p as Int }
        16 -> Unit.also { p as FilterParams }
        17 -> Unit.also { p as Int }
        18 -> Unit.also { p as String }
        19, 20, 21, 22, 23 -> {
            p as f0.u_2
            f0.b_2(app.ui5.T4_2.a(p.b))
        }
        // The results are plain fields: the label's name and the item key's key.
        24 -> (p as Label).name
        25 -> (p as ItemKey).key
        26 -> {
            p as f0.u_2
            f0.b_2(app.ui5.T4_2.a(p.b))
        }
        27 -> {
            // The argument is passed to V4.r_2.e with the CacheAndNetwork option, and Unit is
            // returned.
            V4.r_2.e(p as O4.b_2,
                V4.i_2.CacheAndNetwork)
            Unit
        }
        28 -> {
            p as f0.u_2
            f0.b_2(app.ui5.T4_2.a(p.b))
        }
        else -> {
            // This branch has the same body as kinds 19 to 23, 26 and 28, so any kind not listed
            // above also converts p.b this way.
            p as f0.u_2
            f0.b_2(app.ui5.T4_2.a(p.b))
        }
    }
}
