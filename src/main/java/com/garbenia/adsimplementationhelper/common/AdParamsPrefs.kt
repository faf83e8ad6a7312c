/*
 * Stores one AdRequestParamModel as Gson JSON in private SharedPreferences under a single key. A
 * later saveParams overwrites the earlier value, and getParams returns null until something has
 * been saved.
 */
package com.garbenia.adsimplementationhelper.common

import android.content.Context

import com.google.gson.Gson
import com.garbenia.adsimplementationhelper.models.AdRequestParamModel

object AdParamsPrefs {

    private val gson = Gson()

    fun saveParams(params: AdRequestParamModel, context: Context) {
        val json = gson.toJson(params)
        context.getSharedPreferences(AD_PARAMS_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(ADS_PARAM_PREFS_KEY, json)
            .apply()
    }

    fun getParams(context: Context): AdRequestParamModel? {
        val json = context.getSharedPreferences(AD_PARAMS_PREFS_NAME, Context.MODE_PRIVATE)
            .getString(ADS_PARAM_PREFS_KEY, null)
        // A null stored string short-circuits to null; otherwise Gson rebuilds the model from the
        // JSON.
        return json?.let { gson.fromJson(it, AdRequestParamModel::class.java) }
    }
}
