// Stand-in for the backend's web pages that the app opens in web views (config scheduled_test_webview_url_mobile, multiplayer_quiz_webview_url).
package stub.server

private fun page(title: String, body: String) =
    Res(200, null, "<html><body><h1>$title</h1>$body</body></html>".toByteArray(), "text/html; charset=utf-8")

private fun StubServer.webLearner(token: String?): J = learnerOf(store.sessions[token] ?: throw ApiError(401, "Invalid token."))

fun StubServer.examWebRoutes(r: Router) {
    // the scheduled mock exams of the grade asked for, and whether the session's learner registered for each
    r.get("/web/mock-exams") { req ->
        val l = webLearner(req.query["auth_token"])
        val grade = req.query["grade_id"]?.toLongOrNull() ?: (l["allotted_grade_id"] as Long)
        page("Mock exams", content.root.arr("mock_exams").filter { it.l("grade_id") == grade }.joinToString("", "<ul>", "</ul>") {
            "<li>${it.s("title")}" + (if (store.mockRegistrations.containsKey("${it.s("id")}:${l["id"]}")) " (registered)" else "") + "</li>"
        })
    }
    // the challenge lobby of the learner named by the access token, on the questions of the grade's subjects
    r.get("/web/multiplayer-quiz") { req ->
        val l = webLearner(req.query["accessToken"])
        val grade = req.query["grade"]?.toLongOrNull() ?: (l["allotted_grade_id"] as Long)
        page("Challenge", "<p>${l["firstname"]} ${l["lastname"]}</p>" +
            content.subjects.filter { it.l("grade_id") == grade }.joinToString("", "<ul>", "</ul>") { "<li>${it.s("name")}</li>" })
    }
}
