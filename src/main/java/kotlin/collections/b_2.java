package kotlin.collections;

import java.lang.reflect.Method;

/** The MIUI version name of the device ("V6" ...), or null on other systems. */
public final class b_2 {
    private b_2() {
    }

    public static String A() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String name = (String) get.invoke(null, "ro.miui.ui.version.name");
            return name == null || name.isEmpty() ? null : name;
        } catch (Exception e) {
            return null;
        }
    }

    /** An executor that runs each task on the calling thread. */
    public static executor.DirectExecutor r() {
        return new executor.DirectExecutor();
    }
}
