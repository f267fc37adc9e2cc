/*
 * Plain holder of untyped references. The three views are fixed at construction, while manager and
 * tracker are assigned later by whoever uses them.
 */
package app.util;

/**
 * A three-view holder of the tip and text dialogs (clean icon or content, edit text, title), which
 * also holds a request manager and its tracker for the image loader's connectivity listener.
 */
public final class ImageLoader {
    public final Object cleanIv;
    public final Object editText;
    public final Object titleTv;
    public Object manager;
    public Object tracker;

    /**
     * The kind argument is not kept, and editText stays null in this two-view form.
     */
    public ImageLoader(int kind, Object cleanIv, Object titleTv) {
        this.cleanIv = cleanIv;
        this.editText = null;
        this.titleTv = titleTv;
    }

    public ImageLoader(Object cleanIv, Object editText, Object titleTv) {
        this.cleanIv = cleanIv;
        this.editText = editText;
        this.titleTv = titleTv;
    }

    /** The stack trace a crash report keeps for a throwable: here the whole trace. */
    public StackTraceElement[] formatStackTrace(StackTraceElement[] stackTrace) {
        return stackTrace;
    }
}
