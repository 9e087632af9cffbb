package com.common.binding.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.common.concurrent.AsyncRunner;
import com.common.util.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for images.
 */
public class ImageBindingAdapters {

    /**
     * The last address asked for each image view, so a late download does not replace a newer one.
     */
    private static final Map<ImageView, String> requested = new WeakHashMap<>();

    /**
     * Shows the placeholder, then the image at the address: a web address is read in the
     * background, any other uri (file, content) is given to the view. Without an address, or when
     * the image cannot be read, the placeholder stays.
     */
    public static void loadImage(@Nullable final ImageView view, @Nullable final String uri, @Nullable Drawable placeholder) {
        if (view == null) {
            return;
        }
        synchronized (requested) {
            requested.put(view, uri);
        }
        view.setImageDrawable(placeholder);
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
            view.setImageURI(Uri.parse(uri));
            return;
        }
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(uri);
                if (bitmap == null) {
                    return;
                }
                AsyncRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (requested) {
                            if (!uri.equals(requested.get(view))) {
                                return;
                            }
                        }
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    @Nullable
    private static Bitmap download(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (Exception e) {
            LogUtils.printException(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
