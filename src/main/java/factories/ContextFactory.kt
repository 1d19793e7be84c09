package factories

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import versions.VersionEntry

/**
 * Component factories that need the container's Context, chosen by [kind]: 16 the version entry of [name], its version
 * the app's version name ([model] is the registration's extractor, kept as it was handed).
 */
class ContextFactory(private val kind: Int, private val name: String, private val model: Any?) : ComponentFactory<VersionEntry> {
    override fun create(container: ComponentContainer): VersionEntry = when (kind) {
        16 -> {
            val context = container.get(Context::class.java)
            VersionEntry(name, context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
        }
        else -> throw IllegalArgumentException("ContextFactory kind $kind")
    }
}
