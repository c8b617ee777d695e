/*
 * Reports a file's size and formats a byte count with two decimals. The B, KB, MB or GB suffix is
 * chosen by 1024-based thresholds.
 */
package com.landenia.pinyin.rfive.util;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileUtils {

    public static String formatFileSize(long size) {
        // The "#.00" pattern always prints two decimals. For example, 1536 becomes 1.5 and gives
        // "1.50KB", and 512 gives "512.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        // Zero is handled separately and returned as "0B" without decimals.
        if (size == 0) {
            return wrongSize;
        }
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    public static long getFileSize(File f) {
        // Stays 0 when the file is missing or when opening the stream throws.
        long size = 0;
        try {
            if (f.exists()) {
                try (FileInputStream fis = new FileInputStream(f)) {
                    size = fis.available();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

}
