/*
 * Shows the Play in-app review prompt unless DataStore already reports the app as rated. It first
 * requests a ReviewInfo and then launches the flow with it. The ReviewManager and ReviewInfo live
 * in object fields shared by both steps, so launchReview acts only after a successful request has
 * stored reviewInfo. A failed request ends silently.
 */
package com.torteren.smartswitchclone.utils.managers

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.torteren.smartswitchclone.utils.datastore.DataStore
import com.torteren.smartswitchclone.utils.extensions.logEventRated

object InAppRatingManager {

    private var manager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    fun loadAndLaunchReview(activity: Activity) {

        DataStore.getIsRated(activity) { isRated ->
            if (!isRated) {
                manager = ReviewManagerFactory.create(activity)
                val request = manager?.requestReviewFlow()
                request?.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        reviewInfo = request.getResult()
                        launchReview(activity)
                    }
                }
            }
        }

    }

    private fun launchReview(act: Activity) {
        reviewInfo?.let { info ->
            manager?.launchReviewFlow(act, info)?.addOnCompleteListener { review ->
                if (review.isSuccessful) {
                    act.logEventRated()
                    // Storing the flag makes later loadAndLaunchReview calls skip the request
                    // entirely.
                    DataStore.setIsRated(act)
                }
            }
        }
    }


}
