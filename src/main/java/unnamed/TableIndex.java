/*
 * Describes a database index by name, uniqueness, columns and per-column sort orders. An empty
 * order list is replaced by one 'ASC' per column, so two columns give [ASC, ASC]. Equality treats
 * any two names starting with 'index_' as matching, so uniqueness, columns and orders alone
 * decide, and hashCode uses one fixed value for such names to stay consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TableIndex {

    public final List<String> columns;

    public final String name;

    public List<String> orders;
    public final boolean unique;

    public TableIndex(String str, boolean z, List<String> list, List<String> list2) {
        Checks.checkNotNull(list, "columns");
        Checks.checkNotNull(list2, "orders");
        this.name = str;
        this.unique = z;
        this.columns = list;
        this.orders = list2;
        if (list2.isEmpty()) {
            int size = list.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add("ASC");
            }
            this.orders = arrayList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TableIndex) && this.unique == ((TableIndex) obj).unique) {
            TableIndex tableIndex = (TableIndex) obj;
            return Checks.areEqual(this.columns, tableIndex.columns) && Checks.areEqual(this.orders, tableIndex.orders) && (StringUtil.startsWith(this.name, "index_", false) ? StringUtil.startsWith(tableIndex.name, "index_", false) : this.name.equals(tableIndex.name));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A name starting with 'index_' contributes a fixed constant instead of its own hash, so
        // two such names hash alike, as equals requires.
        int h = ((StringUtil.startsWith(this.name, "index_", false) ? -1184239155 : this.name.hashCode()) * 31 + (this.unique ? 1 : 0)) * 31;
        int h2 = (this.columns.hashCode() + h) * 31;
        return this.orders.hashCode() + h2;
    }

    @Override
    public final String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "'}";
    }
}
