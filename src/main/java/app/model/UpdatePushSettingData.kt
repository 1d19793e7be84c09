/*
 * Holds the updatePushSetting result, an IdEntry imported as UpdatePushSetting; toString labels
 * the value Data.
 */
package app.model

import app.model.IdEntry as UpdatePushSetting

data class UpdatePushSettingData(
    val updatePushSetting: UpdatePushSetting
) : P4.C_2 {
    override fun toString(): String = "Data(updatePushSetting=$updatePushSetting)"
}
