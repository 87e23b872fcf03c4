// Stand-in for the backend's content store: grades, subjects, chapters, lessons, questions, plans... read from a JSON data file.
package stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

fun JsonObject.s(n: String): String? = get(n)?.takeIf { !it.isJsonNull }?.asString
fun JsonObject.l(n: String): Long? = get(n)?.takeIf { !it.isJsonNull }?.asLong
fun JsonObject.b(n: String): Boolean = get(n)?.takeIf { !it.isJsonNull }?.asBoolean ?: false
fun JsonObject.arr(n: String): List<JsonObject> = (get(n) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()
fun JsonObject.longs(n: String): List<Long> = (get(n) as? JsonArray)?.map { it.asLong } ?: emptyList()
/** A JSON value as plain Kotlin values (maps, lists, numbers as Long where whole) for Gson to write back. */
fun JsonElement?.plain(): Any? = when {
    this == null || isJsonNull -> null
    isJsonObject -> LinkedHashMap<String, Any?>().also { m -> asJsonObject.entrySet().forEach { (k, v) -> m[k] = v.plain() } }
    isJsonArray -> asJsonArray.map { it.plain() }
    asJsonPrimitive.isNumber -> asDouble.let { if (it == Math.floor(it) && !it.isInfinite()) it.toLong() else it }
    asJsonPrimitive.isBoolean -> asBoolean
    else -> asString
}

/** A JSON object as a fresh plain map (empty when it is no object). */
@Suppress("UNCHECKED_CAST")
fun JsonElement?.obj(): J = (plain() as? J) ?: J()

class Content(val root: JsonObject, val source: String) {
    val app get() = root.getAsJsonObject("app") ?: JsonObject()
    val countries get() = root.arr("countries")
    val subjects get() = root.arr("subjects")
    val questions: Map<Long, JsonObject> get() = root.arr("questions").associateBy { it.l("id")!! }
    val stamp = "2026-01-01T00:00:00Z"

    fun country(id: Long?) = countries.firstOrNull { it.l("id") == id }
    fun countryByDialing(d: String) = countries.firstOrNull { it.s("dialing_code")?.let { c -> Store.plain(c) } == Store.plain(d) }
    fun gradeGroups(c: JsonObject) = c.arr("grade_groups")
    fun grade(id: Long?): Pair<JsonObject, JsonObject>? {
        for (c in countries) for (g in gradeGroups(c)) for (gr in g.arr("grades")) if (gr.l("id") == id) return g to gr
        return null
    }
    fun theme(key: String?) = root.arr("subject_themes").firstOrNull { it.s("key") == key }
    fun subject(id: Long) = subjects.firstOrNull { it.l("id") == id }
    fun chapters(subject: JsonObject) = subject.arr("chapters")
    fun chapter(id: Long): Pair<JsonObject, JsonObject>? {
        for (s in subjects) for (c in chapters(s)) if (c.l("id") == id) return s to c
        return null
    }
    fun lessons(chapter: JsonObject) = chapter.arr("quests").flatMap { it.arr("lessons") }
    fun lesson(id: Long): Triple<JsonObject, JsonObject, JsonObject>? {
        for (s in subjects) for (c in chapters(s)) for (q in c.arr("quests")) for (l in q.arr("lessons")) if (l.l("id") == id) return Triple(s, c, l)
        return null
    }
    fun test(id: Long): Pair<JsonObject, JsonObject>? {
        for (s in subjects) for (c in chapters(s)) for (t in c.arr("tests")) if (t.l("id") == id) return c to t
        return null
    }
    fun exam(id: Long): Pair<JsonObject, JsonObject>? {
        for (s in subjects) for (e in s.arr("exams")) if (e.l("id") == id) return s to e
        return null
    }
    fun questionsOfLessons(ids: Collection<Long>) = questions.values.filter { q -> q.longs("lesson_ids").any { it in ids } }
    fun questionsByIds(ids: List<Long>) = ids.mapNotNull { questions[it] }
    fun tutor(id: Long?) = root.arr("tutors").firstOrNull { it.l("id") == id }
    fun liveLessons() = root.arr("live_lessons")
    fun modules() = root.arr("modules")

    /** Which question holds an option id. */
    fun correctOptions(q: JsonObject) = q.arr("options").filter { it.b("is_correct") }.map { it.l("id")!! }

    companion object {
        fun load(file: String?): Content {
            val (text, src) = if (file != null) File(file).readText() to file
            else (Content::class.java.getResource("/content.json") ?: error("content.json missing")).readText() to "bundled content.json"
            return Content(JsonParser.parseString(text).asJsonObject, src)
        }
    }
}
