// Adapter: minified name of kotlin.jvm.internal.Intrinsics (r = checkNotNullParameter); k0 is the sdk's error text for analytics (at most 100 characters, as unnamed.formatErrorMessage), merged into it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class xfc {
    private xfc() {
    }

    public static void r(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String k0(String message) {
        return message.length() > 100 ? message.substring(0, 100) : message;
    }
}
