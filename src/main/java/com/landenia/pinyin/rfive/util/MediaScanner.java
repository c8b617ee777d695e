/*
 * Queries the MediaStore for audio, images or video, using a new background thread for each call.
 * It keeps rows whose file still exists and has a positive size; for audio and video the duration
 * must also be at least one second. Each kept row is wrapped as a MediaModel, and the list is
 * handed to the listener on the activity's UI thread. Results come newest-modified first, and each
 * scanner tags its items with its own flag: 0 for images, 1 for audio, 2 for video. If the query
 * returns a null cursor, the listener is never called.
 */
package com.landenia.pinyin.rfive.util;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.landenia.pinyin.rfive.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MediaScanner {

    /**
     * Receives the filtered list once per scan, on the UI thread through runOnUiThread; the list
     * may be empty.
     */
    public interface MediaLoadListener {

        void onMediaLoaded(ArrayList<MediaModel> items);

    }

    /**
     * Used both to build the selection and as its arguments, so the i-th placeholder binds the
     * i-th type.
     */
    private static final String[] IMAGE_MIME_TYPES = new String[]{
            "image/jpeg",
            "image/png",
            "image/jpg",
            "image/bmp",
            "image/webp"
    };

    /**
     * Builds one "=?" comparison per type, joined by " or "; for example, three types give
     * "mime_type=? or mime_type=? or mime_type=?". The final "=?" is appended outside the loop, so
     * at least one type is needed to bind it.
     */
    private static String buildMimeSelection(String[] mimeTypes) {
        StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE);
        for (int i = 0; i < mimeTypes.length - 1; i++) {
            selection.append("=? or ").append(MediaStore.Images.Media.MIME_TYPE);
        }
        selection.append("=?");
        return selection.toString();
    }

    public static void scanAudio(Activity context, MediaLoadListener mediaLoadListener) {
        // A null activity or listener makes the call return at once, with no thread and no
        // callback.
        if (null == context || null == mediaLoadListener) return;
        Thread thread = new Thread(() -> {
            ArrayList<MediaModel> items = new ArrayList<>();
            Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projections = {
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.MIME_TYPE
            };
            // An empty selection with no arguments applies no filter, so every audio row is read.
            String selection = "";
            String[] selectionArgs = new String[]{};
            String sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " desc";
            Cursor cursor = context.getContentResolver().query(contentUri, projections, selection, selectionArgs, sortOrder);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    File file = new File(path);
                    // 防止文件已经被删除
                    if (!file.exists()) continue;
                    // getFileSize reports 0 when the file can't be opened, so such files are
                    // dropped here along with empty ones.
                    long size = FileUtils.getFileSize(file);
                    // 过滤无效文件
                    if (size <= 0) continue;
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    // 过滤无效文件
                    if (duration <= 0) continue;
                    String durationString = formatDuration(duration);
                    // Durations under one second format as "00:00" and are dropped too; for
                    // example, 999 ms truncates to 0 s.
                    if (durationString.equals("00:00")) continue;
                    //封装数据
                    MediaModel item = new MediaModel();
                    item.setPath(path);
                    item.setName(file.getName());
                    item.setSizeV(size);
                    item.setSize(FileUtils.formatFileSize(size));
                    // Both the raw milliseconds and the "mm:ss" text are stored.
                    item.setDuration(duration, durationString);
                    item.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));
                    item.setFlag(1);
                    items.add(item);
                }
                cursor.close();
                // The list is built on the worker thread and handed over only after the cursor
                // closes, so the listener receives a finished list.
                context.runOnUiThread(() -> mediaLoadListener.onMediaLoaded(items));
            }
        });
        // The thread is neither kept nor cancelled; a scan that finishes still posts to the
        // activity's UI thread.
        thread.start();
    }

    public static void scanImages(Activity context, MediaLoadListener mediaLoadListener) {
        if (null == context || null == mediaLoadListener) return;
        Thread thread = new Thread(() -> {
            ArrayList<MediaModel> items = new ArrayList<>();
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projections = {
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT
            };
            String selection = buildMimeSelection(IMAGE_MIME_TYPES);
            String[] selectionArgs = IMAGE_MIME_TYPES;
            String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
            Cursor cursor = context.getContentResolver().query(contentUri, projections, selection, selectionArgs, sortOrder);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File file = new File(path);
                    // 防止文件已经被删除
                    if (!file.exists()) continue;
                    long size = FileUtils.getFileSize(file);
                    // 过滤无效文件
                    if (size <= 0) continue;
                    //封装数据
                    MediaModel item = new MediaModel();
                    item.setPath(path);
                    item.setName(file.getName());
                    item.setSizeV(size);
                    item.setSize(FileUtils.formatFileSize(size));
                    item.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    item.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)));
                    item.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                    item.setFlag(0);
                    items.add(item);
                }
                cursor.close();
                context.runOnUiThread(() -> mediaLoadListener.onMediaLoaded(items));
            }
        });
        thread.start();
    }

    public static void scanVideos(Activity context, MediaLoadListener mediaLoadListener) {
        if (null == context || null == mediaLoadListener) return;
        Thread thread = new Thread(() -> {
            ArrayList<MediaModel> items = new ArrayList<>();
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projections = {
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.WIDTH,
                    MediaStore.Video.Media.HEIGHT
            };
            String selection = "";
            String[] selectionArgs = new String[]{};
            String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc";
            Cursor cursor = context.getContentResolver().query(contentUri, projections, selection, selectionArgs, sortOrder);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    File file = new File(path);
                    // 防止文件已经被删除
                    if (!file.exists()) continue;
                    long size = FileUtils.getFileSize(file);
                    // 过滤无效文件
                    if (size <= 0) continue;
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    // 过滤无效文件
                    if (duration <= 0) continue;
                    String durationString = formatDuration(duration);
                    if (durationString.equals("00:00")) continue;
                    //封装数据
                    MediaModel item = new MediaModel();
                    item.setPath(path);
                    item.setName(file.getName());
                    item.setSizeV(size);
                    item.setSize(FileUtils.formatFileSize(size));
                    item.setDuration(duration, durationString);
                    item.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                    // Images.Media.WIDTH and HEIGHT are the same MediaColumns names as the video
                    // projection's, so these read the video's own dimensions.
                    item.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)));
                    item.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                    item.setFlag(2);
                    items.add(item);
                }
                cursor.close();
                context.runOnUiThread(() -> mediaLoadListener.onMediaLoaded(items));
            }
        });
        thread.start();
    }

    /**
     * Converts milliseconds to "mm:ss" by truncating to whole seconds, and minutes are not wrapped
     * into hours. For example, 125500 ms gives "02:05" and 3725000 ms gives "62:05". Locale.CHINA
     * fixes the digit formatting.
     */
    public static String formatDuration(long durationMillis) {
        long durationSecond = durationMillis / 1000;
        long minutes = durationSecond / 60;
        long seconds = durationSecond % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

}
