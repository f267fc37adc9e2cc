package consent;

import android.app.Application;

import com.google.android.ump.ConsentRequestParameters;

/**
 * The consent request that the launcher and the ads helper send.
 */
public final class UmpUtils {

    private UmpUtils() {
    }

    public static ConsentRequestParameters createConsentRequestParameters(Application application) {
        return new ConsentRequestParameters.Builder().build();
    }
}
