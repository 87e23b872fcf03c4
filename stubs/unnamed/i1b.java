// Adapter: minified name of Room's TableInfo.Index, constructed as (columns, orders, name, unique).
package unnamed;

import androidx.room.util.TableInfo;
import java.util.List;

public class i1b {
    public final TableInfo.Index index;

    public i1b(List<String> columns, List<String> orders, String name, boolean unique) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i1b && index.equals(((i1b) other).index);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }

    @Override
    public String toString() {
        return index.toString();
    }
}
