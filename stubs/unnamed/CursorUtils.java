// Adapter: Room's CursorUtil under the name the DAO code uses.
package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
