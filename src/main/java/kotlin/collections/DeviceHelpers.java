/*
 * Reads the MIUI version name through reflection on android.os.SystemProperties.get. It returns
 * null when the value is empty or any reflective step fails. It also creates DirectExecutor
 * instances.
 */
package kotlin.collections;

import java.lang.reflect.Method;

/** Device helpers: the MIUI version name and a direct executor. */
public final class DeviceHelpers {
    private DeviceHelpers() {
    }

    public static String miuiVersionName() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String name = (String) get.invoke(null, "ro.miui.ui.version.name");
            // An empty value becomes null, so callers only need to test for null.
            return name == null || name.isEmpty() ? null : name;
        } catch (Exception e) {
            return null;
        }
    }

    /** An executor that runs each task on the calling thread. */
    public static executor.DirectExecutor directExecutor() {
        return new executor.DirectExecutor();
    }
}
