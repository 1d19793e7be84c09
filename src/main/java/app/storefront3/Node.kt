package app.storefront3

/** A Storefront API object that implements Node, as a field of an edge or a nodes list holds it. */
interface Node
