// Stand-in for Play Core's in-app update (no store here): every check answers that no update is available.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    /**
     * Play Core also defines UNKNOWN and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS.
     */
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
