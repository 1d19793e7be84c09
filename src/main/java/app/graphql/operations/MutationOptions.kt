package app.graphql.operations

/** How `app.ui5.mutate` sends a mutation; the app sends every mutation alike, so there is nothing to choose yet. */
class MutationOptions
