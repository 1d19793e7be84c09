@file:JvmName("ProgramDetailComposables")
package app.ui5

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.ProgramDetailArgs
import app.navigation2.ProvideLinkSource

/** The member program's detail (ComposableDestinations case 15): the ERP app's customer program page, CustomerProgramScreen. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProgramDetailScreen(handler: ActionHandler, args: ProgramDetailArgs) = ProvideLinkSource(handler) { CustomerProgramScreen(handler) }
