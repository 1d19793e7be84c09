package app.components

import androidx.compose.ui.graphics.vector.ImageVector
import app.graphql.schema.Icon
import app.ui5.C7_2
import app.ui5.G7_2
import app.ui5.K7_2
import app.ui5.L7_2
import app.ui5.N7_2
import app.ui5.Q7_2
import app.ui5.d7_2
import app.ui5.h7_2
import app.ui5.q7_2
import app.ui5.s7_2
import app.ui5.x7_2
import app.ui5.y7

/** The material icon for a platform icon kind, in the schema's order (as app.actions.ScreenContent kind 21 draws a footer tab's). */
object IconMapper {
    @JvmStatic
    fun iconFor(icon: Icon): ImageVector = when (icon.ordinal) {
        0 -> s7_2.get()
        1 -> L7_2.get()
        2 -> K7_2.get()
        3 -> q7_2.get()
        4 -> N7_2.get()
        5 -> C7_2.get()
        6 -> d7_2.get()
        7 -> x7_2.get()
        8 -> h7_2.get()
        9 -> Q7_2.get()
        10 -> y7.get()
        else -> G7_2.get()
    }
}
