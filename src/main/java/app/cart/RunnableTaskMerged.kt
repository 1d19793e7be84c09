/*
 * Runs one zero-argument action chosen by kind, casting the untyped host and secondary to whatever
 * that branch needs. Most kinds write a MutableState, call a callback held in host, or build a
 * route and navigate with M3.M_2.p. Kind 6 instead reads from a Ze.t_2 until it stops and then
 * closes a Ze.p_2. The constructors differ only in argument order, and the last fixes kind 6.
 * Callers must pass the types their kind's branch casts to, or invoke fails with a
 * ClassCastException.
 */
package app.cart

import Yd.I_2
import Yd.Z_2
import androidx.compose.runtime.MutableState
import app.action.CodeEvent
import app.country.CountryItem
import app.data.EntryHolder
import app.data.LinkedEntry
import app.data.LinkedItem
import app.model.PointLogEntry
import app.model.CodeItem
import app.navigation.Navigator
import app.option.OptionValue
import app.picker.PickerItem
import app.picker.PickerOption
import app.ui6.Strings
import app.route.EntryRoute
import app.route.LinkedEntryRoute
import app.route.LinkedItemRoute
import app.route.PointLogDetailRoute
import app.ui6.formatDate
import app.wheel.WheelItem
import com.google.android.gms.internal.measurement.L1_2
import java.io.IOException
import kotlinx.datetime.Clock
import z0.*
import M3.*

/**
 * RunnableTask's kinds other than 4 and 5 (the staff cells' taps, built in RunnableTask.kt).
 * Zero-argument callback chosen by kind. Kinds 2, 7 and 8 return a computed value; all other kinds
 * return Unit.
 */
class RunnableTaskMerged : Function0<Any?> {
    // Picks the branch of invoke and is fixed at construction.
    val kind: Int
    val host: Any?
    val secondary: Any?

    constructor(kind: Int, host: Any?, secondary: Any?) {
        this.kind = kind
        this.host = host
        this.secondary = secondary
    }

    // Sets the same fields, with the arguments ordered secondary, host, kind.
    constructor(secondary: md.o_2, host: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.host = host
    }

    // Fixes kind 6, with the connection in secondary and the reader in host, as that branch casts
    // them.
    constructor(connection: Ze.p_2, reader: Ze.t_2) {
        this.kind = 6
        this.secondary = connection
        this.host = reader
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Stores the OptionValue in host into the MutableState in secondary.
            0 -> {
                (secondary as MutableState<OptionValue>).value = host as OptionValue
                Unit
            }

            1 -> {
                val navigator = host as Navigator
                // Hands the selected country back to the previous entry before leaving.
                navigator.navController.k()?.b()?.d((secondary as CountryItem).code, "selectedCountryCode")
                navigator.navController.q()
                Unit
            }

            2 -> {
                // Calls the function in host's b with secondary and returns what Oe.k makes of the
                // result.
                val result = ((host as L1_2).b as Function1<Any?, Any?>).invoke(secondary as ad.d_2) as Ke.a_2
                Oe.k(result)
            }

            3 -> {
                // The picker value, null included, goes to the callback in host.
                val value = (secondary as PickerItem).value
                (host as Function1<Int?, Unit>).invoke(value)
                Unit
            }

            6 -> {
                val connection = secondary as Ze.p_2
                val reader = host as Ze.t_2
                // These INTERNAL_ERROR codes stay if anything other than an IOException escapes;
                // finally still closes with them and a null exception.
                var connectionErrorCode = Ze.b_2.INTERNAL_ERROR
                var streamErrorCode = Ze.b_2.INTERNAL_ERROR
                var errorException: IOException? = null
                // Reads frames until the stream ends, then closes the connection with matching error codes.
                try {
                    // The first read passes true and must succeed, or the branch ends as a
                    // protocol error; later reads pass false until one returns false.
                    if (!reader.c(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.c(false, this)) {
                    }
                    connectionErrorCode = Ze.b_2.NO_ERROR
                    streamErrorCode = Ze.b_2.CANCEL
                } catch (e: IOException) {
                    errorException = e
                    connectionErrorCode = Ze.b_2.PROTOCOL_ERROR
                    streamErrorCode = Ze.b_2.PROTOCOL_ERROR
                } finally {
                    connection.c(connectionErrorCode, streamErrorCode, errorException)
                    // Runs after the connection is closed, on every path.
                    Te.b_2.d(reader)
                }
                Unit
            }

            7 -> {
                val attributes = I_2.c
                val constructor = (secondary as md.i_2).H()
                val arguments = emptyList<Any?>()
                val getScope = md.g_2(this, 0)
                val storageManager = Xd.k.e
                Yd.d_2.q(Rd.k(storageManager, getScope), attributes, constructor, arguments, false)
            }

            8 -> {
                val result = ie.f_2<Any?>()
                // Returns g_4(host) of each element of secondary's q(), in order.
                for (descriptor in (secondary as md.u_2).q() as Collection<jd.v_2>) {
                    result.add(descriptor.g_4(host as Z_2))
                }
                result
            }

            9 -> {
                val code = (secondary as CodeItem).code
                val event = CodeEvent(code)
                (host as Function1<CodeEvent, Unit>).invoke(event)
                Unit
            }

            10 -> {
                val info = (host as EntryHolder).content.info
                val navigator = secondary as Navigator
                val id = info.id
                val route = EntryRoute(id)
                // Each navigating kind passes its route to M3.M_2.p with null and 6 as the
                // remaining arguments.
                M3.M_2.p(navigator.navController, route, null, 6)
                Unit
            }

            11 -> {
                val navigator = host as Navigator
                val entry = secondary as PointLogEntry
                val id = entry.id
                val detail = entry.detail
                val createdText = formatDate(detail.createdAt)
                val expiresAt = detail.expiresAt
                // No expiry gives an empty string, a past one the already-expired label, and a
                // later one its formatted date; an expiry tomorrow shows tomorrow's date.
                val expiryText = if (expiresAt != null) {
                    val text = if (expiresAt < Clock.System.now()) {
                        Strings.PointLogDetailAlreadyExpiredLabel.toString()
                    } else {
                        formatDate(expiresAt)
                    }
                    text ?: ""
                } else {
                    ""
                }
                val points = detail.points
                val route = PointLogDetailRoute(id, points, createdText, expiryText)
                M3.M_2.p(navigator.navController, route, null, 6)
                Unit
            }

            12 -> {
                val navigator = host as Navigator
                val id = (secondary as LinkedItem).id
                val route = LinkedItemRoute(id)
                M3.M_2.p(navigator.navController, route, null, 6)
                Unit
            }

            else -> {
                // Every unmatched kind ends here, for example 13, and needs a Navigator host and a
                // LinkedEntry secondary.
                val navigator = host as Navigator
                val id = (secondary as LinkedEntry).id
                val route = LinkedEntryRoute(id)
                M3.M_2.p(navigator.navController, route, null, 6)
                Unit
            }
        }
    }
}
