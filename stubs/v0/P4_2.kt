// Stands for material3's TextFieldColors (androidx.compose.material3.TextFieldColors).
package v0

typealias P4_2 = androidx.compose.material3.TextFieldColors
