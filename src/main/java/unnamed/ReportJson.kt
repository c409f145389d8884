package unnamed

import com.google.gson.JsonObject
import kotlin.ranges.IntRange

/** The member [key] of [json] as text, as JsonStringReader.getString reads it: any primitive's text; "" when it is missing or not a primitive. */
fun jsonString(json: JsonObject, key: String): String {
    val element = json.get(key)
    return if (element != null && element.isJsonPrimitive) element.asString else ""
}

/** The whole-number member [key] of [json] when it lies in [range], as HealthSummaryScreens.readIntInRange reads it; null when it is missing, not a number or outside. */
fun jsonInt(json: JsonObject, key: String, range: IntRange): Int? {
    val element = json.get(key)
    if (element == null || !element.isJsonPrimitive || !element.asJsonPrimitive.isNumber) {
        return null
    }
    val number = element.asDouble
    return if (number % 1.0 == 0.0 && number >= range.first && number <= range.last) number.toInt() else null
}

/** The boolean member [key] of [json], as DailyReportUi.getBooleanField reads it; null when it is missing or not a boolean. */
fun jsonBoolean(json: JsonObject, key: String): Boolean? {
    val element = json.get(key)
    return if (element != null && element.isJsonPrimitive && element.asJsonPrimitive.isBoolean) element.asBoolean else null
}
