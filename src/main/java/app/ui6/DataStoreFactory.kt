/*
 * Builds preference stores. The companion's createDataStore passes the name, an optional
 * corruption handler and a migration producer (none by default) to a PreferenceStoreDelegate. Its
 * coroutine scope joins the IO dispatcher with a supervisor job. Subclasses supply dispatch for
 * error events.
 */
package app.ui6

import android.content.Context
import coroutines.CoroutineFactories
import coroutines.DispatcherRegistry
import datastore.EmptyMigrations
import datastore.PreferenceStoreDelegate
import events.ErrorEvent
import kotlin.jvm.functions.Function1
import scheduling.IoDispatcher
import storage.CorruptionHandler

abstract class DataStoreFactory {

    companion object {
        @JvmStatic
        fun createDataStore(
            name: String,
            corruptionHandler: CorruptionHandler? = null,
            produceMigrations: Function1<Context, List<Any?>> = EmptyMigrations.instance,
        ): PreferenceStoreDelegate {
            val dispatcher = DispatcherRegistry.defaultDispatcher
            val io = IoDispatcher.instance
            // Each call creates its own job, so stores from separate calls share no scope.
            val job = CoroutineFactories.supervisorJob()
            return PreferenceStoreDelegate(
                name,
                corruptionHandler,
                produceMigrations,
                CoroutineFactories.scope(io + job)
            )
        }
    }

    abstract fun dispatch(error: ErrorEvent)
}
