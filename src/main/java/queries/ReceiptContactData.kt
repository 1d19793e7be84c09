package queries

import app.query.CartNoteQuery
import app.storefront3.CartNote

/** The receipt contact page's answer: the cart's note (CartNoteQuery), the one free value the cart keeps beside its attributes. */
typealias ReceiptContactData = CartNoteQuery.Data

/** The cart whose note the contact page edits. */
val CartNoteQuery.Data.contact: CartNote? get() = cart

/** The note's text. */
val CartNote.value: String? get() = note
