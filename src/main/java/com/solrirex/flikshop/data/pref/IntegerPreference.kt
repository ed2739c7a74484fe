package com.solrirex.flikshop.data.pref

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegated property for [Int]s in [SharedPreferences]; a null value or default is stored and read as 0.
 */
class IntegerPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Int?
) : ReadWriteProperty<Any, Int?> {
    /**
     * Never returns null despite the Int? type: a missing key gives defaultValue, or 0 when that
     * is null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        return preferences.value.getInt(name, defaultValue ?: 0)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) {
        preferences.value.edit {
            // Null is written as 0, so it reads back as 0, not as defaultValue.
            putInt(name, value ?: 0)
        }
    }
}
