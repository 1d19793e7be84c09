package app.graphql.adapters2

/** The `cartLinesRemove` payload is the cart mutations' payload. */
typealias CartLinesRemoveDataAdapter = CartPayloadAdapter
