package com.cyvetix.th.staff.custom;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies picked content (content:// or file://) into a file of the app's cache folder.
 */
public class FileUtil {

    public static File from(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        File file;
        OutputStream out = null;
        try {
            String name = fileName(context, uri);
            // The name is split at the last dot. For example, "IMG_1.png" gives prefix "IMG_1" and
            // suffix ".png". A name with no dot, or one whose only dot comes first (such as
            // ".nomedia"), keeps the whole name as prefix and gets ".jpg".
            int dot = name.lastIndexOf('.');
            String prefix = dot > 0 ? name.substring(0, dot) : name;
            String suffix = dot > 0 ? name.substring(dot) : ".jpg";
            // File.createTempFile rejects prefixes shorter than three characters, so "ab" becomes
            // "ab___".
            file = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, suffix, context.getCacheDir());
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Both streams close whether the copy succeeds or throws; the exception still reaches
            // the caller.
            in.close();
            if (out != null) out.close();
        }
        return file;
    }

    private static String fileName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // Only the first row is read; a missing column or an empty cursor leaves name
                    // null, and the path fallback below is used.
                    if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index);
                } finally {
                    cursor.close();
                }
            }
        }
        if (name == null) name = uri.getLastPathSegment();
        return name == null ? "image" : name;
    }
}
