// Adapter: minified name of Room's CursorUtil (y = getColumnIndexOrThrow).
package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class w3b {
    private w3b() {
    }

    public static int y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
