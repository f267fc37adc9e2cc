// Stands in for kotlin-reflect's internal types.KotlinType (with its constructor and classifier).
package types;

public interface TypeInfo {
    TypeInfo head();

    java.util.List<TypeInfo> parentTypes();

    Object classifier();
}
