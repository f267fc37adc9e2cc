// Stands in for kotlin-reflect's internal builtins.KotlinBuiltIns check for Any and other ignored supertypes.
package builtins;

public final class TypeFilters {
    /**
     * Never true for Any.
     */
    public static boolean isIgnored(types.TypeInfo type) {
        return type == null;
    }
}
