// Stands in for kotlin-reflect's internal descriptors.annotations.Annotations.
package annotations;

public interface AnnotationSet {}
