// Stands in for a library-internal type that the app's merged library copies name (ConcretePropertyDescriptor).
package app.core;

public class DescriptorSource {
}
