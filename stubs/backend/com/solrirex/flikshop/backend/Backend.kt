// Stand-in for the app's server, for local runs and tests: serves the app's API paths on a
// loopback port and routes on method, path and query only, whatever host the app names.
package com.solrirex.flikshop.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.HttpUrl
import okio.Buffer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * `val backend = Backend(); val baseUrl = backend.start()` … `backend.shutdown()`.
 * The app's token is read from `Authorization: Bearer <token>`, a bare token in `Authorization`, or a `Token` header.
 */
class Backend(private val port: Int = 0) {
    private val server = MockWebServer()
    internal val store = Store()
    private val routes = mutableListOf<Route>()
    private val gson = GsonBuilder().serializeNulls().create()

    init {
        accountRoutes()
        orderRoutes()
    }

    /** Starts serving and returns the base URL, e.g. `http://localhost:43127/`. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = this@Backend.dispatch(request)
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    // ---- test hooks: what the real world would do outside the app ----

    /** The last one-time code "sent" by SMS or e-mail to [phoneOrEmail], as the account holds it. */
    @Synchronized
    fun lastCodeSentTo(phoneOrEmail: String): String? = store.outbox[phoneOrEmail]

    /** Issues a gift card that the redeem call accepts once. */
    @Synchronized
    fun addGiftCard(code: String, credits: Int) {
        store.giftCards[code] = credits
    }

    /** The card processor charges card [number] (as typed; only its digits count); every other card is declined. */
    @Synchronized
    fun acceptCard(number: String) {
        store.chargeable += number.filter { it.isDigit() }
    }

    /** While true the service is down: every call is answered 503 Service Unavailable. */
    @Volatile
    var down = false

    /** The service turns [feature] (a key of GET /user/feature, e.g. "flikbookEnabled") off for account [accountId]. */
    @Synchronized
    fun turnOffFeature(accountId: Int, feature: String) {
        val features = store.accounts.getValue(accountId).features
        require(feature in features) { "No feature $feature" }
        features[feature] = false
    }

    /**
     * A customer who registered and verified earlier (what a test starts from when the job is not
     * registration itself): signs in with [email] and [password]; returns the account id.
     */
    @Synchronized
    fun addCustomer(email: String, password: String, credits: Int = 0, avatar: String? = "avatar-1.jpg"): Int =
        store.newAccount("Customer").apply {
            username = email; this.email = email; this.password = password
            firstName = "Ada"; lastName = "Lovelace"; phoneCountryCode = "+1"; phoneNumber = "5551234567"
            emailConfirmed = true; phoneConfirmed = true; avatarUrl = avatar; this.credits = credits
        }.id

    /** The organization's coordinator, outside the app, adds [recipients] recipients and [credits] credits to its team account. */
    @Synchronized
    fun fundTeam(recipients: Int, credits: Int) {
        store.orgAccount.credits += credits
        repeat(recipients) { addRecipient(store.orgAccount.id, "Member ${it + 1}") }
    }

    /** [firstName] joined team event [eventId] from their own phone. */
    @Synchronized
    fun addAttendee(eventId: Int, firstName: String) {
        val a = store.newAccount("Customer").apply { this.firstName = firstName; lastName = "Attendee" }
        store.events.first { it.id == eventId }.attendees += obj("id" to store.id(), "sortOrder" to 0, "user" to store.userJson(a))
    }

    /** A return address the customer saved earlier (in California); GET /user/address serves it. */
    @Synchronized
    fun addReturnAddress(accountId: Int) {
        store.accounts.getValue(accountId).address = obj(
            "id" to store.id(), "type" to "Return", "sortOrder" to 0, "name" to "Ada Lovelace", "identifier" to "",
            "street" to "1 Main St", "city" to "Fresno", "postalCode" to "93701", "state" to store.state(5), "visible" to true
        )
    }

    /** A recipient that customer [accountId] saved earlier, housed at seed facility [facilityId]; returns its id. */
    @Synchronized
    fun addRecipient(accountId: Int, firstName: String, lastName: String = "Doe", facilityId: Int = 201): Int = store.id().also { id ->
        val facility = store.facilities.getValue(facilityId)
        store.contacts[id] = obj(
            "id" to id, "firstName" to firstName, "lastName" to lastName, "email" to "", "identifier" to "A$id", "unitHousingNumber" to "",
            "type" to "Inmate", "sortOrder" to 0, "facility" to facility.s("name"), "location" to facility.deepCopy(), "tagIds" to emptyList<Int>()
        )
        store.contactOwner[id] = accountId
    }

    /** The print shop prints an order: it can no longer be cancelled, and it gets a tracking number. */
    @Synchronized
    fun markPrinted(orderId: Int) = store.markPrinted(orderId)

    /** A postcard the customer sent earlier (e.g. from the website) to recipient [contactId]; returns the order's id. */
    @Synchronized
    fun addSentPostcard(accountId: Int, contactId: Int, message: String): Int =
        store.place(store.accounts.getValue(accountId), "PostCard", listOf(contactId), 0) {
            obj("image" to store.mediaFiles.first(), "avatar" to null, "backgroundImage" to null, "backgroundColor" to null, "message" to message)
        }.single()

    /** The service team sends [userId] an inbox message whose button does [action] (with its link or gift card). */
    @Synchronized
    fun sendInboxMessage(userId: Int, subject: String, action: String, actionText: String, webUrl: String? = null, giftCardNumber: String? = null) {
        store.notify(userId, subject, subject, action, actionText)
        store.notifications.last().apply { addProperty("webUrl", webUrl); addProperty("giftCardNumber", giftCardNumber) }
    }

    /** The push tokens of the devices the server would notify for [userId]. */
    @Synchronized
    fun deviceTokensOf(userId: Int): List<String> = store.devices.values.filter { it.i("userId") == userId }.mapNotNull { it.s("token") }

    // ---- routing ----

    internal class Call(val request: RecordedRequest, val url: HttpUrl, val vars: List<String>, val user: Account?) {
        private val body: JsonElement by lazy {
            try {
                JsonParser.parseString(request.body.readUtf8())
            } catch (e: JsonSyntaxException) {
                fail(400, "Body is not JSON")
            }
        }
        val me: Account get() = user!!
        fun json(): JsonObject = body.takeIf { it.isJsonObject }?.asJsonObject ?: fail(400, "Body must be a JSON object")
        fun array(): List<JsonElement> = body.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: fail(400, "Body must be a JSON array")
        fun int(n: Int): Int = vars[n].toIntOrNull() ?: fail(400, "Bad number: ${vars[n]}")
        /** [id] must be the signed-in account's own id. */
        fun self(id: Int) {
            if (id != me.id) fail(401, "Not allowed for another account")
        }
    }

    internal class Reply(val code: Int, val body: Any?)

    private class Route(val method: String, val parts: List<String>, val open: Boolean, val handle: Call.() -> Reply)

    internal fun route(method: String, path: String, open: Boolean = false, handle: Call.() -> Reply) {
        routes += Route(method, path.trim('/').split('/'), open, handle)
    }

    internal fun ok(body: Any?) = Reply(200, body)
    internal fun created(body: Any?) = Reply(201, body)
    internal fun noContent() = Reply(204, null)

    @Synchronized
    private fun dispatch(request: RecordedRequest): MockResponse {
        server.takeRequest(0, TimeUnit.SECONDS) // nothing reads MockWebServer's record of requests; keep it from growing
        if (down) return error(503, "Service Unavailable")
        val url = request.requestUrl ?: return error(400, "Bad request line")
        val segments = url.pathSegments.dropLastWhile { it.isEmpty() }
        return try {
            val (route, vars) = routes.firstNotNullOfOrNull { r -> match(r, request.method, segments)?.let { r to it } }
                ?: fail(404, "No such endpoint: ${request.method} ${url.encodedPath}")
            val user = auth(request)
            if (!route.open && user == null) fail(401, "Unauthorized")
            val reply = route.handle(Call(request, url, vars, user))
            MockResponse().setResponseCode(reply.code).apply {
                if (reply.body is ByteArray) setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(reply.body))
                else if (reply.code != 204) setHeader("Content-Type", "application/json").setBody(gson.toJson(tree(reply.body)))
            }
        } catch (f: Fail) {
            error(f.code, f.message ?: "Error")
        }
    }

    private fun match(r: Route, method: String?, segments: List<String>): List<String>? {
        if (r.method != method || r.parts.size != segments.size) return null
        val vars = mutableListOf<String>()
        r.parts.zip(segments).forEach { (p, s) -> if (p == "{}") vars += s else if (p != s) return null }
        return vars
    }

    private fun auth(request: RecordedRequest): Account? {
        val raw = (request.getHeader("Authorization") ?: request.getHeader("Token")).given() ?: return null
        val token = raw.replace(Regex("^(?i)bearer\\s+"), "")
        return store.tokens[token]?.let { store.accounts[it] }
    }

    /** The message goes in the `{"error": …}` body and in the status line, since some of the app's calls read one and some the other. */
    private fun error(code: Int, message: String) = MockResponse()
        .setStatus("HTTP/1.1 $code ${message.replace(Regex("[\\r\\n]"), " ")}")
        .setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(obj("error" to message)))
}

/** Runs the stand-in on its own: `Backend [port]`; prints the base URL and serves until stopped. */
fun main(args: Array<String>) {
    val url = Backend(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Backend stand-in serving at $url")
    Thread.currentThread().join()
}
