package product

/** A block item that holds a product (DispatchFunction kind 3 opens its page). */
interface ProductHolder {
    fun product(): Product

    interface Product {
        fun id(): String
    }
}
