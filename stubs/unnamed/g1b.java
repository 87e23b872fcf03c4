// Adapter: minified name of Room's TableInfo.ForeignKey.
package unnamed;

import androidx.room.util.TableInfo;
import java.util.List;

public class g1b {
    public final TableInfo.ForeignKey foreignKey;

    public g1b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g1b && foreignKey.equals(((g1b) other).foreignKey);
    }

    @Override
    public int hashCode() {
        return foreignKey.hashCode();
    }

    @Override
    public String toString() {
        return foreignKey.toString();
    }
}
