package app.ui

import V4.i_2
import V4.r_2

/**
 * 按 kind 分派的单参数回调（列表跨度、空操作、Ktor 插件配置等）
 * Kinds 12 and 13 are the favourites lists' query calls (product.renderProductList and
 * app.product.ui.ProductScreens.ProductList): asked from the server each time. The other kinds, R8's merge of Ktor
 * plugin blocks and app callbacks, are in ClientPluginConfiguratorMerged.kt, which stays out of the build.
 */
class ClientPluginConfigurator(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            12 -> {
                val call = o as O4.b_2
                r_2.e(call, i_2.NetworkOnly)
                return Unit
            }

            13 -> {
                val call = o as O4.b_2
                r_2.e(call, i_2.NetworkOnly)
                return Unit
            }

            else -> return Unit
        }
    }
}
