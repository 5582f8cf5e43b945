/*
 * Runs a four-option in-app purchase screen on top of the billing client held in billingClient.
 * onCreateView binds the layout, shows the stored balance and disables all four cards.
 * onViewCreated then builds the client, connects through startConnection and wires each card to
 * launchBillingFlow. Once the connection callback reports code 0, startConnection queries details
 * for "option_1" to "option_4", and onResume queries by the "inapp" type through queryProducts;
 * both answer to a BillingResponseListener. launchBillingFlow validates the chosen product, builds
 * a request bundle and starts ProxyBillingActivity, while consumePurchase consumes a given
 * purchase by its token.
 */
package app.purchase

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a_2
import com.android.billingclient.api.b_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import com.google.android.gms.internal.play_billing.e2_2
import com.google.android.gms.internal.play_billing.g4_2
import com.google.android.gms.internal.play_billing.v_2
import com.google.android.material.card.MaterialCardView
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList

import app.billing.PurchasesUpdatedHandler
import app.databinding.BillingBinding
import prefs.EncryptedSharedPreferencesManager
import com.taltelor.voiceclonf.R

import app.eventloop.n0_2

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import l2.h_2
import l2.o_2
import l2.p_2
import l2.q_2
import l2.r_2
import l2.s_2
import l2.t_2

/**
 * State lives in the fields below, and Android's order of onCreateView, onViewCreated and onResume
 * assigns binding and billingClient before any method here reads them.
 */
class BillingFragment : Fragment() {
    /**
     * The card click handlers read indexes 0 to 3 and cast each entry to d_2, so a tap succeeds
     * only once four such entries are held here in card order. It is public and a JVM field, so
     * code outside this class can fill it.
     */
    @JvmField val pendingItems = ArrayList<Any>()
    /**
     * Created in onViewCreated and read with !! by every other method, so startConnection,
     * queryProducts, consumePurchase and launchBillingFlow must not run before onViewCreated has
     * assigned it.
     */
    var billingClient: a_2? = null
    /**
     * Kept parallel with prices: index i of each list describes the same option, e.g. index 1 is
     * "option_2" with 4000.
     */
    var productIds: ArrayList<String>? = null
    var prices: ArrayList<Int>? = null
    /**
     * Set in onCreateView from an EncryptedSharedPreferencesManager on the application context,
     * and null until then.
     */
    var balance: EncryptedSharedPreferencesManager? = null
    /**
     * Assigned only after every required child view is found in onCreateView; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BillingBinding
    /**
     * The no-argument Handler constructor binds to the Looper of the thread running onCreateView.
     */
    lateinit var uiHandler: Handler

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ids and prices are added in pairs so the two lists stay index-aligned; the ids are the
        // same four queried in startConnection.
        productIds = ArrayList()
        prices = ArrayList()
        productIds!!.add("option_1")
        prices!!.add(1500)
        productIds!!.add("option_2")
        prices!!.add(4000)
        productIds!!.add("option_3")
        prices!!.add(7500)
        productIds!!.add("option_4")
        prices!!.add(15000)

        val context = requireContext()
        val builder = l2.a_2.a_3(context)
        builder.a = e2_2()
        // The purchases listener given to the client is a PurchasesUpdatedHandler bound to this
        // fragment.
        builder.b = PurchasesUpdatedHandler(this)
        // Both builder fields are assigned just above, and these checks require a listener and
        // builder.a before any client is created.
        if (builder.b == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.a == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        billingClient = if (builder.b != null) a_2(context, builder.b) else a_2(context)

        // The connection attempt starts as soon as the view exists; its results arrive through the
        // listener callbacks set up in startConnection.
        startConnection()

        // Each card maps to a fixed index, card1 to pendingItems[0] through card4 to
        // pendingItems[3]; the cast throws ClassCastException if an entry is not a d_2.
        binding.card1.setOnClickListener {
            launchBillingFlow(pendingItems[0] as d_2)
        }

        binding.card2.setOnClickListener {
            launchBillingFlow(pendingItems[1] as d_2)
        }

        binding.card3.setOnClickListener {
            launchBillingFlow(pendingItems[2] as d_2)
        }

        binding.card4.setOnClickListener {
            launchBillingFlow(pendingItems[3] as d_2)
        }
    }

    /**
     * Starts or reuses the connection of billingClient and, on a callback result code of 0,
     * queries details for the four products. The listener's b callback calls startConnection
     * again, so every call into b begins a new attempt. Nothing is bound when client.a() is
     * already true (the listener gets f_2.g at once) or when client.a is 1 or 3. Otherwise
     * client.a is set to 1, the update receiver is registered once and the billing service is
     * bound.
     */
    fun startConnection() {
        val client = billingClient!!
        val listener = object : l2.b_2 {
            override fun a(billingResult: c_2) {
                // Code 0 is the only value that triggers the product query; any other code is
                // ignored by this callback.
                val responseCode = billingResult.a

                if (responseCode == 0) {
                    val product1 = e_2.b_2.a_2()
                    product1.a = "option_1"
                    product1.b = "inapp"
                    val firstProduct = product1.a()
                    val product2 = e_2.b_2.a_2()
                    product2.a = "option_2"
                    product2.b = "inapp"
                    val secondProduct = product2.a()
                    val product3 = e_2.b_2.a_2()
                    product3.a = "option_3"
                    product3.b = "inapp"
                    val thirdProduct = product3.a()
                    val product4 = e_2.b_2.a_2()
                    product4.a = "option_4"
                    product4.b = "inapp"
                    // All four products use the type "inapp", which the same-type check below
                    // requires.
                    val productList = ImmutableList.of(firstProduct, secondProduct, thirdProduct, product4.a())

                    val paramsBuilder = e_2.a_2()
                    // Types are collected into a set that skips "play_pass_subs", and more than
                    // one distinct type throws. For example, "inapp" four times gives {"inapp"},
                    // size 1, which passes; "inapp" with "subs" gives size 2 and throws.
                    if (productList.isEmpty()) {
                        throw IllegalArgumentException("Product list cannot be empty.")
                    }
                    val productTypes = HashSet<String>()
                    for (product in productList) {
                        if (!"play_pass_subs".equals(product.b)) {
                            productTypes.add(product.b)
                        }
                    }
                    if (productTypes.size > 1) {
                        throw IllegalArgumentException("All products should be of the same product type.")
                    }
                    paramsBuilder.a = g4_2.w(productList)
                    val params = e_2(paramsBuilder)

                    val queryClient = billingClient!!
                    val detailsListener = BillingResponseListener(this@BillingFragment)

                    // Three outcomes hand the listener an empty list after passing a result to
                    // queryClient.f.a: client.a() false, client.p false, or queryClient.f
                    // returning null when scheduling the query with a 30000 ms limit. Otherwise
                    // the listener is left to the o_2 and p_2 objects given to queryClient.f.
                    if (!queryClient.a()) {
                        queryClient.f.a(n0_2.u(2, 7, f_2.h))
                        detailsListener.a(ArrayList())
                    } else if (!queryClient.p) {
                        v_2.e("BillingClient", "Querying product details is not supported.")
                        queryClient.f.a(n0_2.u(20, 7, f_2.m))
                        detailsListener.a(ArrayList())
                    } else if (queryClient.f(o_2(queryClient, params, detailsListener), 30000L, p_2(queryClient, detailsListener, 0), queryClient.b()) == null) {
                        val result = queryClient.d()
                        queryClient.f.a(n0_2.u(25, 7, result))
                        detailsListener.a(ArrayList())
                    }
                }
            }

            // Calling startConnection from here repeats the whole connection sequence, including
            // the state checks below.
            override fun b() {
                startConnection()
            }
        }

        if (client.a()) {
            v_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.f.b(n0_2.v(6))
            listener.a(f_2.g)
        } else {
            // client.a acts as the connection state here: 1 while a bind is in progress, 3 for a
            // client the log calls closed, 0 after a failed bind; any other value lets a new bind
            // start.
            val step1: Int = client.a
            // errorCode starts at 1 and changes only on known failure paths: 39 when bindService
            // returns false, 40 when the resolved service is not from "com.android.vending" or has
            // no name, 41 when no service matches. A match whose serviceInfo is null keeps 1.
            var errorCode = 1

            if (step1 == 1) {
                v_2.e("BillingClient", "Client is already in the process of connecting to billing service.")

                val billingResult = f_2.c
                client.f.a(n0_2.u(37, 6, billingResult))
                listener.a(billingResult)
            } else if (client.a == 3) {
                v_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")

                val billingResult = f_2.h
                client.f.a(n0_2.u(38, 6, billingResult))
                listener.a(billingResult)
            } else {
                // Setting 1 before any other work makes a second call during this attempt take the
                // in-progress branch above.
                client.a = 1
                val receiverManager = client.d

                val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")

                // The purchase-update receiver is registered only once
                val receiver = receiverManager.b
                // receiver.c is set right after registering, so reconnects triggered from b() skip
                // this block.
                if (!receiver.c) {
                    val context = receiverManager.a
                    // API 33 added the registerReceiver overload that takes a flags argument;
                    // older releases only have the two-argument form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiver.d.b, intentFilter, 2)
                    } else {
                        context.registerReceiver(receiver.d.b, intentFilter)
                    }

                    receiver.c = true
                }

                v_2.d("BillingClient", "Starting in-app billing setup.")
                // client.h is built from the client and this listener and is the connection object
                // passed to bindService below.
                client.h = h_2(client, listener)

                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                // Restricting the intent to "com.android.vending" keeps queryIntentServices from
                // resolving another app's service.
                intent.setPackage("com.android.vending")
                val list = client.e.packageManager.queryIntentServices(intent, 0)

                if (list != null && !list.isEmpty()) {
                    // Only the first matching service is considered.
                    val serviceInfo = list[0].serviceInfo

                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val serviceName = serviceInfo.name

                        // The service is used only if its package is exactly "com.android.vending"
                        // and it has a class name; the copied intent is then pinned to that
                        // component and carries client.b under "playBillingLibraryVersion".
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            val componentName = ComponentName(packageName, serviceName)
                            val billingServiceIntent = Intent(intent)
                            billingServiceIntent.setComponent(componentName)
                            billingServiceIntent.putExtra("playBillingLibraryVersion", client.b)

                            if (client.e.bindService(billingServiceIntent, client.h, 1)) {
                                v_2.d("BillingClient", "Service was bonded successfully.")
                                // On a successful bind the method returns here, leaving client.a
                                // at 1 and the listener not yet called by this method.
                                return
                            }

                            v_2.e("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        } else {
                            v_2.e("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }

                // Every failed path ends here: client.a returns to 0 so a later call may try
                // again, and f_2.b is reported with the errorCode chosen above.
                client.a = 0
                v_2.d("BillingClient", "Billing service unavailable on device.")

                val billingResult = f_2.b
                client.f.a(n0_2.u(errorCode, 6, billingResult))
                listener.a(billingResult)
            }
        }
    }

    /**
     * Inflates the layout, checks each required child view by id and builds BillingBinding from
     * ten of them; the other looked-up views are only checked for presence. On success it shows
     * the balance and disables the four cards, otherwise it throws a NullPointerException naming
     * the first missing id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        uiHandler = Handler()
        val view = inflater.inflate(R.layout.fragment_token, container, false)
        var missingId = R.id.card1

        // Each lookup records its id first so a missing view can be reported
        run {
            if ((ViewBindings.findChildViewById(view, R.id.card1) as MaterialCardView?) == null) return@run
            missingId = R.id.guideline
            if ((ViewBindings.findChildViewById(view, R.id.guideline) as Guideline?) == null) return@run
            missingId = R.id.offer1
            if ((ViewBindings.findChildViewById(view, R.id.offer1) as TextView?) == null) return@run
            missingId = R.id.offer2
            if ((ViewBindings.findChildViewById(view, R.id.offer2) as TextView?) == null) return@run
            missingId = R.id.offer3
            if ((ViewBindings.findChildViewById(view, R.id.offer3) as TextView?) == null) return@run
            missingId = R.id.offer4
            if ((ViewBindings.findChildViewById(view, R.id.offer4) as TextView?) == null) return@run
            missingId = R.id.option_1
            val card1 = ViewBindings.findChildViewById(view, R.id.option_1) as MaterialCardView? ?: return@run
            missingId = R.id.option_2
            val card2 = ViewBindings.findChildViewById(view, R.id.option_2) as MaterialCardView? ?: return@run
            missingId = R.id.option_3
            val card3 = ViewBindings.findChildViewById(view, R.id.option_3) as MaterialCardView? ?: return@run
            missingId = R.id.option_4
            val card4 = ViewBindings.findChildViewById(view, R.id.option_4) as MaterialCardView? ?: return@run
            missingId = R.id.price1
            val priceText1 = ViewBindings.findChildViewById(view, R.id.price1) as TextView? ?: return@run
            missingId = R.id.price2
            val priceText2 = ViewBindings.findChildViewById(view, R.id.price2) as TextView? ?: return@run
            missingId = R.id.price3
            val priceText3 = ViewBindings.findChildViewById(view, R.id.price3) as TextView? ?: return@run
            missingId = R.id.price4
            val priceText4 = ViewBindings.findChildViewById(view, R.id.price4) as TextView? ?: return@run
            missingId = R.id.purchase_tokens
            if ((ViewBindings.findChildViewById(view, R.id.purchase_tokens) as TextView?) == null) return@run
            missingId = R.id.textView5
            if ((ViewBindings.findChildViewById(view, R.id.textView5) as TextView?) == null) return@run
            missingId = R.id.textView6
            if ((ViewBindings.findChildViewById(view, R.id.textView6) as TextView?) == null) return@run
            missingId = R.id.tokens_number
            val balanceText = ViewBindings.findChildViewById(view, R.id.tokens_number) as TextView? ?: return@run
            missingId = R.id.tokens_tv
            if ((ViewBindings.findChildViewById(view, R.id.tokens_tv) as TextView?) == null) return@run

            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val layout = view as ConstraintLayout
            binding = BillingBinding(layout, card1, card2, card3, card4, priceText1, priceText2, priceText3, priceText4, balanceText)

            val applicationContext = requireActivity().applicationContext
            val prefs = EncryptedSharedPreferencesManager(applicationContext)
            balance = prefs

            // The balance read with the argument -1 is shown through toString, and all four cards
            // start disabled.
            binding.balanceText.text = prefs.getBalance(-1).toString()
            binding.card1.isEnabled = false
            binding.card2.isEnabled = false
            binding.card3.isEnabled = false
            binding.card4.isEnabled = false
            return binding.root
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * queryProducts runs on every resume, so returning to the fragment repeats the query;
     * billingClient is already assigned by onViewCreated at this point.
     */
    override fun onResume() {
        super.onResume()

        queryProducts()
    }

    /**
     * Queries with the product type "inapp" and answers through BillingResponseListener.b. When
     * client.a() is false, when the type is empty, or when client.f returns null while scheduling
     * with a 30000 ms limit, the failing result is passed to client.f.a and then to the listener
     * with com.google.android.gms.internal.play_billing.b_2.g.
     */
    private fun queryProducts() {
        val client = billingClient!!
        val queryBuilder = l2.d_2.a_2()
        queryBuilder.a = "inapp"

        val params = l2.d_2(queryBuilder)
        val listener = BillingResponseListener(this)

        if (!client.a()) {
            val billingResult = f_2.h
            client.f.a(n0_2.u(2, 9, billingResult))
            listener.b(billingResult, com.google.android.gms.internal.play_billing.b_2.g)
        } else {
            val str = params.a

            if (TextUtils.isEmpty(str)) {
                v_2.e("BillingClient", "Please provide a valid product type.")

                val billingResult = f_2.d
                client.f.a(n0_2.u(50, 9, billingResult))
                listener.b(billingResult, com.google.android.gms.internal.play_billing.b_2.g)
            } else if (client.f(l2.v_2(client, str, listener, 0), 30000L, t_2(client, listener), client.b()) == null) {
                val billingResult = client.d()
                client.f.a(n0_2.u(25, 9, billingResult))
                listener.b(billingResult, com.google.android.gms.internal.play_billing.b_2.g)
            }
        }
    }

    /**
     * Consumes one purchase by its token and reports through a ConsumeResponseHandler that also
     * holds the purchase. client.a() false, or client.f returning null while scheduling with a
     * 30000 ms limit, sends the failing result to listener.a after passing it to client.f.a.
     */
    fun consumePurchase(paramPurchase: Purchase) {
        // The token comes from the "token" field, falling back to "purchaseToken" when that field
        // is absent.
        val str = paramPurchase.c.optString("token", paramPurchase.c.optString("purchaseToken"))

        if (str == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }

        val consumeBuilder = l2.c_2()
        consumeBuilder.a = str

        val listener = ConsumeResponseHandler(this, paramPurchase)

        val client = billingClient!!

        if (!client.a()) {
            val billingResult = f_2.h
            client.f.a(n0_2.u(2, 4, billingResult))
            listener.a(billingResult)
        } else if (client.f(l2.v_2(client, consumeBuilder, listener, 1), 30000L, q_2(client, listener, consumeBuilder), client.b()) == null) {
            val billingResult = client.d()
            client.f.a(n0_2.u(25, 4, billingResult))
            listener.a(billingResult)
        }
    }

    /**
     * Builds purchase parameters for one product and starts the purchase screen. productDetails
     * must be non-null, and its offer token comes from productDetails.a().b. After validation the
     * method picks a request path by client capabilities, waits up to 5000 ms for a result bundle
     * and either starts ProxyBillingActivity or reports the failure through billingClient.c.
     */
    fun launchBillingFlow(productDetails: d_2?) {
        val builder = b_2.b_3.a_2()
        builder.a = productDetails!!

        // If productDetails.a() is null, builder.b keeps the builder's starting value, and the
        // check below throws when that is null.
        if (productDetails.a() != null) {
            builder.b = productDetails.a().b
        }
        if (builder.a == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        if (builder.b == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
        }

        // The list always holds exactly one entry here, so the type and package checks below
        // compare the product only with itself.
        val list = ImmutableList.of(b_2.b_3(builder))
        val builder1 = b_2.a_2()
        builder1.a = ArrayList(list)
        val hasProducts = !builder1.a.isEmpty()

        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }

        val firstParams = builder1.a[0] as b_2.b_3

        // Index 0 is the reference, and each later entry must share its type unless it is
        // "play_pass_subs"; for example, types ["inapp", "subs"] throw at index 1.
        for (index in 0 until builder1.a.size) {
            val productDetailsParams = builder1.a[index] as b_2.b_3?

            if (productDetailsParams == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }

            if (index != 0) {
                val details: d_2 = productDetailsParams.a

                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }

        // Unless either side is "play_pass_subs", each entry's "packageName" must equal the first
        // entry's.
        val packageName: String = firstParams.a.b.optString("packageName")
        for (item in builder1.a) {
            val params = item as b_2.b_3
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                && !packageName.equals(params.a.b.optString("packageName"))
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val billingFlowParams = b_2()
        // a is true only when the first product has a non-empty "packageName".
        billingFlowParams.a =
            hasProducts && !(builder1.a[0] as b_2.b_3).a.b.optString("packageName").isEmpty()
        billingFlowParams.b = null
        billingFlowParams.c = null
        val updateBuilder = builder1.b
        // Both arguments are null, so TextUtils.isEmpty returns true and both flags are false; the
        // second check below then passes only when updateBuilder.a is true.
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldPurchase && hasExternalTransactionId) {
            throw IllegalArgumentException(
                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
            )
        }
        if (!updateBuilder.a && !hasOldPurchase && !hasExternalTransactionId) {
            throw IllegalArgumentException(
                "Old SKU purchase information(token/id) or original external transaction id must be provided."
            )
        }
        // The update parameters carry no old token, no transaction id and zero for c and d, so no
        // "prorationMode" or old-purchase keys are added to the bundle later.
        val updateParams = b_2.c_2()
        updateParams.a = null
        updateParams.c = 0
        updateParams.d = 0
        updateParams.b = null
        billingFlowParams.d = updateParams
        // f is an empty list, so skuDetailsList below is empty and the product-details branch
        // builds the bundle.
        billingFlowParams.f = ArrayList()
        billingFlowParams.g = false
        val paramsList = builder1.a
        billingFlowParams.e = if (paramsList != null) {
            g4_2.w(paramsList)
        } else {
            com.google.android.gms.internal.play_billing.b_2.g
        }

        val billingClient: a_2 = this.billingClient!!
        val activity: Activity = requireActivity()
        // A false client.a() stops the flow before any request, reporting f_2.h through
        // billingClient.c.
        if (!billingClient.a()) {
            val billingResult = f_2.h
            billingClient.f.a(n0_2.u(2, 2, billingResult))
            billingClient.c(billingResult)
            return
        }

        val skuDetailsList = ArrayList<Any?>()
        skuDetailsList.addAll(billingFlowParams.f)
        val productDetailsParamsList = billingFlowParams.e
        val skuIterator = skuDetailsList.iterator()
        val skuDetails = (if (skuIterator.hasNext()) skuIterator.next() else null) as SkuDetails?
        val paramsIterator = productDetailsParamsList.iterator()
        val firstProductParams = (if (paramsIterator.hasNext()) paramsIterator.next() else null) as b_2.b_3?
        if (skuDetails != null) {
            throw NullPointerException()
        }

        val firstDetails: d_2 = firstProductParams!!.a
        val sku: String = firstDetails.c
        val type: String = firstDetails.d
        // A product of type "subs" is refused with f_2.j when billingClient.i is false.
        if (type.equals("subs") && !billingClient.i) {
            v_2.e("BillingClient", "Current client doesn't support subscriptions.")
            val billingResult = f_2.j
            billingClient.f.a(n0_2.u(9, 2, billingResult))
            billingClient.c(billingResult)
            return
        }

        // With b, c and d.b null, d.c and d.d zero and g false as set above, this value equals
        // billingFlowParams.a. For example, a first product with packageName "x" makes it true, so
        // billingClient.k must be true or the flow fails with f_2.e.
        val hasExtraParams = !(billingFlowParams.b == null && billingFlowParams.c == null
                && billingFlowParams.d.b == null && billingFlowParams.d.c == 0 && billingFlowParams.d.d == 0
                && !billingFlowParams.a && !billingFlowParams.g)

        // The checks run in order and the first unmet one reports its result; skuDetailsList is
        // empty, so the multi-item check never fails here.
        if (hasExtraParams && !billingClient.k) {
            v_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
            val billingResult = f_2.e
            billingClient.f.a(n0_2.u(18, 2, billingResult))
            billingClient.c(billingResult)
        } else if (skuDetailsList.size > 1 && !billingClient.o) {
            v_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
            val billingResult = f_2.k
            billingClient.f.a(n0_2.u(19, 2, billingResult))
            billingClient.c(billingResult)
        } else if (!productDetailsParamsList.isEmpty() && !billingClient.p) {
            v_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val billingResult = f_2.m
            billingClient.f.a(n0_2.u(20, 2, billingResult))
            billingClient.c(billingResult)
        } else {
            val handler = billingClient.c
            val future: Future<*>
            // With billingClient.k a full bundle is built and sent through r_2 with an API
            // version; without it only sku and type go through s_2, both with a 5000 ms limit.
            if (billingClient.k) {
                val enablePendingPurchases = billingClient.l
                val enableAlternativeBilling = billingClient.s
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", billingClient.b)
                val flowUpdateParams: b_2.c_2 = billingFlowParams.d
                // prorationMode takes d first and falls back to c; both are 0 here, so the key is
                // left out.
                if (flowUpdateParams.d != 0) {
                    bundle.putInt("prorationMode", flowUpdateParams.d)
                } else if (flowUpdateParams.c != 0) {
                    bundle.putInt("prorationMode", flowUpdateParams.c)
                }
                if (!TextUtils.isEmpty(billingFlowParams.b)) {
                    bundle.putString("accountId", billingFlowParams.b)
                }
                if (!TextUtils.isEmpty(billingFlowParams.c)) {
                    bundle.putString("obfuscatedProfileId", billingFlowParams.c)
                }
                if (billingFlowParams.g) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
                }
                if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                    bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(billingFlowParams.d.b)) {
                    bundle.putString("originalExternalTransactionId", billingFlowParams.d.b)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                if (enablePendingPurchases) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (enableAlternativeBilling) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }

                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val detailsIterator = skuDetailsList.iterator()
                    if (detailsIterator.hasNext()) {
                        detailsIterator.next()
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            skuDetailsList[1]
                            throw NullPointerException()
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // Capacities are size - 1 because only entries after the first go to
                    // "additionalSkus". For one product, offerTokens gets one token and
                    // additionalSkus stays empty and is left out; for two, the second product's c
                    // and d fill the additional lists.
                    val additionalSkus = ArrayList<String>(productDetailsParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productDetailsParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    var index = 0
                    while (index < productDetailsParamsList.size) {
                        val params = productDetailsParamsList[index] as b_2.b_3
                        val details: d_2 = params.a
                        if (!details.f.isEmpty()) {
                            skuDetailsTokens.add(details.f)
                        }
                        offerTokens.add(params.b)
                        val docId: String? = details.g
                        if (!TextUtils.isEmpty(docId)) {
                            serializedDocIds.add(docId!!)
                        }
                        if (index > 0) {
                            additionalSkus.add((productDetailsParamsList[index] as b_2.b_3).a.c)
                            additionalSkuTypes.add((productDetailsParamsList[index] as b_2.b_3).a.d)
                        }
                        index++
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }

                // The product-details branch always adds "SKU_OFFER_ID_TOKEN_LIST" and
                // skuDetailsList is empty here, so billingClient.m false always stops the flow
                // with f_2.l.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                    val billingResult = f_2.l
                    billingClient.f.a(n0_2.u(21, 2, billingResult))
                    billingClient.c(billingResult)
                    return
                }
                if (skuDetails != null) {
                    throw NullPointerException()
                }

                val hasSkuPackageName: Boolean
                // "skuPackageName" is sent only for a non-empty "packageName", and
                // hasSkuPackageName feeds the API version choice below.
                if (!TextUtils.isEmpty(firstDetails.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstDetails.b.optString("packageName"))
                    hasSkuPackageName = true
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // A PROXY_PACKAGE extra on the hosting activity's intent is forwarded with that
                // package's versionName, or "package not found" when the package manager cannot
                // find it; a null intent is only logged.
                val intent: Intent? = activity.intent
                if (intent == null) {
                    v_2.e("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage: String? = intent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // The first match picks the version: p with a non-empty product list gives 17,
                // else n with a package name gives 15, else l gives 9, otherwise 6. A non-empty
                // list with p false already returned above, so a non-empty list always yields 17
                // here.
                val apiVersion = if (billingClient.p && !productDetailsParamsList.isEmpty()) {
                    17
                } else if (billingClient.n && hasSkuPackageName) {
                    15
                } else if (billingClient.l) {
                    9
                } else {
                    6
                }
                future = billingClient.f(
                    r_2(billingClient, apiVersion, sku, type, billingFlowParams, bundle),
                    5000L, null, handler
                )
            } else {
                future = billingClient.f(s_2(billingClient, sku, type), 5000L, null, handler)
            }

            try {
                // future.get waits at most 5000 ms; a timeout or cancellation reports f_2.i, any
                // other exception f_2.h.
                val resultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                val responseCode: Int = v_2.a("BillingClient", resultBundle)
                val debugMessage: String? = v_2.c("BillingClient", resultBundle)
                // Code 0 is the only success; any other code is wrapped with the debug message
                // into a new result and reported.
                if (responseCode != 0) {
                    v_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode)
                    val resultBuilder = c_2.a_2()
                    resultBuilder.a = responseCode
                    resultBuilder.b = debugMessage
                    val billingResult = resultBuilder.a()
                    billingClient.f.a(n0_2.u(3, 2, billingResult))
                    billingClient.c(billingResult)
                    return
                }
                // The "BUY_INTENT" PendingIntent from the result bundle is handed to
                // ProxyBillingActivity, which the hosting activity starts.
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", resultBundle.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (e: TimeoutException) {
                v_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val billingResult = f_2.i
                billingClient.f.a(n0_2.u(4, 2, billingResult))
                billingClient.c(billingResult)
            } catch (e: CancellationException) {
                v_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val billingResult = f_2.i
                billingClient.f.a(n0_2.u(4, 2, billingResult))
                billingClient.c(billingResult)
            } catch (e: Exception) {
                v_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val billingResult = f_2.h
                billingClient.f.a(n0_2.u(5, 2, billingResult))
                billingClient.c(billingResult)
            }
        }
    }
}
