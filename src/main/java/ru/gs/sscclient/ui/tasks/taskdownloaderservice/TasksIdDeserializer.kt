/*
 * Builds TasksIdParams from a JSON object by reading the integer id of each element in its
 * news_list array. A JSON null news_list gives an empty list, while a missing key or an id that
 * cannot be read as an int throws.
 */
package ru.gs.sscclient.ui.tasks.taskdownloaderservice

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TasksIdDeserializer:JsonDeserializer<TasksIdParams> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TasksIdParams {
        val newsList = json.asJsonObject.get("news_list")
        val list = if (newsList.isJsonNull) {
            emptyList()
        }else {
            newsList.asJsonArray.map {
                it.asJsonObject.get("id").asInt
            }
        }
        return TasksIdParams(list)
    }
}
