/*
 * Null-tolerant JSONObject readers: a key that is missing or holds JSON null gives null (or
 * false), otherwise the usual typed getter runs.
 */
package ru.gs.rest.tools

import org.json.JSONObject

fun JSONObject.hasAndNotNull(key: String): Boolean = has(key) && !isNull(key)
fun JSONObject.getLongOrNull(key: String) = if (isNull(key)) null else getLong(key)
fun JSONObject.getIntOrNull(key: String) = if (isNull(key)) null else getInt(key)
fun JSONObject.getJSONObjectOrNull(key: String) = if (isNull(key)) null else getJSONObject(key)
fun JSONObject.getStringOrNull(key: String) = if (isNull(key)) null else getString(key)
