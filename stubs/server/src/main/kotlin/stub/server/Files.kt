// Stand-in for the backend's file host: serves the content folder; lesson files only on a valid signed URL.
package stub.server

import java.io.File
import java.nio.file.Files as NioFiles
import java.time.Instant

object Files {
    /** The content folder: -Dstub.files, else a folder made for this run. */
    val dir: File = (System.getProperty("stub.files")?.let { File(it) } ?: NioFiles.createTempDirectory("stub-files").toFile()).also { it.mkdirs() }

    fun put(name: String, bytes: ByteArray) {
        val f = File(dir, name)
        require(f.canonicalPath.startsWith(dir.canonicalPath + File.separator)) { "bad name" }
        f.parentFile.mkdirs()
        f.writeBytes(bytes)
    }

    fun get(name: String): ByteArray? {
        val f = File(dir, name)
        if (f.canonicalPath.startsWith(dir.canonicalPath + File.separator) && f.isFile) return f.readBytes()
        if (name.contains("..")) return null
        return Files::class.java.getResourceAsStream("/files/$name")?.use { it.readBytes() }
    }

    fun type(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "mp4" -> "video/mp4"; "mpd" -> "application/dash+xml"
        "json" -> "application/json"; "txt" -> "text/plain"; else -> "application/octet-stream"
    }
}

fun StubServer.fileRoutes(r: Router) {
    r.get("/files/{a}") { req -> serve(req) }
    r.get("/files/{a}/{b}") { req -> serve(req) }
    r.get("/files/{a}/{b}/{c}") { req -> serve(req) }
}

private fun StubServer.serve(req: Req): Res {
    val name = req.path.removePrefix("/files/")
    if (name.startsWith("lessons/")) {
        val exp = req.query["expires"]?.toLongOrNull() ?: throw ApiError(403, "Signature required.")
        if (req.query["signature"] != store.sign(name, exp)) throw ApiError(403, "Invalid signature.")
        if (Instant.now().epochSecond > exp) throw ApiError(403, "Link expired.")
    }
    val bytes = Files.get(name) ?: throw ApiError(404, "File not found: $name")
    return Res(200, null, bytes, Files.type(name))
}
