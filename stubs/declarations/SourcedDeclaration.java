// Stands in for kotlin-reflect's internal descriptors.DeclarationDescriptorWithSource.
package declarations;

public interface SourcedDeclaration {
    Object sourceElement();
}
