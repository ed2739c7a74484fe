/*
 * Lets Room store a list of ints as one JSON string, converting both ways with Gson.
 */
package com.solrirex.flikshop.data.model.guestUser

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun fromList(value: List<Int>): String {
        val gson = Gson()
        return gson.toJson(value, object : TypeToken<List<Int>>() {}.type)
    }

    @TypeConverter
    fun toList(value: String): List<Int> {
        val gson = Gson()
        // The TypeToken keeps the Int element type, so Gson yields Ints rather than Doubles.
        return gson.fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }

}
