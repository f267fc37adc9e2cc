/*
 * Stateless static helpers. The ConfigSource methods behave like a source with no options: lookups
 * with a default return it, strict lookups throw IllegalArgumentException naming the option, and
 * set and presence queries report nothing.
 */
package promotion.ui.listener;

import android.view.View;

import java.util.Collections;
import java.util.Set;

import androidx.camera.core.impl.Config;

import app.dispatch.MultiTaskHandler;
import config.ConfigOption;
import config.ConfigSource;
import kotlin.jvm.internal.Intrinsics;
import ruler.bubble.level3.base.BaseAppFragment;

/**
 * Small outlined helpers shared by several classes: string joins, a view-visibility step that hands
 * back the fragment's binding for chaining, and the default lookups of a camera configuration source
 * (a source with no options of its own).
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static Object setVisibilityAndGetBinding(View view, String name, int visibility, BaseAppFragment<?> fragment) {
        // Throws, with name in the message, when view is null, before the visibility changes; the
        // fragment's binding is returned so the caller can chain.
        Intrinsics.checkNotNullExpressionValue(view, name);
        view.setVisibility(visibility);
        return fragment.getBinding();
    }

    /**
     * append and join give the same result: "a" and "b" give "ab", and a null operand becomes the
     * text null.
     */
    public static String append(String text, String suffix) {
        return text + suffix;
    }

    public static String join(String text, String suffix) {
        return text + suffix;
    }

    public static String concat(StringBuilder builder) {
        return builder.toString();
    }

    /**
     * Mutates builder: the value and the suffix stay appended after the call.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * No option is ever found, so defaultValue comes back unchanged.
     */
    public static Object retrieveOrDefault(ConfigSource source, ConfigOption option, Object defaultValue) {
        return defaultValue;
    }

    public static Object retrieve(ConfigSource source, ConfigOption option) {
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    public static Config.OptionPriority priorityOf(ConfigSource source, ConfigOption option) {
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    public static Object retrieveWithPriority(ConfigSource source, ConfigOption option, Config.OptionPriority priority) {
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    /**
     * Collections.emptySet is immutable, so callers must not add to the result.
     */
    public static Set prioritiesOf(ConfigSource source, ConfigOption option) {
        return Collections.emptySet();
    }

    public static boolean hasOption(ConfigSource source, ConfigOption option) {
        return false;
    }

    public static Set optionSet(ConfigSource source) {
        return Collections.emptySet();
    }

    /**
     * With no options, the handler is never called.
     */
    public static void findOptions(ConfigSource source, MultiTaskHandler handler) {
    }
}
