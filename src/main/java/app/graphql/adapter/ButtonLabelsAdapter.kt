/*
 * Converts ButtonLabels, an id plus four label strings, to and from JSON. fromJson reads the
 * fields in whatever order they arrive and routes each by its index in RESPONSE_NAMES, then checks
 * all five for absence before it builds the result. toJson writes them in the list's order, using
 * FieldBuilder for the id and StringAdapter for the four labels.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.ButtonLabels
import app.ui5.I7_2

object ButtonLabelsAdapter : a_2<ButtonLabels> {
  override fun fromJson(reader: e_2, customScalarAdapters: s_2): ButtonLabels {
    var id: String? = null
    var selectOptionsButtonNameJapanese: String? = null
    var selectOptionsButtonNameEnglish: String? = null
    var addToCartButtonTitleJapanese: String? = null
    var addToCartButtonTitleEnglish: String? = null
    while (true) {
      // Branch numbers 0 to 4 are positions in RESPONSE_NAMES. For example,
      // "addToCartButtonTitleJapanese" is fourth in the list, so it lands in branch 3.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = FieldBuilder.readStringField(reader, "reader", customScalarAdapters,
              "customScalarAdapters", "raw")
        }
        1 -> {
          selectOptionsButtonNameJapanese = c_2.StringAdapter.fromJson(reader,
              customScalarAdapters)
        }
        2 -> {
          selectOptionsButtonNameEnglish = c_2.StringAdapter.fromJson(reader,
              customScalarAdapters)
        }
        3 -> {
          addToCartButtonTitleJapanese = c_2.StringAdapter.fromJson(reader,
              customScalarAdapters)
        }
        4 -> {
          addToCartButtonTitleEnglish = c_2.StringAdapter.fromJson(reader,
              customScalarAdapters)
        }
        else -> break
      }
    }
    // All five fields are checked, so a response that lacks any label, even just one language of a
    // pair, reaches its missingField call.
    if (id == null) {
      I7_2.missingField(reader, "id")
    }
    if (selectOptionsButtonNameJapanese == null) {
      I7_2.missingField(reader, "selectOptionsButtonNameJapanese")
    }
    if (selectOptionsButtonNameEnglish == null) {
      I7_2.missingField(reader, "selectOptionsButtonNameEnglish")
    }
    if (addToCartButtonTitleJapanese == null) {
      I7_2.missingField(reader, "addToCartButtonTitleJapanese")
    }
    if (addToCartButtonTitleEnglish == null) {
      I7_2.missingField(reader, "addToCartButtonTitleEnglish")
    }
    return ButtonLabels(id = id, selectOptionsButtonNameJapanese = selectOptionsButtonNameJapanese,
        selectOptionsButtonNameEnglish = selectOptionsButtonNameEnglish,
        addToCartButtonTitleJapanese = addToCartButtonTitleJapanese, addToCartButtonTitleEnglish =
        addToCartButtonTitleEnglish)
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: s_2,
    value: ButtonLabels,
  ) {
    writer.name("id")
    // Writes the id and then the name of the following field.
    FieldBuilder.writeStringField(value.id, "value", writer, value.id, "selectOptionsButtonNameJapanese")
    // Only a value is written here because the helper call before it already wrote the name
    // "selectOptionsButtonNameJapanese". Each later label needs its own writer.name call.
    c_2.StringAdapter.toJson(writer, customScalarAdapters,
        value.selectOptionsButtonNameJapanese)
    writer.name("selectOptionsButtonNameEnglish")
    c_2.StringAdapter.toJson(writer, customScalarAdapters,
        value.selectOptionsButtonNameEnglish)
    writer.name("addToCartButtonTitleJapanese")
    c_2.StringAdapter.toJson(writer, customScalarAdapters, value.addToCartButtonTitleJapanese)
    writer.name("addToCartButtonTitleEnglish")
    c_2.StringAdapter.toJson(writer, customScalarAdapters, value.addToCartButtonTitleEnglish)
  }

  /**
   * Adding a label means extending this list and adding a when branch at the matching index, a
   * null check and a write in toJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "selectOptionsButtonNameJapanese",
      "selectOptionsButtonNameEnglish", "addToCartButtonTitleJapanese", "addToCartButtonTitleEnglish")}
