// Adapter: minified name of Room's RoomOpenHelper.ValidationResult.
package unnamed;

import androidx.room.RoomOpenHelper;

public class tj9 extends RoomOpenHelper.ValidationResult {
    public tj9(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
