// Adapter: minified name of Room's RoomOpenHelper (the open helper callback built from the schema delegate).
package unnamed;

import androidx.room.RoomOpenHelper;

public class uj9 extends RoomOpenHelper {
    public uj9(uc2 configuration, sj9 delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }
}
