/*
 * Serves story rows from a SQLite file that ships as the asset data.db. On first use the asset is
 * copied into the app's database directory, and every later open reuses that copy. The two static
 * readers each open the database through openOrCopyDatabase, map every returned row of the story
 * table to a DataModel, then close the cursor and the database. Both call App.getInstance, so the
 * Application must already have been created.
 */
package com.landenia.pinyin.rfive.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.landenia.pinyin.rfive.App;
import com.landenia.pinyin.rfive.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StoryRepository {

    /**
     * Each call opens the database again and closes it with its cursor before returning.
     */
    public static List<DataModel> getStoriesByType(String type) {
        // A fresh instance is made only to reach the instance method openOrCopyDatabase; the class
        // holds no state.
        StoryRepository storyRepository = new StoryRepository();
        SQLiteDatabase database = storyRepository.openOrCopyDatabase(App.getInstance());

        // The type is bound as an argument rather than pasted into the SQL, and String.valueOf
        // turns a null type into the text "null".
        Cursor cursor = database.rawQuery("select * from story where type=(?)", new String[]{String.valueOf(type)});
        List<DataModel> stories = new ArrayList<>();
        // moveToFirst is false when nothing matches, which leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setImg(cursor.getString(cursor.getColumnIndex("img")));
                dataModel.setContent(cursor.getString(cursor.getColumnIndex("content")));
                // The desc_lpcolumn column is stored through setMiaoshu.
                dataModel.setMiaoshu(cursor.getString(cursor.getColumnIndex("desc_lpcolumn")));
                dataModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                stories.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return stories;
    }

    public static List<DataModel> getAllStories() {
        StoryRepository storyRepository = new StoryRepository();
        SQLiteDatabase database = storyRepository.openOrCopyDatabase(App.getInstance());

        // With no selection, every row of the story table is returned.
        Cursor cursor = database.rawQuery("select * from story", null);

        List<DataModel> stories = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setImg(cursor.getString(cursor.getColumnIndex("img")));
                dataModel.setContent(cursor.getString(cursor.getColumnIndex("content")));
                dataModel.setMiaoshu(cursor.getString(cursor.getColumnIndex("desc_lpcolumn")));
                dataModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                stories.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return stories;
    }

    public SQLiteDatabase openOrCopyDatabase(Context context) {
        String dirPath = context.getDatabasePath("data.db").getParent();
        String fileName = "/data.db";
        String pathStr = dirPath + fileName;
        File file = new File(pathStr);
        // An existing file is opened as is and never copied again, so a changed asset takes effect
        // only after the old file is removed.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        File pathFile = new File(dirPath);
        Log.i("test", "pathStr=" + pathFile);
        // mkdir creates only the last directory level and returns false if it already exists. The
        // result is only logged, and the copy goes ahead either way.
        boolean mkdir = pathFile.mkdir();
        if (mkdir) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }
        try (InputStream is = context.getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(file)) {
            Log.i("test", "" + is);
            int len;
            // The asset is copied in 1 KB chunks until read returns no more bytes.
            byte[] buffer = new byte[1024];
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is removed so that the next call copies again. On copy failure null
            // is returned, and callers then fail when they query it.
            file.delete();
            return null;
        }
        // The second call finds the file just written and returns through the exists branch.
        return openOrCopyDatabase(context);
    }


}
