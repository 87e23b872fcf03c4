// Stand-in for the backend's learning endpoints: content v2, questions, answer checking and analysis, progress, likes, notifications.
package stub.server

import com.google.gson.JsonObject

private fun StubServer.optionJson(o: JsonObject, i: Int) =
    o("created_at" to content.stamp, "id" to o.l("id"), "position" to (o.l("position") ?: (i + 1).toLong()), "updated_at" to content.stamp, "value" to o.s("value"))

/** QuestionApiResponse: the question without its answers (those come from check-answer); [kind] is the list it is served in (the app's QuestionType). */
fun StubServer.questionJson(q: JsonObject, kind: String) = o(
    "created_at" to content.stamp, "difficulty" to q.s("difficulty"), "id" to q.l("id"), "lesson_id" to q.longs("lesson_ids"),
    "options" to q.arr("options").mapIndexed { i, op -> optionJson(op, i) }, "published_at" to content.stamp,
    "question_type" to kind, "tags" to (q.s("tags") ?: ""), "title" to q.s("title"),
    "type" to q.s("type"), "updated_at" to content.stamp,
)

/** ConfirmAnswerResponseData for the options chosen. */
private fun StubServer.checkOne(questionId: Long, chosen: List<Long>): J {
    val q = content.questions[questionId] ?: throw ApiError(404, "Question $questionId not found.")
    val correct = content.correctOptions(q)
    return o(
        "explanation" to (q.s("explanation") ?: ""), "is_correct" to (chosen.toSet() == correct.toSet()),
        "options" to q.arr("options").map { o("id" to it.l("id"), "is_correct" to it.b("is_correct")) },
        "question_id" to questionId, "correct_options" to correct,
    )
}

private fun Req.answerList(): List<Pair<Long, List<Long>>> =
    body.getAsJsonArray("question_and_answers")?.map { e ->
        val a = e.asJsonObject
        a.l("question_id")!! to a.longs("option_ids")
    } ?: throw ApiError(422, "The question and answers field is required.")

/** QuestionAnalysisResponse for one question, from the learner's recorded answers. */
private fun StubServer.analysisJson(q: JsonObject, chosen: List<Long>?, timing: Map<*, *>? = null) = o(
    "created_at" to content.stamp, "difficulty" to q.s("difficulty"), "explanation" to (q.s("explanation") ?: ""), "id" to q.l("id"),
    "lesson_ids" to q.longs("lesson_ids"),
    "options" to q.arr("options").mapIndexed { i, op ->
        J(optionJson(op, i)).apply { put("is_correct", op.b("is_correct")); put("was_selected", chosen?.contains(op.l("id")) == true) }
    },
    "published_at" to content.stamp, "question_type" to (q.s("question_type") ?: "mcq"), "tags" to (q.s("tags") ?: ""),
    "title" to q.s("title"), "type" to q.s("type"), "updated_at" to content.stamp,
    "was_answered_correctly" to (chosen != null && chosen.toSet() == content.correctOptions(q).toSet()),
    "was_answered" to (chosen != null), "time_spent" to ((timing?.get("time_spent") as? Number)?.toInt() ?: 0),
    "shown_at" to (timing?.get("shown_at") ?: content.stamp),
)

/** Per question of the learner's last uploaded attempt ([kind] "tests"/"exams", [idKey] "test_id"/"exam_id"): its time_spent and shown_at. */
private fun StubServer.timings(learner: Long, kind: String, idKey: String, id: Long?): Map<Long, Map<*, *>> {
    val row = store.progress[learner]?.get(kind).orEmpty().filterIsInstance<Map<*, *>>().lastOrNull { (it[idKey] as? Number)?.toLong() == id }
    return (row?.get("questions") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().associateBy { (it["id"] as Number).toLong() }
}

private fun StubServer.answersOf(learner: Long, key: String) =
    store.answers.getOrPut(learner) { HashMap() }.getOrPut(key) { LinkedHashMap() }

private fun StubServer.watchedLessons(learner: Long): Set<Long> =
    store.progress[learner]?.get("lessons").orEmpty().filterIsInstance<Map<*, *>>()
        .filter { it["completed_at"] != null }.mapNotNull { (it["id"] as? Number)?.toLong() }.toSet()

private fun StubServer.lessonJson(l: JsonObject, questId: Long, chapter: JsonObject, paid: Boolean): J {
    val video = l.s("video")
    val open = paid || l.b("freebie")
    return o(
        "closed_captions_url" to l.s("captions")?.let { "$baseUrl/files/captions/$it" }, "content_code" to l.s("content_code"), "cover_thumb" to "$baseUrl/files/lesson-${l.l("id")}.jpg",
        "cover_updated_at" to content.stamp, "description" to l.s("description"), "drm_asset_id" to l.s("drm_asset_id"),
        "free_video_url" to if (l.b("freebie") && video != null) baseUrl + store.signedPath(video) else null,
        "freebie" to l.b("freebie"), "icon_thumb" to "$baseUrl/files/lesson-${l.l("id")}.png", "id" to l.l("id"),
        "mpd_file" to if (open && video != null) baseUrl + store.signedPath(video) else null, "name" to l.s("name"),
        "online_mpd_file_path" to if (open && video != null) baseUrl + store.signedPath(video) else null,
        "position" to l.l("position"), "quest_id" to questId, "recommended" to l.b("recommended"), "tags" to l.s("tags"),
        "trivia" to (l.s("trivia") ?: ""), "video_zip" to null, "chapter_name" to chapter.s("name"), "resource_count" to 0, "resource_thumb" to null,
    )
}

private fun StubServer.chapterJson(s: JsonObject, c: JsonObject, learner: Long, paid: Boolean): J {
    val watched = watchedLessons(learner)
    val lessons = content.lessons(c)
    return o(
        "content_code" to c.s("content_code"), "created_at" to content.stamp, "description" to (c.s("description") ?: ""),
        "grade_id" to s.l("grade_id"), "has_practice" to content.questionsOfLessons(lessons.map { it.l("id")!! }).isNotEmpty(),
        "has_test" to c.arr("tests").isNotEmpty(), "icon_thumb" to "$baseUrl/files/chapter-${c.l("id")}.png", "id" to c.l("id"),
        "lessons" to c.arr("quests").flatMap { q -> q.arr("lessons").map { lessonJson(it, q.l("id")!!, c, paid) } },
        "name" to c.s("name"), "position" to c.l("position"), "published_at" to content.stamp,
        "quests" to c.arr("quests").map { q ->
            val ls = q.arr("lessons").map { it.l("id")!! }
            o("content_code" to q.s("content_code"), "description" to q.s("description"), "icon_thumb" to "$baseUrl/files/quest-${q.l("id")}.png",
                "id" to q.l("id"), "name" to q.s("name"), "no_of_lessons" to ls.size, "no_of_lessons_watched" to ls.count { it in watched },
                "position" to q.l("position"), "recommended" to q.b("recommended"))
        },
        "subject_id" to s.l("id"), "updated_at" to content.stamp,
    )
}

private fun StubServer.subjectJson(s: JsonObject, learner: Long?, paid: Boolean, withChapters: Boolean) = o(
    "chapters" to if (withChapters && learner != null) content.chapters(s).map { chapterJson(s, it, learner, paid) } else null,
    "content_code" to s.s("content_code"), "enabled_for_chat" to s.b("enabled_for_chat"),
    "icon" to "$baseUrl/files/subject-${s.l("id")}.png", "icon_web" to "$baseUrl/files/subject-${s.l("id")}.png",
    "icon_web_with_bg" to "$baseUrl/files/subject-${s.l("id")}-bg.png", "icon_with_bg" to "$baseUrl/files/subject-${s.l("id")}-bg.png",
    "id" to s.l("id"), "name" to s.s("name"), "position" to s.l("position"), "scopes" to listOfNotNull("recorded_lesson_subject", "chat_subject".takeIf { s.b("enabled_for_chat") },
        "live_lesson_subject".takeIf { content.root.arr("live_lessons").any { it.l("subject_id") == s.l("id") } }),
    "subject_theme" to content.theme(s.s("theme")).plain(), "theme_background" to "$baseUrl/files/theme-${s.s("theme")}-bg.png",
    "theme_background_web" to "$baseUrl/files/theme-${s.s("theme")}-bg.png",
)

fun StubServer.notify(learner: Long, type: String, title: String, body: String, deepLink: String = "") {
    store.notifications.getOrPut(learner) { ArrayList() } += o(
        "background" to "#FFFFFF", "body" to body, "code" to type, "created_at" to Store.now(), "data" to null, "deep_link" to deepLink,
        "icon_url" to "$baseUrl/files/notification-$type.png", "id" to store.id().toInt(), "is_read" to false, "text_color" to "#000000",
        "title" to title, "type" to type,
    )
}

fun StubServer.contentRoutes(r: Router) {
    r.get("/api/v2/content/themes") { req ->
        auth(req)
        val out = LinkedHashMap<String, Any?>()
        for ((k, v) in content.root.getAsJsonObject("themes").entrySet()) out[k] = v.plain()
        v2(out)
    }

    r.get("/api/v2/content/subjects") { req ->
        val s = auth(req); val l = learnerOf(s)
        val grade = req.long("grade_id") ?: (l["allotted_grade_id"] as Long)
        val country = req.long("country_id")
        val list = content.subjects.filter { it.l("grade_id") == grade && (country == null || country in it.longs("country_ids")) }
            .sortedBy { it.l("position") }.map { subjectJson(it, null, false, false) }
        val path = "$baseUrl/api/v2/content/subjects"
        o("data" to list, "links" to o("first" to "$path?page=1", "last" to "$path?page=1", "next" to "", "prev" to ""),
            "message" to "Success", "meta" to o("current_page" to 1, "from" to 1, "last_page" to 1, "path" to path, "per_page" to list.size.coerceAtLeast(1), "to" to list.size, "total" to list.size),
            "status" to "success")
    }

    r.get("/api/v2/content/subjects/{subject_id}") { req ->
        val s = auth(req); val l = learnerOf(s); val id = l["id"] as Long
        val subj = content.subject(req.vars["subject_id"]!!.toLong()) ?: throw ApiError(404, "Subject not found.")
        v2(subjectJson(subj, id, store.isPaid(id, s.account), true))
    }

    r.get("/api/v2/content/chapters/{chapter_id}/practice-test/questions") { req ->
        auth(req)
        val (_, c) = content.chapter(req.vars["chapter_id"]!!.toLong()) ?: throw ApiError(404, "Chapter not found.")
        v2(content.questionsOfLessons(content.lessons(c).map { it.l("id")!! }).map { questionJson(it, "practice-test") })
    }

    r.get("/api/v2/content/chapters/{chapter_id}/practice-test/analyze") { req ->
        val learner = learnerId(req)
        val chapterId = req.vars["chapter_id"]!!.toLong()
        val (_, c) = content.chapter(chapterId) ?: throw ApiError(404, "Chapter not found.")
        val qs = content.questionsOfLessons(content.lessons(c).map { it.l("id")!! })
        val answered = answersOf(learner, "practice:$chapterId")
        val right = answered.count { (q, opts) -> content.questions[q]?.let { content.correctOptions(it).toSet() == opts.toSet() } == true }
        val seconds = store.progress[learner]?.get("practices").orEmpty().filterIsInstance<Map<*, *>>()
            .filter { (it["chapter_id"] as? Number)?.toLong() == chapterId }.sumOf { (it["time_spent"] as? Number)?.toDouble() ?: 0.0 }
        v2(o("accuracy" to if (answered.isEmpty()) 0.0 else right * 100.0 / answered.size,
            "speed_in_seconds" to if (answered.isEmpty()) 0.0 else seconds / answered.size,
            "time_spent_in_mins" to seconds / 60.0, "total_questions" to qs.size))
    }

    r.get("/api/v2/content/lessons/{lessonId}/questions") { req ->
        auth(req)
        val id = req.vars["lessonId"]!!.toLong()
        val (_, _, l) = content.lesson(id) ?: throw ApiError(404, "Lesson not found.")
        val qs = content.questionsOfLessons(listOf(id))
        v2(o("questions" to qs.map { questionJson(it, "quiz-question") }, "show_interactive_quiz" to (l.get("show_interactive_quiz")?.asBoolean ?: qs.isNotEmpty())))
    }

    r.get("/api/v2/content/chapters/{chapterId}/test") { req ->
        auth(req)
        val (_, c) = content.chapter(req.vars["chapterId"]!!.toLong()) ?: throw ApiError(404, "Chapter not found.")
        v2(c.arr("tests").map { t ->
            o("content_code" to t.s("content_code"), "created_at" to content.stamp, "duration" to t.l("duration"), "id" to t.l("id"),
                "name" to t.s("name"), "published_at" to content.stamp, "questions" to content.questionsByIds(t.longs("questions")).map { questionJson(it, "test") },
                "updated_at" to content.stamp)
        })
    }

    r.get("/api/v2/content/subjects/{subjectId}/practice-exams") { req ->
        val learner = learnerId(req)
        val subj = content.subject(req.vars["subjectId"]!!.toLong()) ?: throw ApiError(404, "Subject not found.")
        v2(subj.arr("exams").map { e ->
            o("attempted" to answersOf(learner, "exam:${e.l("id")}").isNotEmpty(), "authority" to e.s("authority"), "created_at" to content.stamp,
                "duration" to e.l("duration"), "grade_group_package_id" to e.l("grade_group_package_id"), "icon_thumb" to "$baseUrl/files/exam-${e.l("id")}.png",
                "id" to e.l("id"), "name" to e.s("name"), "published_at" to content.stamp,
                "questions" to content.questionsByIds(e.longs("questions")).map { questionJson(it, "practice-exam") }, "release_year" to e.l("release_year"),
                "updated_at" to content.stamp)
        })
    }

    fun checkMany(req: Req, kind: String): Any {
        val learner = learnerId(req)
        val answers = req.answerList()
        val ids = answers.map { it.first }.toSet()
        val (id, name, all) = if (kind == "test") {
            val t = content.subjects.flatMap { content.chapters(it) }.flatMap { it.arr("tests") }.firstOrNull { it.longs("questions").containsAll(ids) }
                ?: throw ApiError(422, "These questions are not one test.")
            Triple(t.l("id"), t.s("name"), t.longs("questions"))
        } else {
            val e = content.subjects.flatMap { it.arr("exams") }.firstOrNull { it.longs("questions").containsAll(ids) }
                ?: throw ApiError(422, "These questions are not one exam.")
            Triple(e.l("id"), e.s("name"), e.longs("questions"))
        }
        val stored = answersOf(learner, "$kind:$id")
        stored.clear()
        val results = answers.map { (q, opts) -> stored[q] = opts; checkOne(q, opts) }
        val right = results.count { it["is_correct"] == true }
        notify(learner, kind, "$name marked", "You scored $right out of ${all.size}.")
        return v2(o("answers" to results, "evaluation" to o("answered_questions" to answers.count { it.second.isNotEmpty() },
            "correctly_answered_questions" to right, "total_questions" to all.size)))
    }
    r.post("/api/v2/content/chapters/test/check-answer") { req -> checkMany(req, "test") }
    r.post("/api/v2/content/subjects/practice-exams/check-answer") { req -> checkMany(req, "exam") }

    // Single answers: lessons/questions/check-answer (quiz) and chapters/practice-test/check-answer (practice).
    r.post("/api/v2/content/{a}/{b}/check-answer") { req ->
        val learner = learnerId(req)
        val qid = req.body.l("question_id") ?: req.long("question_id") ?: throw ApiError(422, "The question id field is required.")
        val chosen = req.body.longs("option_ids")
        val result = checkOne(qid, chosen)
        val q = content.questions[qid]!!
        val key = when ("${req.vars["a"]}/${req.vars["b"]}") {
            "chapters/practice-test" -> "practice:" + content.subjects.flatMap { content.chapters(it) }
                .first { c -> content.lessons(c).any { it.l("id") in q.longs("lesson_ids") } }.l("id")
            "lessons/questions" -> "quiz:" + q.longs("lesson_ids").first()
            else -> throw ApiError(404, "Not found: ${req.path}")
        }
        answersOf(learner, key)[qid] = chosen
        v2(result)
    }

    r.get("/api/v2/content/chapters/test/{testId}/analyze") { req ->
        val learner = learnerId(req)
        val (_, t) = content.test(req.vars["testId"]!!.toLong()) ?: throw ApiError(404, "Test not found.")
        val answered = answersOf(learner, "test:${t.l("id")}")
        if (answered.isEmpty()) throw ApiError(404, "This test has not been taken yet.")
        v2(o("content_code" to t.s("content_code"), "created_at" to content.stamp, "duration" to t.l("duration"), "id" to t.l("id"),
            "name" to t.s("name"), "published_at" to content.stamp,
            "questions" to timings(learner, "tests", "test_id", t.l("id")).let { tm -> content.questionsByIds(t.longs("questions")).map { analysisJson(it, answered[it.l("id")], tm[it.l("id")]) } },
            "updated_at" to content.stamp))
    }

    r.get("/api/v2/content/subjects/practice-exams/{examId}/analyze") { req ->
        val learner = learnerId(req)
        val (_, e) = content.exam(req.vars["examId"]!!.toLong()) ?: throw ApiError(404, "Exam not found.")
        val answered = answersOf(learner, "exam:${e.l("id")}")
        v2(o("authority" to e.s("authority"), "created_at" to content.stamp, "duration" to e.l("duration"),
            "grade_group_package_id" to e.l("grade_group_package_id"), "icon_thumb" to "$baseUrl/files/exam-${e.l("id")}.png", "id" to e.l("id"),
            "name" to e.s("name"), "published_at" to content.stamp,
            "questions" to timings(learner, "exams", "exam_id", e.l("id")).let { tm -> content.questionsByIds(e.longs("questions")).map { analysisJson(it, answered[it.l("id")], tm[it.l("id")]) } },
            "release_year" to e.l("release_year"), "updated_at" to content.stamp))
    }

    // v1 grade content (GradeContent): the whole grade in one reply.
    r.get("/api/v1/content/grades/{grade_id}") { req ->
        val s = auth(req); val learner = learnerOf(s)["id"] as Long
        val gradeId = req.vars["grade_id"]!!.toLong()
        val (_, grade) = content.grade(gradeId) ?: throw ApiError(404, "Grade not found.")
        val paid = store.isPaid(learner, s.account)
        val watched = watchedLessons(learner)
        val countries = { sj: JsonObject -> sj.longs("country_ids").map { o("id" to it, "name" to content.country(it)?.s("name"), "subject_id" to sj.l("id"), "country_id" to it, "position" to sj.l("position")) } }
        fun q1(q: JsonObject) = o("difficulty" to q.s("difficulty"), "explanation" to q.s("explanation"), "id" to q.l("id"),
            "options" to q.arr("options").mapIndexed { i, op -> o("id" to op.l("id"), "is_correct" to op.b("is_correct"), "position" to i + 1, "updated_at" to content.stamp, "value" to op.s("value")) },
            "tags" to (q.s("tags") ?: ""), "title" to q.s("title"), "type" to q.s("type"), "updated_at" to content.stamp, "lesson_id" to q.longs("lesson_ids"))
        val subjects = content.subjects.filter { it.l("grade_id") == gradeId }.map { sj ->
            val theme = content.theme(sj.s("theme")).plain()
            o("id" to sj.l("id"), "name" to sj.s("name"), "content_code" to sj.s("content_code"), "subject_theme" to theme,
                "enabled_for_chat" to sj.b("enabled_for_chat"), "position" to sj.l("position"), "updated_at" to content.stamp,
                "icon_thumb" to "$baseUrl/files/subject-${sj.l("id")}.png", "countries" to countries(sj),
                "chapters" to content.chapters(sj).map { c ->
                    o("id" to c.l("id"), "name" to c.s("name"), "description" to c.s("description"), "content_code" to c.s("content_code"),
                        "position" to c.l("position"), "grade_id" to gradeId, "subject_id" to sj.l("id"), "updated_at" to content.stamp,
                        "icon_thumb" to "$baseUrl/files/chapter-${c.l("id")}.png", "subject_theme" to theme, "countries" to countries(sj),
                        "quests" to c.arr("quests").map { qu ->
                            o("id" to qu.l("id"), "name" to qu.s("name"), "description" to qu.s("description"), "content_code" to qu.s("content_code"),
                                "position" to qu.l("position"), "recommended" to qu.b("recommended"), "updated_at" to content.stamp,
                                "icon_thumb" to "$baseUrl/files/quest-${qu.l("id")}.png",
                                "progress" to qu.arr("lessons").let { ls -> if (ls.isEmpty()) 0.0 else ls.count { it.l("id") in watched } * 100.0 / ls.size }, "subject_theme" to theme, "countries" to countries(sj),
                                "lessons" to qu.arr("lessons").map { l ->
                                    val lj = lessonJson(l, qu.l("id")!!, c, paid)
                                    o("id" to l.l("id"), "name" to l.s("name"), "description" to l.s("description"), "content_code" to l.s("content_code"),
                                        "freebie" to l.b("freebie"), "position" to l.l("position"), "recommended" to l.b("recommended"), "updated_at" to content.stamp,
                                        "icon_thumb" to lj["icon_thumb"], "trivia" to (l.s("trivia") ?: ""), "cover_thumb" to lj["cover_thumb"], "cover_updated_at" to content.stamp,
                                        "subject_theme" to theme, "video_zip" to "", "mpd_file" to (lj["mpd_file"] ?: ""), "drm_asset_id" to l.s("drm_asset_id"),
                                        "questions" to content.questionsOfLessons(listOf(l.l("id")!!)).map { q1(it) }, "tags" to l.s("tags"),
                                        "free_video_url" to (lj["free_video_url"] ?: ""), "countries" to countries(sj), "closed_captions_url" to lj["closed_captions_url"],
                                        "show_interactive_quiz" to true, "chapter_name" to c.s("name"), "chapter_id" to c.l("id"))
                                })
                        },
                        "tests" to c.arr("tests").map { t -> o("id" to t.l("id"), "name" to t.s("name"), "content_code" to t.s("content_code"), "duration" to t.l("duration"),
                            "updated_at" to content.stamp, "subject_theme" to theme, "questions" to content.questionsByIds(t.longs("questions")).map { q1(it) }, "countries" to countries(sj)) },
                        "practice_questions" to content.questionsOfLessons(content.lessons(c).map { it.l("id")!! }).map { q1(it) })
                },
                "exams" to sj.arr("exams").map { e -> o("id" to e.l("id"), "name" to e.s("name"), "authority" to e.s("authority"), "duration" to e.l("duration"),
                    "release_year" to e.l("release_year").toString(), "updated_at" to content.stamp, "icon_thumb" to "$baseUrl/files/exam-${e.l("id")}.png",
                    "subject_theme" to theme, "questions" to content.questionsByIds(e.longs("questions")).map { q1(it) },
                    "grade_group_package_id" to e.l("grade_group_package_id"), "countries" to countries(sj)) })
        }
        versioned(req, "token", "token", ok(base("Grade content", "meta" to o("language" to content.root.arr("languages").firstOrNull().plain(), "grade" to grade.plain(),
            "boards" to content.root.get("boards").plain()), "subjects" to subjects)))
    }

    r.get("/api/v2/misc/dashboard-banners") { req -> auth(req); v2(content.root.get("banners").plain()) }

    r.get("/api/v2/notifications") { req ->
        val learner = learnerId(req)
        val all = store.notifications[learner].orEmpty().reversed()
        val per = (req.long("limit") ?: req.long("per_page") ?: 20L).toInt().coerceAtLeast(1)
        val page = (req.long("page") ?: 1L).toInt().coerceAtLeast(1)
        val last = ((all.size + per - 1) / per).coerceAtLeast(1)
        o("status" to "success", "message" to "Success", "unread_count" to all.count { it["is_read"] != true },
            "meta" to o("current_page" to page, "last_page" to last, "per_page" to per, "total" to all.size),
            "data" to all.drop((page - 1) * per).take(per))
    }
    fun selectNotifications(req: Req, allKey: String): List<J> {
        val list = store.notifications[learnerId(req)].orEmpty()
        if (req.p(allKey) == "true" || req.p(allKey) == "1") return list
        val ids = req.body.getAsJsonArray("notification_ids")?.map { it.asLong }?.toSet()
            ?: req.p("notification_ids")?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.toSet()
            ?: throw ApiError(422, "The notification ids field is required.")
        return list.filter { (it["id"] as Number).toLong() in ids }
    }
    r.post("/api/v2/notifications/read") { req ->
        selectNotifications(req, "read_all").forEach { it["is_read"] = true }
        ok(base("Marked as read"))
    }
    r.post("/api/v2/notifications/delete") { req ->
        val gone = selectNotifications(req, "delete_all").toSet()
        store.notifications[learnerId(req)]?.removeAll { it in gone }
        ok(base("Deleted"))
    }
}

/** The interactive quiz web page (config interactive_quiz_base_url): the questions of the learner's subjects, for a valid game token. */
private fun StubServer.quizPage(req: Req): Res {
    val account = store.gameTokens[req.query["game_token"]] ?: throw ApiError(401, "Invalid game token.")
    val codes = req.query["learner_subject_codes"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
    val grade = req.query["grade_id"]?.toLongOrNull()
    val lessonIds = content.subjects.filter { (codes.isEmpty() || it.s("content_code") in codes) && (grade == null || it.l("grade_id") == grade) }
        .flatMap { content.chapters(it) }.flatMap { content.lessons(it) }.map { it.l("id")!! }
    val items = content.questionsOfLessons(lessonIds).joinToString("") { q ->
        "<li><p>${q.s("title")}</p><ul>" + q.arr("options").joinToString("") { "<li>${it.s("value")}</li>" } + "</ul></li>"
    }
    log("[interactive quiz] $account opened ${lessonIds.size} lessons' questions")
    return Res(200, null, "<html><body><h1>Quiz</h1><ol>$items</ol></body></html>".toByteArray(), "text/html; charset=utf-8")
}

/** The learning-analysis web page (config learning_analysis_base_url): per subject, lessons watched and answers right, from what the learner did. */
fun StubServer.webRoutes(r: Router) {
    r.get("/web/interactive-quiz") { req -> quizPage(req) }
    r.get("/web/learning-analysis") { req ->
        val l = store.learners.values.firstOrNull { it["encrypted_id"] == req.query["learner"] } ?: throw ApiError(404, "Learner not found.")
        val id = l["id"] as Long
        val watched = watchedLessons(id)
        val answered = store.answers[id].orEmpty().values.flatMap { it.entries }
        val rows = content.subjects.filter { it.l("grade_id") == (req.query["grade"]?.toLongOrNull() ?: l["allotted_grade_id"]) }.joinToString("") { sj ->
            val lessonIds = content.chapters(sj).flatMap { content.lessons(it) }.map { it.l("id")!! }
            val mine = answered.filter { (q, _) -> content.questions[q]?.longs("lesson_ids")?.any { it in lessonIds } == true }
            val right = mine.count { (q, opts) -> content.correctOptions(content.questions[q]!!).toSet() == opts.toSet() }
            "<tr><td>${sj.s("name")}</td><td>${lessonIds.count { it in watched }} / ${lessonIds.size}</td><td>$right / ${mine.size}</td></tr>"
        }
        val html = "<html><body><h1>Learning analysis: ${l["firstname"]} ${l["lastname"]}</h1>" +
            "<table><tr><th>Subject</th><th>Lessons watched</th><th>Answers right</th></tr>$rows</table></body></html>"
        Res(200, null, html.toByteArray(), "text/html; charset=utf-8")
    }
}

private val PROGRESS_KINDS = listOf("lessons", "quizzes", "practices", "tests", "exams", "badges")

fun StubServer.progressRoutes(r: Router) {
    for (kind in PROGRESS_KINDS) r.post("/api/v1/progress/$kind") { req ->
        val learner = learnerId(req)
        val rows = req.body.getAsJsonArray(kind) ?: req.body.getAsJsonArray("data") ?: throw ApiError(422, "The $kind field is required.")
        val list = store.progress.getOrPut(learner) { HashMap() }.getOrPut(kind) { ArrayList() }
        for (row in rows) {
            val m = row.plain()
            val uuid = (m as? Map<*, *>)?.get("uuid")
            if (uuid != null) list.removeAll { (it as? Map<*, *>)?.get("uuid") == uuid }
            list += m
        }
        ok(base("Progress saved"))
    }

    r.post("/api/v1/likeable") { req ->
        val learner = learnerId(req)
        val rows = req.body.getAsJsonArray("lessons") ?: throw ApiError(422, "The lessons field is required.")
        val likes = store.likes.getOrPut(learner) { LinkedHashMap() }
        for (row in rows) {
            val m = row.plain() as Map<*, *>
            likes[(m["uuid"] ?: m["id"]).toString()] = m
        }
        ok(base("Saved"))
    }

    r.get("/api/v1/progress/data") { req ->
        val s = auth(req)
        val learner = req.long("l")?.also { if (it !in s.account.learnerIds) throw ApiError(403, "This learner is not on your account.") }
            ?: (learnerOf(s)["id"] as Long)
        val grade = req.long("grade_id")
        val p = store.progress[learner].orEmpty()
        fun rows(k: String) = p[k].orEmpty().filter { grade == null || ((it as? Map<*, *>)?.get("grade_id") as? Number)?.toLong() in listOf(null, grade) }
        ok(base("Progress", "lessons" to rows("lessons"), "quizzes" to rows("quizzes"), "practices" to rows("practices"),
            "tests" to rows("tests"), "exams" to rows("exams"), "badges" to rows("badges"),
            "likes_dislikes" to o("lessons" to store.likes[learner]?.values?.toList().orEmpty())))
    }
}
