// Stands in for LitePal's org.litepal.LitePal (not served here): opens the library's own database.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        database = null;
    }

    /** litepal.db in the app's databases folder, opened on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        return database;
    }
}
