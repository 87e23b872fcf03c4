// Adapter: minified name of kotlin.collections' CollectionsKt (f = toList).
package unnamed

object pc5 {
    @JvmStatic
    fun <T> f(items: Iterable<T>): List<T> = items.toList()
}
