// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class NativeAdLoader {
    public MediationNativeAdCallback nativeAdCallback;
}
