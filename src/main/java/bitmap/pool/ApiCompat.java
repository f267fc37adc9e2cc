/*
 * Static wrappers that call newer Android APIs directly: notification channels, color-space and
 * config fields of BitmapFactory.Options, camera output configurations, receiver registration with
 * a flags argument, and a MethodHandle for a superclass method. Callers pass in the objects to
 * build from or change, and the abstract class keeps no state of its own.
 */
package bitmap.pool;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import com.fenvaro.promotion.statistics.api.ApiService;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

import app.support.MultiEventReceiver;

import ruler.bubble.level3.base.BaseOldActivity;

public abstract class ApiCompat {
    public static NotificationChannel createNotificationChannel(String channelId, String channelName) {
        // The third argument is the channel importance, and 3 is
        // NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(channelId, channelName, 3);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class<?> klass) {
        return new OutputConfiguration(surfaceSize, klass);
    }

    public static void registerReceiverCompat(BaseOldActivity activity, MultiEventReceiver receiver, IntentFilter filter) {
        // The third argument is the flags value, and 4 is Context.RECEIVER_NOT_EXPORTED, so other
        // apps cannot send broadcasts to this receiver.
        activity.registerReceiver(receiver, filter, 4);
    }

    public static MethodHandle unreflectSuper(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        // unreflectSpecial binds the method as an invokespecial call from ApiService, so overrides
        // are skipped; the lookup needs private access to ApiService or it throws
        // IllegalAccessException.
        return lookup.unreflectSpecial(method, ApiService.class);
    }
}
