// Stand-in for Play Core's in-app update listener registry (no store here), as the app's merged copies name it (MultiEventReceiver).
package com.google.android.play.core.appupdate;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public logging.PlayCoreLogger a = new logging.PlayCoreLogger();
    public Set d = new HashSet();

    public d_2() {
    }

    public d_2(android.content.Context context) {
    }
}
