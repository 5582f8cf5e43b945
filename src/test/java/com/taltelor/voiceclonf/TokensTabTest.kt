/*
 * Hosts a BillingFragment in a bare AppCompatActivity to check how the tokens tab shows a stored
 * balance and credits a purchase. Before each test, after SoftwareKeyStore.install(), 250 tokens
 * are saved in the encrypted preferences, and the tab reads them when it is added. The main looper
 * is idled after each step so posted UI updates land before the asserts.
 */
package com.taltelor.voiceclonf

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.billing.PurchasesUpdatedHandler
import app.purchase.BillingFragment
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.f_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.EncryptedSharedPreferencesManager

@RunWith(RobolectricTestRunner::class)
class TokensTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun storeBalance() {
        SoftwareKeyStore.install()
        EncryptedSharedPreferencesManager(app).saveTokens(250)
    }

    private fun openTokensTab(): BillingFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so the fragment's views inflate
        // with the app theme.
        controller.get().setTheme(R.style.Theme_VoiceClone)
        val activity = controller.setup().get()
        val tab = BillingFragment()
        // commitNow runs the transaction at once, so the fragment's view and binding exist when
        // this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab
    }

    @Test
    fun showsTheBalanceAndFourDisabledCards() {
        val binding = openTokensTab().binding
        assertEquals("250", binding.balanceText.text.toString())
        listOf(binding.card1, binding.card2, binding.card3, binding.card4).forEach { assertFalse(it.isEnabled) }
    }

    @Test
    fun aPurchaseMadeByTheTestIsConsumedOnceAndCredited() {
        val tab = openTokensTab()
        val client = tab.billingClient!!
        client.a = 2 // connected, as with a store
        val purchase = Purchase("""{"productId":"option_2","purchaseToken":"token-2"}""", "")
        client.purchase(purchase)
        shadowOf(Looper.getMainLooper()).idle()
        // Reported again, the purchase is no longer owned: no second credit.
        PurchasesUpdatedHandler(tab).onPurchasesUpdated(f_2.g, listOf(purchase))
        shadowOf(Looper.getMainLooper()).idle()
        // The 250 stored plus 4000 for option_2, credited once, gives 4250; a second credit would
        // show 8250.
        assertEquals(4250, EncryptedSharedPreferencesManager(app).getBalance(0))
        assertEquals("4250", tab.binding.balanceText.text.toString())
    }
}
