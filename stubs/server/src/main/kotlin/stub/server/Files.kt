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
    // signed: /files/s/{expires}/{signature}/lessons/{video}/... (any file of that lesson's folder)
    r.get("/files/s/{exp}/{sig}/{rest*}") { req ->
        val name = req.vars["rest"]!!
        val folder = name.split('/').take(2).joinToString("/")
        val exp = req.vars["exp"]!!.toLongOrNull() ?: throw ApiError(403, "Invalid signature.")
        if (!folder.startsWith("lessons/") || req.vars["sig"] != store.sign(folder, exp)) throw ApiError(403, "Invalid signature.")
        if (Instant.now().epochSecond > exp) throw ApiError(403, "Link expired.")
        serve(name, req)
    }
    r.get("/files/{rest*}") { req ->
        val name = req.vars["rest"]!!
        if (name.startsWith("lessons/")) throw ApiError(403, "Signature required.")
        serve(name, req)
    }
}

/** The file, or the byte range the player asks for (Range: bytes=a-b) as 206. */
private fun serve(name: String, req: Req): Res {
    if (name.split('/').any { it == ".." }) throw ApiError(404, "File not found: $name")
    val bytes = Files.get(name) ?: throw ApiError(404, "File not found: $name")
    val range = Regex("bytes=(\\d*)-(\\d*)").matchEntire(req.header("Range")?.trim() ?: "")
        ?: return Res(200, null, bytes, Files.type(name), mapOf("Accept-Ranges" to "bytes"))
    val (a, b) = range.destructured
    val start = if (a.isEmpty()) maxOf(0, bytes.size - (b.toIntOrNull() ?: 0)) else a.toInt()
    val end = if (a.isEmpty() || b.isEmpty()) bytes.size - 1 else minOf(b.toInt(), bytes.size - 1)
    if (start >= bytes.size || start > end) return Res(416, null, ByteArray(0), Files.type(name), mapOf("Content-Range" to "bytes */${bytes.size}"))
    return Res(206, null, bytes.copyOfRange(start, end + 1), Files.type(name), mapOf("Content-Range" to "bytes $start-$end/${bytes.size}", "Accept-Ranges" to "bytes"))
}
