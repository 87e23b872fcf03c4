// Adapter: minified name of SupportSQLiteOpenHelper.Configuration's companion (n = builder).
package unnamed;

import android.content.Context;

public final class yf4 {
    private yf4() {
    }

    public static bva n(Context context) {
        return new bva(context);
    }
}
