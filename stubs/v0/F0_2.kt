// Stands for material3's DatePickerColors (androidx.compose.material3.DatePickerColors).
package v0

typealias F0_2 = androidx.compose.material3.DatePickerColors
