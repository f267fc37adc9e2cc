// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package support;

public class Delegate {
    public static Object arguments;
    public static <T> T visitAnnotation(Object p0, Object p1) { return null; }
    public static <T> T visitArray(Object p0) { return null; }
    public static <T> T visitClassLiteral(Object p0, Object p1) { return null; }
    public static <T> T visitEnd() { return null; }
    public static <T> T visitEnum(Object p0, Object p1, Object p2) { return null; }
    public static <T> T visit(Object p0, Object p1) { return null; }
}
