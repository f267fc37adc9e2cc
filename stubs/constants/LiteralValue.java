// Stands in for kotlin-reflect's internal constants.ClassLiteralValue.
package constants;

public interface LiteralValue {}
