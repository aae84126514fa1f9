package app.core;

/** Column lookups on prepared statements. */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** The index of the named column (also found when written in backticks); fails when there is none. */
    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
