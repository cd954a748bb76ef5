package com.pelbemex.android.utils;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.pelbemex.android.KoritaApplication;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * The whole asset file as UTF-8 text, e.g. "json/editions.json". A missing or unreadable file
     * gives null, which Gson turns into a null model.
     */
    public static String loadJSONFromAsset(String path) {
        try (InputStream is = KoritaApplication.getContext().getAssets().open(path)) {
            byte[] buffer = new byte[is.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = is.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.d(TAG, "Failed to read asset " + path);
            return null;
        }
    }

    /**
     * Text ready for a TextView: null becomes "", and HTML entities such as "&amp;" are decoded.
     */
    public static String getSafeText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
