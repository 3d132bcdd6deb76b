package com.drarenix.eboticons.data.sqlite;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Describes one table: its columns in order, their types and constraints, and the columns that
 * get an index. Builds the CREATE and INSERT statements from that description.
 */
public class SQLiteTable {
    private final String name;
    private final String[] columns;
    private final String[] definitions;
    private final String[] indexColumns;

    private SQLiteTable(Builder builder) {
        name = builder.name;
        columns = builder.columns.toArray(new String[0]);
        definitions = builder.definitions.toArray(new String[0]);
        indexColumns = builder.indexColumns;
    }

    public String[] getColumns() {
        return columns.clone();
    }

    /**
     * The bind index of the column in getInsertSQL(), counted from 1; 0 when there is no such
     * column.
     */
    public int indexOf(String column) {
        return Arrays.asList(columns).indexOf(column) + 1;
    }

    /**
     * Names every column, one "?" each, in column order.
     */
    public String getInsertSQL() {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            values.append(i == 0 ? "?" : ", ?");
        }
        return "INSERT INTO " + name + " (" + String.join(", ", columns) + ") VALUES (" + values + ")";
    }

    /**
     * The CREATE TABLE statement followed by one CREATE INDEX per index column.
     */
    public String[] getCreateSQL() {
        String[] sql = new String[indexColumns.length + 1];
        sql[0] = "CREATE TABLE IF NOT EXISTS " + name + " (" + String.join(", ", definitions) + ")";
        for (int i = 0; i < indexColumns.length; i++) {
            sql[i + 1] = "CREATE INDEX IF NOT EXISTS " + name + "_" + indexColumns[i] + "_idx ON " + name + " (" + indexColumns[i] + ")";
        }
        return sql;
    }

    public static class Builder {
        private final String name;
        private final ArrayList<String> columns = new ArrayList<>();
        private final ArrayList<String> definitions = new ArrayList<>();
        private String[] indexColumns = new String[0];

        public Builder(String table) {
            name = table;
        }

        public Builder addIntegerColumn(String column) {
            return addColumn(column, "INTEGER");
        }

        public Builder addIntegerColumn(String column, String constraint) {
            return addColumn(column, "INTEGER " + constraint);
        }

        public Builder addTextColumn(String column) {
            return addColumn(column, "TEXT");
        }

        public Builder setIndexColumns(String... columns) {
            indexColumns = columns;
            return this;
        }

        private Builder addColumn(String column, String definition) {
            columns.add(column);
            definitions.add(column + " " + definition);
            return this;
        }

        public SQLiteTable build() {
            return new SQLiteTable(this);
        }
    }

    /**
     * Reads the current row by column name from a cursor whose projection is the table's columns.
     */
    public static class TableCursor {
        private final SQLiteTable table;
        private final Cursor cursor;

        public TableCursor(SQLiteTable table, Cursor cursor) {
            this.table = table;
            this.cursor = cursor;
        }

        public long getLong(String column) {
            return cursor.getLong(table.indexOf(column) - 1);
        }

        public int getInt(String column) {
            return cursor.getInt(table.indexOf(column) - 1);
        }

        public String getString(String column) {
            return cursor.getString(table.indexOf(column) - 1);
        }
    }
}
