// Adapter: minified name of SupportSQLiteOpenHelper.Configuration and its Builder (b = name, c = callback, a() = build).
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class bva {
    public final Context context;
    public String b;
    public SupportSQLiteOpenHelper.Callback c;

    public bva(Context context) {
        this.context = context;
    }

    /** build: the configuration holds the values set so far. */
    public bva a() {
        bva built = new bva(context);
        built.b = b;
        built.c = c;
        return built;
    }

    public SupportSQLiteOpenHelper.Configuration build() {
        return SupportSQLiteOpenHelper.Configuration.builder(context).name(b).callback(c).build();
    }
}
