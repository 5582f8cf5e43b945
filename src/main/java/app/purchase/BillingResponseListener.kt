package app.purchase

import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d_2

/**
 * Takes the replies to BillingFragment's two queries: product details fill the four cards, owned
 * purchases are consumed (which credits them).
 */
class BillingResponseListener(private val fragment: BillingFragment) : ProductDetailsResponseListener, PurchasesResponseListener {
    // Product details, put in productIds order so card i buys productIds[i].
    override fun a(details: List<d_2>) {
        // productIds must be set before this reply, or !! throws. Ids without a matching detail
        // drop out, so ordered may be shorter but keeps productIds order.
        val ordered = fragment.productIds!!.mapNotNull { id -> details.firstOrNull { it.c == id } }
        // Cards and prices change only through uiHandler.
        fragment.uiHandler.post {
            val binding = fragment.binding
            val cards = listOf(binding.card1, binding.card2, binding.card3, binding.card4)
            val prices = listOf(binding.priceText1, binding.priceText2, binding.priceText3, binding.priceText4)
            // Cleared first, so a second reply replaces the items instead of appending to them.
            fragment.pendingItems.clear()
            // With an offer missing a card would buy another card's product, so all stay disabled.
            if (ordered.size < cards.size) return@post
            fragment.pendingItems.addAll(ordered)
            ordered.forEachIndexed { i, item ->
                prices[i].text = item.a()?.a
                cards[i].isEnabled = true
            }
        }
    }

    // Owned purchases
    override fun b(result: c_2, purchases: List<*>) {
        // Consumes only when result.a is 0; the cast throws if an element isn't a Purchase.
        if (result.a == 0) purchases.forEach { fragment.consumePurchase(it as Purchase) }
    }
}
