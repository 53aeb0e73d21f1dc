package com.seltador.bears.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size of a folder on disk, and a size as text (B, KB, MB, GB).
 */
public final class FileSizeUtil {

    /** Total bytes of the files under the folder; 0 when it does not exist. */
    public static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat(unit == 0 ? "0" : "0.00").format(value) + units[unit];
    }
}
