/*
 * Defines a fixed query for the header's right action button that takes no variables. It returns
 * the operation name, a constant identifier string and the full query text, passes
 * GarrerexHeaderRightActionButtonDataAdapter to c_2.c, and describes the root "data" field typed
 * as Query with the shared selection tree. Because it holds no state, all instances are
 * interchangeable.
 */
package app.model

import P4.M_2
import P4.c_2
import P4.j_2
import P4.s_2
import T4.f_2
import app.announcements.GarrerexHeaderRightActionButtonQuerySelections
import app.graphql.adapter.GarrerexHeaderRightActionButtonDataAdapter
import app.graphql.schema.Query

/**
 * ヘッダー右側のアクションボタンを取得するクエリ
 */
class GarrerexHeaderRightActionButtonQuery : M_2 {
    override fun f(): String = "GarrerexHeaderRightActionButton"
    override fun c(): String = "7ac98f418e3a4749768581ef6ac0c6daa3d0973c4705d18d4bb93c4e41a1997f"
    /**
     * The text walks viewer, application, mobileApp, header and rightAction, asking for id at each
     * level, plus page, icon, iconImageURL and url for the action.
     */
    override fun d(): String =
        "query GarrerexHeaderRightActionButton { viewer { id application { id mobileApp { id header { id rightAction { id page icon iconImageURL url } } } } } }"
    /**
     * The query text declares no variables, so nothing is written here.
     */
    override fun e(writer: f_2, customScalarAdapters: s_2) {
    }
    override fun b(): B.f_2 = c_2.c(GarrerexHeaderRightActionButtonDataAdapter)
    /**
     * The root field is named "data", typed as Query, and uses the root selections from
     * GarrerexHeaderRightActionButtonQuerySelections.
     */
    override fun a(): j_2 = j_2(
        "data",
        Query.type,
        null,
        emptyList(),
        emptyList(),
        GarrerexHeaderRightActionButtonQuerySelections.root
    )

    /**
     * Equality depends only on the runtime class, because the query carries no fields.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GarrerexHeaderRightActionButtonQuery::class.java

    /**
     * Uses the class's hash, so all equal instances share one hash code.
     */
    override fun hashCode(): Int = GarrerexHeaderRightActionButtonQuery::class.hashCode()
}
