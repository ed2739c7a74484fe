// Stand-in for the app's server, for local runs and tests: the state it keeps while it runs,
// the small seed data it ships, and the JSON shapes the app's models read.
package com.solrirex.flikshop.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

internal class Fail(val code: Int, message: String) : Exception(message)

internal fun fail(code: Int, message: String): Nothing = throw Fail(code, message)

internal val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")

internal fun now(): String = LocalDateTime.now().format(TIME)

/** The date [days] business days after [from] (a TIME string). */
internal fun businessDaysAfter(from: String, days: Int): String {
    var d = LocalDateTime.parse(from, TIME)
    var left = days
    while (left > 0) {
        d = d.plusDays(1)
        if (d.dayOfWeek != DayOfWeek.SATURDAY && d.dayOfWeek != DayOfWeek.SUNDAY) left--
    }
    return d.format(TIME)
}

internal fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().apply { kv.forEach { (k, v) -> add(k, tree(v)) } }

internal fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(tree(it)) } }
    else -> error("no JSON form for ${v::class}")
}

private fun JsonObject.prim(keys: Array<out String>): JsonPrimitive? =
    keys.firstNotNullOfOrNull { k -> get(k)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive }

/** The first of [keys] that holds a string or number, as text. */
internal fun JsonObject.s(vararg keys: String): String? = prim(keys)?.asString

internal fun JsonObject.i(vararg keys: String): Int? = prim(keys)?.let { if (it.isNumber) it.asDouble.toInt() else it.asString.trim().toIntOrNull() }

internal fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.list(key: String): List<JsonElement>? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList()

internal fun JsonObject.ints(key: String): List<Int>? = list(key)?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() }

internal fun JsonObject.strings(key: String): List<String>? = list(key)?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString }

internal fun String?.given(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

internal class Account(val id: Int, val role: String) {
    var username: String? = null
    var email: String? = null
    var password: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneCountryCode: String? = null
    var phoneNumber: String? = null
    var avatarUrl: String? = null
    var credits = 0
    var emailConfirmed = false
    var phoneConfirmed = false
    var lastCreditPurchase: String? = null
    var numberCreditsLastPurchased = 0
    var orgId: Long? = null
    var externalKey: String? = null
    var address: JsonObject? = null
    /** What GET /user/feature answers: every feature on unless a test turns one off. */
    val features = mutableMapOf("postCardEnabled" to true, "letterEnabled" to true, "photoPackageEnabled" to true, "flikbookEnabled" to true)
}

internal class Order(val id: Int, val type: String, val userId: Int, val credits: Int, val data: JsonObject) {
    val ordered: String = now()
    var printed: String? = null
    var trackingNumber: String? = null
}

internal class Draft(val id: Int, val type: String, val userId: Int, val body: JsonObject) {
    val created: String = now()
}

internal class Otp(val code: String, val channel: String)

internal class Org(val id: Long, val name: String, val accessCode: String)

internal class Event(val id: Int, val orgId: Long, val name: String, val code: String, val date: String) {
    val attendees = mutableListOf<JsonObject>()
    val postCards = mutableListOf<Int>()
}

internal class Subscription(val id: Int, val userId: Int, val paymentMethodId: Int, val option: JsonObject, val type: String) {
    val started: String = now()
    var status = "Active"
}

internal class Store {
    private var nextId = 1000
    fun id(): Int = ++nextId

    val accounts = mutableMapOf<Int, Account>()
    val tokens = mutableMapOf<String, Int>()
    val codes = mutableMapOf<Int, Otp>()
    /** The last code "sent" to each phone number or e-mail address. */
    val outbox = mutableMapOf<String, String>()
    val contacts = mutableMapOf<Int, JsonObject>()
    val contactOwner = mutableMapOf<Int, Int>()
    /** Anonymous recipients handed to each account by the anonymous-contact call. */
    val granted = mutableMapOf<Int, MutableSet<Int>>()
    val devices = mutableMapOf<Int, JsonObject>()
    val uploads = mutableMapOf<String, ByteArray>()
    val orders = mutableMapOf<Int, Order>()
    val drafts = mutableMapOf<Int, Draft>()
    val notifications = mutableListOf<JsonObject>()
    val methods = mutableMapOf<Int, JsonObject>()
    val purchases = mutableListOf<JsonObject>()
    val giftCards = mutableMapOf<String, Int>()
    /** Card numbers (digits only) a test made chargeable; every other card is declined. */
    val chargeable = mutableSetOf<String>()
    val redeemed = mutableMapOf<String, Int>()
    val subscriptions = mutableListOf<Subscription>()
    val angelRequests = mutableListOf<JsonObject>()
    val eventRequests = mutableListOf<JsonObject>()
    val invites = mutableListOf<Pair<Int, String>>()
    val neighbors = mutableListOf<JsonObject>()
    val codeOrders = mutableListOf<JsonObject>()

    // ---- seed ----
    val states = listOf(
        Triple(1, "Alabama", "AL"), Triple(5, "California", "CA"), Triple(10, "Florida", "FL"),
        Triple(14, "Illinois", "IL"), Triple(33, "New York", "NY"), Triple(44, "Texas", "TX")
    ).associate { (id, name, abbr) -> id to obj("id" to id, "name" to name, "abbreviation" to abbr) }

    val facilities: Map<Int, JsonObject> = listOf(
        listOf(201, 5, "Central Valley Correctional", "100 Orchard Rd", "Fresno", "93706"),
        listOf(202, 5, "Coastal State Prison", "45 Harbor Way", "Ventura", "93001"),
        listOf(203, 10, "Gulf Coast Correctional", "9 Pelican Ave", "Tampa", "33601"),
        listOf(204, 33, "Hudson Valley Facility", "12 River St", "Beacon", "12508"),
        listOf(205, 44, "Lone Star Unit", "700 Ranch Rd", "Huntsville", "77320")
    ).associate { f ->
        val id = f[0] as Int
        id to obj(
            "id" to id, "type" to "Facility", "name" to f[2], "identifier" to "FAC-$id", "street" to f[3],
            "postalCode" to f[5], "city" to f[4], "visible" to true, "sortOrder" to 0, "state" to states.getValue(f[1] as Int)
        )
    }

    val products = listOf(
        obj("id" to 1, "credits" to 1, "price" to 1.49, "discount" to 0),
        obj("id" to 2, "credits" to 5, "price" to 6.99, "discount" to 6),
        obj("id" to 3, "credits" to 10, "price" to 12.99, "discount" to 13),
        obj("id" to 4, "credits" to 25, "price" to 29.99, "discount" to 20)
    )
    val pageCounts = listOf(
        obj("id" to 1, "pageCount" to 10, "creditAmount" to 10),
        obj("id" to 2, "pageCount" to 20, "creditAmount" to 18),
        obj("id" to 3, "pageCount" to 30, "creditAmount" to 25)
    )
    val subscriptionOptions = listOf(
        obj("id" to 1, "credits" to 10, "price" to 10), obj("id" to 2, "credits" to 20, "price" to 20),
        obj("id" to 3, "credits" to 30, "price" to 30)
    )
    val requestReasons = listOf(
        obj("id" to 1, "text" to "I cannot afford postcards right now"),
        obj("id" to 2, "text" to "My loved one was recently incarcerated"),
        obj("id" to 3, "text" to "Family emergency")
    )

    /** Suggested media: categories of "Image", "Message" and "Background", each with its items. */
    val media: List<JsonObject> = listOf(
        Triple(11, "Image", "Nature"), Triple(12, "Image", "Holidays"),
        Triple(21, "Message", "Encouragement"), Triple(31, "Background", "Colors")
    ).map { (id, type, name) ->
        val items = (1..3).map { n ->
            val itemId = id * 10 + n
            obj(
                "id" to itemId, "sortOrder" to n, "type" to type, "tagIds" to listOf<Int>(),
                "filename" to "${type.lowercase()}-$itemId.jpeg",
                "content" to if (type == "Message") "$name message $n" else "${type.lowercase()}-$itemId.jpeg"
            )
        }
        obj("id" to id, "name" to name, "sortOrder" to id, "type" to type, "media" to items)
    }

    /** Recipients that the anonymous postcard calls choose from; 27 is the base tag every one has. */
    val anonymousPool: List<Int>

    val org = Org(1001L, "Hope Community Team", "TEAM-2024")
    val events = listOf(
        Event(501, org.id, "Holiday Card Drive", "HOLIDAY24", "2030-12-01T18:00:00.000"),
        Event(502, org.id, "Spring Letter Night", "SPRING25", "2031-04-15T18:00:00.000")
    )

    /** The organization's own account, which its access code signs in to: team postcards go to its recipients and use its credits. */
    val orgAccount = newAccount("Guest").apply { orgId = org.id; firstName = "Hope Community"; lastName = "Team"; username = "team-${org.id}" }

    /** Team-event media, keyed by event id: categories whose items carry the event's user id 0. */
    fun eventMedia(eventId: Int): List<JsonObject> = listOf("Image", "Message").mapIndexed { n, type ->
        val catId = eventId * 10 + n
        val items = (1..2).map { k ->
            obj(
                "id" to catId * 10 + k, "sortOrder" to k, "type" to type, "userId" to 0,
                "filename" to "event-$eventId-${type.lowercase()}-$k.jpeg",
                "content" to if (type == "Message") "Thinking of you ($k)" else "event-$eventId-${type.lowercase()}-$k.jpeg"
            )
        }
        obj("id" to catId, "name" to type, "sortOrder" to n, "type" to type, "userId" to 0, "media" to items)
    }

    /** Every file name the media seed ships; postcards may name these instead of uploading. */
    val mediaFiles: Set<String> =
        (media + events.flatMap { eventMedia(it.id) }).flatMap { c -> c.list("media")!!.map { it.asJsonObject.s("filename")!! } }.toSet()

    init {
        val tags = listOf(listOf(27), listOf(27, 13), listOf(27, 60), listOf(27, 13, 62), listOf(27, 61), listOf(27, 60, 61), listOf(27, 62), listOf(27, 13, 60))
        anonymousPool = tags.mapIndexed { n, t ->
            val fac = facilities.values.elementAt(n % facilities.size)
            val c = obj(
                "id" to id(), "firstName" to "Resident", "lastName" to "${n + 1}", "email" to "", "identifier" to "A${1000 + n}",
                "unitHousingNumber" to "", "type" to "Anonymous", "sortOrder" to 0, "facility" to fac.s("name"),
                "location" to fac.deepCopy(), "tagIds" to t
            )
            contacts[c.i("id")!!] = c
            c.i("id")!!
        }
    }

    // ---- accounts ----
    fun newAccount(role: String): Account = Account(id(), role).also { accounts[it.id] = it }

    fun issue(a: Account): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = a.id }

    fun oneTimeCode(): String = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')

    fun userJson(a: Account) = obj(
        "id" to a.id, "username" to (a.username ?: ""), "userName" to a.username, "email" to a.email,
        "emailConfirmed" to a.emailConfirmed, "emailVerified" to a.emailConfirmed, "firstName" to a.firstName,
        "lastName" to a.lastName, "avatarUrl" to a.avatarUrl, "credits" to a.credits, "phoneNumber" to (a.phoneNumber ?: ""),
        "phoneCountryCode" to a.phoneCountryCode, "phoneNumberConfirmed" to a.phoneConfirmed, "phoneType" to "Mobile",
        "role" to a.role, "status" to "Active", "statusReason" to null, "cancelled" to null,
        "lastCreditPurchase" to a.lastCreditPurchase, "numberCreditsLastPurchased" to a.numberCreditsLastPurchased
    )

    fun session(a: Account) = obj(
        "type" to "Bearer", "token" to issue(a), "issued" to now(),
        "expires" to LocalDateTime.now().plusDays(30).format(TIME), "user" to userJson(a)
    )

    fun notify(userId: Int, subject: String, message: String, action: String = "None", actionText: String? = null) {
        notifications += obj(
            "id" to id(), "userId" to userId, "subject" to subject, "message" to message, "action" to action,
            "actionText" to actionText, "created" to now(), "read" to false, "startTime" to null,
            "status" to "Active", "giftCardNumber" to null, "webUrl" to null
        )
    }

    fun state(id: Int?): JsonObject = states[id] ?: fail(400, "Unknown state")

    // ---- uploads ----
    /** Stores base64 image data and returns the name later calls use for it. */
    fun upload(data: String?): String {
        val bytes = decode(data) ?: fail(400, "Image is not valid base64 data")
        return "img-${id()}.jpeg".also { uploads[it] = bytes }
    }

    private fun decode(data: String?): ByteArray? {
        val text = data?.substringAfter("base64,")?.filterNot { it.isWhitespace() }.given() ?: return null
        return try {
            Base64.getDecoder().decode(text).takeIf { it.isNotEmpty() }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun known(name: String) = name in uploads || name in mediaFiles

    /** The picture file [name]: an upload, or seed media (a suggested item, an event's or a customer's picture) as a solid colour of its own. */
    fun picture(name: String): ByteArray? {
        uploads[name]?.let { return it }
        if (name !in mediaFiles && events.none { name == "event-${it.id}.jpeg" } && accounts.values.none { it.avatarUrl == name }) return null
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(name.hashCode() and 0xFFFFFF); fillRect(0, 0, 60, 40); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpeg", it) }.toByteArray()
    }

    /** A name the store knows, or base64 data stored as a new upload; anything else is kept as given when [strict] is false. */
    fun imageRef(value: String?, strict: Boolean): String? {
        val v = value.given() ?: return null
        if (known(v)) return v
        if (decode(v) != null) return upload(v)
        if (strict) fail(400, "Unknown image")
        return v
    }

    // ---- orders ----
    fun usableContact(a: Account, id: Int): JsonObject? =
        contacts[id]?.takeIf { contactOwner[id] == a.id || granted[a.id]?.contains(id) == true }

    fun charge(a: Account, credits: Int) {
        if (a.credits < credits) fail(400, "Not enough credits: $credits needed, ${a.credits} available")
        a.credits -= credits
    }

    fun place(a: Account, type: String, contactIds: List<Int>?, unitCost: Int, data: (JsonObject) -> JsonObject): List<Int> {
        val ids = contactIds.orEmpty()
        if (ids.isEmpty()) fail(400, "No recipients")
        val recipients = ids.map { usableContact(a, it) ?: fail(400, "Unknown recipient $it") }
        charge(a, unitCost * recipients.size)
        val placed = recipients.map { c ->
            val d = data(c).apply {
                add("contact", c.deepCopy()); add("returnAddress", a.address?.deepCopy() ?: JsonNull.INSTANCE)
                add("tagIds", c.get("tagIds")?.deepCopy() ?: JsonArray())
            }
            Order(id(), type, a.id, unitCost, d).also { orders[it.id] = it }
        }
        notify(a.id, "Order received", "We received your ${type} order for ${placed.size} recipient(s).")
        return placed.map { it.id }
    }

    fun mine(a: Account, type: String? = null) =
        orders.values.filter { it.userId == a.id && (type == null || it.type == type) }.sortedByDescending { it.id }

    fun status(o: Order) = if (o.printed == null) "Unprinted" else "Printed"

    fun deliveryDate(o: Order) = businessDaysAfter(o.printed ?: o.ordered, 5)

    fun orderData(o: Order): JsonObject = o.data.deepCopy().apply {
        addProperty("id", o.id); addProperty("ordered", o.ordered); addProperty("modified", o.printed ?: o.ordered)
        add("printed", tree(o.printed)); addProperty("status", status(o)); add("trackingNumber", tree(o.trackingNumber))
        add("user", userJson(accounts.getValue(o.userId)))
    }

    fun orderItem(o: Order) = obj("data" to orderData(o), "type" to o.type, "credits" to o.credits, "estimatedDelivery" to deliveryDate(o))

    fun markPrinted(orderId: Int) {
        val o = orders[orderId] ?: fail(400, "Unknown order $orderId")
        o.printed = now()
        o.trackingNumber = "9400" + o.id.toString().padStart(18, '0')
        notify(o.userId, "Order printed", "Your ${o.type} order ${o.id} was printed and is on its way.")
    }

    fun draftJson(d: Draft): JsonObject {
        val a = accounts.getValue(d.userId)
        val out = JsonObject()
        d.body.entrySet().filter { it.key != "contactIds" && it.key != "images" }.forEach { (k, v) -> out.add(k, v.deepCopy()) }
        out.addProperty("id", d.id); out.addProperty("created", d.created); out.addProperty("modified", d.created)
        out.addProperty("status", "Draft"); out.add("returnAddress", a.address?.deepCopy() ?: JsonNull.INSTANCE)
        out.add("contacts", tree(d.body.ints("contactIds").orEmpty().mapNotNull { usableContact(a, it) }))
        d.body.strings("images")?.let { imgs -> out.add("photos", tree(imgs.mapIndexed { n, img -> obj("id" to n + 1, "image" to img) })) }
        if (d.type == "flikbook") {
            out.add("renderedCover", d.body.get("cover") ?: JsonNull.INSTANCE)
            out.add("pageCount", pageCounts.firstOrNull { it.i("id") == d.body.i("pageCountId") } ?: JsonNull.INSTANCE)
            out.add("user", userJson(a))
        }
        if (d.type == "letter") out.addProperty("visible", true)
        return out
    }

    /** Price of [credits] credits at the unit price of the largest product not above that count. */
    fun cost(credits: Int): Double {
        val p = products.filter { it.i("credits")!! <= credits }.maxByOrNull { it.i("credits")!! } ?: products.first()
        return Math.round(credits * p.get("price").asDouble / p.i("credits")!! * 100) / 100.0
    }
}
