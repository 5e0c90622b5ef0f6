package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * Suspends until the write is persisted, then returns the preferences as they stand after it.
 */
public suspend fun writeIntervalSeconds(key: String, holder: AppHolder, intervalSeconds: Double): Preferences {
    // Preferences key holding a Double value
    val prefsKey = doublePreferencesKey(key)

    val context = holder.context

    // Write in a safe read-modify-write update call
    return context.dataStore.edit { prefs ->
        prefs[prefsKey] = intervalSeconds
    }
}
