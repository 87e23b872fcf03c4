package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Rejects a null argument the way Kotlin's own parameter checks do. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
