package unnamed;

import androidx.room.util.StringUtil;

/** Appends count comma-separated "?" placeholders to a query's IN list. */
public final class Placeholders {
    private Placeholders() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
