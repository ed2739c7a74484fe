// Stand-in for the app's server, for local runs and tests: accounts and sign-in, one-time codes,
// profile, return address, device tokens, contacts, locations, media, uploads, team events, invites.
package com.solrirex.flikshop.backend

import com.google.gson.JsonObject

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

private fun phoneOk(phone: String) = phone.count { it.isDigit() } >= 7 && phone.all { it.isDigit() || it in "+-() " }

internal fun Backend.accountRoutes() {
    val st = store

    fun taken(a: Account?, username: String?, email: String?, phone: String?) {
        st.accounts.values.filter { it !== a && it.role != "Guest" }.forEach { o ->
            if (username != null && username.equals(o.username, true)) fail(409, "This username is already taken")
            if (email != null && email.equals(o.email, true)) fail(409, "An account with this e-mail already exists")
            if (phone != null && phone == o.phoneNumber) fail(409, "An account with this phone number already exists")
        }
    }

    // ---- sign-in ----
    route("POST", "/auth/login", open = true) {
        val b = json()
        val name = b.s("username").given() ?: fail(401, "Invalid username or password")
        val a = st.accounts.values.firstOrNull { a ->
            a.password != null && (name.equals(a.username, true) || name.equals(a.email, true) || name == a.phoneNumber ||
                name == (a.phoneCountryCode.orEmpty() + a.phoneNumber))
        }
        if (a == null || a.password != b.s("password")) fail(401, "Invalid username or password")
        created(st.session(a))
    }

    route("POST", "/user", open = true) {
        val b = json()
        val password = b.s("password").given() ?: fail(400, "A password is required")
        val phone = b.s("phoneNumber").given()
        val email = b.s("email").given()
        if (phone == null && email == null) fail(400, "A phone number or e-mail address is required")
        if (phone != null && !phoneOk(phone)) fail(400, "Invalid phone number")
        if (email != null && !EMAIL.matches(email)) fail(400, "Invalid e-mail address")
        val username = b.s("username").given() ?: phone ?: email
        taken(null, username, email, phone)
        val a = st.newAccount("Customer").apply {
            this.username = username; this.email = email; this.password = password; phoneNumber = phone
            phoneCountryCode = b.s("phoneCountryCode").given()
            firstName = b.s("firstName").given(); lastName = b.s("lastName").given()
        }
        if (phone != null) st.notify(a.id, "Verify your phone", "Confirm your phone number to start sending.", "VerifyPhone", "Verify")
        else st.notify(a.id, "Verify your e-mail", "Confirm your e-mail address to start sending.", "VerifyEmail", "Verify")
        created(st.session(a))
    }

    route("POST", "/auth/external/login", open = true) {
        val b = json()
        val token = b.s("accessToken").given() ?: fail(401, "Invalid access token")
        val source = b.s("source")
        if (source != "Google" && source != "Facebook") fail(400, "Unknown sign-in provider")
        val key = "$source:$token"
        val a = st.accounts.values.firstOrNull { it.externalKey == key }
            ?: st.newAccount("Customer").apply { externalKey = key; username = "$source-$id".lowercase() }
        ok(st.session(a))
    }

    route("POST", "/user/account/guest", open = true) {
        created(st.session(st.newAccount("Guest").apply { firstName = "Guest"; username = "guest-$id" }))
    }

    route("POST", "/auth/login/access-code", open = true) {
        val b = json()
        if (b.s("organizationId")?.toDoubleOrNull()?.toLong() != st.org.id || b.s("accessCode")?.trim() != st.org.accessCode)
            fail(401, "Invalid organization ID or access code")
        created(st.session(st.orgAccount))
    }

    route("POST", "/user/password/forgot", open = true) {
        val email = json().s("email").given()
        val a = st.accounts.values.firstOrNull { email != null && email.equals(it.email, true) } ?: fail(400, "No account with this e-mail address")
        st.outbox[a.email!!] = st.oneTimeCode()
        created(true)
    }

    route("GET", "/user/exists/{}", open = true) {
        ok(st.accounts.values.any { vars[0].equals(it.email, true) })
    }

    // ---- profile ----
    route("GET", "/user") { ok(st.userJson(me)) }

    route("GET", "/user/feature") {
        ok(obj(*me.features.toList().toTypedArray()))
    }

    route("PUT", "/user/{}") {
        self(int(0))
        val b = json()
        val username = b.s("username").given()?.takeIf { !it.equals(me.username, true) }
        val email = b.s("email").given()?.takeIf { !it.equals(me.email, true) }
        val phone = b.s("phoneNumber").given()?.takeIf { it != me.phoneNumber }
        if (email != null && !EMAIL.matches(email)) fail(400, "Invalid e-mail address")
        if (phone != null && !phoneOk(phone)) fail(400, "Invalid phone number")
        taken(me, username, email, phone)
        val avatar = b.s("avatarImage", "photoUri").given()?.let { st.upload(it) }
        me.apply {
            username?.let { this.username = it }
            email?.let { this.email = it; emailConfirmed = false }
            phone?.let { phoneNumber = it; phoneConfirmed = false }
            b.s("phoneCountryCode").given()?.let { phoneCountryCode = it }
            b.s("firstName").given()?.let { firstName = it }
            b.s("lastName").given()?.let { lastName = it }
            b.s("password").given()?.let { password = it }
            avatar?.let { avatarUrl = it }
        }
        if (email != null) st.notify(me.id, "Verify your e-mail", "Confirm your new e-mail address.", "VerifyEmail", "Verify")
        noContent()
    }

    route("POST", "/user/one-time-code") {
        val b = json()
        self(b.i("userId") ?: me.id)
        val to = when (b.s("notificationType")) {
            "Sms" -> me.phoneNumber ?: fail(400, "The account has no phone number")
            "Email" -> me.email ?: fail(400, "The account has no e-mail address")
            else -> fail(400, "Unknown notification type")
        }
        val code = st.oneTimeCode()
        st.codes[me.id] = Otp(code, b.s("notificationType")!!)
        st.outbox[to] = code
        created(true)
    }

    route("PUT", "/user/one-time-code/verify/{}") {
        self(int(0))
        val otp = st.codes[me.id]
        if (otp == null || otp.code != json().s("code")?.trim()) fail(400, "Invalid verification code")
        if (otp.channel == "Sms") me.phoneConfirmed = true else me.emailConfirmed = true
        st.codes.remove(me.id)
        noContent()
    }

    route("PUT", "/user/email/verify/{}") {
        self(int(0))
        if (!me.emailConfirmed) fail(409, "E-mail address is not verified")
        noContent()
    }

    route("GET", "/user/image/{}/{}") {
        self(int(0))
        val images = st.mine(me, "PostCard").mapNotNull { it.data.s("image") }.distinct()
        ok(images.getOrNull(int(1)) ?: fail(400, "No suggested image"))
    }

    route("GET", "/user/message/{}") {
        self(int(0))
        ok(st.mine(me, "PostCard").mapNotNull { it.data.s("message").given() }.distinct().take(10))
    }

    // ---- device tokens ----
    route("POST", "/user/device-token") {
        val b = json()
        val token = b.s("token").given() ?: fail(400, "A device token is required")
        val d = st.devices.values.firstOrNull { it.i("userId") == me.id && it.s("token") == token }
            ?: obj("id" to st.id(), "sortOrder" to 0, "userId" to me.id, "name" to b.s("name"), "token" to token).also { st.devices[it.i("id")!!] = it }
        created(d)
    }

    route("PUT", "/user/device-token/{}") {
        val d = st.devices[int(0)]?.takeIf { it.i("userId") == me.id } ?: fail(400, "Unknown device token")
        val b = json()
        d.addProperty("token", b.s("token").given() ?: fail(400, "A device token is required"))
        b.s("name")?.let { d.addProperty("name", it) }
        ok(d)
    }

    route("DELETE", "/user/device-token/{}") {
        if (st.devices[int(0)]?.i("userId") == me.id) st.devices.remove(int(0))
        noContent()
    }

    // ---- return address ----
    fun address(b: JsonObject, id: Int): JsonObject {
        fun need(key: String) = b.s(key).given() ?: fail(400, "Return address $key is required")
        return obj(
            "id" to id, "type" to "Return", "sortOrder" to 0, "name" to need("name"), "identifier" to "",
            "street" to need("street"), "city" to need("city"), "postalCode" to need("postalCode"),
            "state" to st.state(b.o("state")?.i("id")), "visible" to true
        )
    }

    route("GET", "/user/address") { ok(me.address ?: fail(404, "No return address")) }

    route("POST", "/user/address") {
        me.address = address(json(), st.id())
        created(me.address)
    }

    route("PUT", "/user/address/{}") {
        if (me.address?.i("id") != int(0)) fail(400, "Unknown address")
        me.address = address(json(), int(0))
        noContent()
    }

    // ---- contacts ----
    fun contact(b: JsonObject, id: Int): JsonObject {
        val first = b.s("firstName").given() ?: fail(400, "Recipient name is required")
        val loc = b.o("location") ?: fail(400, "Recipient address is required")
        val facility = loc.i("id")?.let { st.facilities[it] }
        val location = facility?.deepCopy() ?: run {
            fun need(key: String) = loc.s(key).given() ?: fail(400, "Recipient $key is required")
            obj(
                "id" to st.id(), "type" to (loc.s("type").given() ?: "Custom"), "name" to (loc.s("name") ?: ""), "identifier" to "",
                "street" to need("street"), "city" to need("city"), "postalCode" to need("postalCode"),
                "state" to st.state(loc.o("state")?.i("id")), "sortOrder" to 0, "visible" to true
            )
        }
        return obj(
            "id" to id, "firstName" to first, "lastName" to (b.s("lastName") ?: ""), "email" to (b.s("email") ?: ""),
            "identifier" to (b.s("identifier") ?: ""), "unitHousingNumber" to (b.s("unitHousingNumber") ?: ""),
            "type" to (b.s("type").given() ?: "Inmate"), "sortOrder" to 0, "facility" to (facility?.s("name") ?: ""),
            "location" to location, "tagIds" to (b.ints("tagIds") ?: emptyList<Int>())
        )
    }

    fun ownContact(c: Backend.Call, id: Int) = st.contacts[id]?.takeIf { st.contactOwner[id] == c.me.id } ?: fail(400, "Unknown contact")

    route("GET", "/user/contact") { ok(st.contactOwner.filterValues { it == me.id }.keys.sorted().map { st.contacts[it] }) }

    route("POST", "/user/contact") {
        val c = contact(json(), st.id())
        st.contacts[c.i("id")!!] = c
        st.contactOwner[c.i("id")!!] = me.id
        created(c)
    }

    route("PUT", "/user/contact/{}") {
        ownContact(this, int(0))
        st.contacts[int(0)] = contact(json(), int(0))
        noContent()
    }

    route("DELETE", "/user/contact/{}") {
        ownContact(this, int(0))
        st.contacts.remove(int(0)); st.contactOwner.remove(int(0))
        noContent()
    }

    fun pool(tags: List<Int>) = st.anonymousPool.map { st.contacts.getValue(it) }.filter { it.ints("tagIds")!!.containsAll(tags) }

    route("GET", "/user/contact/anonymous/reach") {
        ok(pool(url.queryParameterValues("tagIds").mapNotNull { it?.toIntOrNull() }).size)
    }

    route("POST", "/user/contact/anonymous/{}") {
        val count = int(0).takeIf { it > 0 } ?: fail(400, "Count must be at least 1")
        val matching = pool(json().ints("tagIds").orEmpty())
        if (matching.size < count) fail(400, "Only ${matching.size} recipients match")
        val picked = matching.shuffled().take(count)
        st.granted.getOrPut(me.id) { mutableSetOf() } += picked.map { it.i("id")!! }
        created(picked)
    }

    route("POST", "/user/invite") {
        val phones = json().strings("phoneNumbers").orEmpty().mapNotNull { it.given() }
        if (phones.isEmpty()) fail(400, "No phone numbers")
        phones.firstOrNull { !phoneOk(it) }?.let { fail(400, "Invalid phone number: $it") }
        st.invites += phones.map { me.id to it }
        created(true)
    }

    route("POST", "/user/contact/registration/request") {
        val b = json()
        b.s("firstName").given() ?: fail(400, "First name is required")
        b.s("lastName").given() ?: fail(400, "Last name is required")
        val stateId = st.state(b.i("stateId")).i("id")
        st.facilities[b.i("facilityId")]?.takeIf { it.o("state")?.i("id") == stateId } ?: fail(400, "Unknown facility for this state")
        val r = b.deepCopy().apply { addProperty("id", st.id()); addProperty("userId", me.id); addProperty("status", "Pending") }
        st.neighbors += r
        created(r)
    }

    // ---- locations and media ----
    route("GET", "/location/state", open = true) { ok(st.states.values.sortedBy { it.s("name") }) }

    route("GET", "/location/state/{}", open = true) {
        st.state(int(0))
        ok(st.facilities.values.filter { it.o("state")?.i("id") == int(0) })
    }

    route("GET", "/user/media/{}/category") { ok(st.media.filter { it.s("type") == vars[0] }) }

    route("GET", "/user/media/{}/{}") {
        ok(st.media.firstOrNull { it.s("type") == vars[0] && it.i("id") == int(1) }?.get("media") ?: fail(400, "Unknown media category"))
    }

    // ---- uploads ----
    route("POST", "/image/postcard/main") { created(st.upload(json().s("image"))) }

    listOf("postcard/main", "postcard/background", "postcard/avatar", "profile/avatar").forEach { dir ->
        route("GET", "/image/$dir/{}", open = true) { ok(st.picture(vars[0]) ?: fail(404, "No such image")) }
    }

    route("POST", "/file/image/postcard/multiple/main") {
        val images = json().strings("images").orEmpty()
        if (images.isEmpty()) fail(400, "No images")
        created(images.map { st.upload(it) })
    }

    // ---- team events ----
    // The app lists an organization's events with its team token, but joins one and reads its media with the person's own.
    fun event(c: Backend.Call, id: Int) = st.events.firstOrNull { it.id == id } ?: fail(400, "Unknown event")

    route("GET", "/user/event") {
        ok(st.events.filter { it.orgId == me.orgId }.map { e ->
            obj(
                "id" to e.id, "name" to e.name, "code" to e.code, "date" to e.date, "imageUrl" to "event-${e.id}.jpeg",
                "sortOrder" to 0, "userId" to 0, "attendees" to e.attendees, "postCards" to e.postCards
            )
        })
    }

    route("GET", "/user/event/{}/media/{}/category") { ok(st.eventMedia(event(this, int(0)).id).filter { it.s("type") == vars[1] }) }

    route("GET", "/user/event/{}/media/{}/{}") {
        val cat = st.eventMedia(event(this, int(0)).id).firstOrNull { it.s("type") == vars[1] && it.i("id") == int(2) }
        ok(cat?.get("media") ?: fail(400, "Unknown media category"))
    }

    route("GET", "/user/event/attendee/count/{}") { ok(event(this, int(0)).attendees.size) }

    route("GET", "/user/event/attendee/{}/{}/{}") {
        ok(event(this, int(2)).attendees.drop(int(0)).take(int(1)))
    }

    route("POST", "/user/event/join/{}") {
        val e = event(this, int(0))
        ok(e.attendees.firstOrNull { it.o("user")?.i("id") == me.id }
            ?: obj("id" to st.id(), "sortOrder" to e.attendees.size, "user" to st.userJson(me)).also { e.attendees += it })
    }

    route("POST", "/user/event/postcard") {
        val b = json()
        val e = event(this, b.i("eventId") ?: fail(400, "Event is required"))
        val ids = b.ints("postCardIds").orEmpty()
        ids.firstOrNull { st.orders[it]?.takeIf { o -> o.userId == me.id && o.type == "PostCard" } == null }?.let { fail(400, "Unknown postcard $it") }
        e.postCards += ids.filter { it !in e.postCards }
        ok(true)
    }

    route("GET", "/user/event/postCard/count/{}") { ok(event(this, int(0)).postCards.size) }

    route("POST", "/user/event/request") {
        val b = json()
        self(b.i("userId") ?: me.id)
        val r = obj("id" to st.id(), "date" to (b.s("date").given() ?: fail(400, "A date is required")), "sortOrder" to 0, "status" to "Pending", "userId" to me.id)
        st.eventRequests += r
        ok(r)
    }

    route("POST", "/user/code/postCard") {
        val b = json()
        val code = b.s("accessCode")?.trim()
        if (code != st.org.accessCode && st.events.none { it.code == code }) fail(401, "Invalid access code")
        val o = st.orders[b.i("postCardId")]?.takeIf { it.userId == me.id && it.type == "PostCard" } ?: fail(400, "Unknown postcard")
        val c = o.data.o("contact")
        val r = obj(
            "id" to st.id(), "postCard" to obj(
                "id" to o.id, "message" to (o.data.s("message") ?: ""), "ordered" to o.ordered, "printed" to o.printed,
                "recipient" to "${c?.s("firstName").orEmpty()} ${c?.s("lastName").orEmpty()}".trim(),
                "sender" to "${me.firstName.orEmpty()} ${me.lastName.orEmpty()}".trim(), "sortOrder" to 0, "status" to st.status(o)
            )
        )
        st.codeOrders += r
        created(r)
    }
}
