// Stands in for LitePal's org.litepal.crud.LitePalSupport (not served here): save() inserts the
// object as a row of the table named after its class (lower-case simple name), made from its fields.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

import org.litepal.LitePal;

public class LitePalSupport {

    /** int/long/boolean columns are INTEGER, float/double REAL, anything else TEXT. */
    public boolean save() {
        StringBuilder columns = new StringBuilder();
        ContentValues values = new ContentValues();
        try {
            for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    String name = field.getName();
                    Object value = field.get(this);
                    columns.append(columns.length() == 0 ? "" : ", ").append(name).append(
                            type == int.class || type == long.class || type == boolean.class ? " INTEGER"
                                    : type == float.class || type == double.class ? " REAL" : " TEXT");
                    if (value == null) values.putNull(name);
                    else if (value instanceof Boolean) values.put(name, (Boolean) value);
                    else if (value instanceof Integer || value instanceof Long) values.put(name, ((Number) value).longValue());
                    else if (value instanceof Float || value instanceof Double) values.put(name, ((Number) value).doubleValue());
                    else values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        String table = getClass().getSimpleName().toLowerCase(Locale.ROOT);
        SQLiteDatabase db = LitePal.getDatabase();
        // Unlike LitePal, which adds an auto-increment id column and sets the saved object's id,
        // this stub gives the table only the model's own fields, fixed by its first save, and sets
        // no id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
        return db.insert(table, null, values) != -1;
    }
}
