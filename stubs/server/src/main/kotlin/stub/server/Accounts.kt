// Stand-in for the backend's account endpoints: app config, nonce, OTP, login, passwords, learners, tokens, app messages.
package stub.server

import java.time.Instant
import java.time.temporal.ChronoUnit

private const val OTP_LENGTH = 6
private const val OTP_MINUTES = 10L
/**
 * After this many wrong guesses the code is dropped. verify_otp checks tries before comparing, so
 * with 5 the sixth try fails as expired even when it is right.
 */
private const val OTP_TRIES = 5
/**
 * This gap is counted from when the previous code was issued, and it is also sent to the app as
 * data.
 */
private const val OTP_RESEND_SECONDS = 30L

/** The learner fields that a client may set (Learner's field names). */
private val LEARNER_FIELDS = setOf(
    "firstname", "lastname", "dob", "email", "parent_name", "parent_email", "parent_dialing_code", "parent_mobile",
    "parent_title", "sendbird_token", "leadsquared_id", "school_type", "gender"
)

/**
 * Builds the learner as the app reads it. It copies the stored map, drops the internal _account
 * key, and adds premium, selection, plan subscriptions and the unread message count, all worked
 * out fresh on each call.
 */
fun StubServer.learnerJson(l: J, selected: Boolean = false): J {
    val out = J(l)
    val id = l["id"] as Long
    val acct = store.accounts[l["_account"]]
    out.remove("_account")
    out["isSelected"] = selected
    out["premium"] = store.isPaid(id, acct)
    // Bundle purchases sit in the same map with kind "bundle" and are left out, so only plan
    // subscriptions are listed.
    out["subscriptions"] = store.subscriptions.values.filter { it["learner_id"] == id && it["kind"] == null }.map { subscriptionJson(it) }
    out["unread_app_message_count"] = store.appMessages[id].orEmpty().count { it["read"] != true }
    // The last listed subscription counts as active only while the learner is paid; otherwise this
    // is null even when subscriptions exist.
    out["active_subscription"] = if (out["premium"] == true) (out["subscriptions"] as List<*>).lastOrNull() else null
    return out
}

/** Sets country and grade objects from ids (both must exist in the content file). */
private fun StubServer.placeLearner(l: J, countryId: Long?, gradeId: Long?) {
    // Each id is optional and only the given one is replaced, so an update may change the grade
    // alone. An id missing from the content file gives 422.
    if (countryId != null) {
        val c = content.country(countryId) ?: throw ApiError(422, "The selected country id is invalid.")
        l["country"] = c.obj().also { it.remove("states") }
        // A dialing code already on the learner wins; the country's code only fills a missing one.
        if (c.s("dialing_code") != null && l["dialing_code"] == null) l["dialing_code"] = c.s("dialing_code")
    }
    if (gradeId != null) {
        // content.grade yields the grade with its group. The group id is kept as grade_group_id,
        // which all_plans uses to choose plans.
        val (group, grade) = content.grade(gradeId) ?: throw ApiError(422, "The selected grade id is invalid.")
        l["grade"] = grade.plain()
        l["allotted_grade_id"] = gradeId
        l["grade_group_id"] = group.l("id")
    }
}

/** A learner on the session's account from the form (Learner's field names), selected for the session. */
private fun StubServer.newLearner(req: Req, s: Session): J {
    // Fields are filled on a fresh map that is stored only near the end, so a failing check leaves
    // the store without the learner.
    val l = J()
    val id = store.id()
    l["id"] = id; l["_account"] = store.key(s.account.dialing, s.account.mobile)
    l["firstname"] = req.need("firstname"); l["lastname"] = req.need("lastname")
    // The profile id is "GR" plus the numeric id (42 gives GR42), and validate_referral_code
    // accepts it as a referral code.
    l["profile_id"] = "GR" + id; l["created_at"] = Store.now(); l["is_first_login"] = true
    l["dialing_code"] = Store.plain(s.account.dialing); l["mobile"] = s.account.mobile
    // Optional fields come from the form only when not already set above, so firstname and
    // lastname keep the values read with need.
    for (f in LEARNER_FIELDS) if (f !in l) l[f] = req.p(f)
    // a learner who chose none gets the first of the avatars (the app loads avatar_thumb as given); only a chosen one is dated
    l["avatar_updated_at"] = req.p("avatar")?.takeIf { it.isNotBlank() }?.let { Store.now() }
    // A chosen avatar is stored as sent, while the fallback is a content-file path prefixed with
    // baseUrl.
    l["avatar"] = req.p("avatar")?.takeIf { it.isNotBlank() } ?: content.root.getAsJsonArray("avatars")?.firstOrNull()?.let { baseUrl + it.asString }
    l["avatar_thumb"] = l["avatar"]
    l["addresses"] = ArrayList<Any?>(); l["subscriptions"] = ArrayList<Any?>()
    l["live_lesson_free_passes"] = 1; l["encrypted_id"] = Store.hex(store.bytes(8)); l["bundle"] = null
    // Both ids are required here, unlike on update. A missing or unknown id throws 422 before the
    // learner is stored.
    placeLearner(l, req.long("country_id") ?: throw ApiError(422, "The country id field is required."),
        req.long("grade_id") ?: throw ApiError(422, "The grade id field is required."))
    l["updated_at"] = Store.now()
    // A password on the form is set on the whole account, replacing any earlier one.
    req.p("password")?.takeIf { it.isNotEmpty() }?.let { s.account.passwordHash = store.hashPassword(it) }
    store.learners[id] = l
    // The learner joins the account and becomes the session's selected learner, so later session
    // calls act on it.
    s.account.learnerIds += id
    s.learnerId = id
    store.appMessages.getOrPut(id) { ArrayList() } += o("id" to store.id(), "header" to "Welcome, ${l["firstname"]}!",
        "content" to "Your ${(l["grade"] as Map<*, *>)["name"]} lessons are ready.", "context" to "general", "deeplink" to null,
        "read" to false, "created_at" to Store.now(), "pics" to null)
    return l
}

/**
 * This is the shared reply for OTP, login and GET learners. It lists every learner on the account,
 * with isSelected true only for the session's one, and issues a new game token mapped to the
 * account key on each call.
 */
private fun StubServer.loginData(s: Session, message: String) = base(
    message,
    "learners" to s.account.learnerIds.mapNotNull { store.learners[it] }.map { learnerJson(it, it["id"] == s.learnerId) },
    "auth_token" to s.token,
    "account_type" to "learner", "tutor" to null,
    "game_token" to store.token().also { store.gameTokens[it] = store.key(s.account.dialing, s.account.mobile) },
    "business_country_code" to content.countryByDialing(s.account.dialing)?.s("country_code"),
)

/**
 * The session starts on the account's first learner, or on none, and is registered under its token
 * for auth.
 */
private fun StubServer.newSession(a: Account): Session =
    Session(store.token(), a).also { store.sessions[it.token] = it; it.learnerId = a.learnerIds.firstOrNull() }

/** A nonce from GET nonce, used once; the signature (SHA-256 of nonce + the app's salt) is checked when -Dstub.signingSalt is set. */
private fun StubServer.checkNonce(req: Req) {
    val nonce = req.header("nonce") ?: req.p("nonce") ?: throw ApiError(401, "Missing nonce.")
    // Removing the nonce makes it single use. It is spent even when a later check in this method
    // fails.
    val issued = store.nonces.remove(nonce) ?: throw ApiError(401, "Invalid or used nonce.")
    if (issued.isBefore(Instant.now().minus(10, ChronoUnit.MINUTES))) throw ApiError(401, "Nonce expired.")
    val sig = req.header("signature") ?: req.p("signature") ?: throw ApiError(401, "Missing signature.")
    // Without the system property the signature must be present, but its value is not compared.
    val salt = System.getProperty("stub.signingSalt") ?: return
    // The expected value is the hex SHA-256 of the nonce followed by the salt, compared ignoring
    // case.
    val want = Store.hex(java.security.MessageDigest.getInstance("SHA-256").digest((nonce + salt).toByteArray()))
    if (!sig.equals(want, ignoreCase = true)) throw ApiError(401, "Invalid signature.")
}

private fun StubServer.issueOtp(req: Req, channel: String): J {
    val mobile = req.need("mobile"); val dialing = req.p("dialing_code") ?: "+234"
    val key = store.key(dialing, mobile)
    store.otps[key]?.let { prev ->
        val wait = prev.expires.minus(OTP_MINUTES, ChronoUnit.MINUTES).plusSeconds(OTP_RESEND_SECONDS).epochSecond - Instant.now().epochSecond
        if (wait > 0) throw ApiError(429, "Please wait $wait seconds before asking for a new code.")
    }
    // A new Otp replaces the old one, so tries restart at zero and the old code stops working.
    val code = store.digits(OTP_LENGTH)
    store.otps[key] = Otp(code, Instant.now().plus(OTP_MINUTES, ChronoUnit.MINUTES))
    // The destination is the normalised dialing code followed by the mobile without leading zeros.
    text(channel, store.norm(dialing) + mobile.trim().trimStart('0'), "Your GarsaRel verification code is $code. It expires in $OTP_MINUTES minutes.")
    // data: seconds before the app may ask again (its "otp_lockout_duration")
    return ok(base("OTP sent", "data" to OTP_RESEND_SECONDS), "OTP sent")
}

/** Virtual numbers (shared phones that get no text messages) are listed in the content file's app.virtual_numbers. */
private fun StubServer.virtual(mobile: String) =
    content.app.getAsJsonArray("virtual_numbers")?.any { it.asString.trimStart('+').endsWith(mobile.trim().trimStart('0')) } == true

fun StubServer.accountRoutes(r: Router) {
    r.get("/api/v1/appconfig") { req ->
        val cfg = J()
        cfg["status"] = "success"; cfg["message"] = "Success"; cfg["description"] = null
        cfg["countries"] = content.root.get("countries").plain()
        cfg["grade_group_packages"] = content.root.get("grade_group_packages").plain()
        cfg["badges"] = content.root.get("badges").plain()
        cfg["states"] = content.countries.flatMap { it.arr("states") }.map { it.obj().apply { remove("cities") } }
        cfg["cities"] = content.countries.flatMap { it.arr("states") }.flatMap { it.arr("cities") }.map { it.plain() }
        // There is one entry per subject and country pair, each using the subject's id, so ids
        // repeat when a subject lists several countries.
        cfg["subject_country_names"] = content.subjects.flatMap { s -> s.longs("country_ids").map { o("id" to s.l("id"), "name" to s.s("name"), "subject_id" to s.l("id"), "country_id" to it) } }
        cfg["device_shippable_countries"] = emptyList<Any>()
        @Suppress("UNCHECKED_CAST")
        cfg.putAll(content.app.plain() as Map<String, Any?>)
        versioned(req, "api_config_token", "api-config-token", ok(cfg))
    }

    r.get("/api/v1/nonce") { _ ->
        val n = store.token()
        store.nonces[n] = Instant.now()
        ok(n)
    }

    r.post("/api/v1/resolve_account_status") { req ->
        val mobile = req.need("mobile"); val dialing = req.p("dialing_code") ?: "+234"
        val a = store.accounts[store.key(dialing, mobile)]
        // Virtual numbers are checked first: without a password they skip OTP, and with one they
        // log in with no password reset.
        val status = when {
            virtual(mobile) -> if (a?.passwordHash == null) "create_account_and_skip_otp" else "login_without_forgot_password"
            a == null -> "create_account"
            a.passwordHash == null -> "create_password"
            else -> "login"
        }
        ok(base("Account status resolved", "account_status" to status, "dialing_code" to Store.plain(dialing), "mobile" to mobile))
    }

    r.post("/api/v1/send_otp") { req -> checkNonce(req); issueOtp(req, "SMS") }
    r.post("/api/v1/otp_on_whatsapp") { req -> checkNonce(req); issueOtp(req, "WhatsApp") }
    r.post("/api/v1/otp_on_call") { req -> checkNonce(req); issueOtp(req, "voice call") }

    r.post("/api/v1/verify_otp") { req ->
        checkNonce(req)
        val mobile = req.need("mobile"); val dialing = req.p("dialing_code") ?: "+234"
        val key = store.key(dialing, mobile)
        // a virtual number registers without a code (resolve_account_status said create_account_and_skip_otp)
        if (virtual(mobile) && store.accounts[key]?.passwordHash == null) {
            val a = store.accounts.getOrPut(key) { Account(store.norm(dialing), mobile.trim().trimStart('0')) }
            return@post ok(loginData(newSession(a), "Number verified"), "Number verified")
        }
        val otp = store.otps[key] ?: throw ApiError(422, "No OTP was requested for this number.")
        if (Instant.now().isAfter(otp.expires) || otp.tries >= OTP_TRIES) { store.otps.remove(key); throw ApiError(422, "OTP expired. Please request a new one.") }
        // Only a wrong code counts as a try; the limit takes effect at the next call.
        if (req.need("otp").trim() != otp.code) { otp.tries++; throw ApiError(422, "Invalid OTP.") }
        // The code is removed on success, so it cannot be used twice.
        store.otps.remove(key)
        // The account is made on first verification and reused afterwards; its mobile is kept
        // without leading zeros.
        val a = store.accounts.getOrPut(key) { Account(store.norm(dialing), mobile.trim().trimStart('0')) }
        ok(loginData(newSession(a), "OTP verified"), "OTP verified")
    }

    r.post("/api/v1/is_virtual_number") { req -> base("Checked", "virtual_number" to virtual(req.need("mobile"))) }
    r.post("/api/v1/verify_virtual_number") { req ->
        // the app reads data.message as the answer ("true" / "false")
        ok(base(virtual(req.p("mobile") ?: throw ApiError(422, "The mobile field is required.")).toString()))
    }

    r.post("/api/v1/login") { req ->
        checkNonce(req)
        val a = store.accounts[store.key(req.p("dialing_code") ?: "+234", req.need("mobile"))]
        if (a == null || !store.checkPassword(req.need("password"), a.passwordHash)) throw ApiError(401, "Invalid mobile number or password.")
        ok(loginData(newSession(a), "Logged in"), "Logged in")
    }

    r.post("/api/v1/reset_password") { req ->
        val s = auth(req)
        val pw = req.need("password")
        // When no confirmation is sent, the password is compared with itself, so only a sent,
        // differing confirmation is rejected.
        if (pw != (req.p("password_confirmation") ?: pw)) throw ApiError(422, "The password confirmation does not match.")
        s.account.passwordHash = store.hashPassword(pw)
        ok(base("Password updated"))
    }

    r.delete("/api/v1/logout") { req ->
        val s = auth(req)
        // Only this session ends; other sessions of the account stay valid.
        store.sessions.remove(s.token)
        ok(base("Logged out"))
    }

    r.post("/api/v1/login/validate") { req ->
        val s = auth(req)
        // Falls back to the account's first learner when the session has none selected or its
        // learner is gone.
        val l = s.learnerId?.let { store.learners[it] } ?: s.account.learnerIds.firstOrNull()?.let { store.learners[it] }
        ok(base("Token valid", "learner" to l?.let { learnerJson(it, true) }, "garsarel_live_enabled" to true,
            "show_registered_learners_count" to true, "show_registration_count" to true), "Token valid")
    }

    r.get("/api/v1/learners") { req ->
        val s = auth(req)
        ok(loginData(s, "Learners"))
    }

    r.post("/api/v1/learners") { req ->
        val l = newLearner(req, auth(req))
        ok(base("Learner created", "learner" to learnerJson(l, true), "garsarel_live_enabled" to true, "show_registration_count" to true), "Learner created")
    }
    // the sdk's register: the same, with parent details, school type and a chosen avatar
    r.post("/api/v1/register") { req ->
        val l = newLearner(req, auth(req))
        ok(base("Registered", "learner" to learnerJson(l, true)), "Registered")
    }

    r.delete("/api/v1/learners/{id}") { req ->
        val s = auth(req)
        val id = req.vars["id"]!!.toLongOrNull()
        if (id == null || id !in s.account.learnerIds) throw ApiError(403, "This learner is not on your account.")
        s.account.learnerIds -= id
        store.learners.remove(id)
        // Sessions that had this learner selected move to the account's first remaining learner,
        // or to none.
        store.sessions.values.filter { it.learnerId == id }.forEach { it.learnerId = it.account.learnerIds.firstOrNull() }
        ok(base("Account deleted"))
    }

    r.get("/api/v1/avatars") { req -> auth(req); ok(content.root.getAsJsonArray("avatars")?.map { it.asString } ?: emptyList<String>()) }

    // a referral code is a learner's profile id
    r.post("/api/v1/validate_referral_code") { req ->
        val code = req.need("referral_code").trim()
        // Matching is against every learner's profile id, across all accounts, trimmed and
        // ignoring case.
        val valid = store.learners.values.any { (it["profile_id"] as String).equals(code, ignoreCase = true) }
        o("data" to o("status" to "success", "message" to if (valid) "Referral code applied" else "Invalid referral code", "is_valid" to valid))
    }

    // web checkout: do these details belong to an account (with this password, when one is given)?
    r.post("/api/v2/checkout/check_login") { req ->
        val a = store.accounts[store.key(req.p("dialing_code") ?: "+234", req.need("mobile"))]
        val pw = req.p("password")
        // With no password, the answer is yes when any open session belongs to this account
        // (compared by identity); with one, the password decides.
        val yes = a != null && (if (pw.isNullOrEmpty()) store.sessions.values.any { it.account === a } else store.checkPassword(pw, a.passwordHash))
        ok(o("message" to if (yes) "Logged in" else "Not logged in", "status" to "success", "is_logged_in" to yes))
    }

    r.post("/api/v1/learners/{id}") { req ->
        val s = auth(req)
        // A non-numeric id gives 404 here, while an id on another account gives 403.
        val id = req.vars["id"]!!.toLongOrNull() ?: throw ApiError(404, "Learner not found.")
        if (id !in s.account.learnerIds) throw ApiError(403, "This learner is not on your account.")
        val l = store.learners[id]!!
        val p = req.all().toMutableMap()
        p.remove("parent_phone")?.let { p["parent_mobile"] = it }
        for (f in LEARNER_FIELDS) if (p.containsKey(f)) l[f] = p[f]
        // Ids are parsed through Double, so "3.0" is accepted; a non-number is taken as not given.
        placeLearner(l, p["country_id"]?.toDoubleOrNull()?.toLong(), p["grade_id"]?.toDoubleOrNull()?.toLong())
        p["address"]?.let { a ->
            val addr = com.google.gson.JsonParser.parseString(a).obj()
            addr["id"] = store.id(); addr["learner_id"] = id; addr["created_at"] = Store.now(); addr.putIfAbsent("type", "home")
            @Suppress("UNCHECKED_CAST") (l["addresses"] as ArrayList<Any?>).add(addr)
        }
        val device = store.learnerDevice.getOrPut(id) { HashMap() }
        // Every other parameter goes to the learner's device map, overwriting earlier values of
        // the same name.
        for ((k, v) in p) if (k !in LEARNER_FIELDS && k !in setOf("country_id", "grade_id", "address")) device[k] = v
        // The first uploaded file becomes both avatar and thumbnail, under a name with a random
        // part.
        req.files.values.firstOrNull()?.let { bytes ->
            val name = "avatars/$id-${store.token().take(8)}.jpg"
            Files.put(name, bytes)
            l["avatar"] = baseUrl + "/files/$name"; l["avatar_thumb"] = l["avatar"]; l["avatar_updated_at"] = Store.now()
        }
        l["updated_at"] = Store.now()
        ok(base("Learner updated", "learner" to learnerJson(l, id == s.learnerId), "garsarel_live_enabled" to true, "show_registration_count" to true), "Learner updated")
    }

    r.get("/api/v1/learners/{id}/select") { req ->
        val s = auth(req)
        val id = req.vars["id"]!!.toLongOrNull()
        if (id == null || id !in s.account.learnerIds) throw ApiError(403, "This learner is not on your account.")
        s.learnerId = id
        ok(base("Learner selected", "learner" to learnerJson(store.learners[id]!!, true), "garsarel_live_enabled" to true, "show_registration_count" to true))
    }

    // Messages are appended as made, so reversing lists newest first.
    r.get("/api/v1/app_messages") { req -> ok(store.appMessages[learnerId(req)].orEmpty().reversed()) }
    r.get("/api/v1/app_messages/mark_as_read") { req ->
        val m = store.appMessages[learnerId(req)].orEmpty().firstOrNull { it["id"] == req.long("id") } ?: throw ApiError(404, "Message not found.")
        m["read"] = true
        ok(base("Marked as read"))
    }

    r.post("/api/v1/analytics/events") { req -> auth(req); store.events += req.json.plain(); ok(base("Recorded")) }

    // IP location service (IpLocationApiService: GET json): answers for the caller's address, placed in the first country.
    r.get("/json") { req ->
        val c = content.countries.firstOrNull()
        // Only the caller's address comes from the request; the location is always the content
        // file's first country.
        val ip = req.ex.remoteAddress.address.hostAddress
        o("status" to "success", "country" to c?.s("name"), "countryCode" to c?.s("country_code"), "region" to "", "regionName" to "",
            "city" to "", "zip" to "", "lat" to 0.0, "lon" to 0.0, "timezone" to "UTC", "isp" to "local", "as" to "local", "query" to ip)
    }
}
