// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor read by column name. The OrDefault getters give null / 0 when the column is absent
 * from the result (partial selects) or NULL.
 */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * The last column of that name, -1 if none: in "SELECT *, SUM(Quantity) AS Quantity" the
     * name Quantity gives the sum.
     */
    @Override
    public int getColumnIndex(String columnName) {
        String[] columnNames = getColumnNames();
        for (int i = columnNames.length - 1; i >= 0; i--) {
            if (columnNames[i].equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public String getStringOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getString(index) : null;
    }

    public int getIntOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getInt(index) : 0;
    }

    public long getLongOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getLong(index) : 0;
    }

    public double getDoubleOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getDouble(index) : 0;
    }

    /**
     * Booleans are stored as 1/0.
     */
    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
