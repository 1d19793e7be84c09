// Stands for Compose foundation's PagerScope (androidx.compose.foundation.pager.PagerScope), the receiver of a pager's page content.
package h0

typealias y = androidx.compose.foundation.pager.PagerScope
