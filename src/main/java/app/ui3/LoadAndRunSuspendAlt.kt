package app.ui3

import app.graphql.type.CountryCode
import app.action.ActionHandler
import app.repository.DataSourceTask
import app.repository.context
import app.repository.dataSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The steps are identical to LoadAndRunSuspend; editing one leaves the other unchanged.
 */
class LoadAndRunSuspendAlt(private val handler: ActionHandler) : suspend (CoroutineScope) -> Unit {
    /** The form app.product.ResetStateLambda constructs (handler, continuation null). */
    constructor(handler: ActionHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(handler)

    override suspend operator fun invoke(p1: CoroutineScope) {
        val repository = handler.repository
        // Runs the data source task within the repository's context before switching the country.
        w7.l3_2.c(repository.context, DataSourceTask(repository.dataSource, null))
        // The country is always set to CountryCode.JP after the task call returns.
        handler.countryDao.setCountry(CountryCode.JP)
    }
}
