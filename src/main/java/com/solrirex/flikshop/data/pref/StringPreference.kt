/*
 * Backs a Kotlin property with a SharedPreferences String, so reading or assigning the property
 * reads or writes the stored key directly.
 */
package com.solrirex.flikshop.data.pref

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegated property for [String]s in [SharedPreferences]; a missing key reads as defaultValue.
 */
class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // A missing key yields defaultValue, which may itself be null, so callers must handle null
        // either way.
        return preferences.value.getString(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // Passing null removes the key, so later reads return defaultValue.
        preferences.value.edit { putString(name, value) }
    }
}
