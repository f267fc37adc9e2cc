/*
 * Reads one value from a JsonReader and returns it as an Object.
 */
package app.parse;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {

    Object read(JsonReader jsonReader) throws IOException;
}
