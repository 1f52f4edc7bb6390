// Stand-in for the app's backend (its GraphQL endpoint and REST API), which can't be had here: a small working
// server on loopback that keeps its data in memory. GraphQL documents are parsed with graphql-java; a query is
// answered by walking its selection set over the data that earlier requests stored, and a mutation stores its
// arguments under its field and answers the same way (a scalar answer: true) (signing in by OTP: loginGetOTP sends an OTP, loginVerifyOTP
// checks it; a right one makes the stored user of its number the one that "me" answers). REST: a POST or PUT stores its JSON body under the path,
// a GET answers what is stored there, /timestamp answers the server clock; an upload (multipart form) stores its
// parts under the path (a file as its name, type and size) and answers that it succeeded (successfull) and, for a
// file, the address it is kept under (url); a bank account (/bank/details) is answered whether it was saved (Success);
// the auth provider's session check and consent (/check-session, /mark-consent) answer from the consented sessions.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.language.Argument
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.Directive
import graphql.language.Document
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.FragmentDefinition
import graphql.language.FragmentSpread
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
import java.security.SecureRandom
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class LocalBackend(port: Int = 0) {
    /** Everything the server knows: GraphQL root fields and REST paths, as JSON values. */
    val data = JSONObject()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    val url: String get() = "http://localhost:${server.address.port}"

    fun start(): LocalBackend = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val raw = exchange.requestBody.readBytes()
        val body = raw.toString(Charsets.UTF_8)
        val path = exchange.requestURI.path.trimEnd('/')
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val (status, answer) = synchronized(data) {
            when {
                path == "/graphql" -> 200 to graphql(JSONObject(body)).toString()
                path == "/timestamp" -> 200 to JSONObject().put("timestamp", System.currentTimeMillis()).toString()
                contentType.startsWith("multipart/form-data") -> {
                    val form = formParts(raw, contentType.substringAfter("boundary=").trim('"'))
                    data.put(path, form)
                    val file = form.keySet().map { form.get(it) }.filterIsInstance<JSONObject>().firstOrNull { it.has("fileName") }
                    val answer = JSONObject().put("successfull", true)
                    file?.let { answer.put("url", "$url$path/${it.getString("fileName")}") }
                    200 to answer.toString()
                }
                path == "/check-session" -> checkSession(JSONObject(body).optString("preAuthSessionId"))
                path == "/mark-consent" -> markConsent(JSONObject(body).optString("preAuthSessionId"))
                exchange.requestMethod == "GET" -> data.opt(path)?.let { 200 to it.toString() } ?: (404 to "{}")
                // A bank account is saved when it holds an account number and an 11-character IFSC (Success 1).
                path == "/bank/details" -> {
                    val account = JSONObject(body).also { data.put(path, it) }
                    val saved = account.optString("accountNumber").isNotEmpty() && account.optString("IFSCCode").length == 11
                    200 to JSONObject().put("Success", if (saved) 1 else 0).toString()
                }
                else -> {
                    data.put(path, if (body.trimStart().startsWith("[")) JSONArray(body) else JSONObject(body.ifBlank { "{}" }))
                    200 to data.get(path).toString()
                }
            }
        }
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** An upload's parts by name: a text part as its JSON (or text), a file as its name, type and size. */
    private fun formParts(raw: ByteArray, boundary: String): JSONObject {
        val form = JSONObject()
        val text = raw.toString(Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val headers = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            form.put(name, if (fileName != null) {
                val type = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim()
                JSONObject().put("fileName", fileName).put("contentType", type).put("size", content.length)
            } else {
                val value = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                if (value.trimStart().startsWith("{")) JSONObject(value) else value
            })
        }
        return form
    }

    /**
     * The auth provider's sign-in: the sessions that their users consented to on the consent page are stored under
     * "consents" (each session id with its redirect URI). Such a session checks valid (200), another one needs consent
     * (428) and an empty one is refused (400); a consented session's consent is marked once (the session is used up)
     * with a fresh authorization code on its redirect URI, another one is not found (404).
     */
    private fun checkSession(sessionId: String): Pair<Int, String> = when {
        sessionId.isBlank() -> 400 to JSONObject().put("errorCode", 400).put("errorCause", "INVALID_INPUT").toString()
        data.optJSONObject("consents")?.has(sessionId) == true -> 200 to "{}"
        else -> 428 to JSONObject().put("errorCode", 428).put("errorCause", "CONSENT_REQUIRED").toString()
    }

    private fun markConsent(sessionId: String): Pair<Int, String> {
        val redirectUri = data.optJSONObject("consents")?.remove(sessionId) as? String ?: return 404 to "{}"
        val code = UUID.randomUUID().toString()
        val redirectUrl = redirectUri + (if ('?' in redirectUri) "&" else "?") + "code=" + code
        return 200 to JSONObject().put("redirectUrl", redirectUrl).toString()
    }

    /** The OTPs sent (by loginGetOTP) and not yet used, and how many were sent, by mobile number. */
    private val sentOtps = HashMap<String, String>()
    private val otpSends = HashMap<String, Int>()
    private val random = SecureRandom()

    /** The OTP last sent to the number (what its SMS would say), if it was not used yet. */
    fun otpSentTo(mobile: String): String? = synchronized(data) { sentOtps[mobile] }

    /**
     * Signing in by OTP: loginGetOTP sends a fresh OTP to the number (unless a refusal is stored: successful false,
     * with its message); loginVerifyOTP checks an OTP against the one sent to its number (a right one opens a
     * session, whose user, a stored user(id:...) of the number, is then "me"; a wrong one is refused). For a number that no OTP was sent to, what is stored answers.
     */
    private fun signInByOtp(field: String, stored: JSONObject) {
        val mobile = stored.optString("mobileNumber")
        when (field) {
            "loginGetOTP" -> {
                val sends = (otpSends[mobile] ?: 0) + 1
                otpSends[mobile] = sends
                sentOtps[mobile] = String.format("%06d", random.nextInt(1_000_000))
                stored.put("__typename", "LoginGetOTPResponse").put("otpAttemptCount", sends)
                    .put("retryAfter", 30).put("resendButtonActive", 0).put("remainingResendCount", 0)
                // a refusal stored for the number's sign-in (successful false, its message) stays
                if (!stored.has("successful")) stored.put("successful", "true").put("message", "OTP sent to $mobile")
            }
            "loginVerifyOTP" -> {
                val sent = sentOtps[mobile] ?: return
                stored.put("__typename", "LoginVerifyOTPResponse")
                if (stored.optString("otp") == sent) {
                    sentOtps.remove(mobile)
                    stored.put("msg", "").put("accessToken", "access-" + UUID.randomUUID()).put("refreshToken", "refresh-" + UUID.randomUUID())
                    data.keySet().filter { it.startsWith("user(id:") }.map { data.get(it) }
                        .firstOrNull { it is JSONObject && it.optString("mobileNumber") == mobile }?.let { data.put("me", it) }
                } else {
                    stored.put("msg", "Incorrect OTP").put("accessToken", "").put("refreshToken", "")
                }
            }
        }
    }

    /** Runs one GraphQL request ({query, variables, operationName}) over [data]. */
    fun graphql(request: JSONObject): JSONObject {
        val document: Document = try {
            Parser.parse(request.getString("query"))
        } catch (e: Exception) {
            return JSONObject().put("errors", JSONArray().put(JSONObject().put("message", e.message)))
        }
        val variables = request.optJSONObject("variables") ?: JSONObject()
        val name = request.optString("operationName", "")
        val operation = document.getDefinitionsOfType(OperationDefinition::class.java)
            .firstOrNull { name.isEmpty() || it.name == name }
            ?: return JSONObject().put("errors", JSONArray().put(JSONObject().put("message", "no operation $name")))
        val fragments = document.getDefinitionsOfType(FragmentDefinition::class.java).associateBy { it.name }
        val resolver = Resolver(variables, fragments)
        if (operation.operation == OperationDefinition.Operation.MUTATION) {
            for (field in resolver.fields(operation.selectionSet, null)) {
                val stored = data.optJSONObject(field.name) ?: JSONObject()
                field.arguments.forEach { stored.put(it.name, resolver.value(it.value)) }
                data.put(field.name, stored)
                signInByOtp(field.name, stored)
            }
        }
        val answer = resolver.select(operation.selectionSet, data)
        // A mutation whose answer is a plain scalar (true/false) answers true: its arguments were stored.
        if (operation.operation == OperationDefinition.Operation.MUTATION) {
            resolver.fields(operation.selectionSet, null).filter { it.selectionSet == null }
                .forEach { answer.put(it.alias ?: it.name, true) }
        }
        return JSONObject().put("data", answer)
    }

    private class Resolver(val variables: JSONObject, val fragments: Map<String, FragmentDefinition>) {
        fun value(v: Value<*>): Any? = when (v) {
            is VariableReference -> variables.opt(v.name)
            is StringValue -> v.value
            is IntValue -> v.value.toInt()
            is FloatValue -> v.value.toDouble()
            is BooleanValue -> v.isValue
            is EnumValue -> v.name
            is NullValue -> JSONObject.NULL
            is ArrayValue -> JSONArray(v.values.map { value(it) })
            is ObjectValue -> JSONObject().also { o -> v.objectFields.forEach { o.put(it.name, value(it.value)) } }
            else -> null
        }

        private fun included(directives: List<Directive>): Boolean = directives.all { d ->
            val flag = d.getArgument("if")?.let { value(it.value) } == true
            when (d.name) { "include" -> flag; "skip" -> !flag; else -> true }
        }

        /** The fields of a selection set, fragments spread in, for an object of the given __typename. */
        fun fields(set: SelectionSet, typename: String?): List<Field> = set.selections.flatMap { s ->
            when (s) {
                is Field -> if (included(s.directives)) listOf(s) else emptyList()
                is InlineFragment -> if (included(s.directives) && matches(s.typeCondition?.name, typename)) fields(s.selectionSet, typename) else emptyList()
                is FragmentSpread -> fragments[s.name]?.takeIf { included(s.directives) && matches(it.typeCondition?.name, typename) }
                    ?.let { fields(it.selectionSet, typename) } ?: emptyList()
                else -> emptyList()
            }
        }

        private fun matches(condition: String?, typename: String?) = condition == null || typename == null || condition == typename

        /** A field is stored under "name(arg:value,...)" when the answer depends on its arguments, else under its name. */
        private fun lookup(obj: JSONObject, field: Field): Any? {
            if (field.arguments.isNotEmpty()) {
                val key = field.name + field.arguments.joinToString(",", "(", ")") { a: Argument -> "${a.name}:${value(a.value)}" }
                if (obj.has(key)) return obj.get(key)
            }
            return obj.opt(field.name)
        }

        fun select(set: SelectionSet, obj: JSONObject): JSONObject {
            val typename = obj.optString("__typename").ifEmpty { null }
            val out = JSONObject()
            for (field in fields(set, typename)) {
                val key = field.alias ?: field.name
                val stored = lookup(obj, field)
                out.put(key, merge(out.opt(key), shape(field, stored)) ?: JSONObject.NULL)
            }
            return out
        }

        /** Fields under one response name (e.g. a fragment's and the operation's) answer with their selections merged. */
        private fun merge(previous: Any?, next: Any?): Any? = when {
            previous is JSONObject && next is JSONObject -> previous.also { p -> next.keys().forEach { p.put(it, merge(p.opt(it), next.get(it))) } }
            previous is JSONArray && next is JSONArray && previous.length() == next.length() ->
                JSONArray((0 until next.length()).map { merge(previous.opt(it), next.opt(it)) })
            else -> next
        }

        private fun shape(field: Field, stored: Any?): Any? = when {
            stored == null || stored == JSONObject.NULL -> null
            field.selectionSet == null -> stored
            stored is JSONArray -> JSONArray((0 until stored.length()).map { shape(field, stored.opt(it)) ?: JSONObject.NULL })
            stored is JSONObject -> select(field.selectionSet, stored)
            else -> stored
        }
    }

    companion object {
        /** Starts a backend on the given port (0: any free one) and points the app's clients at it (the setting). */
        @JvmStatic
        fun startForApp(port: Int = 0): LocalBackend = LocalBackend(port).start().also {
            System.setProperty("app.backend.url", it.url)
        }
    }
}
