// Stands for Ktor's HttpStatusCodeKt (io.ktor.http.HttpStatusCodeKt): a(status) = status.isSuccess().
package app.ui6

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

object U2 {
    @JvmStatic
    fun a(status: HttpStatusCode): Boolean = status.isSuccess()
}
