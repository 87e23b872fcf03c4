package unnamed

/** Puts a question's options in their display order. */
object TestOptionMapper {
    fun map(options: List<TestOption>): List<TestOption> = options.sortedBy { it.position }
}
