/*
 * Stores three boolean app settings in a Preferences DataStore file named "settings". The
 * first-run and dark-mode flags are written by suspend functions and read as Flows that fall back
 * to defaults when unset. The rated flag is read once and written on a background IO scope, and
 * the read result is passed to a callback on the main thread.
 */
package com.torteren.smartswitchclone.utils.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object DataStore {

    /**
     * The delegate gives one shared DataStore for the "settings" file, whatever Context it is
     * reached through.
     */
    private val Context.dataStore by preferencesDataStore(name = "settings")
    internal val ISFRSTTIMEAPPOPENED = booleanPreferencesKey("is_first_time")
    internal val ISDARKMODEENABLED = booleanPreferencesKey("dark_mode")
    internal val IS_RATED = booleanPreferencesKey("is_app_rated")


    suspend fun setupIsFirstTime(context: Context,isFirstTime: Boolean){
        context.dataStore.edit {
            it[ISFRSTTIMEAPPOPENED] = isFirstTime
        }
    }

    fun getIsFirstTime(context: Context): Flow<Boolean> {
        // An unset key reads as true, so a fresh install counts as a first open until false is
        // stored.
        return context.dataStore.data.map {it[ISFRSTTIMEAPPOPENED]?: true }
    }

    suspend fun setUpDarkMode(context: Context,isEnabled: Boolean){
        context.dataStore.edit {
            it[ISDARKMODEENABLED] = isEnabled
        }
    }

    fun getDarkMode(context: Context): Flow<Boolean> {
        // Dark mode reads as off until a value is stored.
        return context.dataStore.data.map {it[ISDARKMODEENABLED]?: false }
    }


    /**
     * This scope is never cancelled here, so the launches below are not tied to any caller's
     * lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getIsRated(context: Context, callback: (Boolean) -> Unit) {
        scope.launch {
            val isRated = context.dataStore.data
                .map { it[IS_RATED] ?: false }
                .first()  // ✅ Retrieves the value once

            withContext(Dispatchers.Main) {
                callback(isRated)  // ✅ Send the result back to the caller
            }
        }
    }

    /**
     * Returns before the write finishes, so a getIsRated call made right after may still see the
     * old value.
     */
    fun setIsRated(context: Context, rated: Boolean = true) {
        scope.launch {
            context.dataStore.edit { it[IS_RATED] = rated }
        }
    }



}
