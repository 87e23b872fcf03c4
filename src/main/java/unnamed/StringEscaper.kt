package unnamed

import java.io.Writer

/**
 * Java-style escaping: backslash, quotes and control characters as their escapes, and every
 * character outside ASCII (a flag emoji's surrogate pairs) as a backslash-u escape.
 */
object StringEscaper {
    fun escape(text: String, out: Writer) {
        for (c in text) {
            when {
                c == '\\' -> out.write("\\\\")
                c == '"' -> out.write("\\\"")
                c == '\n' -> out.write("\\n")
                c == '\t' -> out.write("\\t")
                c == '\r' -> out.write("\\r")
                c.code < 0x20 || c.code > 0x7e -> out.write("\\u%04X".format(c.code))
                else -> out.write(c.code)
            }
        }
    }
}
