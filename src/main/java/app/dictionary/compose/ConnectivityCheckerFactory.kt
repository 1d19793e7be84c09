/*
 * Returns a ConnectivityChecker for the application context when ConnectivityManager is available
 * and the ACCESS_NETWORK_STATE check returns 0. If the service is missing, the check returns
 * anything else, or construction throws, it returns LazyItemCache.DEFAULT.
 */
package app.dictionary.compose

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityCheckerFactory : (Context) -> Any {

    override fun invoke(context: Context): Any {
        val applicationContext = context.applicationContext
        val connectivityManager = applicationContext.getSystemService(ConnectivityManager::class.java)
        return if (connectivityManager != null &&
            U1.a_2.a(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                ConnectivityChecker(connectivityManager)
            } catch (e: Exception) {
                LazyItemCache.DEFAULT
            }
        } else {
            LazyItemCache.DEFAULT
        }
    }
}
