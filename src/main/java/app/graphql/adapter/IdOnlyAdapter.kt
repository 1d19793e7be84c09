/*
 * Round-trips IdOnlyData, whose single id field is written with writer.v and read with readString.
 */
package app.graphql.adapter

import app.model.IdOnlyData
import T4.X
import T4.e0
import T4.v

internal object IdOnlyAdapter : P4.a_2<IdOnlyData> {
    internal val RESPONSE_NAMES = listOf(
        "id",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: IdOnlyData,
    ) {
        writer.e0("id")
        writer.v(value.id)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            IdOnlyData {
        var id: String? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = readString(reader, customScalarAdapters)
                else -> break
            }
        }

        // If reader.X never returns 0 before the loop ends, id stays null and o throws instead of
        // returning.
        return IdOnlyData(
          id = id ?:
              throw app.ui5.I7_2.a(reader, "id")
        )
    }
}
