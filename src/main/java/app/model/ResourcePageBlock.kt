package app.model

/** A block of a resource page. */
interface ResourcePageBlock
