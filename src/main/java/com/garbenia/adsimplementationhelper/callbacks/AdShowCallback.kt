/*
 * One-method listener that receives goForward, which takes no arguments.
 */
package com.garbenia.adsimplementationhelper.callbacks

interface AdShowCallback {
    fun goForward()
}
