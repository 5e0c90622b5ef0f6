package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** Holds the app's context. */
public class AppHolder(public val context: Context)

private var appDataStore: DataStore<Preferences>? = null

/** The app's one Preferences DataStore, the file datastore/settings.preferences_pb in its files folder. */
public val Context.dataStore: DataStore<Preferences>
    get() = synchronized(AppHolder::class) {
        appDataStore ?: PreferenceDataStoreFactory.create {
            File(applicationContext.filesDir, "datastore/settings.preferences_pb")
        }.also { appDataStore = it }
    }
