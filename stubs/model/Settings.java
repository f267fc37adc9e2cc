// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package model;

public class Settings {
    public long expiresAtMillis;
}
