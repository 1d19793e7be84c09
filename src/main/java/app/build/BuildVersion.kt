/*
 * Registers extension levels with ExtensionRegistry on first use of the object and reports whether
 * the device runs API 35 or a later preview.
 */
package app.build

import android.os.Build
import java.util.Locale
import product.ExtensionRegistry

object BuildVersion {
    init {
        if (Build.VERSION.SDK_INT >= 30) { ExtensionRegistry.register(30); }
        if (Build.VERSION.SDK_INT >= 30) { ExtensionRegistry.register(31); }
        if (Build.VERSION.SDK_INT >= 30) { ExtensionRegistry.register(33); }
        if (Build.VERSION.SDK_INT >= 30) { ExtensionRegistry.register(1000000); }
    }

    /**
     * On API 34, any non-REL codename that compares case-insensitively at or above
     * "VANILLAICECREAM" also counts as true.
     */
    @JvmStatic
    fun isAtLeastVanillaIceCream(): Boolean { return Build.VERSION.SDK_INT >= 35 || (Build.VERSION.SDK_INT >= 34 && !Build.VERSION.CODENAME.equals("REL") && Build.VERSION.CODENAME.uppercase(Locale.ROOT).compareTo("VanillaIceCream".uppercase(Locale.ROOT)) >= 0) }
}
