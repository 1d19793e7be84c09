package app.schema

/** The Storefront schema's Mutation type, under the name that the Apollo 3-form operations give it. */
typealias Mutation = schema.MutationType
