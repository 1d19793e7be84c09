// Stands for the compiled form's composite-key step of an inline Layout (Compose runtime's Composer.updateRememberedValue + Composer.apply): q(hash, composer, hash, setter); and g(composer) = the first composition's remember { MutableInteractionSource() }.
package M

import androidx.compose.runtime.Composer

object d_2 {
    /** R8 merged an app adapter outline here too: k reads a string value (an enum's raw value), FieldBuilder.readString. */
    @JvmStatic
    fun k(reader: com.apollographql.apollo.api.json.JsonReader, readerParam: String,
          customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, adaptersParam: String): String =
        app.graphql.util.FieldBuilder.readString(reader, readerParam, customScalarAdapters, adaptersParam)

    /** And f reads a DateTime scalar, ComposeUpdater.readInstant. */
    @JvmStatic
    fun f(reader: com.apollographql.apollo.api.json.JsonReader, companion: kotlinx.datetime.Instant.Companion,
          isoStringParam: String, receiver: kotlinx.datetime.Instant.Companion): kotlinx.datetime.Instant =
        app.graphql.util.ComposeUpdater.readInstant(reader, companion, isoStringParam, receiver)

    /** Stores [hash] in the slot and applies [setter] (ComposeUiNode.SetCompositeKeyHash) to the node with it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> q(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as T.(Int) -> Unit)
    }

    /** [q] under the name ScreenLambda uses. */
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) = q(hash, composer, value, setter)

    /** [q] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) = q(hash, composer, value, setter)

    /** [q] under the name ReceiptScreenLambda uses. */
    @JvmStatic
    fun <T> updateCompoundKey(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) = q(hash, composer, value, setter)

    /** [q] under the name app.ui6.ProgressBox uses (compose.ComposeHelpers). */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) = q(hash, composer, value, setter)

    /** [q] under the name DatePickerComposables uses. */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) = q(hash, composer, value, setter)

    /** A new MutableInteractionSource, stored in the composer's current slot (remember's first composition). */
    @JvmStatic
    fun g(composer: Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
        val source = androidx.compose.foundation.interaction.MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
