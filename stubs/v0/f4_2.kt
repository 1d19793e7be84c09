// Stands for material3's SnackbarHostState (androidx.compose.material3.SnackbarHostState).
package v0

import androidx.compose.material3.SnackbarHostState

typealias f4_2 = SnackbarHostState
