// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package quirks;

public class DeviceQuirks {
    public static AdapterFactory quirks;
}
