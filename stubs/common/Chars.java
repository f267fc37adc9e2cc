// Stands in for kotlin-reflect's internal character table.
package common;

public final class Chars {
    public static final char[] table = new char[0];
}
