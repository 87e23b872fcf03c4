// Stand-in for the mock exam service (MockExamApiImpl's paths on its own base URL: this server), exams from the content file.
package stub.server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit

private val mockStart = Instant.now().truncatedTo(ChronoUnit.HOURS)

private fun StubServer.mockLearner(req: Req): J {
    val t = req.header("Authorization")?.removePrefix("Bearer")?.trim() ?: req.header("token") ?: req.query["token"]
    val id = store.mockTokens[t] ?: throw ApiError(401, "Unauthenticated.")
    return store.learners[id] ?: throw ApiError(401, "Unauthenticated.")
}

private fun StubServer.mockExam(id: String?): JsonObject =
    content.root.arr("mock_exams").firstOrNull { it.s("id") == id } ?: throw ApiError(404, "Mock exam not found.")

private fun StubServer.mockExamJson(e: JsonObject, learner: J): J {
    val start = mockStart.plus(((e.get("start_in_hours")?.asDouble ?: 0.0) * 60).toLong(), ChronoUnit.MINUTES)
    val close = start.minus(e.l("registration_close_minutes_before") ?: 0, ChronoUnit.MINUTES)
    val regs = store.mockRegistrations.values.filter { it["exam_id"] == e.s("id") }
    val subj = content.subject(e.l("subject_id")!!)!!
    val (_, grade) = content.grade(e.l("grade_id"))!!
    val gradeJson = o("id" to grade.l("id"), "name" to grade.s("name"), "display_name" to (grade.s("display_name") ?: grade.s("name")), "grade_code" to grade.s("grade_code"))
    val mine = store.mockRegistrations["${e.s("id")}:${learner["id"]}"]
    return o("_id" to e.s("id"), "exam_color" to e.s("exam_color"), "exam_type" to e.s("exam_type"), "questions_count" to e.longs("questions").size,
        "user_avatars" to regs.mapNotNull { store.learners[it["learner"]]?.get("avatar") }, "applicant_count" to regs.size,
        "learner_ids_for_reminders" to regs.map { it["learner_id"] }, "is_locked" to Instant.now().isAfter(close), "is_published" to true,
        "registration_close_warning_duration" to 60, "registration_close_time" to close.toString(), "published_on" to content.stamp,
        "images" to o("mobile" to "/files/mock-${e.s("id")}.png", "desktop" to "/files/mock-${e.s("id")}.png"),
        "quests" to e.longs("quests"), "live_lessons" to e.longs("live_lessons"),
        "instruction" to o("requirements" to e.s("requirements"), "information" to e.s("information")),
        "start_time" to start.toString(), "duration" to e.l("duration"), "countries" to subj.longs("country_ids").map { o("id" to it) },
        "grade" to gradeJson, "description" to e.s("description"),
        "subject" to o("id" to subj.l("id"), "name" to subj.s("name"), "subject_theme" to o("id" to content.theme(subj.s("theme"))?.l("id"), "key" to subj.s("theme"))),
        "title" to e.s("title"), "createdAt" to content.stamp, "updatedAt" to content.stamp,
        "registration" to mine?.let { J(it).apply { remove("exam_id"); remove("learner") } })
}

fun StubServer.mockExamRoutes(r: Router) {
    r.post("/api/login") { req ->
        val s = store.sessions[req.need("auth_token")] ?: throw ApiError(401, "Invalid token.")
        val t = store.token()
        store.mockTokens[t] = learnerOf(s)["id"] as Long
        o("token" to t)
    }
    r.get("/api/exams") { req ->
        val l = mockLearner(req)
        val grade = req.long("grade_id") ?: (l["allotted_grade_id"] as Long)
        content.root.arr("mock_exams").filter { it.l("grade_id") == grade }.map { mockExamJson(it, l) }
    }
    r.get("/api/exams/mine") { req ->
        val l = mockLearner(req)
        content.root.arr("mock_exams").filter { store.mockRegistrations.containsKey("${it.s("id")}:${l["id"]}") }.map { mockExamJson(it, l) }
    }
    r.post("/api/exams/{id}/register") { req ->
        val l = mockLearner(req); val e = mockExam(req.vars["id"])
        if (mockExamJson(e, l)["is_locked"] == true) throw ApiError(422, "Registration for this exam has closed.")
        val reg = store.mockRegistrations.getOrPut("${e.s("id")}:${l["id"]}") {
            val g = l["grade"] as Map<*, *>
            o("_id" to store.token().take(24), "learner_id" to l["id"].toString(), "grade_code" to g["grade_code"],
                "grade" to o("id" to g["id"], "name" to g["name"], "display_name" to (g["display_name"] ?: g["name"]), "grade_code" to g["grade_code"]),
                "finished_at" to null, "exam_id" to e.s("id"), "learner" to l["id"])
        }
        J(reg).apply { remove("exam_id"); remove("learner") }
    }
    r.post("/api/exams/{id}/start") { req ->
        val l = mockLearner(req); val e = mockExam(req.vars["id"])
        val reg = store.mockRegistrations["${e.s("id")}:${l["id"]}"] ?: throw ApiError(403, "Register for this exam first.")
        reg.putIfAbsent("started_at", Store.now())
        mockExamJson(e, l)
    }
}
