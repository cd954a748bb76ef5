package app.dispatch;

/**
 * Helpers for newer platform APIs: package manager flags and back-invoked callbacks.
 */
public abstract class CompatUtils {

    public static android.content.pm.PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // The flag mask is fixed at 128, and callers cannot add flags.
        return android.content.pm.PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static android.content.pm.PackageManager.PackageInfoFlags packageInfoFlags() {
        return android.content.pm.PackageManager.PackageInfoFlags.of(0L);
    }

    public static void registerBackCallback(android.window.OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.b callback) {
        // Registers at priority 1000000 instead of the default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
