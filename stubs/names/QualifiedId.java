// Stands in for kotlin-reflect's internal name.ClassId.
package names;

public interface QualifiedId {}
