/*
 * Exercises the premium screens and purchase checks through the AppTest harness. The subscription
 * screen must leave the premium flag false, open the terms link and finish on the free option. A
 * purchase signed with a freshly made RSA key must be refused with a toast.
 * Security.verifyPurchase is tried with matching and mismatched key, data and signature.
 * RecAdapter's price texts are read from rows bound by hand.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.util.Base64
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.bluetooth.connecter.bt.easypair.scanner.IAP.IAPActivity
import com.bluetooth.connecter.bt.easypair.scanner.IAP.IAP_UTILS
import com.bluetooth.connecter.bt.easypair.scanner.IAP.IapManager
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.IAP.RecAdapter
import com.bluetooth.connecter.bt.easypair.scanner.IAP.Security
import com.bluetooth.connecter.bt.easypair.scanner.IAP.itemDS
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityIapactivityBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityMultipleSubsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature

class PremiumTest : AppTest() {

    /**
     * Every call makes a new 2048-bit pair, so keys from two calls do not match; the refusal tests
     * depend on that.
     */
    private fun keyPair(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    private fun encoded(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /**
     * Signs the UTF-8 bytes of the text with the private key and returns the signature as
     * single-line Base64, the form verifyPurchase takes as its third argument.
     */
    private fun sign(keys: KeyPair, data: String) = encoded(Signature.getInstance("SHA1withRSA").run {
        initSign(keys.private)
        update(data.toByteArray())
        sign()
    })

    @Test
    fun premiumScreenStaysUnpaidAndMovesOn() {
        val activity = start(MultipleSubs::class.java)
        val screen = ActivityMultipleSubsBinding.bind(root(activity))
        assertEquals(0, screen.subscriptionRecyclerview.adapter!!.itemCount)
        tap(screen.continueBtn)
        assertFalse(config.isPremiumUser)
        tap(screen.txtTermsOfUse)
        assertEquals(app.getString(R.string.terms_of_use_link), nextStarted()!!.dataString)
        tap(screen.txtFree)
        assertTrue(activity.isFinishing)

        val iap = ActivityIapactivityBinding.bind(root(start(IAPActivity::class.java)))
        assertTrue(iap.continueBtn.isShown)
    }

    @Test
    fun forgedPurchaseIsRefused() {
        // The purchase data is well formed; its signature comes from a key made just for this
        // call, and handlePurchase must reject that.
        val json = """{"orderId":"GPA.1","productId":"bluetooth_plan1","purchaseState":0,"purchaseToken":"token"}"""
        IapManager.getInstance(app).handlePurchase(Purchase(json, sign(keyPair(), json)))
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast())
        assertFalse(config.isPremiumUser)
    }

    @Test
    fun purchaseSignatureIsVerifiedAgainstTheKey() {
        val keys = keyPair()
        val json = """{"orderId":"GPA.1","purchaseState":0}"""
        val signature = sign(keys, json)
        val publicKey = encoded(keys.public.encoded)
        assertTrue(Security.verifyPurchase(publicKey, json, signature))
        assertFalse(Security.verifyPurchase(encoded(keyPair().public.encoded), json, signature))
        // Replacing "0}" with "1}" changes purchaseState from 0 to 1, so the signed bytes no
        // longer match.
        assertFalse(Security.verifyPurchase(publicKey, json.replace("0}", "1}"), signature))
        // An empty signature gives false rather than an exception.
        assertFalse(Security.verifyPurchase(publicKey, json, ""))
        // Key text that does not decode to a public key throws IOException instead of returning
        // false.
        assertThrows(IOException::class.java) { Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", json, signature) }
    }

    @Test
    fun planRowsShowSaleOriginalAndWeeklyPrices() {
        // Expected texts: $8.00 a month over four weeks is $2.00 a week, $48.00 a year over 48
        // weeks is $1.00 a week, and the weekly $5.00 plan shows $10.00 beside 50% Off.
        val plans = arrayListOf(
            itemDS("Weekly", "$5.00", null, 0, "/Weekly"),
            itemDS("Monthly", "$8.00", null, 1, "/Monthly"),
            itemDS("Yearly", "$48.00", null, 2, "/Yearly")
        )
        val adapter = RecAdapter(app, plans)
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // Rows are created and bound straight through the adapter, which is never set on the
        // RecyclerView; the view only serves as parent when rows are inflated.
        val rows = (0..2).map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }.itemView
        }
        fun text(row: Int, id: Int) = rows[row].findViewById<TextView>(id).text.toString()
        assertEquals("50% Off", text(0, R.id.tvSale))
        assertEquals("$10.00", text(0, R.id.tvOriginalPrice))
        assertEquals("Popular", text(1, R.id.tvSale))
        assertEquals("( $2.00 /Week )", text(1, R.id.tvPerWeek))
        assertEquals("$150.00", text(2, R.id.tvOriginalPrice))
        assertEquals("( $1.00 /Week )", text(2, R.id.tvPerWeek))
        // Text that holds no number yields 0.0 rather than throwing.
        assertEquals(0.0, IAP_UTILS.calculateWeekly("free"), 0.0)
    }
}
