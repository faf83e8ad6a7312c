/*
 * Shared strings used as broadcast actions, log prefixes, the Logcat tag and SharedPreferences
 * names and keys, plus the app-open age limit.
 */
package com.garbenia.adsimplementationhelper.common

const val CAN_RELOADED_ADMOB = "can_reloaded_admob"

const val ON_TIME_START = "On Interstitial Time Start"

/**
 * BannerAdOverlapBroadCast matches these two actions exactly.
 */
const val ACTION_AD_SHOW = "action_ad_show"
const val ACTION_AD_DISMISS = "action_ad_dismiss"

const val ALL_ADS_PROD_IDS = "All Ads PROD ids"
const val PRELOADED = "Preloaded "
const val PRE_RELOADED = "PreReloaded "
const val PRELOADED_REWARD_AD = "Preloaded Reward Ad"

const val PRE_RELOADED_REWARD_AD = "pre_reloaded_reward_ad"

const val BANNER = " Banner"

/**
 * Hours, used as the default argument of AdInstance.wasLoadedWithin.
 */
const val APP_OPEN_DEADLINE = 4L

const val TAG = "AdsLogCat"

const val ADS_LOG_PREFS_KEY = "ADS_LOG"
const val AD_LOG_PREFS_NAME = "AD_LOG_PREFS"

const val ADS_PARAM_PREFS_KEY = "ADS_PARAM"
const val AD_PARAMS_PREFS_NAME = "AD_PARAMS_PREFS"
