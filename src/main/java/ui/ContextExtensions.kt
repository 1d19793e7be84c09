package ui

import android.app.Activity
import android.content.Context
import app.ui6.ShopHelpers
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/** The activity this context belongs to (ShopHelpers.findActivity), or null. */
fun Context.findActivity(): Activity? = ShopHelpers.findActivity(this)

/** This instant in the device's time zone, as [formatter] writes it. */
fun Instant.formatDate(formatter: DateTimeFormatter): String =
    formatter.format(toJavaInstant().atZone(ZoneId.systemDefault()))
