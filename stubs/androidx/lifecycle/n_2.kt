// Stands for androidx.lifecycle's Lifecycle.Event.
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
