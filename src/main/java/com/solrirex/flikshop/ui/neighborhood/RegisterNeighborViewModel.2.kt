package com.solrirex.flikshop.ui.neighborhood

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * An empty input string parses to null, which is why removeIfEmpty accepts a nullable object.
 */
fun cleanUpJson(jsonString: String): String {
    val gson = Gson()
    val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)

    removeIfEmpty(jsonObject, "dob")
    removeIfEmpty(jsonObject, "graduateYear")
    removeIfEmpty(jsonObject, "releaseDate")
    removeIfEmpty(jsonObject, "status")

    return gson.toJson(jsonObject)
}

private fun removeIfEmpty(jsonObject: JsonObject?, fieldName: String) {
    if (jsonObject?.get(fieldName) == null) {
        jsonObject?.remove(fieldName)
    }
}
