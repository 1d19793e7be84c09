package app.graphql.error

internal class ObjectFieldException /**
 * Class constructor.
 *
 * @param key Key of the object
 * @param field Field name
 * @param stale Whether the field is stale
 */
    (
    key: String,
    field: String?,
    stale: Boolean,
) :
    ServiceError(
        if (field == null) {
            "Object '$key' not found"
        } else {
            // A null field means the whole object is missing. The stale flag matters only when a
            // field is named.
            if (stale) {
                "Field '$field' on object '$key' is stale"
            } else {
                "Object '$key' has no field named '$field'"
            }
        },
        null,
    )
