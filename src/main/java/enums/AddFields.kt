package enums

/** Extra columns a coordinate list may ask for. */
enum class AddFields { PRODUCTS }
