package unnamed;

/** Starts the builder of a query whose IN list is filled in afterwards. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
