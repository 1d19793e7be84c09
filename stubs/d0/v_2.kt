// Stands for Compose's BoxScope (androidx.compose.foundation.layout.BoxScope): the receiver of a box's content (PullToRefreshBox's).
package d0

typealias v_2 = androidx.compose.foundation.layout.BoxScope
