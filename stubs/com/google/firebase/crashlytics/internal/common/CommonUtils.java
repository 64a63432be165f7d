// Stand-in for the Crashlytics SDK helper CommonUtils: closes a stream, ignoring failures.
package com.google.firebase.crashlytics.internal.common;

import java.io.Closeable;
import java.io.IOException;

public class CommonUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
