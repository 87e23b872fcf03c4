// Adapter: minified name of kotlin.text's StringsKt (K2 = CharSequence.contains(other, ignoreCase)).
package unnamed

object mpa {
    @JvmStatic
    fun K2(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
