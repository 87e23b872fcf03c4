// Stand-in for the backend's plans, subscriptions, checkout and live lessons: every charge stays unpaid unless a test called setPaid.
package stub.server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The content file's key for encrypted lessons (app.master_key / app.initialization_vector), else one made for this run. */
fun StubServer.masterKey(): Pair<String, String> =
    (content.app.s("master_key") ?: store.masterKey) to (content.app.s("initialization_vector") ?: store.masterIv)

/**
 * Whether the session's current learner counts as paid, with a paid account also counting.
 */
private fun StubServer.paidFor(s: Session) = store.isPaid(learnerOf(s)["id"] as Long, s.account)

/**
 * Converts a content plan to the app's form: every price field becomes a Double, and the plan
 * period is dated from today.
 */
private fun StubServer.planJson(p: JsonObject): J {
    val m = p.obj()
    for (k in listOf("amount_usd", "amount_ngn", "amount_ghs", "amount_lrd", "amount_sll", "amount_gmd", "amount_gbp", "amount_kes", "amount_ugx",
        "amount_zar", "streaming_only_amount_ngn", "streaming_only_amount_usd", "streaming_only_amount_ghs", "original_amount_ngn",
        "original_amount_ghs", "original_amount_usd", "discount_renewal_amount_ngn", "discount_renewal_amount_ghs", "discount_renewal_amount_usd"))
        // A missing original_ price falls back to the plain price of the currency after the last
        // underscore, and any other missing price becomes 0.0. For example, with no
        // original_amount_ngn and amount_ngn 5000, it gives 5000.0.
        m[k] = (m[k] as? Number)?.toDouble()
            ?: (if (k.startsWith("original_")) (m["amount_" + k.substringAfterLast('_')] as? Number)?.toDouble() else null) ?: 0.0
    // Dates start at today's midnight UTC, and dates already in the plan are kept by putIfAbsent.
    val start = Instant.now().truncatedTo(ChronoUnit.DAYS)
    m.putIfAbsent("start_date", start.toString())
    // The end is the start plus duration_in_days, or 30 days when the plan has none.
    m.putIfAbsent("end_date", start.plus((p.l("duration_in_days") ?: 30), ChronoUnit.DAYS).toString())
    m.putIfAbsent("discount_saved", null); m.putIfAbsent("instalments", emptyList<Any>()); m.putIfAbsent("strike_through_price", null)
    return m
}

/** Subscription as the app reads it; status and activation follow payment. */
fun StubServer.subscriptionJson(sub: J): J {
    // Paid when the learner is paid, or when the account found through the learner's _account is.
    val paid = store.isPaid(sub["learner_id"] as Long, null) ||
        store.learners[sub["learner_id"]]?.let { store.isPaid(null, store.accounts[it["_account"]]) } == true
    return J(sub).apply {
        // Status and activation are derived on every read and override the stored status field.
        put("status", if (paid) "Active" else "Pending")
        put("grade_group", null)
        put("activated_at", if (paid) sub["start_at"] else null)
        // Cards and transactions are gathered from the store by subscription id on each call.
        put("sd_cards", store.sdCards.values.filter { it["subscription_id"] == sub["id"] })
        put("transactions", store.transactions.values.filter { it["subscription_id"] == sub["id"] })
    }
}

private fun StubServer.subscriptionOf(s: Session, id: Long?): J {
    // A null id finds nothing and also gives 404.
    val sub = store.subscriptions[id] ?: throw ApiError(404, "Subscription not found.")
    // Ownership goes through the learner, so a subscription of any learner on the account passes.
    if (sub["learner_id"] !in s.account.learnerIds) throw ApiError(403, "This subscription is not on your account.")
    return sub
}

/** A transaction in state pending; only a paid learner (setPaid) ever sees it succeed. */
private fun StubServer.newTransaction(s: Session, req: Req, mode: String): J {
    val learner = learnerOf(s)
    val subId = req.long("subscription_id")
    // The amount is the subscription total, else the amount parameter, else 0. The currency is the
    // subscription's, else the parameter, else the learner's country currency.
    val sub = subId?.let { store.subscriptions[it] }
    // The reference is STUB- plus the first 12 characters of a fresh token in upper case. It
    // serves as the store key and the pay page path.
    val t = o("id" to store.id(), "reference" to "STUB-" + store.token().take(12).uppercase(), "email" to (req.p("email") ?: learner["email"]),
        "payment_mode" to (req.p("payment_mode") ?: mode), "amount" to ((sub?.get("total") as? Number)?.toLong() ?: req.long("amount") ?: 0L),
        "currency" to (sub?.get("currency") ?: req.p("currency") ?: (learner["country"] as Map<*, *>)["currency"]),
        "payment_gateway" to (req.p("payment_gateway") ?: "stub"), "subscription_id" to subId, "learner_id" to learner["id"],
        "agent_id" to req.p("agent_id"), "status" to "pending", "created_at" to Store.now())
    // Kept by reference, which is how the response, okra, bundle and pay page routes find it
    // again.
    store.transactions[t["reference"] as String] = t
    return t
}

/** The transaction, if one of the account's learners made it. */
private fun own(s: Session, t: J?): J =
    t?.takeIf { it["learner_id"] in s.account.learnerIds } ?: throw ApiError(404, "Transaction not found.")

/**
 * Settles from the learner's paid status alone, whatever the method or amount: the status becomes
 * success or failed, and a notice goes out either way.
 */
private fun StubServer.settle(s: Session, t: J?): Boolean {
    val paid = paidFor(s)
    // t may be null; then only the notice is sent, with a blank reference.
    t?.set("status", if (paid) "success" else "failed")
    notify(learnerOf(s)["id"] as Long, "payment", if (paid) "Payment received" else "Payment not received",
        "Transaction ${t?.get("reference") ?: ""}: ${if (paid) "thank you, your plan is active" else "we did not receive this payment"}.")
    return paid
}

fun StubServer.paymentRoutes(r: Router) {
    r.get("/api/v1/all_plans") { req ->
        val l = learnerOf(auth(req))
        val country = (l["country"] as Map<*, *>)["id"]
        // A plan must match the learner's country id and grade group. should_display hides it only
        // when present and false.
        val plans = content.root.arr("plans").filter { it.l("country_id") == country && it.l("grade_group_id") == l["grade_group_id"] && (it.get("should_display")?.asBoolean != false) }
        ok(base("Plans", "data" to plans.map { planJson(it) }))
    }

    r.get("/api/v1/discounts") { req -> auth(req); ok(content.root.arr("discounts").filter { it.b("active") }.map { it.plain() }) }

    r.post("/api/v1/checkout/subscriptions/create") { req ->
        val s = auth(req)
        // Fields may come wrapped in a subscription object or at the top level of the body.
        val b = req.body.getAsJsonObject("subscription") ?: req.body
        // The learner defaults to the session's, and a learner from another account is refused.
        val learner = b.l("learner_id") ?: (learnerOf(s)["id"] as Long)
        if (learner !in s.account.learnerIds) throw ApiError(403, "This learner is not on your account.")
        // The plan_id sent is matched against both the plan's id and its plan_id.
        val plan = content.root.arr("plans").firstOrNull { it.l("id") == b.l("plan_id") || it.l("plan_id") == b.l("plan_id") }
            ?: throw ApiError(422, "The selected plan id is invalid.")
        val start = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val days = plan.l("duration_in_days") ?: 30
        // A non-null total in the body wins; otherwise the plan's amount_ngn is used.
        val total = b.get("total")?.takeIf { !it.isJsonNull }?.asDouble ?: plan.get("amount_ngn").asDouble
        // The stored status stays pending; replies take status and activation from
        // subscriptionJson.
        val sub = o("id" to store.id(), "plan_id" to plan.l("id"), "plan_name" to plan.s("display_name"), "grade_group_id" to plan.l("grade_group_id"),
            "grade_id" to (b.l("grade_id") ?: store.learners[learner]!!["allotted_grade_id"]), "learner_id" to learner,
            "preferred_delivery_day" to b.s("preferred_delivery_day"), "deliver_to_fullname" to b.s("deliver_to_fullname"),
            "deliver_to_phone" to b.s("deliver_to_phone"), "delivery_instruction" to b.s("delivery_instruction"),
            "shipping_fee" to (b.get("shipping_fee")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0), "taxes" to (b.get("taxes")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0),
            "total" to total, "currency" to (b.s("currency") ?: plan.s("currency") ?: "NGN"), "start_at" to start.toString(),
            "end_at" to start.plus(days, ChronoUnit.DAYS).toString(), "duration_in_days" to days, "amount_usd" to (plan.get("amount_usd")?.asDouble ?: 0.0),
            "amount_ngn" to (plan.get("amount_ngn")?.asDouble ?: 0.0), "activated_at" to null, "sd_card_number" to null, "free_subscription" to false,
            "expired" to false, "status" to "pending", "streaming_only" to b.b("streaming_only"), "token" to store.token(), "auto_renew" to true,
            "payment_mode" to b.s("payment_mode"))
        store.subscriptions[sub["id"] as Long] = sub
        ok(base("Subscription created", "subscription" to subscriptionJson(sub)))
    }

    r.post("/api/v1/subscriptions/unsubscribe") { req ->
        val s = auth(req)
        val token = req.p("subscription_token")
        // A matching subscription_token is tried first, then subscription_id; either way the
        // subscription must be on the account.
        val sub = subscriptionOf(s, store.subscriptions.values.firstOrNull { token != null && it["token"] == token }?.get("id") as Long? ?: req.long("subscription_id"))
        // Only auto-renewal changes; dates and status stay as they were.
        sub["auto_renew"] = false
        ok(base("Auto-renewal turned off"))
    }

    r.post("/api/v1/checkout/card_payments") { req ->
        val s = auth(req)
        val t = newTransaction(s, req, "card")
        // No card data is read: the reply follows settle, so it succeeds only for a paid learner.
        if (settle(s, t)) ok(base("Payment successful")) else declined("Card payment declined")
    }

    r.post("/api/v1/checkout/mobile_payments/charge") { req ->
        val s = auth(req)
        val t = newTransaction(s, req, "mobile_money")
        // The code goes to mobile_number, else mobile, else the account's own number.
        val mobile = req.p("mobile_number") ?: req.p("mobile") ?: s.account.mobile
        val code = store.digits(6)
        // The payment code shares the OTP map with login codes, keyed pay: plus the transaction
        // id.
        store.otps["pay:" + t["id"]] = Otp(code, Instant.now().plus(10, ChronoUnit.MINUTES))
        text("SMS", mobile, "Your mobile money payment code is $code.")
        ok(base("Enter the code sent to your phone", "id" to t["id"], "mobile_number" to mobile, "status_action" to "otp",
            "status_message" to "pending", "transaction" to t))
    }

    r.post("/api/v1/checkout/mobile_payments/otp") { req ->
        val s = auth(req)
        // The payment is looked up by mobile_payment_id or id, among transactions of the account's
        // learners only.
        val id = req.long("mobile_payment_id") ?: req.long("id") ?: throw ApiError(422, "The mobile payment id field is required.")
        val t = store.transactions.values.firstOrNull { it["id"] == id && it["learner_id"] in s.account.learnerIds } ?: throw ApiError(404, "Payment not found.")
        val otp = store.otps["pay:$id"]
        // A wrong code leaves the stored one, so it can be tried again.
        if (otp == null || otp.code != req.need("otp").trim()) throw ApiError(422, "Invalid OTP.")
        // The code is removed before settling, so each payment is confirmed once.
        store.otps.remove("pay:$id")
        val paid = settle(s, t)
        val fields = arrayOf("id" to id, "mobile_number" to req.p("mobile_number"), "status_action" to "none", "status_message" to t["status"], "transaction" to t)
        // Both replies carry the same fields; status_message holds what settle wrote.
        if (paid) ok(base("Payment successful", *fields)) else declined("Payment failed", *fields)
    }

    r.post("/api/v1/checkout/mobile_money_transfer") { req ->
        val s = auth(req); val l = learnerOf(s)
        val t = newTransaction(s, req, "mobile_money_transfer")
        // All mobile money accounts go in details, and the first one also fills the top-level
        // name, number and provider.
        val accounts = content.root.arr("mobile_money_accounts").map { it.plain() }
        ok(base("Transfer details", "mobile_money_transfer_details" to o("learner_id" to l["id"], "email" to (l["email"] ?: ""), "dialing_code" to Store.plain(s.account.dialing),
            "mobile" to s.account.mobile, "account_name" to (accounts.firstOrNull() as? Map<*, *>)?.get("account_name"),
            "account_number" to (accounts.firstOrNull() as? Map<*, *>)?.get("account_number"), "provider" to (accounts.firstOrNull() as? Map<*, *>)?.get("provider"),
            "details" to accounts, "created_at" to t["created_at"], "updated_at" to t["created_at"], "reference" to t["reference"])))
    }

    r.post("/api/v1/checkout/pay_at_bank_details") { req ->
        val s = auth(req)
        // subscription_id is optional; when given, it must be on the account.
        val sub = req.long("subscription_id")?.let { subscriptionOf(s, it) }
        ok(base("Bank details", "pay_at_bank_details" to o("id" to "BANK-" + store.token().take(8).uppercase(), "email" to req.p("email"),
            "mobile" to req.p("mobile"), "banks" to content.root.arr("banks").map { it.plain() }, "profile_id" to learnerOf(s)["profile_id"],
            "subscription" to sub?.let { subscriptionJson(it) }, "learner" to learnerJson(learnerOf(s)), "agent_id" to req.p("agent_id"))))
    }

    r.post("/api/v1/checkout/call_request") { req ->
        val s = auth(req)
        // A learner_id from another account is ignored in favour of the session's learner.
        val c = o("id" to store.id(), "subscription_id" to req.long("subscription_id"), "learner_id" to (req.long("learner_id")?.takeIf { it in s.account.learnerIds } ?: learnerOf(s)["id"]))
        store.calls += c
        log("[call request] learner ${c["learner_id"]} asks for a call about subscription ${c["subscription_id"]}")
        ok(base("We will call you", "call_request" to c))
    }

    r.post("/api/v1/checkout/home_visit_request") { req ->
        val s = auth(req)
        val p = req.all()
        val learner = req.long("learner_id")?.takeIf { it in s.account.learnerIds } ?: (learnerOf(s)["id"] as Long)
        val addr = o("id" to store.id(), "address_line_1" to p["address_line_1"], "address_line_2" to p["address_line_2"], "landmark" to p["landmark"],
            "city_id" to req.long("city_id"), "state_id" to req.long("state_id"), "country_id" to req.long("country_id"), "learner_id" to learner,
            "type" to "home_visit", "zipcode" to p["zipcode"], "fullname" to p["fullname"], "phone" to p["phone"], "created_at" to Store.now())
        val v = o("id" to store.id(), "subscription_id" to req.long("subscription_id"), "learner_id" to learner, "address" to addr)
        // Home visits go into the same calls list as call requests, with their address inline.
        store.calls += v
        ok(base("Home visit requested", "home_visit_request" to v))
    }

    r.post("/api/v1/checkout/payment_link") { req ->
        val s = auth(req); val l = learnerOf(s)
        // The subscription is required and must be on the account.
        val sub = subscriptionOf(s, req.long("subscription_id"))
        val t = newTransaction(s, req, "payment_link")
        // The dialing code and mobile come from the request, each blank when missing; the link
        // opens the pay page for the reference.
        text("SMS", (req.p("dialing_code") ?: "") + (req.p("mobile") ?: ""), "Pay for your GarsaRel plan: $baseUrl/pay/${t["reference"]}")
        ok(base("Payment link sent", "payment_link" to o("id" to t["id"], "email" to req.p("email"), "mobile" to req.p("mobile"),
            "dialing_code" to req.p("dialing_code"), "uuid" to t["reference"], "link" to "$baseUrl/pay/${t["reference"]}",
            "expires_at" to Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString(),
            "subscription" to subscriptionJson(sub), "learner" to learnerJson(l))))
    }

    r.post("/api/v2/checkout/transaction/initiate") { req ->
        val s = auth(req)
        val t = newTransaction(s, req, "card")
        // should_subscribe is true while the learner is unpaid. The transaction stays pending
        // until the response call settles it.
        ok(o("message" to "Awaiting payment", "status" to "pending", "should_subscribe" to !paidFor(s), "data" to t))
    }

    r.post("/api/v2/checkout/transaction/response") { req ->
        val s = auth(req)
        // Accepts reference or tx_ref, and the transaction must belong to one of the account's
        // learners.
        val t = own(s, store.transactions[req.p("reference") ?: req.p("tx_ref")])
        val paid = settle(s, t)
        ok(o("status" to (if (paid) "success" else "failed"), "data" to if (paid) "Payment confirmed" else "Payment not received"),
            if (paid) "Payment confirmed" else "Payment not received")
    }

    r.post("/api/v2/checkout/transaction/url") { req ->
        val s = auth(req)
        val t = newTransaction(s, req, "web")
        ok(o("status" to "success", "data" to "$baseUrl/pay/${t["reference"]}"))
    }

    r.post("/api/v2/checkout/bank/notification") { req ->
        val s = auth(req)
        val banks = content.root.arr("banks").joinToString("; ") { "${it.s("bank_name")} ${it.s("account_number")} (${it.s("account_name")})" }
        text("SMS", s.account.dialing + s.account.mobile, "Pay into: $banks. Reference: ${req.p("reference") ?: learnerOf(s)["profile_id"]}")
        ok(o("status" to "success", "description" to "Bank details sent by SMS", "message" to "Bank details sent by SMS"))
    }

    r.post("/api/v1/checkout/transaction/okra") { req ->
        val s = auth(req)
        val t = newTransaction(s, req, "okra")
        // The reply is a copy with instalment added, leaving the stored transaction unchanged.
        ok(o("okra_transaction" to J(t).apply { put("instalment", null) }))
    }
    r.post("/api/v1/checkout/transaction/okra/complete") { req ->
        val s = auth(req)
        val t = own(s, store.transactions[req.p("reference")])
        val paid = settle(s, t)
        // The reply shows the status settle just wrote.
        ok(o("okra_transaction" to J(t).apply { put("instalment", null) }), if (paid) "Payment confirmed" else "Payment not received")
    }

    r.post("/api/v1/checkout/transaction/scratch_card") { req ->
        val s = auth(req)
        // The PIN is never read; acceptance follows settle alone.
        val t = newTransaction(s, req, "scratch_card")
        // BaseResponse<BaseDataImpl> for the sdk, util.Response<BaseDataImpl> (data, description, state) for Retrofit
        if (settle(s, t)) ok(base("Scratch card accepted")).apply { put("description", "Scratch card accepted"); put("state", "SUCCESS") }
        else declined("Invalid scratch card PIN.").apply { put("description", "Invalid scratch card PIN."); put("state", "ERROR") }
    }

    // chat bundles (tutor chats bought in packs)
    r.get("/api/v1/bundles") { req -> auth(req); o("data" to content.root.arr("bundles").map { it.obj().apply { putIfAbsent("background", null); putIfAbsent("icon", null); put("selected", false) } }) }
    // Records a bundle purchase in the subscriptions map with kind bundle and status pending,
    // which keeps it out of learnerJson.
    r.post("/api/v2/checkout/bundles/subscription/create") { req ->
        val s = auth(req)
        val bundle = content.root.arr("bundles").firstOrNull { it.l("id") == req.long("bundle_id") } ?: throw ApiError(422, "The selected bundle id is invalid.")
        val id = store.id()
        store.subscriptions[id] = o("id" to id, "bundle_id" to bundle.l("id"), "learner_id" to learnerOf(s)["id"], "kind" to "bundle", "status" to "pending")
        o("data" to o("id" to id))
    }
    r.post("/api/v2/checkout/bundles/transaction/initiate") { req ->
        val s = auth(req)
        val t = newTransaction(s, req, "card")
        // This link is what completion uses to find and activate the bundle purchase.
        t["bundle_subscription_id"] = req.long("bundle_subscription_id")
        o("data" to o("id" to t["id"], "reference" to t["reference"]))
    }
    r.post("/api/v2/checkout/bundles/transaction/complete") { req ->
        val s = auth(req)
        // Found by reference, or by id when no reference matches.
        val t = own(s, store.transactions[req.p("reference")] ?: store.transactions.values.firstOrNull { it["id"] == req.long("id") })
        // An unpaid learner gets 402, and the bundle stays pending.
        if (!settle(s, t)) throw ApiError(402, "Payment not received.")
        // a paid bundle adds its chats to the learner's bundle (Learner.bundle.no_of_sessions)
        val bs = store.subscriptions[t["bundle_subscription_id"]]
        // Activation happens once: a purchase already active adds no chats on a second completion.
        if (bs != null && bs["status"] != "active") {
            bs["status"] = "active"
            // no_of_chats is read as text, and a missing or non-numeric value adds 0.
            val chats = content.root.arr("bundles").firstOrNull { it.l("id") == bs["bundle_id"] }?.s("no_of_chats")?.toIntOrNull() ?: 0
            val l = store.learners[bs["learner_id"]]!!
            // Chats add to sessions already held: 2 held plus a bundle of 5 gives 7.
            l["bundle"] = o("no_of_sessions" to (((l["bundle"] as? Map<*, *>)?.get("no_of_sessions") as? Int ?: 0) + chats))
        }
        o("data" to o("id" to t["bundle_subscription_id"]))
    }

    // SD cards
    r.post("/api/v1/sd_cards/assign") { req ->
        val s = auth(req)
        val serial = req.need("card_serial_number")
        val sub = subscriptionOf(s, req.long("subscription_id"))
        val held = store.sdCards[serial]
        // A card held by another subscription is refused. Assigning it again to the same
        // subscription replaces its record under a new id.
        if (held != null && held["subscription_id"] != sub["id"]) throw ApiError(422, "This card is assigned to another subscription.")
        store.sdCards[serial] = o("id" to store.id(), "grade_id" to sub["grade_id"], "status" to "assigned", "data_code" to null, "card_serial_number" to serial,
            "language" to "en", "production_date" to null, "serial_number" to serial, "data_export_id" to 0, "expire_at" to sub["end_at"],
            "subscription_id" to sub["id"], "learner_id" to sub["learner_id"])
        ok(base("Card assigned"))
    }
    r.post("/api/v1/sd_cards/verify") { req ->
        val s = auth(req)
        // Each entry may be a serial string or an object with card_serial_number; an object
        // without one becomes a blank serial.
        val cards = req.body.getAsJsonArray("sdcards")?.map { if (it.isJsonPrimitive) it.asString else it.asJsonObject.s("card_serial_number") ?: "" }
            ?: throw ApiError(422, "The sdcards field is required.")
        ok(base("Cards checked", "sdcards" to cards.map { c ->
            val held = store.sdCards[c]
            // a card preloaded for a grade (content.json's sd_cards) and not yet linked is available for that grade
            val made = content.root.arr("sd_cards").firstOrNull { it.s("card_serial_number") == c }
            // A card stored by assign is assigned. One listed in the content file but unassigned
            // is available, and anything else is unassigned. self_assigned tells whether one of
            // this account's learners holds it.
            o("card_serial_number" to c, "status" to (if (held != null) "assigned" else if (made != null) "available" else "unassigned"),
                "self_assigned" to (held != null && held["learner_id"] in s.account.learnerIds), "grade_id" to (held?.get("grade_id") ?: made?.l("grade_id")))
        }))
    }

    // Key that decrypts preloaded lessons; held by this server, given to paying learners (422 to free ones, as the app reads it).
    r.get("/api/v2/master-key") { req -> if (!paidFor(auth(req))) throw ApiError(422, "Preloaded content is for subscribed learners."); o("data" to o("master_key" to masterKey().first, "initialization_vector" to masterKey().second)) }

    r.post("/api/v1/learners/lesson/passes") { req ->
        val s = auth(req)
        // content.lesson gives a triple whose third part is the lesson; freebie lessons play for
        // everyone.
        val lesson = content.lesson(req.long("lesson_id") ?: throw ApiError(422, "The lesson id field is required.")) ?: throw ApiError(404, "Lesson not found.")
        val play = paidFor(s) || lesson.third.b("freebie")
        ok(base(if (play) "Enjoy the lesson" else "Subscribe to watch this lesson", "authorize_play" to play), shouldSubscribe = !play)
    }

    r.get("/pay/{reference}") { req ->
        val t = store.transactions[req.vars["reference"]] ?: throw ApiError(404, "Payment not found.")
        // No session is needed: anyone with the reference can see the status.
        Res(200, null, "<html><body><h1>Payment ${t["reference"]}</h1><p>Status: ${t["status"]}</p></body></html>".toByteArray(), "text/html; charset=utf-8")
    }
}

// ---------------- live lessons ----------------

private fun StubServer.liveTimes(l: JsonObject): Triple<Instant, Instant, String> {
    // Starts are minute offsets from START, so start_in_hours 1.5 gives 90 minutes after it. A
    // negative value puts the lesson in the past.
    val start = START.plus(((l.get("start_in_hours")?.asDouble ?: 0.0) * 60).toLong(), ChronoUnit.MINUTES)
    val end = start.plus(l.l("duration_in_min") ?: 60, ChronoUnit.MINUTES)
    val now = Instant.now()
    // Before the start it is upcoming, after the end it is ended, and otherwise live, including at
    // the exact start and end instants.
    return Triple(start, end, if (now.isBefore(start)) "upcoming" else if (now.isAfter(end)) "ended" else "live")
}
/**
 * Set once when this file's top-level values are initialised, rounded down to the hour, so the
 * schedule stays fixed for the run: set at 10:42, it is 10:00.
 */
private val START = Instant.now().truncatedTo(ChronoUnit.HOURS)

/**
 * Gives null for a missing or unknown tutor id; avatar paths get baseUrl prefixed.
 */
private fun StubServer.tutorJson(id: Long?) = content.tutor(id)?.let { t ->
    o("id" to t.l("id"), "firstname" to t.s("firstname"), "lastname" to t.s("lastname"), "email" to t.s("email"), "mobile" to t.s("mobile"),
        "bio" to t.s("bio"), "university" to t.s("university"), "degree" to t.s("degree"), "expertise" to t.s("expertise"),
        "avatar" to baseUrl + t.s("avatar"), "avatar_thumb" to baseUrl + t.s("avatar_thumb"))
}

/**
 * registered comes from this learner's live registrations, and the lesson expires seven days after
 * its end.
 */
private fun StubServer.liveLessonJson(l: JsonObject, learner: Long): J {
    val (start, end, status) = liveTimes(l)
    // The non-null assertions throw unless the lesson names a subject present in the content file.
    val subj = content.subject(l.l("subject_id")!!)!!
    return o("id" to l.l("id"), "uuid" to "live-${l.l("id")}", "topic" to l.s("topic"), "registered" to (l.l("id") in store.liveRegistrations[learner].orEmpty()),
        "description" to l.s("description"), "start_at" to start.toString(), "end_at" to end.toString(), "expires_at" to end.plus(7, ChronoUnit.DAYS).toString(),
        "promotional_banner_mobile" to "$baseUrl/files/live-${l.l("id")}.png", "live_lesson_url" to "$baseUrl/live/${l.l("id")}",
        "subject" to o("id" to subj.l("id"), "name" to subj.s("name"), "theme" to content.theme(subj.s("theme")).plain()), "status" to status,
        "tutor" to tutorJson(l.l("tutor_id")), "banner" to "$baseUrl/files/live-${l.l("id")}.png")
}

private fun StubServer.liveLesson(req: Req): JsonObject {
    val id = req.long("live_lesson_id") ?: throw ApiError(422, "The live lesson id field is required.")
    return content.liveLessons().firstOrNull { it.l("id") == id } ?: throw ApiError(404, "Live lesson not found.")
}

/** The learner and lesson of the request's live token: the /3p/ calls send only that (header live-token). */
private fun StubServer.liveTokenOf(req: Req): Pair<J, JsonObject> {
    val l = liveLesson(req)
    // A missing header is looked up as an empty key.
    val tok = store.liveTokens[req.header("live-token") ?: ""]
    // The token must have been issued for this very lesson; one from another lesson gives 403.
    if (tok == null || tok.second != l.l("id")) throw ApiError(403, "Invalid live token.")
    return (store.learners[tok.first] ?: throw ApiError(404, "Learner not found.")) to l
}

/** May the learner join: paid, a free lesson, or a free pass (spent on first use). */
private fun StubServer.mayJoin(s: Session, l: JsonObject, spend: Boolean): Boolean {
    if (paidFor(s) || l.b("free")) return true
    val learner = learnerOf(s)
    val used = store.passesUsed.getOrPut(learner["id"] as Long) { HashSet() }
    // A lesson already opened with a pass stays open without spending another.
    if (l.l("id") in used) return true
    val passes = (learner["live_lesson_free_passes"] as Number).toInt()
    if (passes <= 0) return false
    // With spend false the check only answers; only the passes route spends. With one pass, a
    // passes call for lesson A leaves 0 and records A. A is then still allowed, and lesson B is
    // refused.
    if (spend) { learner["live_lesson_free_passes"] = passes - 1; used += l.l("id")!! }
    return true
}


fun StubServer.liveRoutes(r: Router) {
    // The shared handler filters modules by the optional grade_id and test_prep_id and nests each
    // module's live lessons with their times.
    fun modules(req: Req): Any {
        val s = auth(req)
        val grade = req.long("grade_id"); val prep = req.long("test_prep_id")
        val mods = content.modules().filter { (grade == null || grade in it.longs("grade_ids")) && (prep == null || prep in it.longs("test_prep_ids")) }
        val lessons = content.liveLessons()
        return versioned(req, "token", "token", ok(base("Modules", "modules" to mods.map { m ->
            val subj = content.subject(m.l("subject_id")!!)!!
            val ls = lessons.filter { it.l("module_id") == m.l("id") }
            val times = ls.map { liveTimes(it) }
            // A module's start and end are its earliest lesson start and latest lesson end, and
            // null when it has no lessons.
            o("id" to m.l("id"), "paid" to m.b("paid"), "topic" to m.s("topic"), "description" to m.s("description"),
                "subject" to o("id" to subj.l("id"), "name" to subj.s("name"), "content_code" to subj.s("content_code")),
                "grade_ids" to m.longs("grade_ids"), "test_prep_ids" to m.longs("test_prep_ids"), "country_id" to m.l("country_id"),
                "live_lessons_count" to ls.size, "start_at" to times.minOfOrNull { it.first }?.toString(), "end_at" to times.maxOfOrNull { it.second }?.toString(),
                "banner_theme" to m.s("banner_theme"), "tutor_id" to m.l("tutor_id"),
                "live_lessons" to ls.map { l ->
                    val (st, en, status) = liveTimes(l)
                    // broadcast_started_at is set once the lesson is live or over, and
                    // broadcast_ended_at only when it has ended. attendee_count counts learners
                    // registered for it.
                    o("id" to l.l("id"), "topic" to l.s("topic"), "description" to l.s("description"), "banner_url" to "$baseUrl/files/live-${l.l("id")}.png",
                        "module_id" to m.l("id"), "start_at" to st.toString(), "end_at" to en.toString(), "buffered_end_at" to en.plus(15, ChronoUnit.MINUTES).toString(),
                        "subject" to o("id" to subj.l("id"), "name" to subj.s("name"), "content_code" to subj.s("content_code")), "banner_theme" to m.s("banner_theme"),
                        "broadcast_started_at" to if (status != "upcoming") st.toString() else null, "broadcast_ended_at" to if (status == "ended") en.toString() else null,
                        "duration_in_min" to l.l("duration_in_min"), "attendee_count" to store.liveRegistrations.values.count { l.l("id") in it }, "status" to status,
                        "tutor" to tutorJson(l.l("tutor_id")))
                })
        }, "tutors" to content.root.arr("tutors").map { tutorJson(it.l("id")) })))
    }
    r.get("/api/v1/live/modules") { req -> modules(req) }
    r.post("/api/v1/live/registered_modules") { req -> ok(base("Registered modules", "module_ids" to store.moduleRegistrations[learnerId(req)].orEmpty().toList())) }
    r.post("/api/v1/live/module_registrations/signup") { req ->
        val learner = learnerId(req)
        val id = req.long("module_id") ?: throw ApiError(422, "The module id field is required.")
        val m = content.modules().firstOrNull { it.l("id") == id } ?: throw ApiError(404, "Module not found.")
        // The set keeps registrations unique, so signing up twice changes nothing.
        store.moduleRegistrations.getOrPut(learner) { LinkedHashSet() } += id
        base("Registered for ${m.s("topic")}")
    }
    r.post("/api/v1/live/module_registrations_count") { req ->
        auth(req)
        val id = req.long("module_id") ?: throw ApiError(422, "The module id field is required.")
        ok(base("Count", "count" to store.moduleRegistrations.values.count { id in it }))
    }
    r.post("/api/v1/live/get_garsarel_live_token") { req ->
        val s = auth(req); val l = liveLesson(req)
        // Only checks: issuing a token spends no pass.
        val may = mayJoin(s, l, spend = false)
        val token = store.token()
        // The token is stored, mapped to the learner and lesson, only when joining is allowed;
        // otherwise an empty token is sent.
        if (may) store.liveTokens[token] = (learnerOf(s)["id"] as Long) to l.l("id")!!
        ok(base("Live token", "token" to if (may) token else "", "should_subscribe" to !may), shouldSubscribe = !may)
    }
    r.get("/api/v2/live/lessons") { req ->
        val learner = learnerId(req)
        val subject = req.long("subject_id")
        // The status filter runs after mapping, because status is worked out from the clock.
        ok(content.liveLessons().filter { subject == null || it.l("subject_id") == subject }.map { liveLessonJson(it, learner) }
            .filter { req.p("status") == null || it["status"] == req.p("status") })
    }
    r.get("/api/v2/live/lessons/registrations") { req ->
        val learner = learnerId(req)
        val mine = store.liveRegistrations[learner].orEmpty()
        val subject = req.long("subject_id")
        ok(content.liveLessons().filter { it.l("id") in mine && (subject == null || it.l("subject_id") == subject) }.map { liveLessonJson(it, learner) }
            .filter { req.p("status") == null || it["status"] == req.p("status") })
    }
    r.get("/api/v2/live/lessons/promoted") { req ->
        val learner = learnerId(req)
        // Only promoted lessons that have not yet ended are listed.
        ok(content.liveLessons().filter { it.b("promoted") && liveTimes(it).third != "ended" }.map { liveLessonJson(it, learner) })
    }
    r.post("/api/v2/live/lessons/register") { req ->
        val learner = learnerId(req); val l = liveLesson(req)
        // add returns false for an existing registration, so the notice goes out only on the first
        // one, while the reply is sent every time.
        if (store.liveRegistrations.getOrPut(learner) { LinkedHashSet() }.add(l.l("id")!!))
            notify(learner, "live_lesson", "Registered: ${l.s("topic")}", "Your live lesson starts at ${liveTimes(l).first}.", "$baseUrl/live/${l.l("id")}")
        ok(liveLessonJson(l, learner), "Registered")
    }
    r.post("/api/v2/live/lessons/passes") { req ->
        val s = auth(req); val l = liveLesson(req)
        val may = mayJoin(s, l, spend = true)
        ok(base(if (may) "You may join" else "Subscribe to join this live lesson", "authorize_join" to may), shouldSubscribe = !may)
    }
    r.post("/3p/api/live/broadcasts/live_lessons/joining_info") { req ->
        val (_, l) = liveTokenOf(req)
        val (start, end, _) = liveTimes(l)
        val t = content.tutor(l.l("tutor_id"))
        // Channel and board names come from the lesson id. Stream uids are fixed numbers, and the
        // countdown never goes below 0.
        ok(base("Joining info", "id" to l.l("id"), "rtc_channel" to "rtc-${l.l("id")}", "rtm_channel" to "rtm-${l.l("id")}",
            "start_at" to start.epochSecond, "end_at" to end.epochSecond,
            "teacher" to o("av_stream_uid" to 1, "rtm_uid" to "tutor-${t?.l("id")}", "name" to "${t?.s("firstname")} ${t?.s("lastname")}", "mobile" to t?.s("mobile"),
                "email" to t?.s("email"), "screenshare_stream_uid" to 2, "recording_stream_uid" to 3, "countdown_secs" to maxOf(0L, start.epochSecond - Instant.now().epochSecond)),
            "whiteboard" to o("host" to baseUrl, "board_id" to "board-${l.l("id")}", "board_link" to "$baseUrl/live/${l.l("id")}/board", "live_lesson_id" to l.l("id"))))
    }
    r.post("/3p/api/live/broadcasts/learners/joining_info") { req ->
        val (learner, l) = liveTokenOf(req)
        val exp = liveTimes(l).second.epochSecond
        // Fresh tokens are made on each call, never stored, and expire at the lesson end in epoch
        // seconds.
        ok(base("Joining info", "id" to learner["id"], "name" to "${learner["firstname"]} ${learner["lastname"]}", "mobile" to learner["mobile"],
            "rtc" to o("uid" to (learner["id"] as Long).toInt(), "token" to store.token(), "token_expire_at" to exp),
            "rtm" to o("uid" to "learner-${learner["id"]}", "token" to store.token(), "token_expire_at" to exp)))
    }
    // the page live_lesson_url opens in the app's web view
    r.get("/live/{id}") { req ->
        val l = content.liveLessons().firstOrNull { it.l("id") == req.vars["id"]!!.toLongOrNull() } ?: throw ApiError(404, "Live lesson not found.")
        val (start, end, status) = liveTimes(l)
        val t = content.tutor(l.l("tutor_id"))
        val html = "<html><body><h1>${l.s("topic")}</h1><p>${l.s("description")}</p><p>With ${t?.s("firstname")} ${t?.s("lastname")}</p>" +
            "<p>Status: $status</p><p>$start to $end</p></body></html>"
        Res(200, null, html.toByteArray(), "text/html; charset=utf-8")
    }
    r.post("/3p/api/live/attended_live_lesson") { req ->
        val (learner, l) = liveTokenOf(req)
        // wildcard_entry is true for a learner who attends without registering; the attendance
        // event is recorded either way.
        val registered = l.l("id") in store.liveRegistrations[learner["id"]].orEmpty()
        store.events += o("attended" to l.l("id"), "learner" to learner["id"])
        ok(base("Attendance marked", "wildcard_entry" to !registered))
    }
}
