/*
 * Groups unrelated static helpers: date and date-range text, window and system-bar setup,
 * elevation handling for ElevatedDrawable backgrounds, log tags, feature-gate lookup, and routines
 * over reflection descriptors. formatDateRange and formatDate choose between formatMonthDay and
 * formatDateWithYear by comparing field 1 of values obtained from e0_2, and those two switch at
 * API 24 between a skeleton format and the locale's medium DateFormat. logDebug derives its tag
 * through makeLogTag, and updateBackgroundOffset forwards to updateOffset.
 */
package app.util

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import compat.LayoutParamsHelper
import attributes.Container
import builtins.TypeFilters
import checks.DescriptorWrapper
import classifiers.KindChecks
import com.google.android.material.datepicker.e0_2
import app.compat.BuildGatedFeature
import app.compat.FeatureGate
import compat.FeatureRegistry
import dates.DateRange
import declarations.NamedDeclaration
import declarations.SourcedDeclaration
import declarations.ValueParameter
import descriptors.ClassDescriptor
import descriptors.ParameterOwner
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k_2
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import ruler.bubble.level3.base.BaseOldActivity
import shape.ElevatedDrawable
import typeparameters.TypeParameterSet
import types.TypeInfo
import views.ViewRegistry
import bitmap.pool.TypedWrapper

object DateWindowUtils {

    @JvmField
    var instance: CanvasHelper? = null

    /**
     * Stops at the first letter or character with a code of 0x80 or more, so non-ASCII characters
     * that are not letters count too: "12-€" returns true at index 3, while "" and "123" reach the
     * end and return false.
     */
    @JvmStatic
    fun containsLetter(string: String): Boolean {
        var hasLetter: Boolean
        var index = 0
        while (true) {
            if (index < string.length) {
                val char = string.get(index)
                if (char.code >= 0x80 || Character.isLetter(char)) {
                    hasLetter = true
                    break
                } else {
                    index++
                }
            } else {
                hasLetter = false
                break
            }
        }
        return hasLetter
    }

    /**
     * Builds one new ValueParameter for owner per position, taking the type from existingParams
     * and the index, name, flags and source from the matching old parameter; zip stops at the
     * shorter list, so sizes 3 and 2 give 2 results.
     */
    @JvmStatic
    fun copyValueParameters(
        existingParams: List<*>,
        oldValueParameters: List<*>,
        owner: ParameterOwner,
    ): ArrayList<ValueParameter> {
        if (existingParams.size != oldValueParameters.size) {
        }
        val orderedParams = existingParams.zip(oldValueParameters)
        val index = orderedParams.size
        val destination = ArrayList<ValueParameter>(index)
        val iterator = orderedParams.iterator()
        while (iterator.hasNext()) {
            val (deepRewriteFun, file) = iterator.next()
            val rowsArray = deepRewriteFun as TypeInfo
            val oldParameter = file as ValueParameter
            val i = oldParameter.index
            val iterableFindProject = (oldParameter as TypedWrapper).getNonNullValue()
            val fileRolesCreateAndRegister = (oldParameter as NamedDeclaration).name
            val deepRewriteFunCopyFileTypes = oldParameter.defaultFlag()
            // A substituted type is computed from owner only when the old parameter has an
            // optionalType; otherwise it is null.
            val substitutedType = if (oldParameter.optionalType != null) {
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.j(owner).k().f(rowsArray)
            } else {
                null
            }
            val source = (file as SourcedDeclaration).sourceElement()
            val firstModifierFlag = oldParameter.firstModifierFlag
            val secondModifierFlag = oldParameter.secondModifierFlag
            destination.add(ValueParameter(owner, null, i, iterableFindProject, fileRolesCreateAndRegister, rowsArray, deepRewriteFunCopyFileTypes, firstModifierFlag, secondModifierFlag, substitutedType, source))
        }
        return destination
    }

    @JvmStatic
    fun createStrategy(variant: Int): CornerTreatment {
        // Any variant other than 1, negatives included, yields RoundedCornerTreatment.
        when (variant) {
            0 -> {
                return RoundedCornerTreatment()
            }

            1 -> {
                return CutCornerTreatment()
            }

            else -> {
                return RoundedCornerTreatment()
            }
        }
    }

    /**
     * String.format runs only when debug logging is enabled for the derived tag, so disabled
     * logging skips the formatting; makeLogTag is computed twice with the same input.
     */
    @JvmStatic
    fun logDebug(string: String, message: String, argument: Any?) {
        if (Log.isLoggable(makeLogTag(string), Log.DEBUG)) {
            Log.d(makeLogTag(string), String.format(message, argument))
        }
    }

    /**
     * A side is null exactly when its millis is null, and a single given end goes through
     * formatDate. With both, the year is left out of both only when both share field 1 with the
     * value from e0_2.h(); when they share it only with each other, the year appears on the end
     * text alone, and otherwise on both.
     */
    @JvmStatic
    fun formatDateRange(startMillis: Long?, endMillis: Long?): DateRange {
        val result: DateRange
        if (startMillis == null && endMillis == null) {
            result = DateRange(null, null)
        } else if (startMillis == null) {
            // The both-null case was handled first, so endMillis is non-null here and !! cannot
            // throw.
            val dateString = formatDate(endMillis!!)
            result = DateRange(null, dateString)
        } else if (endMillis == null) {
            val dateString = formatDate(startMillis)
            result = DateRange(dateString, null)
        } else {
            val day = e0_2.h()
            val start = e0_2.i(null)
            start.setTimeInMillis(startMillis)
            val end = e0_2.i(null)
            end.setTimeInMillis(endMillis)
            if (start.get(1) == end.get(1)) {
                if (start.get(1) == day.get(1)) {
                    // Same year
                    val startDateText = formatMonthDay(startMillis, Locale.getDefault())
                    val endDateText = formatMonthDay(endMillis, Locale.getDefault())
                    result = DateRange(startDateText, endDateText)
                } else {
                    val startDateText = formatMonthDay(startMillis, Locale.getDefault())
                    val endDateText = formatDateWithYear(endMillis, Locale.getDefault())
                    result = DateRange(startDateText, endDateText)
                }
            } else {
                val startDateText = formatDateWithYear(startMillis, Locale.getDefault())
                val endDateText = formatDateWithYear(endMillis, Locale.getDefault())
                result = DateRange(startDateText, endDateText)
            }
        }
        return result
    }

    /**
     * The year is omitted only when field 1 of millis matches that of the value from e0_2.h(), the
     * same test formatDateRange applies.
     */
    @JvmStatic
    fun formatDate(millis: Long): String {
        val now = e0_2.h()
        val day = e0_2.i(null)
        day.setTimeInMillis(millis)
        return if (now.get(1) == day.get(1)) {
            formatMonthDay(millis, Locale.getDefault())
        } else {
            formatDateWithYear(millis, Locale.getDefault())
        }
    }

    /**
     * On API 24 and up the "MMMd" skeleton goes through e0_2.c; below that the locale's medium
     * pattern is edited and then applied to the format before formatting.
     */
    @JvmStatic
    fun formatMonthDay(millis: Long, locale: Locale?): String {
        return if (Build.VERSION.SDK_INT >= 24) {
            val monthDayFormat = e0_2.c("MMMd", locale)
            monthDayFormat.format(Date(millis))
        } else {
            val format = e0_2.g(DateFormat.MEDIUM, locale)
            var pattern = (format as SimpleDateFormat).toPattern()
            // Strip the year and its separators from the localized pattern
            val yearIndex = e0_2.b(1, 0, pattern, "yY")
            if (yearIndex < pattern.length) {
                val dayIndex = e0_2.b(1, yearIndex, pattern, "EMd")
                // The cut starts one after the index b returns with first argument -1 from
                // yearIndex; a comma joins the searched characters only when dayIndex lies inside
                // the pattern.
                val startIndex = e0_2.b(-1, yearIndex, pattern, if (dayIndex < pattern.length) "EMd," else "EMd") + 1
                // replace swaps every occurrence of the cut substring for one space, and trim
                // drops whitespace left at the ends.
                pattern =
                    pattern.replace(pattern.substring(startIndex, dayIndex), " ").trim()
            }
            format.applyPattern(pattern)
            format.format(Date(millis))
        }
    }

    /**
     * Among the parent types of the descriptor's own type, takes the first not ignored by
     * TypeFilters whose classifier has kind CLASS or ENUM_CLASS, returns that class's scope when
     * it is a k_2 and otherwise recurses into that class; the result is null once a class has no
     * such parent.
     */
    @JvmStatic
    fun findLazyClass(descriptor: ClassDescriptor): k_2? {
        // Read for its class initialization only
        val marker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.a
        val superType = descriptor.ownType().head().parentTypes().firstOrNull {
            if (TypeFilters.isIgnored(it))
                return@firstOrNull false
            val classifier = it.head().classifier()
            KindChecks.hasKind(classifier, ClassKind.CLASS) || KindChecks.hasKind(classifier, ClassKind.ENUM_CLASS)
        } ?: return null
        val superClass = superType.head().classifier() as ClassDescriptor
        return superClass.scope() as? k_2 ?: findLazyClass(superClass)
    }

    /**
     * Returns 0 when the dimen id is not positive or the resource is missing. When the activity's
     * value exceeds the system's, it is rescaled by system density over activity density: 72 px
     * with densities 2.0 and 3.0 gives 48.
     */
    @JvmStatic
    fun getStatusBarHeight(activity: BaseOldActivity): Int {
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        try {
            if (resourceId > 0) {
                val statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
                val scaledStatusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
                if (scaledStatusBarHeight >= statusBarHeight) {
                    result = scaledStatusBarHeight
                } else {
                    val density = activity.resources.displayMetrics.density
                    val adjustedHeight = statusBarHeight.toFloat() * Resources.getSystem().displayMetrics.density / density
                    // Adding or subtracting 0.5 before truncation rounds halves away from zero, so
                    // 47.5 becomes 48 and -47.5 becomes -48.
                    result = (if (adjustedHeight >= 0.0f) adjustedHeight + 0.5f else adjustedHeight - 0.5f).toInt()
                }
            }
        } catch (_: Resources.NotFoundException) {
        }
        return result
    }

    /**
     * The 9-character prefix "TRuntime." plus a 20-character tag gives 29 characters, cut below
     * API 26 to the first 23, the tag length limit Log.isLoggable enforces on those versions.
     */
    @JvmStatic
    fun makeLogTag(tag: String): String {
        return if (Build.VERSION.SDK_INT < 26) {
            val logTag = "TRuntime.".plus(tag)
            if (logTag.length > 23) logTag.substring(0, 23) else logTag
        } else {
            "TRuntime.".plus(tag)
        }
    }

    /**
     * On API 24 and up the "yMMMd" skeleton goes through e0_2.c; below that the locale's medium
     * DateFormat is used unmodified, year included, unlike formatMonthDay.
     */
    @JvmStatic
    fun formatDateWithYear(millis: Long, locale: Locale?): String {
        return if (Build.VERSION.SDK_INT >= 24) {
            val yearMonthDayFormat = e0_2.c("yMMMd", locale)
            yearMonthDayFormat.format(Date(millis))
        } else {
            val format = e0_2.g(DateFormat.MEDIUM, locale)
            format.format(Date(millis))
        }
    }

    /**
     * Inverted result: null means the check accepted the descriptor, and the check's description
     * comes back only on rejection.
     */
    @JvmStatic
    fun getDescriptionOrNull(check: DescriptorWrapper, descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2): String? {
        return if (check.accepts(descriptor)) {
            null
        } else {
            check.description
        }
    }

    /**
     * Throws RuntimeException when no BuildGatedFeature has the label; otherwise returns true as
     * soon as any gate with that label reports isSupported or isSupportedByFramework, so one
     * supported gate among several is enough.
     */
    @JvmStatic
    fun isFeatureEnabled(featureLabel: String): Boolean {
        val internal = FeatureRegistry.instance
        val convertedList = Collections.unmodifiableSet(BuildGatedFeature.instances)
        val featureList = HashSet<FeatureGate>()
        val iterator = convertedList.iterator()
        while (iterator.hasNext()) {
            val feature = iterator.next()
            if ((feature as BuildGatedFeature).label == featureLabel) {
                featureList.add(feature)
            }
        }
        if (featureList.isEmpty()) {
            throw RuntimeException("Unknown feature $featureLabel")
        }
        var hasAvailableFeatures = false
        val gateIterator = featureList.iterator()
        while (gateIterator.hasNext()) {
            val gate = gateIterator.next() as BuildGatedFeature
            // The || short-circuits, so isSupportedByFramework is queried only when isSupported is
            // false.
            if (gate.isSupported() || gate.isSupportedByFramework()) {
                hasAvailableFeatures = true
                break
            }
        }
        return hasAvailableFeatures
    }

    /**
     * Any other background, or none, is left as it is.
     */
    @JvmStatic
    fun setBackgroundElevation(viewGroup: ViewGroup, elevation: Float) {
        val background = viewGroup.background
        if (background is ElevatedDrawable) {
            background.setElevation(elevation)
        }
    }

    /**
     * Works in two passes: the first sets, clears and adds window flags, sets a decor view
     * visibility and on API 28 and up lets LayoutParamsHelper.applyCutoutMode change the
     * attributes; the second overwrites that visibility, so only its value stays.
     */
    @JvmStatic
    fun setFullScreen(activity: AppCompatActivity) {
        val window = activity.window
        if (window != null) {
            window.setFlags(1024, 1024)
            val apiLevel = Build.VERSION.SDK_INT
            window.clearFlags(134217728)
            val view = window.decorView
            view.systemUiVisibility = 768
            window.addFlags(Int.MIN_VALUE)
            if (apiLevel >= 28) {
                val params = window.attributes
                LayoutParamsHelper.applyCutoutMode(params)
                // Assigning the attributes back makes the window apply the changed params.
                window.attributes = params
            }
        }

        val currentWindow = activity.window
        if (currentWindow != null) {
            val decorView = currentWindow.decorView
            decorView.systemUiVisibility = 5894
        }
    }

    /**
     * Does nothing unless the state has an enabled viewOffset. Otherwise the elevations of
     * ancestors up to the first parent that is not a View are summed, parents at 4 and 2 giving 6,
     * and refresh is called only when the stored parentElevation changes.
     */
    @JvmStatic
    fun updateOffset(view: View, rectangle: ElevatedDrawable) {
        val offset = rectangle.state.viewOffset
        if (offset != null && offset.enabled) {
            var size = 0.0f
            var rect = view.parent
            // Sum the elevation of every ancestor view
            while (rect is View) {
                val view2 = rect
                val viewParent = ViewRegistry.cache
                size += ViewCompat.getElevation(view2)
                rect = view2.parent
            }
            val state = rectangle.state
            if (state.parentElevation != size) {
                state.parentElevation = size
                rectangle.refresh()
            }
        }
    }

    @JvmStatic
    fun updateBackgroundOffset(viewGroup: ViewGroup) {
        val background = viewGroup.background
        if (background is ElevatedDrawable) {
            updateOffset(viewGroup, background)
        }
    }

    /**
     * A NullPointerException while reading the window is printed and swallowed, and a null window
     * leaves the visibility unchanged.
     */
    @JvmStatic
    fun hideSystemUi(activity: Activity) {
        var window: Window? = null
        try {
            val activityWindow = activity.window
            window = activityWindow
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
        if (window != null) {
            val decorView = window.decorView
            decorView.systemUiVisibility = 5894
        }
    }

    /**
     * A null window skips everything; otherwise the navigation bar color becomes 0, a fully
     * transparent ARGB value, after the flag and visibility changes.
     */
    @JvmStatic
    fun setTransparentNavigationBar(activity: AppCompatActivity) {
        val window = activity.window
        if (window != null) {
            window.clearFlags(134217728)
            val view = window.decorView
            view.systemUiVisibility = 1536
            window.addFlags(Int.MIN_VALUE)
            window.navigationBarColor = 0
        }
    }

    /**
     * Mirrors setTransparentNavigationBar with its own flag and visibility values, for the status
     * bar.
     */
    @JvmStatic
    fun setTransparentStatusBar(activity: AppCompatActivity) {
        val window = activity.window
        if (window != null) {
            window.clearFlags(67108864)
            val view = window.decorView
            view.systemUiVisibility = 1280
            window.addFlags(Int.MIN_VALUE)
            window.statusBarColor = 0
        }
    }

    /**
     * The type parameter set becomes a one-element set, or null when absent; allowsTypeAliases is
     * passed before allowsBareTypes, and the last argument is always 34.
     */
    @JvmStatic
    fun createTypeUsage(
        usage: TypeUsage,
        allowsBareTypes: Boolean = false,
        allowsTypeAliases: Boolean = false,
        typeParameterSet: TypeParameterSet? = null
    ): Container {
        val flexibility = typeParameterSet?.let { setOf(it) }
        return Container(usage, allowsTypeAliases, allowsBareTypes, flexibility, 34)
    }

}
