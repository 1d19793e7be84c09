package app.model

/** The product card's product (`app.ui6.productContent`): a listed product as the lists' queries select it. */
typealias Product2 = app.storefront3.ProductListNode
