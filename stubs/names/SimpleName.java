// Stands in for kotlin-reflect's internal name.Name.
package names;

public interface SimpleName {
    static SimpleName of(String name) {
        return null;
    }
}
