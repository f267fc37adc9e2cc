/*
 * Static and instance helpers with no shared flow between them. They cover an app-indexing
 * request, a runtime permission check through both the permission system and app ops, and
 * main-thread checks. They also read SQLite foreign-key and index metadata from cursors, set
 * interpolated view attributes by reflection, and read and write alpha and view flags with
 * fallbacks. A byte clamp, a null-tolerant compare and a completer-backed future round them out.
 * The only shared state is two lazily set caches: the alpha API flag, and the reflected view-flags
 * field with its marker.
 */
package app.util3;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import closeables.CloseUtils;

import com.facebook.AccessToken;
import com.facebook.q;
import com.facebook.x_2;

import concurrent.CompleterFuture;
import concurrent.PendingFuture;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.collections.builders.ListBuilder;

import viewcompat.AlphaApi;

public abstract class AndroidUtils {
    /**
     * Cleared the first time AlphaApi throws NoSuchMethodError; from then on both alpha methods go
     * straight to View.
     */
    public static boolean alphaApiAvailable = true;
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt even if the field was not found, so the reflection runs
     * once and a null field makes setViewFlags a no-op.
     */
    public static boolean viewFlagsFieldInitialized;

    public static x_2 buildAppIndexingRequest(String appIndex, AccessToken accessToken, String applicationId) {
        String versionName;
        String version = x_2.j;
        Object[] objArr = {applicationId};
        // The path is the application id formatted with Locale.US, e.g. id 123 gives
        // "123/app_indexing".
        x_2 request = requests.RequestFactory.newRequest(accessToken, String.format(Locale.US, "%s/app_indexing", Arrays.copyOf(objArr, objArr.length)), null, null);
        Bundle bundle = request.d;
        // Reuses the request's existing parameter bundle when it has one, so earlier parameters
        // are kept.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("tree", appIndex);
        Context context = q.a();
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            // Missing package info sends an empty app_version instead of failing the build.
            versionName = "";
        }
        bundle.putString("app_version", versionName);
        bundle.putString("platform", "android");
        bundle.putString("request_type", "app_indexing");
        bundle.putString("device_session_id", session.DeviceSession.getId());
        // Written back because a new bundle may have been created above.
        request.d = bundle;
        request.j(new callbacks.RequestCallback(1));
        return request;
    }

    public static void assertMainThread() {
        com.bumptech.glide.c_2.g("Not in application's main thread", isOnMainThread());
    }

    /**
     * Returns 0 when granted and -1 when the permission check fails or no package is found for the
     * uid. Returns -2 when the permission is held but its app op is not allowed.
     */
    public static int hasPermissionAllowed(Context context, String permission) {
        int noteProxyOpNoThrow;
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        // A permission with no matching app op is decided by the plain check alone.
        if (permissionToOp == null) {
            return 0;
        }
        if (packageName == null) {
            // Without a package name the first package registered for this uid is used; none at
            // all counts as denied.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid2 = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        // If the package in use differs from the context's own, e.g. it came from the uid lookup,
        // the op is noted as a proxy for that package.
        if (myUid2 != myUid || !Objects.equals(packageName2, packageName)) {
            noteProxyOpNoThrow = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(permissionToOp, packageName);
        } else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
            noteProxyOpNoThrow = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, Binder.getCallingUid(), packageName) : 1;
            if (noteProxyOpNoThrow == 0) {
                String opPackageName = compat.ContextOps.getOpPackageName(context);
                noteProxyOpNoThrow = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName) : 1;
            }
        } else {
            noteProxyOpNoThrow = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(permissionToOp, packageName);
        }
        // Mode 0 means allowed; any other mode maps to -2.
        return noteProxyOpNoThrow == 0 ? 0 : -2;
    }

    public static boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Reads every remaining cursor row into a ForeignKeyEntry of id, seq, from and to, and returns
     * the list in the entries' natural order. The cursor is advanced to its end but not closed.
     */
    public static final List readForeignKeys(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("to");
        ListBuilder builder = new ListBuilder();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(columnIndex);
            int seq = cursor.getInt(columnIndex2);
            String from = cursor.getString(columnIndex3);
            String to = cursor.getString(columnIndex4);
            builder.add(new schema.ForeignKeyEntry(id, seq, from, to));
        }
        return kotlin.collections.CollectionsKt.sorted(builder.build());
    }

    public static final schema.IndexInfo readIndexInfo(androidx.sqlite.db.SupportSQLiteDatabase database, String index, boolean isUnique) {
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + index + "`)");
        schema.IndexInfo indexInfo;
        try {
            int columnIndex = cursor.getColumnIndex("seqno");
            int columnIndex2 = cursor.getColumnIndex("cid");
            int columnIndex3 = cursor.getColumnIndex("name");
            int columnIndex4 = cursor.getColumnIndex("desc");
            if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                indexInfo = null;
            } else {
                // Keyed by seqno, the TreeMaps return names and orders in index key order even if
                // rows arrive unordered; a repeated seqno keeps the last row.
                TreeMap columnsMap = new TreeMap();
                TreeMap ordersMap = new TreeMap();
                while (cursor.moveToNext()) {
                    // Negative column ids are skipped.
                    if (!(cursor.getInt(columnIndex2) < 0)) {
                        int seqno = cursor.getInt(columnIndex);
                        String name = cursor.getString(columnIndex3);
                        // Any positive desc value means DESC; zero or negative means ASC.
                        String order = cursor.getInt(columnIndex4) > 0 ? "DESC" : "ASC";
                        Integer valueOf = Integer.valueOf(seqno);
                        columnsMap.put(valueOf, name);
                        ordersMap.put(Integer.valueOf(seqno), order);
                    }
                }
                Collection values = columnsMap.values();
                List columns = kotlin.collections.CollectionsKt.toList(values);
                Collection values2 = ordersMap.values();
                indexInfo = new schema.IndexInfo(index, isUnique, columns, kotlin.collections.CollectionsKt.toList(values2));
            }
        } catch (Throwable th) {
            // Close the cursor while keeping the original failure.
            try {
                throw th;
            } finally {
                CloseUtils.closeFinally(cursor, th);
            }
        }
        // The normal path closes the cursor with no pending failure before returning.
        CloseUtils.closeFinally(cursor, null);
        return indexInfo;
    }

    /**
     * Applies interpolated values to a view by calling its public set<attributeName> method
     * reflectively, with the parameter type picked by the attribute type. Only the string case
     * throws; reflection failures are printed and swallowed.
     */
    public static void setInterpolatedValue(attributes.ViewAttribute attribute, View view, float[] values) {
        Class viewClass = view.getClass();
        // E.g. attribute name BackgroundColor gives setter setBackgroundColor.
        String setterName = "set" + attribute.attributeName;
        try {
            switch (attribute.attributeType) {
                case INT_TYPE:
                    // Ints are truncated toward zero, e.g. 2.7 becomes 2.
                    viewClass.getMethod(setterName, int.class).invoke(view, (int) values[0]);
                    break;
                case FLOAT_TYPE:
                    viewClass.getMethod(setterName, float.class).invoke(view, values[0]);
                    break;
                case COLOR_DRAWABLE_TYPE: {
                    Method method = viewClass.getMethod(setterName, Drawable.class);
                    // Color components are gamma-encoded (1/2.2) and packed as ARGB.
                    int red = clampToByte((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clampToByte((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clampToByte((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    // Alpha stays linear; e.g. values 1, 0, 0, 0.5 give red 255, alpha 127 and
                    // color 0x7FFF0000.
                    int color = clampToByte((int) (values[3] * 255.0F)) << 24 | red << 16 | green << 8 | blue;
                    ColorDrawable drawable = new ColorDrawable();
                    drawable.setColor(color);
                    method.invoke(view, drawable);
                    break;
                }
                case COLOR_TYPE: {
                    Method method = viewClass.getMethod(setterName, int.class);
                    int red = clampToByte((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clampToByte((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clampToByte((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    method.invoke(view, clampToByte((int) (values[3] * 255.0F)) << 24 | red << 16 | green << 8 | blue);
                    break;
                }
                case STRING_TYPE:
                    throw new RuntimeException("unable to interpolate strings " + attribute.attributeName);
                case BOOLEAN_TYPE:
                    // True only for values above 0.5, so exactly 0.5 gives false.
                    viewClass.getMethod(setterName, boolean.class).invoke(view, values[0] > 0.5F);
                    break;
                case DIMENSION_TYPE:
                    viewClass.getMethod(setterName, float.class).invoke(view, values[0]);
                    break;
                default:
                    break;
            }
        } catch (NoSuchMethodException e) {
            com.bumptech.glide.d_2.q(view);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            com.bumptech.glide.d_2.q(view);
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries AlphaApi first and, after its first NoSuchMethodError, uses View.getAlpha for every
     * later call.
     */
    public float getViewAlpha(View view) {
        if (alphaApiAvailable) {
            try {
                return AlphaApi.getAlpha(view);
            } catch (NoSuchMethodError unused) {
                alphaApiAvailable = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Shares the flag with getViewAlpha, so a failure in either one switches both to the View
     * methods.
     */
    public void setViewAlpha(View view, float alpha) {
        if (alphaApiAvailable) {
            try {
                AlphaApi.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError unused) {
                alphaApiAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Writes View's private mViewFlags field by reflection; if the field is absent or access
     * fails, nothing changes.
     */
    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFieldInitialized) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
            }
            viewFlagsFieldInitialized = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // E.g. current flags 0x0D with new flags 0x08 give 0x09; new bits outside 0xC are
                // ORed in as given.
                int currentFlags = field.getInt(view);
                // Clears bits 0xC of the current flags before adding the new ones.
                viewFlagsField.setInt(view, flags | (currentFlags & (-13)));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    public static int clampToByte(int value) {
        // Branch-free clamp to the range 0..255.
        int excess = (value & ~(value >> 31)) - 255;
        // The first mask turns negatives into 0, and the second keeps excess only when it is
        // negative. E.g. 300 gives excess 45, masked to 0, result 255; -5 gives 0, excess -255,
        // result 0; 100 gives excess -155, result 100.
        return (excess & (excess >> 31)) + 255;
    }

    /**
     * Null sorts before any non-null value; the same reference, including two nulls, compares
     * equal without calling compareTo.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Links a new completer and its future, then lets the attacher attach. An Exception from
     * attach fails the returned future instead of propagating.
     */
    public static CompleterFuture createFuture(concurrent.CompleterAttacher attacher) {
        androidx.concurrent.futures.b_2 completer = new androidx.concurrent.futures.b_2();
        completer.c = new PendingFuture();
        CompleterFuture future = new CompleterFuture(completer);
        // The future is linked into the completer before attach runs, so the attacher gets a fully
        // wired completer.
        completer.b = future;
        // The attacher's class serves as the tag unless it returns one.
        completer.a = attacher.getClass();
        try {
            Object tag = attacher.attach(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }
}
