// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): the context's app-op package name.
package compat;

import android.content.Context;

public final class ContextOps {
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
