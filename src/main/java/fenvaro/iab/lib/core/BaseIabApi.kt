/*
 * Connects to the Play Store billing service, reads product details and owned purchases, and
 * starts purchase flows, turning the results into OnetimeOffer and SubscriptionOffer values for
 * callers. Every query and launch goes through getBillingClient, which holds connectionMutex so
 * only one connection attempt runs at a time; a client whose a() check fails is closed and rebuilt
 * with retries. queryPurchases also acknowledges any purchase whose acknowledged flag is false and
 * calls onAcknowledgePurchase for each success. When a flow ends, onPurchasesUpdated reruns
 * restorePurchaseAsync, which writes the VIP flags to preferences.
 */
package fenvaro.iab.lib.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.OwnerCallback
import billingflow.FlowParamsBuilder
import billingflow.ProductParamsBuilder
import clientsetup.ClientOptions
import com.android.billingclient.api.a0_2
import com.android.billingclient.api.a_2
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.d0_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g0_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.i0_2
import com.android.billingclient.api.i_2
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.r_2
import com.android.billingclient.api.t_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.v_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.c_2
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import fenvaro.iab.lib.core.utils._WaitingSignal
import fenvaro.iab.lib.vip.VipConfig
import fenvaro.iab.lib.vip.PurchaseAnalytics
import promotion.ui.listener.FragmentHolder
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.billing.OnetimeOffer
import app.billing.SubscriptionOffer
import productquery.ProductQuery
import productquery.QueryHolder
import purchasequery.PurchaseQueryBuilder
import records.PurchaseRecord
import subscription.UpdateParamsBuilder
import tasks.TimeoutTask

/**
 * Subclasses share one client slot and may override onAcknowledgePurchase; restorePurchaseAsync
 * casts this to PurchaseAnalytics, so a subclass must also implement it for that path to work.
 */
abstract class BaseIabApi(context: Context) : com.android.billingclient.api.PurchasesUpdatedListener {
    /** The billing client reports the end of a purchase flow here; what is owned is then read again. */
    override fun onPurchasesUpdated(result: i0_2, purchases: MutableList<com.android.billingclient.api.Purchase>?) {
        // Neither argument is read; ownership is re-derived from fresh queries on GlobalScope, so
        // the callback returns at once and the work outlives any caller scope.
        GlobalScope.launch(Dispatchers.Default) { restorePurchaseAsync() }
    }

    /**
     * Read and replaced only under connectionMutex, through getBillingClient and endConnection; it
     * is null until the first successful connection and again after endConnection.
     */
    internal var billingClient: f_2? = null
    /**
     * The application context is kept rather than the caller's, so holding it for the object's
     * lifetime does not pin an Activity.
     */
    val appContext: Context = context.applicationContext

    /**
     * Serialises connect, reuse and close, so two coroutines never build clients side by side or
     * close each other's client during setup.
     */
    internal val connectionMutex: Mutex = Mutex()

    /**
     * Builds a fresh client and suspends until its start-up reports back through stateListener; it
     * returns the client only if its a() check passes afterwards, otherwise it passes the client
     * to c_2.a and returns null.
     */
    private suspend fun newBillingClient(): f_2? {
        val options = ClientOptions(4)
        val context = appContext
        val updatedListener = this
        val fragmentHolder = FragmentHolder(this, 3)
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val client = g_2(options, context, updatedListener, fragmentHolder)
        val signal = _WaitingSignal()
        val stateListener = OwnerCallback(signal, 25)

        // Each of the four branches ends with stateListener.m or a stored listener, so
        // signal.await below has something to wait for in every case.
        if (client.a()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.h(g0_2.c(6))
            stateListener.m(i0_2.i)
        } else if (client.a == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
            val result = i0_2.d
            client.g(g0_2.a(37, 6, result))
            stateListener.m(result)
        } else if (client.a == 3) {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            val result = i0_2.j
            client.g(g0_2.a(38, 6, result))
            stateListener.m(result)
        } else {
            // Set to 1, the value the branch above logs as already connecting, before binding; the
            // failure path resets it to 0 so a later call can start again.
            client.a = 1
            zzb.zzj("BillingClient", "Starting in-app billing setup.")
            // stateListener goes into d0_2, which is stored as client.h and passed to bindService
            // below, so in the bound case the signal comes through that object rather than a
            // direct m call here.
            client.h = d0_2(client, stateListener)
            // Bind to the billing service of the Play Store
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first resolved service is tried; an empty or null list leaves errorCode at
            // 41 and bound false.
            val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            // Starts at 41 for no resolved service and is replaced by 1 when serviceInfo is null,
            // 40 when the package or class name does not match, and 39 when bindService returns
            // false; the final value goes to g0_2.a together with 6.
            var errorCode = 41
            var bound = false
            if (services != null && !services.isEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    // Binding only to a component owned by com.android.vending keeps any other app
                    // that answers the same action from receiving the billing bind.
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = componentName
                        bindIntent.putExtra("playBillingLibraryVersion", client.b)
                        if (client.e.bindService(bindIntent, client.h, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.")
                            bound = true
                        } else {
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        }
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                        errorCode = 40
                    }
                } else {
                    errorCode = 1
                }
            }
            if (!bound) {
                client.a = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val result = i0_2.c
                client.g(g0_2.a(errorCode, 6, result))
                stateListener.m(result)
            }
        }
        // Suspends until stateListener signals, either from one of the direct m calls above or
        // through the bound connection.
        signal.await()

        // Success is judged by the client's own a() check after the signal, not by the result
        // handed to the listener.
        if (client.a()) return client

        c_2.a(client)
        return null
    }

    /**
     * Makes up to retries + 1 attempts; with retries = 4 the waits before attempts two to five are
     * 100, 200, 300 and 400 ms, 1000 ms in all, before it gives up with null.
     */
    private suspend fun newBillingClient(
        retries: Int,
    ): f_2? {
        newBillingClient()?.let { return it }

        // Retry with a delay growing by 100 ms per attempt
        repeat(retries) { retry ->
            delay(retry * 100 + 100L)

            newBillingClient()?.let { return it }
        }

        return null
    }

    /**
     * Reuses the cached client while its a() check passes; otherwise it closes that client, clears
     * the slot and stores a new one only on success, so a failed rebuild leaves the slot null and
     * the next call tries again.
     */
    internal suspend fun getBillingClient(): f_2? = connectionMutex.withLock {
        if (billingClient?.a() != true) {
            billingClient?.let { c_2.a(it) }
            billingClient = null

            newBillingClient(
                retries = 4
            )?.also { billingClient = it }
        } else {
            billingClient
        }
    }

    /**
     * Returns before the close happens; the launched coroutine waits for connectionMutex, so a
     * connection attempt already running finishes first and is then closed.
     */
    fun endConnection() {
        GlobalScope.launch(Dispatchers.Default) {
            connectionMutex.withLock {
                billingClient?.let { c_2.a(it) }
                billingClient = null
            }
        }
    }

    /**
     * Returns the detail list only when the response code is 0; any other code, a missing result
     * or no client gives null.
     */
    private suspend fun queryProductDetails(
        list: ArrayList<v_2>
    ): List<r_2>? {
        if (list.isEmpty()) throw IllegalArgumentException("示例内购:产品列表为empty")

        val builder = QueryHolder(5)
        if (list.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
        // Collects distinct types while skipping play_pass_subs; for example, one inapp id and one
        // subs id give a set of size 2 and throw, while the callers here always build single-type
        // lists.
        val productTypes = HashSet<String>()
        for (product in list) {
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        builder.payload = zzai.zzj(list)
        val params = ProductQuery(builder)

        // getBillingClient is called inside the IO context, so connecting and any retry delays
        // also run there.
        val result = withContext(Dispatchers.IO) {
            getBillingClient()?.queryProductDetails(params)
        }
        if (result != null) {
            val billingResult = result.a
            if (billingResult != null && billingResult.a == 0) {
                return result.b
            }
        }
        return null
    }

    /**
     * Reads owned purchases of one type, drops state-4 entries, acknowledges the rest where needed
     * and returns them; null means no client or a response code other than 0.
     */
    private suspend fun queryPurchases(type: String): List<PurchaseRecord>? {
        val queryBuilder = PurchaseQueryBuilder(1)
        queryBuilder.productType = type
        if (type == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        val params = w_2(queryBuilder)

        val client = getBillingClient()
        val purchasesResult: t_2?
        if (client == null) {
            purchasesResult = null
        } else {
            // The deferred is stored as listener.payload; each of the three early branches hands
            // listener an error with an empty list itself, otherwise the work and a TimeoutTask go
            // to clientImpl.f with a 30000 ms limit, and await below suspends until the deferred
            // is completed.
            val deferred = CompletableDeferred<t_2>()
            val listener = QueryHolder(4)
            listener.payload = deferred
            // The cached client is assumed to be g_2, the type newBillingClient creates; any other
            // f_2 would throw ClassCastException here.
            val clientImpl = client as g_2
            val productType = params.a
            if (!clientImpl.a()) {
                val error = i0_2.j
                clientImpl.g(g0_2.a(2, 9, error))
                listener.deliver(error, zzai.zzk())
            } else if (TextUtils.isEmpty(productType)) {
                zzb.zzk("BillingClient", "Please provide a valid product type.")
                val error = i0_2.e
                clientImpl.g(g0_2.a(50, 9, error))
                listener.deliver(error, zzai.zzk())
            } else if (clientImpl.f(
                    a0_2(clientImpl, productType, listener, 1),
                    30000L,
                    TimeoutTask(5, clientImpl, listener),
                    clientImpl.c()
                ) == null
            ) {
                val error = clientImpl.e()
                clientImpl.g(g0_2.a(25, 9, error))
                listener.deliver(error, zzai.zzk())
            }
            purchasesResult = deferred.await()
        }
        if (purchasesResult == null) return null
        val billingResult = purchasesResult.a
        if (billingResult == null || billingResult.a != 0) return null

        // Pending purchases (state 4) are left out
        val purchased = purchasesResult.b.map {
            PurchaseRecord(it)
        }.filter {
            // optInt defaults to 1, so a record without purchaseState is kept.
            it.purchase.c.optInt("purchaseState", 1) != 4
        }
        // optBoolean defaults to true, so only records explicitly marked false are acknowledged.
        val unacknowledged = purchased.filter {
            !it.purchase.c.optBoolean("acknowledged", true)
        }
        // Each acknowledgement is a separate call on IO that may itself reconnect; a missing token
        // throws and aborts the whole query, while a failed acknowledgement is skipped and the
        // record is still returned.
        for (record in unacknowledged) {
            val purchaseToken = record.purchase.b()
                ?: throw IllegalArgumentException("Purchase token must be set")

            val ackParams = com.android.billingclient.api.b_2()
            ackParams.R = purchaseToken

            withContext(Dispatchers.IO) {
                val ackResult = getBillingClient()?.acknowledgePurchase(ackParams)
                if (ackResult?.a == 0) {
                    onAcknowledgePurchase(record)
                }
            }
        }
        // Records acknowledged above are returned as first read, so their JSON still shows
        // acknowledged false.
        return purchased
    }

    /**
     * Called once for each record whose acknowledgement returned code 0, on the IO dispatcher
     * inside the withContext block.
     */
    open suspend fun onAcknowledgePurchase(purchase: PurchaseRecord) {}

    /**
     * Returns null only when the details query fails; a failed purchases query counts as no
     * purchases, so the offers then carry no associated purchase.
     */
    suspend fun queryInAppOffers(vararg ids: String): List<OnetimeOffer>? {
        // Define queries
        if (ids.isEmpty()) return emptyList()

        val queries = ids.mapTo(ArrayList<v_2>(ids.size)) {
            val builder = u_2()
            builder.a = it
            builder.b = "inapp"
            builder.a()
        }

        // Query details
        val detailsList = queryProductDetails(queries) ?: return null
        // If no data responded, ignore
        if (detailsList.isEmpty()) return emptyList()

        // Query purchase
        val purchasesList = queryPurchases("inapp") ?: emptyList()

        // Gives one offer per returned detail, paired with the first purchase record whose
        // isPurchased accepts details.c.
        return detailsList.map { details ->
            // Find associated purchase (if any)
            val associatedPurchase = purchasesList.firstOrNull { purchase ->
                purchase.isPurchased(details.c)
            }
            // Convert details to UI type
            OnetimeOffer(details, associatedPurchase)
        }
    }

    /**
     * Produces one SubscriptionOffer per entry in each product's h list, so a product with two
     * entries yields two offers and a product whose h is null yields none.
     */
    suspend fun querySubsOffers(vararg ids: String): List<SubscriptionOffer>? {
        // Define queries
        if (ids.isEmpty()) return emptyList()

        val queries = ids.mapTo(ArrayList<v_2>(ids.size)) {
            val builder = u_2()
            builder.a = it
            builder.b = "subs"
            builder.a()
        }

        // Query details
        val detailsList = queryProductDetails(queries) ?: return null

        // If no data responded, ignore
        if (detailsList.isEmpty()) return emptyList()

        // Query purchase
        val purchasesList = queryPurchases("subs") ?: emptyList()

        return detailsList.flatMap { details ->
            details.h?.mapTo(ArrayList()) { offerDetails ->
                val productId = details.c
                val basePlanId = offerDetails.a
                // Find associated purchase (if any); a purchase without profile id matches every base plan
                val associatedPurchase = purchasesList.firstOrNull { record ->
                    if (record.isPurchased(productId)) {
                        val json = record.purchase.c
                        val accountField = json.optString("obfuscatedAccountId")
                        val profileField = json.optString("obfuscatedProfileId")
                        val identifiers = if (accountField == null && profileField == null) {
                            null
                        } else {
                            a_2(accountField, profileField)
                        }
                        val profileId = identifiers?.c
                        if (profileId == null || profileId.length == 0) {
                            true
                        } else {
                            // Rebuilds the identifiers from the same record JSON, so the
                            // comparison uses the c value already checked above.
                            val currentJson = record.purchase.c
                            val currentAccountField = currentJson.optString("obfuscatedAccountId")
                            val currentProfileField = currentJson.optString("obfuscatedProfileId")
                            val currentIdentifiers = if (currentAccountField == null && currentProfileField == null) {
                                null
                            } else {
                                a_2(currentAccountField, currentProfileField)
                            }
                            currentIdentifiers?.c == productId + "-" + basePlanId
                        }
                    } else {
                        false
                    }
                }
                SubscriptionOffer(details, offerDetails, associatedPurchase != null)
            } ?: emptyList()
        }
    }

    /**
     * A random UUID with its four dashes removed, 32 hex characters, used when no earlier
     * subscription supplies an account id.
     */
    private suspend fun accountId(): String = withContext(Dispatchers.IO) {
        UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * Builds flow params for one product and launches the flow on the main thread; the outcome of
     * the purchase reaches onPurchasesUpdated rather than this call.
     */
    suspend fun launchBillFlow(
        activity: FragmentActivity,
        offer: OnetimeOffer
    ) {
        val flowBuilder = FlowParamsBuilder()
        val updateParams = i_2()
        updateParams.b = true
        flowBuilder.subscriptionUpdateParams = updateParams

        val productBuilder = ProductParamsBuilder(3)
        val details = offer.productDetails
        productBuilder.productDetails = details
        // details.a() is called twice, and the token is copied only when both it and its d value
        // are non-null.
        if (details.a() != null) {
            val offerToken = details.a().d
            if (offerToken != null) {
                productBuilder.offerToken = offerToken
            }
        }
        // The details must be non-null, and when details.h is non-null an offer token must also be
        // set; both are checked with the messages shown.
        zzaa.zzc(productBuilder.productDetails as r_2?, "ProductDetails is required for constructing ProductDetailsParams.")
        if ((productBuilder.productDetails as r_2).h != null) {
            zzaa.zzc(productBuilder.offerToken as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        val productParamsList = listOf(h_2(productBuilder))
        flowBuilder.productDetailsParamsList = ArrayList(productParamsList)
        val params = flowBuilder.build()

        val result = withContext(Dispatchers.Main) {
            getBillingClient()?.c(activity, params)
        }
    }

    /**
     * iapIds lists the product ids the user may be moving from; when it is non-empty and does not
     * contain offer.productId, the flow is set to replace that old purchase.
     */
    suspend fun launchSubsBillFlow(
        activity: FragmentActivity,
        offer: SubscriptionOffer,
        vararg iapIds: String
    ) {
        val purchases = queryPurchases("subs")
        // Reuses the b identifier from an existing purchase of this same product, so repeat
        // purchases share one account id; a missing or empty value falls back to a fresh random
        // id.
        var obfuscatedAccountId = purchases?.firstOrNull {
            it.isPurchased(offer.productId)
        }?.let { purchase ->
            val json = purchase.purchase.c
            val accountField = json.optString("obfuscatedAccountId")
            val profileField = json.optString("obfuscatedProfileId")
            val identifiers = if (accountField == null && profileField == null) {
                null
            } else {
                a_2(accountField, profileField)
            }
            identifiers?.b
        }
        if (obfuscatedAccountId.isNullOrEmpty()) {
            obfuscatedAccountId = accountId()
        }

        val offerDetails = offer.offerDetails
        // Ties the purchase to its base plan; for example, product "vip" with base plan "yearly"
        // gives "vip-yearly", the form that querySubsOffers compares against.
        val obfuscatedProfileId = offer.productId + "-" + offerDetails.a

        val flowBuilder = FlowParamsBuilder()
        val updateParams = i_2()
        updateParams.b = true
        flowBuilder.subscriptionUpdateParams = updateParams

        val productBuilder = ProductParamsBuilder(3)
        val details = offer.productDetails
        productBuilder.productDetails = details
        if (details.a() != null) {
            val oneTimeToken = details.a().d
            if (oneTimeToken != null) {
                productBuilder.offerToken = oneTimeToken
            }
        }
        // The token from offerDetails.c overrides any token copied from details.a() above and must
        // not be empty.
        val offerToken = offerDetails.c
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        productBuilder.offerToken = offerToken
        zzaa.zzc(productBuilder.productDetails as r_2?, "ProductDetails is required for constructing ProductDetailsParams.")
        if ((productBuilder.productDetails as r_2).h != null) {
            zzaa.zzc(productBuilder.offerToken as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        val productParamsList = listOf(h_2(productBuilder))
        flowBuilder.productDetailsParamsList = ArrayList(productParamsList)
        flowBuilder.obfuscatedAccountId = obfuscatedAccountId
        flowBuilder.obfuscatedProfileId = obfuscatedProfileId

        val currentPurchase = purchases?.firstOrNull {
            it.isPurchased(*iapIds, offer.productId)
        }

        // Switching from another subscription: replace its purchase
        if (iapIds.isNotEmpty() && !iapIds.contains(offer.productId)) {
            // Takes the token of the first purchase that matches any id in iapIds; if none is
            // found, the flow keeps the default update params and is not a replacement.
            val oldPurchaseToken = purchases?.firstOrNull {
                it.isPurchased(*iapIds)
            }?.purchase?.b()
            if (oldPurchaseToken != null) {
                // No external transaction id is supplied here, so the first check never throws and
                // the second throws only when the old token is empty.
                val hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null))
                val noExternalTransactionId = TextUtils.isEmpty(null)
                if (hasOldPurchase && !noExternalTransactionId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                if (!hasOldPurchase && noExternalTransactionId) {
                    throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                }
                // The old token goes into a new i_2 that replaces subscriptionUpdateParams
                // entirely, so the earlier instance with b set to true is no longer used.
                val updateBuilder = UpdateParamsBuilder(5, false)
                updateBuilder.oldPurchaseToken = oldPurchaseToken
                val replaceParams = i_2()
                replaceParams.c = updateBuilder.oldPurchaseToken as String?
                flowBuilder.subscriptionUpdateParams = replaceParams
            }
        }

        val result = withContext(Dispatchers.Main) {
            getBillingClient()?.c(activity, flowBuilder.build())
        }
    }

    /**
     * Both queries must succeed; if either returns null nothing is written, so a failed connection
     * leaves the stored VIP state as it was.
     */
    suspend fun restorePurchaseAsync() {
        val subsRecords = queryPurchases("subs")
            ?: return
        val inAppRecords = queryPurchases("inapp")
            ?: return

        // Needs this to be a PurchaseAnalytics; the VIP decision covers in-app and subscription
        // records together.
        val vipConfig = (this as PurchaseAnalytics).api.vipConfig
        val isVipNow = VipConfig.containsVip(vipConfig, inAppRecords + subsRecords)
        val vipPreferences = VipConfig.preferencesOf(vipConfig)
        val sharedPreferences = vipPreferences.preferences
        val editor = sharedPreferences.edit()
        // isVipNow is written only when it changes, while isVipBefore is set once and never
        // cleared here, so it records that VIP was ever held.
        if (isVipNow != vipPreferences.isVipNow()) {
            editor.putBoolean("isVipNow", isVipNow)
        }
        if (isVipNow && !sharedPreferences.getBoolean("isVipBefore", false)) {
            editor.putBoolean("isVipBefore", true)
        }
        // apply batches both keys into one edit and writes them to disk asynchronously.
        editor.apply()

        // 所有已购买表
        val purchaseRecordList = ArrayList<String>()
        (inAppRecords + subsRecords).forEach {
            purchaseRecordList.addAll(it.purchase.a())
        }
        purchaseRecordList.toString()
    }
}
