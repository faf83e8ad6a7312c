/*
 * Holds a shared mutable purchase flag, the subscription product ids and fixed display strings. It
 * also holds the pieces of a Play Store subscriptions address, joined as PLAY_STORE, then PACKAGE
 * plus a package name, then SKU plus an id.
 */
package com.torteren.smartswitchclone.utils.utilities

object BillingConstants {
    var isPurchased = false

    const val monthlySubId = "monthly"
    const val halfYearSubId = "six_months"
    const val yearlySubId = "yearly"


    const val titleSplitKey = "("

    private const val staticBiAnnuallyTitle = "Bi-Annually"
    private const val staticMonthlyTitle = "Monthly"
    private const val staticYearlyTitle = "Yearly"
    private const val staticBiAnnuallyPrice = "$ 7.49"
    private const val staticMonthlyPrice = "$ 2.49"
    private const val staticYearlyPrice = "$ 12.99"
    private const val staticPriceUnit = "USD"

    const val PLAY_STORE = "http://play.google.com/store/account/subscriptions"
    const val PACKAGE = "?package="
    const val SKU = "&sku="
}
