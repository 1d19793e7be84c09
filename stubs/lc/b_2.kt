// Stands for Ktor's HttpResponse (io.ktor.client.statement.HttpResponse): f() = status, a() = call; on its
// HttpClientCall, a(typeInfo) = body(typeInfo).
package lc

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo

typealias b_2 = HttpResponse

fun HttpResponse.f(): HttpStatusCode = status

fun HttpResponse.a(): HttpClientCall = call

suspend fun HttpClientCall.a(info: TypeInfo): Any = body(info)
