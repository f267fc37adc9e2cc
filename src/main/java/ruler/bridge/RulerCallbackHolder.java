/*
 * Routes callbacks from several unrelated interfaces to a single wrapped object, casting it to
 * whatever each method needs: a function, a camera session, an option config, a WebView provider
 * factory, a bottom sheet dialog, a native ad loader, a ruler fragment, a combined future or an
 * ArrayList of strings. The target's runtime type decides which methods can be used, and a method
 * that casts it to a type it does not have throws ClassCastException. Config reads pass this
 * holder to TextUtils2, which reaches the wrapped OptionConfig through getConfig. The pair methods
 * treat the list as alternating keys and values.
 */
package ruler.bridge;

import adapters.CompleterResolver;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.camera.core.impl.Config;

import camera.CameraSession;

import classfile.ArgumentVisitor;
import classfile.ArrayVisitor;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import bottomsheet.BottomSheetBehavior;
import bottomsheet.BottomSheetDialog;

import compat.ProviderFactory;

import config.ConfigOption;
import config.ConfigSource;
import config.OptionConfig;

import constants.ClassLiteral;

import ui.dialogs.SaveCallback;

import app.dispatch.MultiTaskHandler;

import edge.EdgeInsetsCallback;

import app.functions.NullaryFunction;

import futures.CombinedFuture;
import futures.CompletionCallback;

import header.HeaderArrayVisitor;

import holders.ValueHandle;

import http.HeaderChecks;

import insets.InsetsListener;
import insets.InsetsSnapshot;

import java.util.ArrayList;
import java.util.Set;

import promotion.ui.listener.TextUtils2;

import loading.LoadResult;

import mediation.NativeAdLoader;

import names.ClassRef;
import names.IdentName;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import proxies.BoundaryInterfaceReflectionUtil;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.fragment.RulerFragment;

import tasks.ResultCallback;

public class RulerCallbackHolder implements ResultCallback, ConfigSource, CompletionCallback, InsetsListener, ArgumentVisitor, ProviderFactory, MediaViewListener, CompleterResolver, SaveCallback {
    /**
     * Set once by a constructor; every interface method reads it, so one instance serves only the
     * callbacks that match this object's type.
     */
    public final Object target;

    @Override
    public Object retrieveOrDefault(ConfigOption option, Object defaultValue) {
        // Like the other config reads below, this hands the holder itself to TextUtils2 as the
        // source.
        return TextUtils2.retrieveOrDefault(this, option, defaultValue);
    }

    @Override
    public void onResult(Object obj) {
        LoadResult result = (LoadResult) obj;
        // With a null target the result is dropped and nothing runs.
        if (((NullaryFunction) this.target) != null) {
            ((NullaryFunction) this.target).invoke();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Only rejects a null message through the Kotlin null check; the error has no other effect
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
    }

    @Override
    public Object retrieve(ConfigOption option) {
        return TextUtils2.retrieve(this, option);
    }

    @Override
    public void visitClassLiteral(IdentName name, ClassLiteral value) {
    }

    @Override
    public ArrayVisitor visitArray(IdentName name) {
        // Only an array argument named "b" gets a visitor, built with this holder; any other name
        // returns null.
        if ("b".equals(name.asText())) {
            return new HeaderArrayVisitor(this, 2);
        }
        return null;
    }

    @Override
    public Config.OptionPriority priorityOf(ConfigOption option) {
        return TextUtils2.priorityOf(this, option);
    }

    @Override
    public void visit(IdentName name, Object value) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void visitEnum(IdentName name, ClassRef enumClassId, IdentName enumEntryName) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * On failure the wrapped camera session is closed; the throwable itself is not inspected.
     */
    @Override
    public void onFailure(Throwable th) {
        ((CameraSession) this.target).close();
    }

    @Override
    public void findOptions(MultiTaskHandler multiTaskHandler) {
        // getConfig casts the target, so the search runs on the wrapped OptionConfig.
        getConfig().findOptions(multiTaskHandler);
    }

    @Override
    public Object retrieveWithPriority(ConfigOption option, Config.OptionPriority priority) {
        return TextUtils2.retrieveWithPriority(this, option, priority);
    }

    @Override
    public Set prioritiesOf(ConfigOption option) {
        return TextUtils2.prioritiesOf(this, option);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The provider created by the target factory is wrapped by BoundaryInterfaceReflectionUtil.castToSuppLibClass as a
        // WebViewProviderBoundaryInterface before it is returned.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Appends the key, then the trimmed value, keeping keys at even indexes; the key is not
     * trimmed. Example: addPair("Accept", " text ") appends "Accept" and "text".
     */
    public void addPair(String key, String value) {
        ((ArrayList) this.target).add(key);
        ((ArrayList) this.target).add(value.trim());
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
        // Y holds the callback from the previous insets pass; it is taken out of the behavior's O0
        // list first, so stale callbacks do not pile up on each new insets event.
        EdgeInsetsCallback oldCallback = bottomSheetDialog.Y;
        if (oldCallback != null) {
            bottomSheetDialog.R_2.O0.remove(oldCallback);
        }
        // The new callback is built from U and the latest insets, stored in Y and applied to the
        // dialog window before it is registered.
        EdgeInsetsCallback newCallback = new EdgeInsetsCallback(bottomSheetDialog.U, insets);
        bottomSheetDialog.Y = newCallback;
        newCallback.applyTo(bottomSheetDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.R_2;
        EdgeInsetsCallback currentCallback = bottomSheetDialog.Y;
        ArrayList arrayList = bottomSheetBehavior.O0;
        // The contains check keeps the same callback instance from being added twice.
        if (!arrayList.contains(currentCallback)) {
            arrayList.add(currentCallback);
        }
        // The insets are returned unchanged.
        return insets;
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Video completion is forwarded only when a mediation callback has been set on the loader.
        MediationNativeAdCallback mediationNativeAdCallback = ((NativeAdLoader) this.target).nativeAdCallback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onSave(String fileName) {
        // An existing model with this file name is updated in place; otherwise a new one is
        // inserted from the same ruler view values.
        if (((RulerFragment) this.target).permissionHelper.hasModel(fileName)) {
            ((RulerFragment) this.target).permissionHelper.updateModel(fileName, ((RulerFragment) this.target).rulerView.getModleJson(), ((RulerFragment) this.target).rulerView.getType(), ((RulerFragment) this.target).rulerView.getW(), ((RulerFragment) this.target).rulerView.getH(), ((RulerFragment) this.target).rulerView.getUnit(), ((RulerFragment) this.target).rulerView.getSaveModel());
        } else if (((RulerFragment) this.target).permissionHelper.insertModel(fileName, ((RulerFragment) this.target).rulerView.getModleJson(), ((RulerFragment) this.target).rulerView.getType(), ((RulerFragment) this.target).rulerView.getW(), ((RulerFragment) this.target).rulerView.getH(), ((RulerFragment) this.target).rulerView.getUnit(), ((RulerFragment) this.target).rulerView.getSaveModel())) {
            // The success toast follows only a successful insert; updates and failed inserts show
            // nothing.
            Toast.makeText(((RulerFragment) this.target).getContext(), R.string.success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Void r1 = (Void) obj;
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassRef classRef, IdentName name) {
        return null;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // checkState throws IllegalStateException if a completer is already attached, so each
        // CombinedFuture takes exactly one.
        androidx.core.util.Preconditions.checkState(((CombinedFuture) this.target).completer == null, "The result can only set once!");
        ((CombinedFuture) this.target).completer = completer;
        // The returned string, built from this holder's toString, is the tag
        // CallbackToFutureAdapter uses when describing the future.
        return "ListFuture[" + this + "]";
    }

    @Override
    public boolean hasOption(ConfigOption option) {
        return TextUtils2.hasOption(this, option);
    }

    @Override
    public Set optionSet() {
        return TextUtils2.optionSet(this);
    }

    // The list holds alternating keys and values.
    public void removeKeyPairs(String key) {
        // Stepping by 2 visits only key positions; keys match regardless of case.
        for (int i = 0; i < ((ArrayList) this.target).size(); i += 2) {
            if (key.equalsIgnoreCase((String) ((ArrayList) this.target).get(i))) {
                ((ArrayList) this.target).remove(i);
                ((ArrayList) this.target).remove(i);
                // The two removals at i drop the key and then the value that shifted into i;
                // subtracting 2 cancels the loop step so the pair that moved into i is checked
                // next. Example: [A,1,a,2,B,3] with "a" becomes [a,2,B,3], then [B,3].
                i -= 2;
            }
        }
    }

    /**
     * Both checks run before the list is touched, so it is left unchanged when a check throws; all
     * pairs with this key in any case are then removed and the new pair goes at the end.
     */
    public void replacePair(String key, String value) {
        HeaderChecks.checkName(key);
        HeaderChecks.checkValue(value, key);
        removeKeyPairs(key);
        addPair(key, value);
    }

    @Override
    public OptionConfig getConfig() {
        return (OptionConfig) this.target;
    }

    @Override
    public void visitEnd() {
    }

    /**
     * Wraps the given object as the target for whichever interface methods fit its type.
     */
    public RulerCallbackHolder(Object t) {
        this.target = t;
    }

    /**
     * Starts an empty list with capacity 20 for the key/value pair methods.
     */
    public RulerCallbackHolder() {
        this.target = new ArrayList(20);
    }

    /**
     * Only the handle is kept as the target.
     */
    public RulerCallbackHolder(ArrayList list, ValueHandle handle) {
        this.target = handle;
    }

    @Override
    public String[] supportedFeatures() {
        // The feature names are returned as they come from the factory, without the wrapping the
        // provider getters below apply.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * The drop data provider and the statics object are each converted by castToSuppLibClass to
     * their boundary interface before being returned.
     */
    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getDropDataProvider());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }
}
