// Stands in for kotlin-reflect's internal descriptors.annotations.Annotated (and the receiver value's getType).
package annotations;

public interface AnnotationHolder {
    AnnotationSet getNonNullValue();

    app.attributes.DescriptorSubstitutions getType();
}
