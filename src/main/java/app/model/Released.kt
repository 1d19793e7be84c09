/*
 * Released data for a collection group, holding its groups as NodesConnectionData.
 */
package app.model

import kotlin.String
import kotlin.String as Id
import app.model.MyPageMobileApp.CustomerActions as NodesConnectionData

data class Released(
    val id: Id,
    val groups: NodesConnectionData
)
