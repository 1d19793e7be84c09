package app.ui6

/** A holder whose value [a] starts empty and is set once it is known (DraneBexHelper's kept configuration). */
class ValueTrace<T> {
    @JvmField
    var a: T? = null
}

/** FavoriteButtonComposables as an object: newEmptyTrace hands out an empty holder. */
object FavoriteButtonComposables {
    fun <T> newEmptyTrace(): ValueTrace<T> = ValueTrace()
}
