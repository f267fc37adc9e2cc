// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package config;

public interface ConfigHolder {
    default void findOptions(app.dispatch.MultiTaskHandler p0) { }
    default config.OptionConfig getConfig() { return null; }
    default boolean hasOption(config.ConfigOption p0) { return false; }
    default void onAction() { }
    default void onCleared() { }
    default java.util.Set optionSet() { return null; }
    default java.util.Set prioritiesOf(config.ConfigOption p0) { return null; }
    default Config.OptionPriority priorityOf(config.ConfigOption p0) { return null; }
    default Object retrieveOrDefault(config.ConfigOption p0, Object p1) { return null; }
    default Object retrieveWithPriority(config.ConfigOption p0, Config.OptionPriority p1) { return null; }
    default Object retrieve(config.ConfigOption p0) { return null; }
    default classfile.ArgumentVisitor visitAnnotation(names.ClassRef p0, names.IdentName p1) { return null; }
    default classfile.ArrayVisitor visitArray(names.IdentName p0) { return null; }
    default void visitClassLiteral(names.IdentName p0, constants.ClassLiteral p1) { }
    default void visitClassLiteral(names.IdentName p0, constants.ClassLiteral p1, int p2) { }
    default Object visitClass(descriptors.ClassDecl p0, Object p1) { return null; }
    default Object visitConstructor(descriptors.ConstructorDecl p0, Object p1) { return null; }
    default void visitEnd() { }
    default void visitEnum(names.IdentName p0, names.ClassRef p1, names.IdentName p2) { }
    default Object visitFunction(visitors.FunctionDecl p0, Object p1) { return null; }
    default Object visitGetter(descriptors.GetterDecl p0, Object p1) { return null; }
    default Object visitModule(kotlin.reflect.jvm.internal.impl.descriptors.impl.a_2 p0, Object p1) { return null; }
    default Object visitPackageFragment(descriptors.PackageFragmentDecl p0, Object p1) { return null; }
    default Object visitPackageView(descriptors.PackageViewDecl p0, Object p1) { return null; }
    default Object visitProperty(descriptors.PropertyDecl p0, Object p1) { return null; }
    default Object visitReceiverParameter(kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2 p0, Object p1) { return null; }
    default Object visitSetter(descriptors.SetterDecl p0, Object p1) { return null; }
    default Object visitTypeAlias(kotlin.reflect.jvm.internal.impl.descriptors.impl.c_2 p0, Object p1) { return null; }
    default Object visitTypeParameter(descriptors.TypeParamDecl p0, Object p1) { return null; }
    default Object visitValueParameter(descriptors.ValueParamDecl p0, Object p1) { return null; }
    default void visit(names.IdentName p0, Object p1) { }
}
