/*
 * Single activity that sets its content from ScreenContent on creation; notifications without a
 * URL open it.
 */
package com.garrerex.android.components

import app.actions.ScreenContent
import app.ui.lambdas.ComposableLambda
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.ui.lambdas.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent(
            ComposableLambda(1490738077,ScreenContent(this, 19),true)
        )
    }
}
