// Stand-in for the payment gateway that the payments SDK (com.alralin) talks to, which can't be had here: a small
// working server on loopback that keeps its data in memory. Its GraphQL endpoint (/graphql, documents parsed with
// graphql-java) checks each request's checksum against the merchant's secret and answers from what earlier requests
// did: orders it created, cards it saved, payments the bank page and the UPI app made. The bank's card page
// (/acs/<txn>) asks for the OTP the bank sent (kept in [sentSms]); a UPI app pays an order at /upi/pay. Wallets: a
// customer links a wallet with the OTP it texts; a linked wallet pays from its balance ([wallets]), at once or, for
// the wallets that pay on their own page (ALRALIN, MOBIKWIK), on /wallet/<txn>, whose answer hands the payment's
// result to the SDK's page (JSInterface.onPaymentComplete). Net banking: the chosen bank's page asks for the OTP the
// bank sent, then sends the customer to the gateway's result page (/result), which hands the result to the SDK's page.
// Pay later (the partner LazyPay): a started payment's OTP is texted to the customer, who pays with it; a wrong OTP
// is refused with the partner's error code. A new wallet (ALRALIN) is opened with the OTP and the customer's KYC (a
// PAN of the right form); a CREDIT order adds the request's amount to it.
// Visa single-click enrolment (sfaEnrolAndPay) pays a saved card's order at once, with its CVV, for an attested device
// (its device id and auth code).
package paymentgateway

import android.util.Base64
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.InlineFragment
import graphql.language.IntValue
import graphql.language.NullValue
import graphql.language.ObjectValue
import graphql.language.OperationDefinition
import graphql.language.SelectionSet
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.parser.Parser
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

class PaymentGateway(port: Int = 0) {

    class Merchant(val merchantKey: String, val accountKey: String, val secret: String)

    class Order(val txnRef: String, val merchantKey: String, val orderNumber: String, val amount: Double,
                val customerId: String, val mode: String, val returnUrl: String?) {
        var status = PENDING
        var otp: String? = null
        var payerVpa: String? = null
        var resendsLeft = 2
    }

    class Card(val token: String, val number: String, val expiryMonth: String, val expiryYear: String,
               val nameOnCard: String?, val nickname: String?)

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val merchants = HashMap<String, Merchant>()
    val orders = LinkedHashMap<String, Order>()
    private val cards = HashMap<String, MutableList<Card>>()
    private val counter = AtomicInteger()

    /** The messages the banks sent to customers' phones (phone number, text), newest last. */
    val sentSms = ArrayList<Pair<String, String>>()

    /** The banks that offer net banking, and the UPI apps that may pay: the gateway's catalogue. */
    val banks = linkedMapOf("HDFC" to "HDFC Bank", "ICIC" to "ICICI Bank", "SBIN" to "State Bank of India")
    val upiApps = mutableListOf("GPay", "PhonePe", "BHIM")
    val blacklistedUpiApps = mutableListOf<String>()

    /** The customers' linked wallets (customer id, wallet name) and their balances. */
    val wallets = HashMap<Pair<String, String>, Double>()
    private val walletOtps = HashMap<String, Triple<String, String, String>>()

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"
    val graphqlUrl: String get() = "$url/graphql"

    fun start(): PaymentGateway = apply { server.start() }

    fun stop() = server.stop(0)

    fun registerMerchant(merchantKey: String, accountKey: String, secret: String) = synchronized(this) {
        merchants[merchantKey] = Merchant(merchantKey, accountKey, secret)
    }

    /** The merchant's side of a payment: the base64Request and its checksum, signed with the merchant's secret. */
    fun signedRequest(merchantKey: String, customerId: String, phone: String, orderNumber: String, amount: Double): Pair<String, String> {
        val merchant = synchronized(this) { merchants[merchantKey] } ?: error("unknown merchant $merchantKey")
        val json = JSONObject().put("merchantKey", merchantKey).put("accountKey", merchant.accountKey)
            .put("customer", JSONObject().put("id", customerId).put("phone", phone)).put("orderNumber", orderNumber)
            .put("amount", amount)
        val base64 = Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP)
        return base64 to checksum(merchant.secret, base64)
    }

    private fun checksum(secret: String, base64Request: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return mac.doFinal(base64Request.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val path = exchange.requestURI.path.trimEnd('/')
        val (status, type, answer) = synchronized(this) {
            try { when {
                path == "/graphql" -> Triple(200, "application/json", graphql(JSONObject(body)).toString())
                path.startsWith("/acs/") && exchange.requestMethod == "GET" -> acsPage(path.removePrefix("/acs/"))
                path.startsWith("/acs/") -> acsSubmit(path.removePrefix("/acs/"), form(body))
                path == "/upi/pay" -> upiPay(form(body))
                path.startsWith("/wallet/") && exchange.requestMethod == "GET" -> walletPage(path.removePrefix("/wallet/"))
                path.startsWith("/wallet/") -> walletPay(path.removePrefix("/wallet/"))
                path == "/result" -> resultPage(form(exchange.requestURI.rawQuery.orEmpty()))
                else -> Triple(404, "text/plain", "not found")
            } } catch (e: Exception) {
                // a request the gateway cannot read is answered, not dropped
                Triple(500, "text/plain", "${e.javaClass.simpleName}: ${e.message}")
            }
        }
        if (status == 302) exchange.responseHeaders.add("Location", answer)
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        val (k, v) = it.split('=', limit = 2); URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    // ---- the bank's card page (3-D Secure) ----

    private fun acsPage(txnRef: String): Triple<Int, String, String> {
        val order = orders[txnRef] ?: return Triple(404, "text/plain", "unknown transaction")
        return Triple(200, "text/html", "<html><body><form method=\"post\" action=\"/acs/$txnRef\">" +
            "<p>Pay ${order.amount} to ${order.merchantKey}</p><input name=\"otp\" type=\"tel\"/>" +
            "<button type=\"submit\">Submit</button></form></body></html>")
    }

    private fun acsSubmit(txnRef: String, form: Map<String, String>): Triple<Int, String, String> {
        val order = orders[txnRef] ?: return Triple(404, "text/plain", "unknown transaction")
        if (order.status == PENDING) order.status = if (form["otp"] == order.otp) SUCCESS else FAILED
        return Triple(302, "text/plain", resultUrl(order))
    }

    /** Where the bank page sends the customer back: the merchant's return URL with the outcome. */
    private fun resultUrl(order: Order): String {
        val base = order.returnUrl?.takeIf { it.isNotEmpty() } ?: "$url/result"
        return base + (if ('?' in base) "&" else "?") + "status=${order.status}&orderId=${enc(order.orderNumber)}" +
            "&amount=${order.amount}&txnRefNo=${enc(order.txnRef)}"
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    // ---- UPI ----

    /** A UPI app pays an order: the payer's VPA and UPI PIN (4 or 6 digits) for the transaction reference. */
    private fun upiPay(form: Map<String, String>): Triple<Int, String, String> {
        val order = orders[form["tr"]] ?: return Triple(200, "text/plain", "Status=FAILURE&responseCode=U16")
        val vpa = form["payer"].orEmpty()
        val pin = form["pin"].orEmpty()
        if (order.status == PENDING) {
            order.status = if (VPA.matches(vpa) && pin.length in setOf(4, 6) && pin.all { it.isDigit() } &&
                form["am"]?.toDoubleOrNull() == order.amount) SUCCESS else FAILED
            order.payerVpa = vpa
        }
        val statusText = if (order.status == SUCCESS) "SUCCESS" else "FAILURE"
        return Triple(200, "text/plain", "txnId=${order.txnRef}&txnRef=${order.txnRef}&Status=$statusText" +
            "&responseCode=${if (order.status == SUCCESS) "00" else "U30"}")
    }

    // ---- wallets ----

    /** Pays a wallet order from the customer's linked wallet, when its balance holds the amount. */
    private fun payFromWallet(order: Order, wallet: String) {
        if (order.status != PENDING) return
        val key = order.customerId to wallet
        val balance = wallets[key]
        order.status = if (balance != null && balance >= order.amount) SUCCESS else FAILED
        if (order.status == SUCCESS) wallets[key] = balance!! - order.amount
    }

    private fun walletPage(txnRef: String): Triple<Int, String, String> {
        val order = orders[txnRef] ?: return Triple(404, "text/plain", "unknown transaction")
        return Triple(200, "text/html", "<html><body><form method=\"post\" action=\"/wallet/$txnRef\">" +
            "<p>Pay ${order.amount} to ${order.merchantKey} from your ${order.mode.removePrefix("WALLET_")} wallet</p>" +
            "<button type=\"submit\">Pay</button></form></body></html>")
    }

    /** The customer pays on the wallet's page; the answer hands the result to the page's JSInterface. */
    private fun walletPay(txnRef: String): Triple<Int, String, String> {
        val order = orders[txnRef] ?: return Triple(404, "text/plain", "unknown transaction")
        payFromWallet(order, order.mode.removePrefix("WALLET_"))
        val result = paymentResult(order).apply { remove("__typename") }
        return Triple(200, "text/html", "<html><body><script>JSInterface.onPaymentComplete(${JSONObject.quote(result.toString())})" +
            "</script></body></html>")
    }

    /** Where a bank page sends the customer back when the merchant gave no return URL: it hands on the result. */
    private fun resultPage(query: Map<String, String>): Triple<Int, String, String> {
        val order = orders[query["txnRefNo"]] ?: return Triple(404, "text/plain", "unknown transaction")
        val result = paymentResult(order).apply { remove("__typename") }
        return Triple(200, "text/html", "<html><body><script>JSInterface.onPaymentComplete(${JSONObject.quote(result.toString())})" +
            "</script></body></html>")
    }

    private fun walletOf(args: Map<String, Any?>) = args["walletName"] as? String ?: throw GatewayError("Missing walletName")

    private fun walletDetails(customerId: String, wallet: String): JSONObject {
        val balance = wallets[customerId to wallet]
        return obj("WalletFetchBalanceResponse", "isLinked" to (balance != null), "balance" to balance,
            "paymentPartnerMeta" to if (wallet == "ALRALIN") obj("AlraLinWalletMeta", "accountStatus" to "ACTIVE",
                "startSignupFlow" to (balance == null), "creditLimitAvailable" to null, "debitLimitAvailable" to balance,
                "displayMessage" to if (balance == null) "Link your wallet to pay with it" else null) else null)
    }

    // ---- GraphQL ----

    fun graphql(request: JSONObject): JSONObject = try {
        val document = Parser.parse(request.getString("query"))
        val variables = request.optJSONObject("variables") ?: JSONObject()
        // Only the document's first operation runs, and the request's operationName is never read.
        // A GraphQL server instead runs the operation that operationName names, and refuses a
        // document that holds several operations but no name.
        val operation = document.getDefinitionsOfType(OperationDefinition::class.java).first()
        val data = JSONObject()
        // Directives such as @skip and @include are not read here or in project, so a field marked
        // with them is still resolved and returned. A GraphQL server honours them.
        for (field in operation.selectionSet.getSelectionsOfType(Field::class.java)) {
            // Arguments reach the resolvers without being checked against a schema, so an unknown
            // argument or a value of the wrong type gets through. A variable missing from the
            // request becomes null. A GraphQL server validates the document against its schema and
            // rejects such a request before running it.
            val args = field.arguments.associate { it.name to value(it.value, variables) }
            val resolver = resolvers[field.name] ?: throw GatewayError("Unknown field ${field.name}")
            data.put(field.resultKey, project(resolver(args), field.selectionSet))
        }
        JSONObject().put("data", data)
    } catch (e: GatewayError) {
        JSONObject().put("data", JSONObject.NULL).put("errors", JSONArray().put(JSONObject().put("message", e.message)
            .apply { e.code?.let { put("extensions", JSONObject().put("code", it)) } }))
    }

    private class GatewayError(message: String, val code: String? = null) : Exception(message)

    private fun value(v: Value<*>, variables: JSONObject): Any? = when (v) {
        is VariableReference -> variables.opt(v.name)?.let { if (it == JSONObject.NULL) null else it }
        is StringValue -> v.value
        is IntValue -> v.value.toInt()
        is FloatValue -> v.value.toDouble()
        is BooleanValue -> v.isValue
        is EnumValue -> v.name
        is NullValue -> null
        is ArrayValue -> JSONArray(v.values.map { value(it, variables) })
        is ObjectValue -> JSONObject().apply { v.objectFields.forEach { put(it.name, value(it.value, variables)) } }
        else -> null
    }

    /** The value's fields that the selection set asks for; an inline fragment applies when its type is __typename. */
    private fun project(value: Any?, selectionSet: SelectionSet?): Any? {
        if (value == null || value == JSONObject.NULL || selectionSet == null) return value ?: JSONObject.NULL
        if (value is JSONArray) return JSONArray((0 until value.length()).map { project(value.opt(it), selectionSet) })
        val obj = value as JSONObject
        val out = JSONObject()
        for (selection in selectionSet.selections) {
            // Fragment spreads (...Name) fall through this when, so their fields are left out of
            // the answer. An inline fragment with no type condition is also dropped, because a
            // null name never equals the typename. A GraphQL server expands named fragments and
            // always applies an untyped inline fragment.
            when (selection) {
                is Field -> out.put(selection.resultKey,
                    if (selection.name == "__typename") obj.optString("__typename") else project(obj.opt(selection.name), selection.selectionSet))
                is InlineFragment -> if (selection.typeCondition?.name == obj.optString("__typename")) {
                    val part = project(obj, selection.selectionSet) as JSONObject
                    part.keys().forEach { out.put(it, part.get(it)) }
                }
            }
        }
        return out
    }

    private fun obj(typename: String, vararg pairs: Pair<String, Any?>) =
        JSONObject().put("__typename", typename).apply { pairs.forEach { put(it.first, it.second ?: JSONObject.NULL) } }

    /** The request the merchant signed: its checksum must match, and its keys those of the call. */
    private fun authorize(args: Map<String, Any?>): JSONObject {
        val base64 = args["base64Request"] as? String ?: throw GatewayError("Missing base64Request")
        val request = try {
            JSONObject(String(Base64.decode(base64, Base64.DEFAULT)))
        } catch (e: Exception) {
            throw GatewayError("Malformed base64Request")
        }
        val merchant = merchants[request.optString("merchantKey")] ?: throw GatewayError("Unknown merchant")
        if (args["checksum"] != checksum(merchant.secret, base64)) throw GatewayError("Checksum mismatch")
        (args["merchantKey"] as? String)?.let { if (it != merchant.merchantKey) throw GatewayError("Merchant mismatch") }
        (args["accountKey"] as? String)?.let { if (it != merchant.accountKey) throw GatewayError("Account mismatch") }
        return request
    }

    /** A new order for the signed request; the amount called must be the amount signed, and more than 0. */
    private fun newOrder(args: Map<String, Any?>, mode: String): Order {
        val request = authorize(args)
        val amount = request.optDouble("amount")
        (args["amount"] as? Number)?.let { if (it.toDouble() != amount) throw GatewayError("Amount mismatch") }
        if (!(amount > 0)) throw GatewayError("Invalid amount")
        val returnUrl = (args["postPaymentUrl"] as? JSONObject)?.optString("success")
        val order = Order("TXN${1000 + counter.incrementAndGet()}", request.getString("merchantKey"),
            request.optString("orderNumber"), amount, request.getJSONObject("customer").optString("id"), mode, returnUrl)
        orders[order.txnRef] = order
        return order
    }

    private fun customerId(request: JSONObject) = request.getJSONObject("customer").optString("id")

    private fun phone(request: JSONObject) = request.getJSONObject("customer").optString("phone")

    /** Starts the bank's OTP check for a card order: the bank texts the customer an OTP, the page asks for it. */
    private fun startAcs(order: Order, phone: String, cardNumber: String): JSONObject {
        order.otp = (100000 + (order.txnRef + cardNumber).hashCode().and(0x7fffffff) % 900000).toString()
        sentSms.add(phone to "${order.otp} is the OTP for your payment of Rs ${order.amount} to ${order.merchantKey}")
        return JSONObject().put("url", "$url/acs/${order.txnRef}").put("message", "Redirecting to your bank")
            .put("DPOrderNumber", order.txnRef).put("amount", order.amount)
    }

    /** The pay-later partner texts the customer a 4-digit OTP for the order. */
    private fun sendPayLaterOtp(order: Order, phone: String) {
        order.otp = (1000 + (order.txnRef + order.resendsLeft).hashCode().and(0x7fffffff) % 9000).toString()
        sentSms.add(phone to "${order.otp} is your LazyPay OTP to pay Rs ${order.amount} to ${order.merchantKey}")
    }

    private fun payLaterOrder(args: Map<String, Any?>): Order {
        authorize(args)
        val order = orders[args["txnRefNo"]]?.takeIf { it.mode == "PAYLATER" } ?: throw GatewayError("Unknown transaction")
        if (order.status != PENDING) throw GatewayError("The payment is over")
        return order
    }

    private fun cardOf(customerId: String, token: String) =
        cards[customerId]?.firstOrNull { it.token == token } ?: throw GatewayError("Unknown card")

    private fun validCard(number: String, month: String, year: String): Boolean {
        val digits = number.filter { it.isDigit() }
        var sum = 0
        digits.reversed().forEachIndexed { i, c -> var d = c - '0'; if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }; sum += d }
        val now = java.util.Calendar.getInstance()
        val y = year.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: 0
        val m = month.toIntOrNull() ?: 0
        return digits.length in 12..19 && sum % 10 == 0 && m in 1..12 &&
            y * 12 + m >= now.get(java.util.Calendar.YEAR) * 12 + now.get(java.util.Calendar.MONTH) + 1
    }

    private fun saveCard(customerId: String, number: String, expiry: JSONObject, name: String?, nick: String?): Card {
        val digits = number.filter { it.isDigit() }
        val list = cards.getOrPut(customerId) { mutableListOf() }
        list.firstOrNull { it.number == digits }?.let { return it }
        return Card("TKN${1000 + counter.incrementAndGet()}", digits, expiry.optString("month"), expiry.optString("year"),
            name, nick).also { list.add(it) }
    }

    private fun cardJson(card: Card) = obj("CardDetails", "cardNumber" to "XXXX XXXX XXXX ${card.number.takeLast(4)}",
        "category" to "DEBIT", "token" to card.token,
        "expiry" to obj("CardExpiry", "year" to card.expiryYear, "month" to card.expiryMonth, "isExpired" to false),
        "issuer" to "Bank", "type" to obj("CardType", "name" to brand(card.number), "pattern" to "^[0-9]+$",
            "validLength" to JSONArray(listOf(16)), "cvvLength" to JSONArray(listOf(3)), "artwork" to JSONArray()),
        "nickname" to card.nickname, "nameOnCard" to card.nameOnCard, "isAvailable" to true)

    private fun brand(number: String) = when {
        number.startsWith("4") -> "VISA"
        number.startsWith("5") -> "MASTERCARD"
        number.startsWith("34") || number.startsWith("37") -> "AMEX"
        else -> "RUPAY"
    }

    private fun paymentResult(order: Order) = obj("PaymentResult", "status" to order.status,
        "statusName" to if (order.status == SUCCESS) "SUCCESS" else if (order.status == PENDING) "PENDING" else "FAILED",
        "orderId" to order.orderNumber, "amount" to order.amount, "transactionId" to order.txnRef,
        "paymentMode" to order.mode, "currency" to "INR")

    private val resolvers: Map<String, (Map<String, Any?>) -> Any?> = mapOf(
        "paymentSections" to { args ->
            val request = authorize(args)
            val saved = cards[customerId(request)].orEmpty()
            JSONArray().apply {
                if (saved.isNotEmpty()) put(obj("PaymentSection", "title" to "Saved cards", "paymentTypes" to JSONArray().put(
                    obj("PaymentType", "type" to "CARD", "displayName" to "Saved cards", "isAvailable" to true,
                        "options" to JSONArray(saved.map { cardJson(it) }), "actions" to JSONArray(), "viewType" to "LIST",
                        "numberOfOptionsToDisplay" to saved.size))))
                put(obj("PaymentSection", "title" to "UPI", "paymentTypes" to JSONArray().put(
                    obj("PaymentType", "type" to "UPI", "displayName" to "UPI", "isAvailable" to true,
                        "options" to JSONArray(upiApps.filter { it !in blacklistedUpiApps }.map {
                            obj("UPIDetails", "name" to it, "code" to it.uppercase(), "appName" to it, "isAvailable" to true)
                        }), "actions" to JSONArray(), "viewType" to "LIST", "numberOfOptionsToDisplay" to upiApps.size))))
                put(obj("PaymentSection", "title" to "Cards", "paymentTypes" to JSONArray().put(
                    obj("PaymentType", "type" to "CARD", "displayName" to "Add a debit or credit card", "isAvailable" to true,
                        "options" to JSONArray(), "actions" to JSONArray(), "viewType" to "LIST", "numberOfOptionsToDisplay" to 0))))
                put(obj("PaymentSection", "title" to "Net banking", "paymentTypes" to JSONArray().put(
                    obj("PaymentType", "type" to "NETBANKING", "displayName" to "Net banking", "isAvailable" to true,
                        "options" to JSONArray(banks.map { (code, name) ->
                            obj("NetbankingBanks", "name" to name, "code" to code, "bankType" to "POPULAR", "isAvailable" to true)
                        }), "actions" to JSONArray(), "viewType" to "GRID", "numberOfOptionsToDisplay" to banks.size))))
            }
        },
        "payAndSaveCard" to { args ->
            val request = authorize(args)
            val expiry = args["expiry"] as JSONObject
            val number = args["cardNumber"] as String
            if (!validCard(number, expiry.optString("month"), expiry.optString("year"))) throw GatewayError("Invalid card details")
            if ((args["cvv"] as String).length !in 3..4) throw GatewayError("Invalid CVV")
            val order = newOrder(args, "CARD")
            if (args["saveCard"] != false) saveCard(order.customerId, number, expiry, args["nameOnCard"] as? String, args["nickname"] as? String)
            startAcs(order, phone(request), number).put("__typename", "PaymentOrderResult")
        },
        "payWithCardToken" to { args ->
            val request = authorize(args)
            val card = cardOf(customerId(request), args["cardToken"] as String)
            if ((args["cvv"] as String).length !in 3..4) throw GatewayError("Invalid CVV")
            startAcs(newOrder(args, "CARD"), phone(request), card.number).put("__typename", "PayWithCardTokenResult")
        },
        "saveCard" to { args ->
            val request = authorize(args)
            val expiry = args["expiry"] as JSONObject
            val number = args["cardNumber"] as String
            if (!validCard(number, expiry.optString("month"), expiry.optString("year"))) throw GatewayError("Invalid card details")
            obj("AddPaymentCardResult", "token" to saveCard(customerId(request), number, expiry, args["nameOnCard"] as? String,
                args["nickname"] as? String).token)
        },
        "sfaEnrolAndPay" to { args ->
            val request = authorize(args)
            val card = cardOf(customerId(request), args["token"] as? String ?: throw GatewayError("Unknown card"))
            if ((args["cvv"] as? String)?.length !in 3..4) throw GatewayError("Invalid CVV")
            val device = args["sfaDeviceId"] as? String
            if (device.isNullOrEmpty() || (args["sfaAuthCode"] as? String).isNullOrEmpty()) throw GatewayError("Device not attested")
            val order = newOrder(args, "CARD")
            order.status = SUCCESS
            obj("SfaEnrolAndPayResult", "success" to true, "idToken" to "SFA-${card.token}-$device", "paymentResult" to paymentResult(order))
        },
        "savedCards" to { args -> JSONArray(cards[customerId(authorize(args))].orEmpty().map { cardJson(it) }) },
        "savedCard" to { args -> cardJson(cardOf(customerId(authorize(args)), args["token"] as String)) },
        "deleteCard" to { args ->
            val customer = customerId(authorize(args))
            val card = cardOf(customer, args["cardToken"] as String)
            cards[customer]?.remove(card)
            obj("DeleteCardResult", "message" to "Card removed")
        },
        "otpReadConfig" to { args ->
            authorize(args)
            obj("OTPReadConfigResponse", "autoReadOTP" to true, "autoSubmitOTP" to false, "otpSubmitTimeInSeconds" to 5,
                "paymentPages" to JSONArray().put(obj("PaymentPage", "issuer" to "Bank", "urlRegex" to "/acs/",
                    "otpInput" to "input[name=otp]", "submitButton" to "button[type=submit]", "resendLink" to "",
                    "senderRegex" to ".*", "messageBodyRegex" to "OTP", "otpRegex" to "[0-9]{6}", "showResendButton" to false,
                    "timer" to 30, "disableURLScan" to false, "resendLimit" to 0)))
        },
        "netBankingConfig" to { args ->
            authorize(args)
            obj("NetBankingConfigResponse", "loginAssist" to false, "autoReadOTP" to true, "autoSubmitOTP" to false,
                "otpSubmitTimeInSeconds" to 5, "netBankingPaymentPages" to JSONArray().put(obj("NetBankingPaymentPage",
                    "bankName" to "Bank", "otpUrlRegex" to "/acs/", "otpInputField" to "input[name=otp]",
                    "otpSubmitButton" to "button[type=submit]", "otpResendLink" to "", "otpSenderRegex" to ".*",
                    "messageBodyRegex" to "OTP", "otpRegex" to "[0-9]{6}", "showResendButton" to false, "timer" to 30,
                    "disableURLScan" to false, "resendLimit" to 0)))
        },
        "netbankingBanks" to { args ->
            authorize(args)
            JSONArray(banks.map { (code, name) -> obj("NetbankingBanks", "name" to name, "code" to code, "bankType" to "POPULAR", "isAvailable" to true) })
        },
        "createNetbankingOrder" to { args ->
            if (args["token"] !in banks.keys) throw GatewayError("Unknown bank")
            val request = authorize(args)
            startAcs(newOrder(args, "NETBANKING"), phone(request), args["token"] as String)
                .let { obj("CreateNetbankingOrderResponse", "url" to it.getString("url")) }
        },
        "upiIntentApps" to { args ->
            authorize(args)
            JSONArray(upiApps.map { obj("UpiIntentApp", "isBlacklisted" to (it in blacklistedUpiApps), "name" to it) })
        },
        "blackListedUPIApps" to { args -> authorize(args); JSONArray(blacklistedUpiApps) },
        "upiCollectAvailability" to { args -> authorize(args); obj("UpiCollectAvailability", "isDisabled" to false) },
        "createUPIIntentOrder" to { args ->
            val order = newOrder(args, "UPI")
            obj("UpiOrderResponse", "transactionRefNumber" to order.txnRef, "intentURL" to "upi://pay?pa=${order.merchantKey.lowercase()}@gateway" +
                "&pn=${enc(order.merchantKey)}&tr=${order.txnRef}&am=${order.amount}&cu=INR")
        },
        "createUPICollectOrder" to { args ->
            val order = newOrder(args, "UPI")
            (args["customer"] as? JSONObject)?.optString("vpa")?.let { if (!VPA.matches(it)) throw GatewayError("Invalid UPI ID") }
            obj("UpiOrderResponse", "transactionRefNumber" to order.txnRef, "redirectURL" to "$url/acs/${order.txnRef}")
        },
        "walletOtpSend" to { args ->
            val request = authorize(args)
            val phone = (args["customer"] as? JSONObject)?.optString("phone")?.ifEmpty { null } ?: phone(request)
            val otp = (100000 + (customerId(request) + walletOf(args) + counter.incrementAndGet()).hashCode().and(0x7fffffff) % 900000).toString()
            val token = "WLT${1000 + counter.incrementAndGet()}"
            walletOtps[token] = Triple(customerId(request), walletOf(args), otp)
            sentSms.add(phone to "$otp is the OTP to link your ${walletOf(args)} wallet")
            obj("WalletOtpResponse", "status" to "SUCCESS", "validateToken" to token)
        },
        "walletOtpValidate" to { args ->
            val request = authorize(args)
            val (customer, wallet, otp) = walletOtps[args["validateToken"]] ?: throw GatewayError("Unknown token")
            if (customer != customerId(request) || wallet != walletOf(args)) throw GatewayError("Token mismatch")
            if (args["otp"] != otp) throw GatewayError("Incorrect OTP")
            walletOtps.remove(args["validateToken"])
            wallets.putIfAbsent(customer to wallet, 0.0)
            walletDetails(customer, wallet)
        },
        "walletValidateOtpWithKyc" to { args ->
            val request = authorize(args)
            val (customer, wallet, otp) = walletOtps[args["validateToken"]] ?: throw GatewayError("Unknown token")
            if (customer != customerId(request) || wallet != walletOf(args)) throw GatewayError("Token mismatch")
            if (args["otp"] != otp) throw GatewayError("Incorrect OTP")
            val kyc = args["KYCInfo"] as? JSONObject ?: throw GatewayError("Missing KYC")
            if (!PAN.matches(kyc.optString("panNumber"))) throw GatewayError("Invalid PAN")
            if (kyc.optString("firstName").isBlank() || kyc.optString("dob").isBlank()) throw GatewayError("Incomplete KYC")
            walletOtps.remove(args["validateToken"])
            wallets.putIfAbsent(customer to wallet, 0.0)
            walletDetails(customer, wallet).put("displayMessage", "Your wallet is open")
        },
        "walletFetchBalance" to { args -> walletDetails(customerId(authorize(args)), walletOf(args)) },
        "unlinkWallet" to { args ->
            wallets.remove(customerId(authorize(args)) to walletOf(args))
            obj("UnlinkWalletResponse", "message" to "Wallet unlinked")
        },
        "walletCreateOrder" to { args ->
            val wallet = walletOf(args)
            if (args["orderType"] != "DEBIT" && args["orderType"] != "CREDIT") throw GatewayError("Unsupported order type")
            if (wallets[customerId(authorize(args)) to wallet] == null) throw GatewayError("Link your $wallet wallet to pay with it")
            val order = newOrder(args, "WALLET_$wallet")
            if (args["orderType"] == "CREDIT") {
                // the amount is added to the wallet
                order.status = SUCCESS
                wallets.merge(order.customerId to wallet, order.amount, Double::plus)
                obj("WalletCreateOrderResponse", "status" to "SUCCESS", "message" to "Added", "redirect" to "",
                    "txnRefNo" to order.txnRef, "chargeUrl" to null, "paymentResult" to paymentResult(order))
            } else if (wallet in PAGE_WALLETS) {
                obj("WalletCreateOrderResponse", "status" to "PENDING", "message" to "Pay on the wallet's page",
                    "redirect" to "$url/wallet/${order.txnRef}", "txnRefNo" to order.txnRef,
                    "chargeUrl" to "$url/wallet/${order.txnRef}", "paymentResult" to null)
            } else {
                payFromWallet(order, wallet)
                obj("WalletCreateOrderResponse", "status" to if (order.status == SUCCESS) "SUCCESS" else "FAILED",
                    "message" to if (order.status == SUCCESS) "Paid" else "Insufficient wallet balance",
                    "redirect" to "", "txnRefNo" to order.txnRef, "chargeUrl" to null, "paymentResult" to paymentResult(order))
            }
        },
        "bnplInitiatePayment" to { args ->
            val request = authorize(args)
            val order = newOrder(args, "PAYLATER")
            sendPayLaterOtp(order, phone(request))
            obj("BnplInitiatePaymentResponse", "txnRefNo" to order.txnRef, "dueDate" to "15 days from today")
        },
        "bnplInitiatePaymentResendOtp" to { args ->
            val order = payLaterOrder(args)
            if (order.resendsLeft == 0) throw GatewayError("No more OTPs can be sent", "LP_RESEND_LIMIT")
            order.resendsLeft--
            sendPayLaterOtp(order, phone(authorize(args)))
            obj("BnplResendOtpResponse", "status" to true, "attemptsRemaining" to order.resendsLeft)
        },
        "bnplPayWithOtp" to { args ->
            val order = payLaterOrder(args)
            if (args["otp"] != order.otp) throw GatewayError("Incorrect OTP", "LP_INCORRECT_OTP")
            order.status = SUCCESS
            obj("BnplPayWithOtpResponse", "paymentResult" to paymentResult(order))
        },
        "verifyAndUpdateTxn" to { args ->
            val order = orders[args["transactionRefNumber"]] ?: throw GatewayError("Unknown transaction")
            if (args["merchantKey"] != order.merchantKey) throw GatewayError("Merchant mismatch")
            obj("VerifyAndUpdateResponse", "status" to (order.status == SUCCESS), "amount" to order.amount,
                "merchantOrderNumber" to order.orderNumber, "paymentResult" to paymentResult(order))
        }
    )

    companion object {
        const val PENDING = 0
        const val SUCCESS = 1
        const val FAILED = 2
        private val PAGE_WALLETS = setOf("ALRALIN", "MOBIKWIK")
        private val PAN = Regex("^[A-Z]{5}[0-9]{4}[A-Z]$")
        private val VPA = Regex("^[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}$")
    }
}
