package app.load

import app.state.ItemHolder

/** The answer of a NetworkClient request (its [ItemHolder]), whatever its data's type. */
typealias Success = ItemHolder<*>
