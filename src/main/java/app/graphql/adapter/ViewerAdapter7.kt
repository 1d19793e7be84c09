package app.graphql.adapter

import app.model.ViewerData
import app.model.ViewerUserData

object ViewerAdapter7 : Adapter<ViewerData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
        var viewer: ViewerUserData? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> viewer = Adapters.notNull(ApplicationAdapter7).read(reader, customScalarAdapters)

                else -> return ViewerData(
                    viewer = viewer ?: missingField(reader, "viewer")
                )
            }
        }
    }

    val responseNames = listOf("viewer")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
        writer.name("viewer")
        Adapters.notNull(ApplicationAdapter7).write(writer, customScalarAdapters, value.viewer)
    }
}
