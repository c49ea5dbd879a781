/*
 * Parses a JSON string, then rewrites in place every string value whose trimmed text starts with {
 * or [ into the object or array it encodes. It then recurses into that result, so JSON stored as
 * text at any depth becomes real structure. The two private walkers call each other: one handles
 * object keys and the other handles array indices. Strings that fail to parse are left as strings.
 */
package ru.gs.sscclinet.shared.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null input returns null. A malformed top-level string throws JSONException, because only the
 * nested conversions catch errors.
 */
fun parseJsonStringToNestedObject(jsonString: String?): JSONObject? {
    if (jsonString == null) return null

    return JSONObject(jsonString).apply(::transformNestedJsonValues)
}

private fun transformNestedJsonValues(jsonObject: JSONObject) {
    // put only overwrites keys that already exist, so the set of keys does not change during
    // iteration.
    jsonObject.keys().forEach { key ->
        val value = jsonObject[key]

        // Example: {"a":"{\"b\":\"[1]\"}"} becomes {"a":{"b":[1]}}.
        if (value is String) {
            try {
                when {
                    value.trim().startsWith("{") -> {
                        val nestedJsonObject = JSONObject(value)

                        jsonObject.put(key, nestedJsonObject)
                        transformNestedJsonValues(nestedJsonObject)
                    }

                    value.trim().startsWith("[") -> {
                        val jsonArray = JSONArray(value)

                        jsonObject.put(key, jsonArray)
                        transformNestedJsonArray(jsonArray)
                    }
                }
            } catch (e: Exception) {
                // Игнорируем ошибки преобразования для строк, которые выглядят как JSON
            }
        } else if (value is JSONObject) {
            transformNestedJsonValues(value)
        } else if (value is JSONArray) {
            transformNestedJsonArray(value)
        }
    }
}

/**
 * Applies the same rules per index. put(i, …) replaces the element in place.
 */
private fun transformNestedJsonArray(jsonArray: JSONArray) {
    for (i in 0 until jsonArray.length()) {
        val item = jsonArray[i]

        if (item is String) {
            try {
                when {
                    item.trim().startsWith("{") -> {
                        val nestedJsonObject = JSONObject(item)

                        jsonArray.put(i, nestedJsonObject)
                        transformNestedJsonValues(nestedJsonObject)
                    }

                    item.trim().startsWith("[") -> {
                        val nestedJsonArray = JSONArray(item)

                        jsonArray.put(i, nestedJsonArray)
                        transformNestedJsonArray(nestedJsonArray)
                    }
                }
            } catch (e: Exception) {
                // Игнорируем ошибки преобразования для строк, которые выглядят как JSON
            }
        } else if (item is JSONObject) {
            transformNestedJsonValues(item)
        } else if (item is JSONArray) {
            transformNestedJsonArray(item)
        }
    }
}
