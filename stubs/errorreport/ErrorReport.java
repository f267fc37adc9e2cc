// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package errorreport;

public class ErrorReport {
    public Object errorMessage;
    public Object fileName;
    public Object timestamp;
}
