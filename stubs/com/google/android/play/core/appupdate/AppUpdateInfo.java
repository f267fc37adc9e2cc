// Stand-in for Play Core's in-app update (no store here): every check answers that no update is available.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }
}
