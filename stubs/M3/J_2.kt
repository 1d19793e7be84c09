// Stands for Navigation's NavGraphBuilder (androidx.navigation.NavGraphBuilder): the builder that NavHost's graph lambda receives.
package M3

import androidx.navigation.NavGraphBuilder

typealias J_2 = NavGraphBuilder
