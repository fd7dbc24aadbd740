package reader.xo.util;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {

    /**
     * Closes each non-null stream, ignoring close errors.
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
