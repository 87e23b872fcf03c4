package unnamed

import java.io.Writer
import org.apache.commons.text.StringEscapeUtils

/**
 * Java-style escapes turned into their characters: the server's flag text
 * (`\ud83c\uddf3\ud83c\uddec`) becomes the flag emoji's surrogate pairs.
 */
object StringEscaper {
    fun escape(text: String, out: Writer) {
        StringEscapeUtils.UNESCAPE_JAVA.translate(text, out)
    }
}
