// Stands in for kotlin-reflect's internal descriptors.impl.ValueParameterDescriptorImpl.
package declarations;

public class ValueParameter {
    public final int index;
    public final types.TypeInfo optionalType;
    public final boolean firstModifierFlag;
    public final boolean secondModifierFlag;
    private final boolean defaultFlag;

    public ValueParameter(descriptors.ParameterOwner owner, ValueParameter original, int index, annotations.AnnotationSet annotations,
                          names.SimpleName name, types.TypeInfo type, boolean defaultFlag, boolean firstModifierFlag,
                          boolean secondModifierFlag, types.TypeInfo optionalType, Object source) {
        // Drops owner, original, annotations, name, type and source, which the kotlin-reflect
        // class keeps.
        this.index = index;
        this.optionalType = optionalType;
        this.firstModifierFlag = firstModifierFlag;
        this.secondModifierFlag = secondModifierFlag;
        this.defaultFlag = defaultFlag;
    }

    public boolean defaultFlag() {
        return defaultFlag;
    }
}
