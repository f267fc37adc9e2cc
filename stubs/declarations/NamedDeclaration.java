// Stands in for kotlin-reflect's internal descriptors.impl.DeclarationDescriptorNonRootImpl (its name).
package declarations;

public interface NamedDeclaration {
    names.SimpleName getName();
}
