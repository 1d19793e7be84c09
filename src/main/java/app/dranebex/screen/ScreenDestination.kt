/*
 * Picks a navigation screen from a numeric id and fetches screen data over HTTP. Each suspend
 * fetch method sends a GET to its own fixed relative path, with the caller's map turned into query
 * parameters. It then either decodes the body into its response type or throws with the status and
 * the raw body. The fetch methods share nothing except the client that ApiClientProvider.client()
 * returns. The companion's deliverResult stands apart from them: it routes a Status and a value to
 * success or failure on an adapter.
 */
package app.dranebex.screen

import F7.a
import F7.c
import F7.i_2
import F7.s
import app.solsano.LabelResponse
import app.solsano.SolsaNoDetailResponse
import app.solsano.SolsaNoResponse
import app.solsano.StaffDetailResponse
import staff.StaffListResult as StaffListResponse
import client.ApiClientProvider
import com.google.android.gms.common.api.Status
import client.ServerSettings as AppConfiguration
import d7.d_2
import d7.k
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import lc.a
import lc.b_2
import lc.f
import navigation.Screen
import app.ui6.U2
import yc.a_2
import kotlin.reflect.typeOf

class ScreenDestination(configuration: AppConfiguration, id: Int) {
    /**
     * Ids 1 to 4 each select a fixed screen. Every other id, including 0 and negatives, falls back
     * to Screen.Label, so id 7 yields Label.
     */
    val screen: Screen = when (id) {
        1 -> Screen.SNAP_PLAY
        2 -> Screen.SNAP_PLAY_DETAIL
        3 -> Screen.STAFF_DETAIL
        4 -> Screen.STAFF_LIST
        else -> Screen.Label
    }

    companion object {
        // Completes the task with the result, or fails it with an exception built from the status.
        fun <T> deliverResult(status: Status, result: T, adapter: i_2) {
            // Codes of zero or less take the success path, so a status code of 0 delivers result.
            // Any positive code goes to the branch below.
            if (status.statusCode <= 0) {
                adapter.a.s(result)
                return
            }
            // A status with a resolution is passed to k, one without to d_2. The value from either
            // goes to adapter.c, and result is not used on this path.
            adapter.c(
                if (status.resolution != null) k(status)
                else d_2(status)
            )
        }
    }

    /**
     * Every map entry becomes a query parameter named by its key's toString. An empty map sends
     * the bare path, and two keys with the same string add two parameters rather than one.
     */
    suspend fun fetchLabel(response: Map<*, *>): LabelResponse {
        ApiClientProvider.shared
        ApiClientProvider.client()
        // GET labels with the request's encoded query parameters
        val call: b_2 = ApiClientProvider.client().get("labels") { response.forEach { (k, v) -> parameter(k.toString(), v) } }
        return if (U2.a(call.f())) {
            // If typeOf throws, the type info gets null in place of the full type, and only the
            // KClass is left to guide decoding.
            call.a().a(a_2(LabelResponse::class, try { typeOf<LabelResponse>() } catch (e: Throwable) { null })) as LabelResponse
        } else {
            // On a failing status the body is read as plain text only so it can go into the
            // message. error then throws IllegalStateException, so callers never receive a partial
            // response.
            val error = call.a().a(
                a_2(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
            ) as String
            error("Failed to get solsaNo. Status: ${call.f()}, response: $error")
        }
    }

    /**
     * Same flow as fetchLabel, decoding a SolsaNoResponse on success.
     */
    suspend fun fetchSolsaNo(response: Map<*, *>): SolsaNoResponse {
        ApiClientProvider.shared
        ApiClientProvider.client()
        // GET coordinates with the request's encoded query parameters
        val call: b_2 = ApiClientProvider.client().get("coordinates") { response.forEach { (k, v) -> parameter(k.toString(), v) } }
        return if (U2.a(call.f())) {
            call.a().a(a_2(SolsaNoResponse::class, try { typeOf<SolsaNoResponse>() } catch (e: Throwable) { null })) as SolsaNoResponse
        } else {
            val error = call.a().a(
                a_2(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
            ) as String
            error("Failed to get solsaNo. Status: ${call.f()}, response: $error")
        }
    }

    /**
     * Same request building and error handling as fetchLabel, using the path staff and decoding
     * StaffDetailResponse.
     */
    suspend fun fetchStaffDetail(response: Map<*, *>): StaffDetailResponse {
        ApiClientProvider.shared
        ApiClientProvider.client()
        // GET staff with the request's encoded query parameters
        val call: b_2 = ApiClientProvider.client().get("staff") { response.forEach { (k, v) -> parameter(k.toString(), v) } }
        return if (U2.a(call.f())) {
            call.a().a(a_2(StaffDetailResponse::class, try { typeOf<StaffDetailResponse>() } catch (e: Throwable) { null })) as StaffDetailResponse
        } else {
            val error = call.a().a(
                a_2(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
            ) as String
            error("Failed to get solsaNo. Status: ${call.f()}, response: $error")
        }
    }

    /**
     * Same flow as fetchLabel against staffs, decoding StaffListResponse, the import alias of
     * StaffListResult.
     */
    suspend fun fetchStaffList(response: Map<*, *>): StaffListResponse {
        ApiClientProvider.shared
        ApiClientProvider.client()
        // GET staffs with the request's encoded query parameters
        val call: b_2 = ApiClientProvider.client().get("staffs") { response.forEach { (k, v) -> parameter(k.toString(), v) } }
        return if (U2.a(call.f())) {
            call.a().a(a_2(StaffListResponse::class, try { typeOf<StaffListResponse>() } catch (e: Throwable) { null })) as StaffListResponse
        } else {
            val error = call.a().a(
                a_2(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
            ) as String
            error("Failed to get solsaNo. Status: ${call.f()}, response: $error")
        }
    }

    /**
     * Same flow as fetchLabel, decoding a SolsaNoDetailResponse on success.
     */
    suspend fun fetchSolsaNoDetail(response: Map<*, *>): SolsaNoDetailResponse {
        ApiClientProvider.shared
        ApiClientProvider.client()
        // GET coordinate with the request's encoded query parameters
        val call: b_2 = ApiClientProvider.client().get("coordinate") { response.forEach { (k, v) -> parameter(k.toString(), v) } }
        return if (U2.a(call.f())) {
            call.a().a(a_2(SolsaNoDetailResponse::class, try { typeOf<SolsaNoDetailResponse>() } catch (e: Throwable) { null })) as SolsaNoDetailResponse
        } else {
            val error = call.a().a(
                a_2(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
            ) as String
            error("Failed to get solsaNo. Status: ${call.f()}, response: $error")
        }
    }
}
