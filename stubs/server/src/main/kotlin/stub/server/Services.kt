// Stand-in for the tutor service, the ask (AI chat) service, the preloading box and the sdk-only calls of the main API.
package stub.server

import com.google.gson.JsonObject

private fun StubServer.tutorFor(subjectId: Long?): JsonObject? =
    content.root.arr("tutors").firstOrNull { subjectId in it.longs("subject_ids") } ?: content.root.arr("tutors").firstOrNull()

private fun StubServer.questionOut(q: J): J {
    val tutor = content.tutor(q["tutor_id"] as Long?)
    return J(q).apply {
        put("tutor", tutor?.let { t -> o("id" to t.l("id"), "firstname" to t.s("firstname"), "lastname" to t.s("lastname"), "email" to t.s("email"),
            "mobile" to t.s("mobile"), "bio" to t.s("bio"), "university" to t.s("university"), "degree" to t.s("degree"), "expertise" to t.s("expertise"),
            "avatar" to baseUrl + t.s("avatar"), "avatar_thumb" to baseUrl + t.s("avatar_thumb")) })
        put("tutor_id", q["tutor_id"] ?: 0L)
    }
}

fun StubServer.tutorRoutes(r: Router) {
    r.post("/api/v2/questions/create") { req ->
        val s = auth(req); val l = learnerOf(s)
        val text = req.p("question_text")?.trim().orEmpty()
        val image = req.files["question_image"] ?: req.files.values.firstOrNull()
        if (text.isEmpty() && image == null) throw ApiError(422, "Type a question or add a photo.")
        val subj = content.subject(req.long("subject_id") ?: throw ApiError(422, "The subject id field is required.")) ?: throw ApiError(422, "The selected subject id is invalid.")
        val id = store.id()
        val imageUrl = image?.let { Files.put("questions/$id.jpg", it); "$baseUrl/files/questions/$id.jpg" }
        val q = o("accepted_at" to null,
            "chat_session" to o("created_at" to Store.now(), "id" to store.id().toInt(), "payment_amount" to null, "payment_status" to null,
                "question_id" to id.toInt(), "sendbird_url" to "question-$id", "session_end" to null, "session_start" to null),
            "created_at" to Store.now(), "grade" to (l["grade"] as Map<*, *>)["name"], "id" to id.toInt(), "learner_avatar" to (l["avatar"] ?: ""),
            "learner_id" to (l["id"] as Long).toInt(), "learner_name" to "${l["firstname"]} ${l["lastname"]}", "question_image_url" to imageUrl,
            "question_text" to text, "status" to "pending", "subject" to subj.s("name"), "subject_id" to subj.l("id")!!.toInt(),
            "subject_theme_key" to subj.s("theme"), "tutor_id" to null)
        store.tutorQuestions[id] = q
        o("data" to questionOut(q), "message" to "Question sent to our tutors", "status" to "success")
    }

    r.get("/api/v1/questions/fetch") { req ->
        val learner = learnerId(req)
        o("data" to store.tutorQuestions.values.filter { (it["learner_id"] as Int).toLong() == learner && it["status"] == "pending" }.map { q ->
            o("id" to (q["id"] as Int).toLong(), "subject" to q["subject"], "question_text" to q["question_text"], "subject_id" to q["subject_id"].toString(),
                "subject_theme_key" to q["subject_theme_key"], "question_image_url" to q["question_image_url"], "created_at" to q["created_at"])
        })
    }

    r.post("/api/v1/questions/{id}/chat/start") { req ->
        val s = auth(req); val l = learnerOf(s)
        val q = store.tutorQuestions[req.vars["id"]!!.toLongOrNull()] ?: throw ApiError(404, "Question not found.")
        if ((q["learner_id"] as Int).toLong() != l["id"]) throw ApiError(403, "This question is not yours.")
        val t = tutorFor((q["subject_id"] as Int).toLong())!!
        @Suppress("UNCHECKED_CAST") val session = q["chat_session"] as J
        if (q["status"] == "pending") {
            // each chat spends one session of a paid bundle
            val left = (l["bundle"] as? Map<*, *>)?.get("no_of_sessions") as? Int ?: 0
            if (left <= 0) throw ApiError(402, "Buy a chat bundle to chat with a tutor.")
            l["bundle"] = o("no_of_sessions" to left - 1)
            q["status"] = "accepted"; q["tutor_id"] = t.l("id"); q["accepted_at"] = Store.now(); session["session_start"] = Store.now()
        }
        // the app reads data.data as StartChatResponse (sdk BaseResponse<BaseResponse<..>>, Retrofit util.Response<BaseResponse<..>>)
        wrapped(base("Chat started", "data" to o("id" to (q["id"] as Int).toLong(), "learner_id" to l["id"], "learner_name" to q["learner_name"],
            "learner_avatar" to q["learner_avatar"], "tutor_id" to t.l("id"),
            "tutor" to o("id" to t.l("id"), "firstname" to t.s("firstname"), "lastname" to t.s("lastname"), "bio" to t.s("bio"),
                "avatar" to baseUrl + t.s("avatar"), "avatar_thumb" to baseUrl + t.s("avatar_thumb"), "email" to t.s("email"), "phone" to (t.s("mobile") ?: ""),
                "rating" to ratingOf(t.l("id")!!).toInt(), "email_verified" to true, "completed_profile" to true, "sendbird_token" to "tutor-${t.l("id")}"),
            "grade" to q["grade"], "subject" to q["subject"], "question_text" to q["question_text"], "question_image_url" to (q["question_image_url"] ?: ""),
            "status" to q["status"], "chat_session" to o("id" to (session["id"] as Int).toLong(), "question_id" to q["id"].toString(),
                "session_start" to session["session_start"], "session_end" to session["session_end"]))), "Chat started")
    }

    r.post("/api/v1/tutors/rate") { req ->
        val learner = learnerId(req)
        val rating = req.long("rating")?.takeIf { it in 1..5 } ?: throw ApiError(422, "The rating must be between 1 and 5.")
        val q = store.tutorQuestions[req.long("question_id")] ?: throw ApiError(404, "Question not found.")
        if ((q["learner_id"] as Int).toLong() != learner) throw ApiError(403, "This question is not yours.")
        val tutor = q["tutor_id"] as Long? ?: req.p("tutor_id")?.filter { it.isDigit() }?.toLongOrNull() ?: throw ApiError(422, "This question has no tutor yet.")
        store.ratings.removeAll { it["question_id"] == q["id"] }
        store.ratings += o("question_id" to q["id"], "tutor_id" to tutor, "rating" to rating, "learner_id" to learner, "comment" to req.p("comment"))
        base("Thank you for rating your tutor")
    }

    r.get("/api/v1/tutors/{tutorId}") { req ->
        auth(req)
        val t = content.tutor(req.vars["tutorId"]!!.filter { it.isDigit() }.toLongOrNull()) ?: throw ApiError(404, "Tutor not found.")
        val country = content.countries.firstOrNull()
        base("Tutor", "data" to o("id" to t.l("id"), "firstname" to t.s("firstname"), "lastname" to t.s("lastname"), "bio" to t.s("bio"),
            "avatar" to baseUrl + t.s("avatar"), "rating" to "%.1f".format(ratingOf(t.l("id")!!)), "qualifications" to t.get("qualifications").plain(),
            "country" to o("name" to country?.s("name"), "flag_unicode" to country?.s("flag_unicode"))))
    }
}

/** The mean of the ratings learners gave, else the content file's rating. */
private fun StubServer.ratingOf(tutor: Long): Double {
    val rs = store.ratings.filter { it["tutor_id"] == tutor }.map { (it["rating"] as Long).toDouble() }
    return if (rs.isEmpty()) (content.tutor(tutor)?.get("rating")?.asDouble ?: 0.0) else rs.average()
}

// ---------------- ask (AI chat) ----------------


private fun StubServer.askLearner(req: Req): Long {
    val t = req.header("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
    return store.askTokens[t] ?: throw ApiError(401, "Unauthenticated.")
}

/** The stand-in's reply: built from the question and the content file's lessons, clearly not a tutor's answer. */
private fun StubServer.askReply(message: String, subject: String, detailed: Boolean, imageText: String?): String {
    val words = message.lowercase().split(Regex("[^a-z0-9]+")).filter { it.length > 3 }.toSet()
    val lessons = content.subjects.flatMap { s -> content.chapters(s).flatMap { c -> content.lessons(c).map { Triple(s, c, it) } } }
        .map { it to (it.third.s("name") + " " + it.second.s("name")).lowercase().split(Regex("[^a-z0-9]+")).count { w -> w in words } }
        .filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first }
    val sb = StringBuilder("[stand-in answer] You asked")
    if (subject.isNotBlank()) sb.append(" about ").append(subject)
    sb.append(": \"").append(message.trim()).append("\".")
    if (imageText != null) sb.append(" Your photo reads: \"").append(imageText).append("\".")
    if (lessons.isEmpty()) sb.append(" No lesson matches these words yet.")
    else sb.append(" See the lesson \"").append(lessons.first().third.s("name")).append("\" in ").append(lessons.first().second.s("name")).append('.')
    if (detailed) for ((i, l) in lessons.drop(1).take(3).withIndex()) sb.append("\n").append(i + 2).append(". Also: ").append(l.third.s("name"))
    return sb.toString()
}

fun StubServer.askRoutes(r: Router) {
    r.post("/api/auth/validate-login") { req ->
        val s = store.sessions[req.need("auth_token")] ?: throw ApiError(401, "Invalid token.")
        val t = store.token()
        store.askTokens[t] = learnerOf(s)["id"] as Long
        o("token" to t, "status" to "success", "message" to null)
    }

    r.get("/api/chat") { req ->
        val learner = askLearner(req)
        val grade = req.query["grade"]?.toIntOrNull()
        store.chats.values.filter { it["learner_id"] == learner.toInt() && it["deleted"] == false && (grade == null || it["grade"] == grade) }
            .groupBy { it["conversation_id"] }.map { it.value.first() }
    }

    r.get("/api/chat/{conversationId}") { req ->
        val learner = askLearner(req)
        val msgs = store.chats.values.filter { it["conversation_id"] == req.vars["conversationId"] && it["learner_id"] == learner.toInt() && it["deleted"] == false }
        if (msgs.isEmpty()) throw ApiError(404, "Conversation not found.")
        o("chatData" to msgs, "status" to "success")
    }

    r.delete("/api/chat/{conversationId}") { req ->
        val learner = askLearner(req)
        val id = req.vars["conversationId"]!!
        val msgs = store.chats.values.filter { it["conversation_id"] == id && it["learner_id"] == learner.toInt() }
        if (msgs.isEmpty()) throw ApiError(404, "Conversation not found.")
        msgs.forEach { it["deleted"] = true }
        o("conversation_id" to id, "status" to "deleted")
    }

    r.post("/api/chat") { req ->
        val learner = askLearner(req)
        val message = req.need("message")
        val conv = req.p("conversation_id")?.takeIf { it.isNotBlank() } ?: store.token().take(16)
        val image = req.p("image_id")?.takeIf { it.isNotBlank() }?.let { store.images[it]?.takeIf { i -> i["learner"] == learner } ?: throw ApiError(404, "Image not found.") }
        val reply = askReply(message, req.p("subject").orEmpty(), req.p("detailed") == "true", image?.get("text") as String?)
        val prior = store.chats.values.count { it["conversation_id"] == conv }
        val id = store.token().take(24)
        store.chats[id] = o("_id" to id, "learner_id" to learner.toInt(), "subject" to req.p("subject"), "grade" to (req.p("grade")?.toIntOrNull() ?: 0),
            "question" to message, "response" to reply, "conversation_id" to conv, "deleted" to false, "timestamp" to Store.now(), "__v" to prior)
        o("response" to reply, "conversation_id" to conv)
    }

    r.post("/api/image-to-text") { req ->
        val learner = askLearner(req)
        val bytes = req.files.values.firstOrNull() ?: throw ApiError(422, "The image field is required.")
        val id = store.token().take(16)
        Files.put("ask/$id.jpg", bytes)
        // no text recognition here: the stand-in names what it received
        val text = "image of ${bytes.size} bytes"
        store.images[id] = o("id" to id, "learner" to learner, "text" to text)
        o("data" to text, "image_id" to id, "error" to false)
    }

    r.delete("/api/image/{imageId}") { req ->
        val learner = askLearner(req)
        val id = req.vars["imageId"]!!
        if (store.images[id]?.get("learner") != learner) throw ApiError(404, "Image not found.")
        store.images.remove(id)
        o("conversation_id" to id, "status" to "deleted")
    }

    r.post("/api/feedback") { req ->
        val learner = askLearner(req)
        val f = o("feedback_id" to store.token().take(16), "sentiment" to req.need("sentiment"),
            "reason" to (req.body.getAsJsonArray("reasons")?.map { it.asString } ?: emptyList()), "learner_id" to learner.toString(),
            "conversation_id" to req.need("conversation_id"), "created_at" to Store.now())
        store.feedback += f
        o("data" to f, "success" to "true", "message" to true)
    }
}

// ---------------- sdk-only calls and the preloading box ----------------

fun StubServer.sdkRoutes(r: Router) {
    // lesson video URLs: HD (highResVideo) and the standard one (video) give the lesson's signed manifest
    for (p in listOf("/api/v3/content/highResVideo/{id}", "/api/v3/content/video/{id}")) r.get(p) { req ->
        val s = auth(req)
        val (_, _, l) = content.lesson(req.vars["id"]!!.toLong()) ?: throw ApiError(404, "Lesson not found.")
        val video = l.s("video") ?: throw ApiError(404, "This lesson has no video.")
        if (!l.b("freebie") && !store.isPaid(learnerOf(s)["id"] as Long, s.account)) throw ApiError(403, "Subscribe to watch this lesson.")
        ok(baseUrl + store.signedPath(video))
    }

    r.get("/api/v1/lessons/{id}/resources") { req ->
        val s = auth(req)
        val (_, _, l) = content.lesson(req.vars["id"]!!.toLong()) ?: throw ApiError(404, "Lesson not found.")
        if (!l.b("freebie") && !store.isPaid(learnerOf(s)["id"] as Long, s.account)) throw ApiError(403, "Subscribe to open this lesson's resources.")
        ok(l.arr("resources").map { r -> o("id" to r.l("id"), "name" to r.s("name"), "description" to r.s("description"),
            "content_code" to r.s("content_code"), "url" to "$baseUrl/files/resources/${r.s("file")}") })
    }

    // Smartboard licences: no licence exists here, so every check refuses.
    for (p in listOf("/api/smartboard/registration/link_device", "/api/smartboard/verify_license", "/api/smartboard/licenses/reactivate_license",
            "/api/smartboard/licenses/activate_license", "/api/smartboard/registration/update_grade"))
        r.post(p) { req -> auth(req); throw ApiError(403, "No valid licence for this device.") }
    // DRM licence server: always refuses.
    for (p in listOf("/drm/license", "/license-proxy-widevine/cenc")) r.post(p) { _ -> throw ApiError(403, "Licence refused.") }

    // Preloading box (PreloadingApiImpl, its own base URL; replies are {data, error}).
    r.get("/decryption-key") { _ -> o("data" to masterKey().first, "error" to null) }
    r.get("/what-grade-group") { _ -> o("data" to content.countries.firstOrNull()?.arr("grade_groups")?.firstOrNull()?.l("id")?.toString(), "error" to null) }
    r.get("/grade-group-info") { _ ->
        val group = content.countries.firstOrNull()?.arr("grade_groups")?.firstOrNull()
        o("data" to group?.arr("grades")?.map { g ->
            o("id" to g.l("id"), "is_active" to true, "grade" to g.s("name"),
                "subjects" to content.subjects.filter { it.l("grade_id") == g.l("id") }.map { sj ->
                    o("id" to sj.l("id"), "name" to sj.s("name"), "position" to sj.l("position"), "enabled_for_chat" to sj.b("enabled_for_chat"),
                        "icon" to "/files/subject-${sj.l("id")}.png", "icon_web" to null, "icon_web_with_bg" to null, "icon_with_bg" to null,
                        "scopes" to listOf("lessons"), "subject_theme" to content.theme(sj.s("theme")).plain(), "theme_background" to null, "theme_background_web" to null,
                        "chapters" to content.chapters(sj).map { c ->
                            o("content_code" to c.s("content_code"), "created_at" to content.stamp, "description" to c.s("description"), "grade_id" to g.l("id"),
                                "has_practice" to false, "has_test" to c.arr("tests").isNotEmpty(), "icon_thumb" to "/files/chapter-${c.l("id")}.png", "id" to c.l("id"),
                                "name" to c.s("name"), "position" to c.l("position"), "published_at" to content.stamp, "subject_id" to sj.l("id"), "updated_at" to content.stamp,
                                "quests" to c.arr("quests").map { q ->
                                    o("content_code" to q.s("content_code"), "description" to q.s("description"), "icon_thumb" to "/files/quest-${q.l("id")}.png",
                                        "id" to q.l("id"), "name" to q.s("name"), "no_of_lessons" to q.arr("lessons").size, "position" to q.l("position"),
                                        "recommended" to q.b("recommended"),
                                        "lessons" to q.arr("lessons").map { l ->
                                            o("closed_captions_url" to "", "content_code" to l.s("content_code"), "cover_thumb" to "/files/lesson-${l.l("id")}.png",
                                                "cover_updated_at" to null, "description" to l.s("description"), "drm_asset_id" to l.s("drm_asset_id"), "free_video_url" to "/download-lesson/${l.l("id")}",
                                                "file_path" to "/download-lesson/${l.l("id")}", "freebie" to l.b("freebie"), "icon_thumb" to "/files/lesson-${l.l("id")}.png",
                                                "id" to l.l("id"), "mpd_file" to l.s("video")?.let { "/lessons/$it/package/Manifest.mpd" }, "name" to l.s("name"), "online_mpd_file_path" to null, "position" to l.l("position"),
                                                "quest_id" to q.l("id"), "recommended" to l.b("recommended"), "tags" to (l.s("tags") ?: ""), "trivia" to (l.s("trivia") ?: ""), "video_zip" to null)
                                        })
                                })
                        })
                })
        }, "error" to null)
    }
    fun file(name: String) = Files.get(name)?.let { Res(200, null, it, Files.type(name)) } ?: throw ApiError(404, "File not found: $name")
    r.get("/download-lesson/{id}") { req ->
        val (_, _, l) = content.lesson(req.vars["id"]!!.toLong()) ?: throw ApiError(404, "Lesson not found.")
        file("lessons/" + (l.s("video") ?: throw ApiError(404, "This lesson has no video.")) + ".zip")
    }
    for (kind in listOf("lesson", "subject", "quest", "chapter")) r.get("/download-$kind-icon/{id}") { req -> file("$kind-${req.vars["id"]}.png") }
}
