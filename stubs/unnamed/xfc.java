// Adapter: minified name of kotlin.jvm.internal.Intrinsics (r = checkNotNullParameter).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class xfc {
    private xfc() {
    }

    public static void r(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
