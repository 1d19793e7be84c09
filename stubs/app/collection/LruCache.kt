// Stands for Compose UI text's LruCache (androidx.compose.ui.text.caches.LruCache, internal) as the text layout cache holds it: androidx.collection's LruCache, untyped.
package app.collection

typealias LruCache = androidx.collection.LruCache<Any, Any>
