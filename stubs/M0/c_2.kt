// Stands for Compose's Autofill (androidx.compose.ui.autofill.Autofill).
package M0

typealias c_2 = androidx.compose.ui.autofill.Autofill
