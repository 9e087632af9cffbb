package com.common.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.common.app.CommonApplication;
import com.common.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * Writes the bitmap as PNG into the app's pictures folder (external when available, else
     * internal) under the given file name.
     *
     * @return the absolute path of the written file, or null when nothing was written
     */
    @Nullable
    public static String saveBitmap(@Nullable Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        Context context = CommonApplication.getInstance();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.printException(e);
            return null;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    LogUtils.printException(e);
                }
            }
        }
    }
}
