// Stands in for LitePal's org.litepal.LitePal (not served here): opens the library's own database and counts a
// model's rows.
package org.litepal;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        database = null;
    }

    /** litepal.db in the app's databases folder, opened on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        // The name is fixed here; LitePal reads it from litepal.xml.
        if (database == null) database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        return database;
    }

    /** Rows of the table that save() makes for the class; 0 before its first save. */
    public static synchronized int count(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        if (DatabaseUtils.queryNumEntries(getDatabase(), "sqlite_master", "type = 'table' and name = ?", new String[]{table}) == 0) return 0;
        return (int) DatabaseUtils.queryNumEntries(getDatabase(), table);
    }
}
