/*
 * Every JsonWriter call is passed straight to the wrapped writer. Each builder method then returns
 * this wrapper instead of the wrapped writer's own return value, so a chain of calls keeps going
 * through the forwarding layer. Nothing is buffered, reordered or checked here, so the wrapped
 * writer sees exactly the sequence the caller made.
 */
package app.json.forwarding

import app.json.JsonWriter
import app.json.NodeAdapter2

internal class ForwardingJsonWriter(
    private val wrappedWriter: JsonWriter,
) : JsonWriter {
  private val entries = LinkedHashMap<String, Any?>()

  override fun beginObject(): JsonWriter {
    wrappedWriter.beginObject()
    return this
  }

  override fun name(name: String): JsonWriter {
    wrappedWriter.name(name)
    return this
  }

  override fun endObject(): JsonWriter {
    wrappedWriter.endObject()
    return this
  }

  override fun beginArray(): JsonWriter {
    wrappedWriter.beginArray()
    return this
  }

  override fun endArray(): JsonWriter {
    wrappedWriter.endArray()
    return this
  }

  override fun writeBoolean(value: Boolean): JsonWriter {
    wrappedWriter.writeBoolean(value)
    return this
  }

  override fun writeInt(value: Int): JsonWriter {
    wrappedWriter.writeInt(value)
    return this
  }

  override fun writeLong(value: Long): JsonWriter {
    wrappedWriter.writeLong(value)
    return this
  }

  override fun writeDouble(value: Double): JsonWriter {
    wrappedWriter.writeDouble(value)
    return this
  }

  override fun writeString(value: String): JsonWriter {
    wrappedWriter.writeString(value)
    return this
  }

  override fun nullValue(): JsonWriter {
    wrappedWriter.nullValue()
    return this
  }

  /**
   * The node is handed over as is, and the wrapped writer does all of its serialization.
   */
  override fun writeJsonValue(value: NodeAdapter2): JsonWriter {
    wrappedWriter.writeJsonValue(value)
    return this
  }

  /**
   * Closing the wrapper closes the underlying writer too, so the caller must not close the wrapped
   * writer again on its own.
   */
  override fun close() {
    wrappedWriter.close()
  }
}
