package unnamed;

/** Appends SQL pieces to a query being built, in the order given. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
