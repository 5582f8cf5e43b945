/*
 * Handles the consume reply for one purchase: it saves the new balance inside the callback and
 * posts only the label change to uiHandler.
 */
package app.purchase

import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2

/**
 * A consumed purchase adds its offer's tokens (prices[i] for productIds[i]) to the balance and shows it.
 */
class ConsumeResponseHandler(private val fragment: BillingFragment, private val purchase: Purchase) : ConsumeResponseListener {
    override fun a(result: c_2) {
        if (result.a != 0) return
        // Reads the first id of the productIds array, and falls back to a single productId field
        // when the array is absent.
        val productId = purchase.c.optJSONArray("productIds")?.optString(0) ?: purchase.c.optString("productId")
        val index = fragment.productIds!!.indexOf(productId)
        if (index < 0) return
        val prefs = fragment.balance!!
        // For example, a balance of 10 and a purchase of productIds[2] with prices[2] = 50 saves
        // 60.
        val newBalance = prefs.getBalance(0) + fragment.prices!![index]
        prefs.saveTokens(newBalance)
        fragment.uiHandler.post { fragment.binding.balanceText.text = newBalance.toString() }
    }
}
