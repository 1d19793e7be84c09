package app.model

import com.apollographql.apollo.api.Query

/**
 * A page block's settings (app.navigation.ScreenContent kind 23): its [Config.layout] (the block itself, the alternate
 * layout, or nothing), whether it is [Config.enabled], and the ids selected when it first shows.
 */
data class BlockResponse(val page: Page) : Query.Data {
    data class Page(val block: Block)
    data class Block(val config: Config)
    data class Config(val layout: Layout, val enabled: Boolean, val selection: Selection)
    data class Selection(val ids: List<String>)

    enum class Layout { BLOCK, ALTERNATE, NONE }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromMap(data: Map<String, Any?>): BlockResponse {
            val config = ((data["page"] as Map<String, Any?>)["block"] as Map<String, Any?>)["config"] as Map<String, Any?>
            val layout = Layout.entries.firstOrNull { it.name == config["layout"] } ?: Layout.NONE
            val ids = (config["selection"] as Map<String, Any?>?)?.get("ids") as List<String>? ?: emptyList()
            return BlockResponse(Page(Block(Config(layout, config["enabled"] == true, Selection(ids)))))
        }

        fun toMap(value: BlockResponse): Map<String, Any?> {
            val config = value.page.block.config
            return mapOf("page" to mapOf("block" to mapOf("config" to mapOf(
                "layout" to config.layout.name, "enabled" to config.enabled, "selection" to mapOf("ids" to config.selection.ids),
            ))))
        }
    }
}
