/*
 * A single-argument callback whose behaviour is fixed by the kind chosen at construction. invoke
 * casts its argument to the type that kind expects and then does one of three things: returns a
 * value taken from it, returns Unit after only the cast, or registers blocks on a plugin or
 * client. Any kind not matched falls to the else branch. A kind 23 instance sets up the o_2 fields
 * that kind 25 later reads from plugin.b, so on the same o_2 kind 23 has to run first.
 */
package app.ui

import Gc.B_2
import Gc.L_2
import Se.A_2
import Se.z_2
import V4.i_2
import V4.r_2
import Wb.g_2
import app.arguments.ArgumentEntry
import app.filters.FilterParams
import app.ui.list.ItemModel
import staff.StaffListItem
import cc.C_2
import cc.D_2
import cc.Q_2
import cc.k
import cc.l_2
import cc.o_2
import cc.s_2
import f0.u_2
import java.nio.charset.Charset
import net.rentarex.f_2
import kotlin.text.Charsets
import app.ui5.T4_2
import app.ui5.g5_2
import z0.*

/**
 * ClientPluginConfigurator's kinds other than 12 and 13 (the favourites lists' fetch policy, built in
 * ClientPluginConfigurator.kt).
 * 按 kind 分派的单参数回调（列表跨度、空操作、Ktor 插件配置等）
 */
class ClientPluginConfiguratorMerged(val kind: Int) : Function1<Any?, Any?> {

    // The g_2 argument is never read: every instance built this way has kind 23.
    constructor(config: g_2) : this(23)

    // Each cast is to a non-null type, so a null argument or one of the wrong type throws before
    // the branch does anything.
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 match exactly. The argument is only checked; the span comes from the
            // static u_2.b.
            0 -> {
                val spanScope = o as u_2
                val span = T4_2.a(u_2.b)
                return f0.b_2(span)
            }

            1 -> {
                val spanScope = o as u_2
                val span = T4_2.a(u_2.b)
                return f0.b_2(span)
            }

            // Kinds 2, 3, 4, 9, 10, 11, 19 and 21 only check the argument's type and return Unit.
            2 -> {
                o as Int
                return Unit
            }

            3 -> {
                o as Int
                return Unit
            }

            4 -> {
                o as FilterParams
                return Unit
            }

            5 -> {
                val message = o as String
                println(message)
                return Unit
            }

            6 -> {
                val staff = o as StaffListItem
                return staff.id
            }

            // Whatever the entry holds, this branch answers false.
            7 -> {
                val entry = o as ArgumentEntry
                return false
            }

            // The order matters: the interceptor from k goes on the pipeline at the phase before
            // the Wb.c_2 kind 3 block does.
            8 -> {
                val client = o as Wb.e_2
                val logger: zf.b_2 = l_2.a
                client.e.f(f_2.i, Wb.c_2(3, null, 2))
                val phase: Q4.c_2 = lc.f_2.g
                val interceptor = k(client, null)
                val pipeline: xc.d_2 = client.f
                pipeline.f(phase, interceptor)
                pipeline.f(phase, Wb.c_2(3, null, 3))
                return Unit
            }

            9 -> {
                o as ac.b_2
                return Unit
            }

            10 -> {
                o as Any
                return Unit
            }

            11 -> {
                o as g_2
                return Unit
            }

            // Kinds 14 to 18 all return the item's key.
            14 -> {
                val item = o as ItemModel
                return item.key
            }

            15 -> {
                val item = o as ItemModel
                return item.key
            }

            16 -> {
                val item = o as ItemModel
                return item.key
            }

            17 -> {
                val item = o as ItemModel
                return item.key
            }

            18 -> {
                val item = o as ItemModel
                return item.key
            }

            19 -> {
                o as Boolean
                return Unit
            }

            20 -> {
                val builder = o as z_2
                builder.h = false
                builder.i = false
                builder.f = true
                return Unit
            }

            21 -> {
                o as A_2
                return Unit
            }

            22 -> {
                val plugin = o as dc.b_2
                plugin.a(cc.a_2.c, b5.h_2(3, null))
                plugin.a(cc.a_2.b, cc.c_2(2, null))
                return Unit
            }

            // This turns the c flag off and appends one block to the list a; kind 25 reads both
            // fields.
            23 -> {
                val validator = o as o_2
                validator.c = false
                val block = cc.f_2(2, null)
                validator.a.add(block)
                return Unit
            }

            24 -> {
                val plugin = o as dc.b_2
                plugin.a.i.f(lc.a_2.f, Wb.c_2(3, null, 4))
                return Unit
            }

            // Before registering anything, this reads o_2's a and b lists and its c flag. It then
            // registers four blocks: two under dc.h_2 keys and two under cc.a_2 keys.
            25 -> {
                val plugin = o as dc.b_2
                val validators = B_2.f0((plugin.b as o_2).a)
                val config = plugin.b as o_2
                val handlers = B_2.f0(config.b)
                val validatorFlag = config.c
                plugin.a(dc.h_2.c, cc.r_2(validatorFlag, null))
                plugin.a(dc.h_2.b, Wb.b_2(validators, null, 2))
                plugin.a(cc.a_2.f, s_2(handlers, null, 0))
                plugin.a(cc.a_2.d, s_2(handlers, null, 1))
                return Unit
            }

            // This builds a comma-separated charset list. First come the charsets with no weight,
            // in the order B_2.l0 gives with D_2(0). Then come the weighted ones, each with ";q="
            // and its weight.
            26 -> {
                val plugin = o as dc.b_2
                val weighted = B_2.l0(D_2(1), L_2.o((plugin.b as cc.z_2).b) as Iterable<*>)
                val config = plugin.b as cc.z_2
                val fallbackCharset = config.c
                val registered = config.a
                // 未指定权重的字符集
                val unweighted = ArrayList<Any?>()
                for (item in registered) {
                    val charset = item as Charset
                    if (!config.b.containsKey(charset)) {
                        unweighted.add(item)
                    }
                }
                // A registered charset counts as unweighted only if config.b has no weight for it.
                val sortedCharsets = B_2.l0(D_2(0), unweighted)
                val builder = StringBuilder()
                for (charset in sortedCharsets as List<Charset>) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(g5_2.c(charset))
                }
                for (pair in weighted as List<Pair<*, *>>) {
                    val charset = pair.first as Charset
                    val quality = (pair.second as Number).toFloat()
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // A weight outside 0..1 makes check throw IllegalStateException, which aborts
                    // the whole setup.
                    check(0.0 <= qualityValue && qualityValue <= 1.0)
                    // The weight is multiplied by 100, passed through Wc.c_2.b, and divided by
                    // 100.0. For example, 0.8 becomes Wc.c_2.b(80.0) / 100.0.
                    val rounded = Wc.c_2.b(100 * quality) / 100.0
                    builder.append(g5_2.c(charset) + ";q=" + rounded)
                }
                // If no charsets are registered at all, the list holds only the fallback charset.
                if (builder.length == 0) {
                    builder.append(g5_2.c(fallbackCharset))
                }
                val acceptCharset = builder.toString()
                // The response charset is chosen in order: the element B_2.O takes from the
                // unweighted charsets, else the charset of the pair it takes from the weighted
                // list, else UTF-8.
                var responseCharset = B_2.O(sortedCharsets) as Charset?
                if (responseCharset == null) {
                    val pair = B_2.O(weighted) as Pair<*, *>?
                    responseCharset = if (pair != null) {
                        pair.first as Charset?
                    } else {
                        null
                    }
                    if (responseCharset == null) {
                        responseCharset = Charsets.UTF_8
                    }
                }
                plugin.a(cc.a_2.e, cc.B_2(acceptCharset, responseCharset, null))
                val block = C_2(fallbackCharset, null)
                plugin.a(dc.h_2.e, block)
                return Unit
            }

            // Kinds 27 and 28 hand the plugin itself to the Wb.b_2 block they register.
            27 -> {
                val plugin = o as dc.b_2
                plugin.a(dc.h_2.b, Wb.b_2(plugin, null, 3))
                return Unit
            }

            28 -> {
                val plugin = o as dc.b_2
                plugin.a(cc.a_2.h, Wb.b_2(plugin, null, 4))
                return Unit
            }

            else -> {
                // Any kind not listed above, 12 and 13 included, reaches this branch. It expects
                // plugin.b to be a Q_2.
                val plugin = o as dc.b_2
                val config = plugin.b as Q_2
                plugin.a(dc.h_2.b, k(config.a, config.b, config.c, null))
                return Unit
            }
        }
    }
}
