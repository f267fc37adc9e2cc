/*
 * Builds the UMP consent request and reads whether the stored consent status says consent is not
 * required.
 */
package consent;

import android.app.Application;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent request that the launcher and the ads helper send.
 */
public final class UmpUtils {

    private UmpUtils() {
    }

    public static ConsentRequestParameters createConsentRequestParameters(Application application) {
        // The Builder is used with default parameters: no debug settings and no under-age tag are
        // set.
        return new ConsentRequestParameters.Builder().build();
    }

    public static boolean isConsentNotRequired(Application application) {
        // Until an update has stored a status, it reads UNKNOWN and this returns false.
        return UserMessagingPlatform.getConsentInformation(application).getConsentStatus()
                == ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }
}
