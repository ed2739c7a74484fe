// Stand-in for the app's server, for local runs and tests: postcards, letters, photo packages and
// Flikbooks with drafts and history, credits and card payments (recorded, no processor: only the
// cards a test made chargeable go through), angel subscriptions and requests, inbox notifications,
// analytics and shipping dates.
package com.solrirex.flikshop.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

private const val LETTER_COST = 2
private const val PHOTO_COST = 5
private const val ANGEL_GOAL = 500

private val DRAFT_TYPES = setOf("postcard", "letter", "photo", "flikbook")

/** Card fields a payment must carry, on a card the processor charges; a failed check throws with the reason. */
private fun checkCard(c: JsonObject?, chargeable: Set<String>): JsonObject {
    if (c == null) fail(400, "Card details are required")
    val number = c.s("number").orEmpty().filterNot { it == ' ' || it == '-' }
    if (number.length !in 13..19 || !number.all { it.isDigit() }) fail(400, "Invalid card number")
    val luhn = number.reversed().mapIndexed { n, ch -> (ch - '0').let { d -> if (n % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum()
    if (luhn % 10 != 0) fail(400, "Invalid card number")
    if (c.s("cvv").orEmpty().let { it.length !in 3..4 || !it.all { ch -> ch.isDigit() } }) fail(400, "Invalid security code")
    val month = c.i("expirationMonth")?.takeIf { it in 1..12 } ?: fail(400, "Invalid expiration month")
    val year = c.i("expirationYear")?.let { if (it < 100) it + 2000 else it } ?: fail(400, "Invalid expiration year")
    val today = LocalDate.now()
    if (year < today.year || (year == today.year && month < today.monthValue)) fail(400, "Card has expired")
    val name = c.s("fullName").given() ?: fail(400, "Name on card is required")
    if (c.s("postalCode").orEmpty().trim().length < 5) fail(400, "Invalid postal code")
    if (number !in chargeable) fail(400, "Card declined")
    return obj(
        "cvv" to null, "expirationMonth" to month, "expirationYear" to year, "fullName" to name,
        "number" to "*".repeat(number.length - 4) + number.takeLast(4), "postalCode" to c.s("postalCode")!!.trim(),
        "provider" to (c.s("provider").given() ?: "Visa")
    )
}

internal fun Backend.orderRoutes() {
    val st = store

    fun <T> slice(list: List<T>, offset: Int, size: Int) = list.drop(offset.coerceAtLeast(0)).take(size.coerceAtLeast(0))

    fun images(names: List<String>?): List<String> {
        val list = names.orEmpty()
        if (list.isEmpty()) fail(400, "No photos")
        list.firstOrNull { !st.known(it) }?.let { fail(400, "Unknown image $it") }
        return list
    }

    // ---- postcards ----
    route("POST", "/order/postcard") {
        val b = json()
        val image = st.imageRef(b.s("image") ?: fail(400, "An image is required"), strict = true)
        val avatar = st.imageRef(b.s("avatar"), strict = false)
        val background = st.imageRef(b.s("backgroundImage"), strict = false)
        created(st.place(me, "PostCard", b.ints("contactIds"), 1) {
            obj("image" to image, "avatar" to avatar, "backgroundImage" to background, "backgroundColor" to b.s("backgroundColor"), "message" to b.s("message"))
        })
    }

    fun postcard(o: Order) = st.orderData(o).apply {
        remove("trackingNumber"); remove("tagIds"); remove("backgroundImage")
        add("arrivalDate", null)
    }

    route("GET", "/order/postcard/latest") { st.mine(me, "PostCard").firstOrNull()?.let { ok(postcard(it)) } ?: noContent() }

    route("GET", "/order/postcard/{}") {
        ok(postcard(st.mine(me, "PostCard").firstOrNull { it.id == int(0) } ?: fail(400, "Unknown postcard")))
    }

    route("GET", "/postcard/count") { ok(st.mine(me, "PostCard").size) }

    route("GET", "/postcard/{}/{}/{}") {
        val list = st.mine(me, "PostCard").let { if (vars[2].equals("Descending", true)) it else it.reversed() }
        ok(slice(list, int(0), int(1)).map { postcard(it) })
    }

    route("GET", "/shipping", open = true) {
        ok(url.queryParameterValues("postCardIds").mapNotNull { it?.toIntOrNull()?.let { id -> st.orders[id] } }
            .map { obj("postCardId" to it.id, "date" to st.deliveryDate(it)) })
    }

    route("GET", "/shipping/{}", open = true) {
        val o = st.orders[int(0)] ?: fail(400, "Unknown postcard")
        ok(obj("postCardId" to o.id, "date" to st.deliveryDate(o)))
    }

    // ---- letters, photo packages, Flikbooks ----
    route("POST", "/order/letter") {
        val b = json()
        val content = b.s("content").given() ?: fail(400, "The letter is empty")
        val type = b.s("type")?.takeIf { it == "Written" || it == "WebPage" } ?: fail(400, "Letter type must be Written or WebPage")
        created(st.place(me, "Letter", b.ints("contactIds"), LETTER_COST) { obj("content" to content, "type" to type) })
    }

    route("POST", "/order/photo") {
        val b = json()
        val photos = images(b.strings("images")).mapIndexed { n, img -> obj("id" to n + 1, "image" to img) }
        created(st.place(me, "PhotoPackage", b.ints("contactIds"), PHOTO_COST * photos.size) { obj("photos" to photos, "message" to b.s("message")) })
    }

    route("POST", "/order/flikbook") {
        val b = json()
        val pc = st.pageCounts.firstOrNull { it.i("id") == b.i("pageCountId") } ?: fail(400, "Unknown page count")
        val list = images(b.strings("images"))
        if (list.size != pc.i("pageCount")) fail(400, "This Flikbook needs ${pc.i("pageCount")} photos")
        val cover = b.s("cover").given()?.also { if (!st.known(it)) fail(400, "Unknown cover image") }
        val photos = list.mapIndexed { n, img -> obj("id" to n + 1, "image" to img) }
        created(st.place(me, "Flikbook", b.ints("contactIds"), pc.i("creditAmount")!!) {
            obj("cover" to cover, "photos" to photos, "message" to b.s("message"))
        })
    }

    route("GET", "/order/letter/cost") { ok(LETTER_COST.toDouble()) }
    route("GET", "/order/photo/cost") { ok(PHOTO_COST.toDouble()) }
    route("GET", "/order/flikbook/page-count") { ok(st.pageCounts) }
    route("GET", "/order/letter/count") { ok(st.mine(me, "Letter").size) }
    route("GET", "/order/photo/count") { ok(st.mine(me, "PhotoPackage").size) }
    route("GET", "/order/flikbook/count") { ok(st.mine(me, "Flikbook").size) }

    // ---- drafts ----
    fun draftType(c: Backend.Call) = c.vars[0].takeIf { it in DRAFT_TYPES } ?: fail(400, "Unknown draft type")

    route("POST", "/order/draft/{}") {
        val type = draftType(this)
        val b = json()
        listOf("image", "avatar", "backgroundImage").forEach { k -> b.s(k)?.let { b.addProperty(k, st.imageRef(it, strict = false)) } }
        val d = Draft(st.id(), type, me.id, b)
        st.drafts[d.id] = d
        created(d.id)
    }

    fun drafts(c: Backend.Call) = st.drafts.values.filter { it.userId == c.me.id && it.type == draftType(c) }.sortedByDescending { it.id }

    route("GET", "/order/draft/{}/count") { ok(drafts(this).size) }

    route("GET", "/order/draft/{}/{}/{}/{}") {
        val list = drafts(this).let { if (vars[3].equals("descending", true)) it else it.reversed() }
        ok(slice(list, int(1) * int(2), int(2)).map { st.draftJson(it) })
    }

    route("DELETE", "/order/draft/{}/{}") {
        val d = drafts(this).firstOrNull { it.id == int(1) } ?: fail(400, "Unknown draft")
        st.drafts.remove(d.id)
        noContent()
    }

    // ---- order history ----
    fun order(c: Backend.Call): Order {
        val type = c.url.queryParameter("type").given()
        return st.mine(c.me).firstOrNull { it.id == c.int(0) && (type == null || it.type.equals(type, true)) } ?: fail(400, "Unknown order")
    }

    route("GET", "/order/history/count") { ok(st.mine(me).size) }

    route("GET", "/order/history/{}/{}/{}") {
        val list = st.mine(me).let { if (vars[2].equals("descending", true)) it else it.reversed() }
        ok(slice(list, int(0) * int(1), int(1)).map { st.orderItem(it) })
    }

    route("GET", "/order/history/{}") { ok(st.orderItem(order(this))) }

    route("DELETE", "/order/history/{}") {
        val o = order(this)
        if (o.printed != null) fail(409, "This order has already been printed")
        st.orders.remove(o.id)
        me.credits += o.credits
        noContent()
    }

    route("GET", "/order/analytics/postcards/{}/{}/{}") {
        self(int(0))
        val f = DateTimeFormatter.ofPattern("MM-dd-yyyy")
        val (from, to) = try {
            LocalDate.parse(vars[1], f) to LocalDate.parse(vars[2], f)
        } catch (e: DateTimeParseException) {
            fail(400, "Dates must be MM-dd-yyyy")
        }
        ok(st.mine(me, "PostCard").count { LocalDateTime.parse(it.ordered, TIME).toLocalDate() in from..to })
    }

    // ---- credits and payments ----
    route("GET", "/order/product") { ok(st.products) }

    route("GET", "/order/credit/{}") { ok(st.cost(int(0).takeIf { it > 0 } ?: fail(400, "Count must be at least 1"))) }

    route("POST", "/order/credit") {
        val b = json()
        val credits = b.i("amount")?.takeIf { it > 0 } ?: fail(400, "Nothing to purchase")
        val card = b.o("method")?.o("creditCard") ?: fail(400, "Card details are required")
        val status = try {
            checkCard(card, st.chargeable)
            "Succeeded"
        } catch (f: Fail) {
            "Failed"
        }
        val receipt = obj("id" to st.id(), "userId" to me.id, "credits" to credits, "amount" to st.cost(credits), "status" to status, "created" to now())
        st.purchases += receipt
        if (status == "Succeeded") {
            me.credits += credits
            me.lastCreditPurchase = now()
            me.numberCreditsLastPurchased = credits
            st.notify(me.id, "Purchase receipt", "You bought $credits credits for $${receipt.get("amount")}.")
        }
        created(receipt)
    }

    route("POST", "/order/giftcard/redeem") {
        val code = json().s("number")?.trim().orEmpty()
        val credits = st.giftCards[code] ?: fail(400, "Invalid gift card")
        if (code in st.redeemed) fail(409, "This gift card has already been redeemed")
        st.redeemed[code] = me.id
        me.credits += credits
        created(me.credits)
    }

    route("POST", "/payment/method") {
        val b = json()
        val card = checkCard(b.o("creditCard"), st.chargeable)
        val m = obj(
            "id" to st.id(), "userId" to me.id, "type" to (b.s("type") ?: "CreditCard"), "creditCard" to card, "source" to "App",
            "token" to "pm_${st.id()}", "ach" to null, "amount" to 0.0, "created" to now()
        )
        st.methods[m.i("id")!!] = m
        created(m)
    }

    // ---- angels ----
    fun active(userId: Int? = null) = st.subscriptions.filter { it.status == "Active" && (userId == null || it.userId == userId) }

    route("GET", "/order/subscription/option") { ok(st.subscriptionOptions) }
    route("GET", "/order/subscription/count") { ok(st.subscriptions.count { it.userId == me.id }) }

    route("POST", "/order/angel") {
        val b = json()
        st.methods[b.i("paymentMethodId")]?.takeIf { it.i("userId") == me.id } ?: fail(400, "Unknown payment method")
        val option = st.subscriptionOptions.firstOrNull { it.i("id") == b.i("subscriptionOptionId") } ?: fail(400, "Unknown subscription option")
        if (active(me.id).isNotEmpty()) fail(409, "You already have an active subscription")
        val s = Subscription(st.id(), me.id, b.i("paymentMethodId")!!, option, b.s("type") ?: "Angels")
        st.subscriptions += s
        st.notify(me.id, "Welcome, Angel", "Your ${option.i("credits")}-credit monthly subscription is active.")
        created(obj(
            "id" to s.id, "type" to s.type, "status" to s.status, "started" to s.started,
            "ended" to LocalDateTime.parse(s.started, TIME).plusMonths(1).format(TIME), "paymentMethodId" to s.paymentMethodId,
            "option" to option, "payments" to listOf(obj("id" to st.id(), "amount" to option.i("price")))
        ))
    }

    route("GET", "/order/angel/status") { ok(if (active(me.id).isNotEmpty()) "Active" else "Inactive") }

    route("GET", "/order/angel/analytics/user") { ok(active(me.id).sumOf { it.option.i("credits")!! }) }
    route("GET", "/order/angel/analytics/total") { ok(active().size) }
    route("GET", "/order/angel/analytics/goal") { ok(ANGEL_GOAL) }

    route("GET", "/order/angel/request/reason") { ok(st.requestReasons) }

    route("POST", "/order/angel/request") {
        if (me.role == "Guest") fail(401, "Sign in to ask for credits")
        val b = json()
        val reason = st.requestReasons.firstOrNull { it.i("id") == b.i("reasonId") } ?: fail(400, "Pick a reason")
        val r = obj("id" to st.id(), "amount" to 0, "message" to (b.s("message") ?: ""), "reasonId" to reason.i("id"), "status" to "Pending", "userId" to me.id)
        st.angelRequests += r
        created(r)
    }

    // ---- inbox ----
    fun inbox(c: Backend.Call) = st.notifications.filter { it.i("userId") == c.me.id }.sortedByDescending { it.i("id") }

    route("GET", "/notification/app") { ok(inbox(this)) }

    route("PUT", "/notification/app") {
        val ids = array().mapNotNull { e -> e.takeIf { it.isJsonObject }?.asJsonObject?.i("id") }.toSet()
        inbox(this).filter { it.i("id") in ids }.forEach { it.addProperty("read", true) }
        ok(inbox(this))
    }

    route("GET", "/notification/app/count") {
        val unreadOnly = url.queryParameter("unreadOnly") == "true"
        ok(inbox(this).count { !unreadOnly || it.get("read").asBoolean.not() })
    }
}
