package app.model

/** A page block favourite's payload (add and remove): the block with its flag as it now stands. */
data class PageBlockAdd(
    val resourcePageBlock: MobileAppResourcePageBlockResourcePageNode,
)
