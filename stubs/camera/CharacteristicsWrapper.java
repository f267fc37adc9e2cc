// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package camera;

public class CharacteristicsWrapper {
    public <T> T get(Object p0) { return null; }
}
