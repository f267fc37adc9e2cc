// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): the device-request session, one id per process.
package session;

import java.util.UUID;

public class DeviceSession {
    private static final String ID = UUID.randomUUID().toString();

    public static String getId() {
        return ID;
    }
}
