// Stand-in for the Meta (Facebook) app events logger, named as the app's inlined copy of its client names it:
// Meta's servers can't be reached here, so logged events are kept in memory.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    /** What was logged: the event name, its value and its parameters. */
    public static final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    public e_2(Context context, String applicationId) {
    }

    /** Logs an event with a value to sum, as AppEventsLogger.logEvent(name, valueToSum, parameters). */
    public void e(String eventName, double valueToSum, Bundle parameters) {
        events.add(new Object[]{eventName, valueToSum, parameters});
    }
}
