package app.billing

import app.purchase.BillingFragment
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.c_2

/**
 * Purchases from the billing flow are consumed, which credits them; a cancelled or failed flow
 * changes nothing.
 */
class PurchasesUpdatedHandler(private val fragment: BillingFragment) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: c_2, purchases: List<Purchase>?) {
        // A non-zero result.a or a null list consumes nothing.
        if (result.a == 0) purchases?.forEach { fragment.consumePurchase(it) }
    }
}
