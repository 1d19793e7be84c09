/*
 * Maps an integer kind to a value, computing it on every invoke. Callers such as ImageFetcher wrap
 * it in a lazy to keep one result. Kinds 4 and 5 turn any failure while listing their services
 * into ServiceConfigurationError. Kind 6 passes ProductQueryCondition, its seven filter classes
 * and their serializers to Ke.f_2. Kinds 7, 14 to 21 and any unlisted kind return Unit.
 */
package app.dictionary.compose

import app.ui.list.AttributeFilter
import app.collection.AttributeFilterSerializer
import app.ui.list.BooleanFilter
import app.collection.BooleanFilterSerializer
import app.ui.list.BrandFilter
import app.collection.BrandFilterSerializer
import app.ui.list.CategoryFilter
import app.collection.CategoryFilterSerializer
import app.ui.list.PriceRangeFilter
import app.collection.PriceRangeFilterSerializer
import app.ui.list.ProductQueryCondition
import app.ui.list.TextFilter
import app.collection.TextFilterSerializer
import app.ui.list.VariantOptionFilter
import app.collection.VariantOptionFilterSerializer
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.reflect.KClass

// Supplies one of several values, chosen by kind.
class ServiceFactory(val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> ItemKeyA
        1 -> run {
            val client: Wb.e_2 = Wb.i_2.a(Ua.d_2(11))
            G4.c_2(client)
        }
        // Kinds 2 and 3 differ only in the first argument to X.d_2.s (600 versus 1700) and the
        // second argument to X.d_2.p (2 versus 1).
        2 -> X.d_2.p(X.d_2.s(600, 200, null, 4), 2, 4)
        3 -> X.d_2.p(X.d_2.s(1700, 200, null, 4), 1, 4)
        4 -> run {
            // Any Throwable, errors included, becomes a ServiceConfigurationError that keeps the
            // original message and has the original as its cause.
            val iterator = try {
                Arrays.asList(G4.d_2()).iterator()
            } catch (e: Throwable) {
                val message = e.message
                throw ServiceConfigurationError(message, e)
            }
            // The iterator is drained into a list before it is handed on.
            app.ui5.L6_2.c(iterator.asSequence().toList())
        }
        5 -> run {
            val iterator = try {
                Arrays.asList(K4.a_2()).iterator()
            } catch (e: Throwable) {
                val message = e.message
                throw ServiceConfigurationError(message, e)
            }
            app.ui5.L6_2.c(iterator.asSequence().toList())
        }
        6 -> run {
            // The class array and the serializer array name the filters in the same order, from
            // BooleanFilter to VariantOptionFilter.
            val d = ProductQueryCondition::class
            Ke.f_2(
                "com.garrerex.android.components.page.collection.ProductFilterWrapper",
                d,
                arrayOf<KClass<*>>(BooleanFilter::class, AttributeFilter::class, PriceRangeFilter::class, TextFilter::class, CategoryFilter::class, BrandFilter::class, VariantOptionFilter::class),
                arrayOf<Ke.a_2>(BooleanFilterSerializer, AttributeFilterSerializer, PriceRangeFilterSerializer, TextFilterSerializer, CategoryFilterSerializer, BrandFilterSerializer, VariantOptionFilterSerializer),
                arrayOf<Annotation>()
            )
        }
        7 -> Unit
        8 -> Pe.F_2.b
        9 -> Pe.y.b
        10 -> Pe.t_2.b
        11 -> Pe.C_2.b
        12 -> Pe.h_2.b
        // Kinds 13 and 25 make the same call, and kind 27 differs only in its first argument.
        13 -> z0.d_2.O("", z0.O_2.f)
        14, 15, 16, 17, 18, 19, 20, 21 -> Unit
        22 -> tc.j_2()
        23 -> run {
            // Reads the field for its class initialization and yields null.
            Xa.f_2.a
            null
        }
        24 -> androidx.lifecycle.b0_2()
        25 -> z0.d_2.O("", z0.O_2.f)
        // Kind 26 passes a fresh Se.z_2 to Se.A_2, while kind 28 returns the Se.z_2 itself.
        26 -> run {
            val builder = Se.z_2()
            Se.A_2(builder)
        }
        27 -> z0.d_2.O(b6.c_2.Coordinate, z0.O_2.f)
        28 -> Se.z_2()
        else -> Unit
    }
}
