package app.locale

import android.content.res.Configuration
import android.content.res.Resources

/** The device's locale settings, as the member card screens read them (`LocaleHolder.get().config().locale`). */
object LocaleHolder {
    fun get(): LocaleHolder = this
    fun config(): Configuration = Resources.getSystem().configuration
}
