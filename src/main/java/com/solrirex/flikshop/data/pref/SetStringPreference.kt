/*
 * A delegated property that reads and writes a nullable set of Strings under one SharedPreferences
 * key.
 */
package com.solrirex.flikshop.data.pref

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SetStringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Set<String>?
) : ReadWriteProperty<Any, Set<String>?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Set<String>? {
        // When the key is absent, defaultValue is returned.
        return preferences.value.getStringSet(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>?) {
        preferences.value.edit {
            // Passing null removes the key, so the next read returns defaultValue again.
            putStringSet(name, value)
        }
    }
}
