// Navigation's NavDeepLinkRequest (androidx.navigation), made from an intent.
package links

typealias DeepLinkRequest = androidx.navigation.NavDeepLinkRequest
