// Adapter: minified name of Room's RoomOpenHelper.ValidationResult.
package unnamed;

import androidx.room.RoomOpenHelper;

public class tj9 extends RoomOpenHelper.ValidationResult {
    /** isValid */
    public final boolean a;

    public tj9(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
        this.a = isValid;
    }
}
