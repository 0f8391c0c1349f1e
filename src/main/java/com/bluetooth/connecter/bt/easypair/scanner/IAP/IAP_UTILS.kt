/*
 * Parses displayed price strings into numbers for discount and per-week figures, and opens
 * external pages through ACTION_VIEW intents started from the given context.
 */
package com.bluetooth.connecter.bt.easypair.scanner.IAP

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.bluetooth.connecter.bt.easypair.scanner.R
import kotlin.text.Regex
import kotlin.text.toDoubleOrNull

object IAP_UTILS {
    fun calculateOriginalPrice(price: String, discountPercentage: Double): Double {
        // Drops every character but digits and dots, so "$7.99" with 20 gives 7.99*100/80 =
        // 9.9875, while a string that still fails to parse, such as "1.2.3", counts as 0.0.
        val priceValue = price.replace(Regex("[^\\d.]"), "").toDoubleOrNull() ?: 0.0
        return (priceValue * 100) / (100 - discountPercentage)
    }
    fun calculateWeekly(price: String): Double {
        val priceValue =
            price.replace(Regex("[^\\d.]"), "").toDoubleOrNull() ?: 0.0
        // Uses the same stripping and 0.0 fallback as above, so "$96.00" gives 2.0.
        return priceValue / 48
    }
    fun calculateWeeklyForMonth(price: String): Double {
        val priceValue =
            price.replace(Regex("[^\\d.]"), "").toDoubleOrNull() ?: 0.0
        // For example, "₹200" gives 50.0.
        return priceValue / 4
    }

    fun redirectToSubscriptionPage(context: Context){
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = "https://play.google.com/store/account/subscriptions".toUri()
        }
        context.startActivity(intent)
    }
    fun termOfUse(context: Context){
        val intent = Intent(Intent.ACTION_VIEW, context.resources.getString(R.string.terms_of_use_link).toUri())
        context.startActivity(intent)
    }
}
