// Stands for material3's DatePickerState (androidx.compose.material3.DatePickerState).
@file:OptIn(ExperimentalMaterial3Api::class)

package v0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

typealias r1_2 = DatePickerState
