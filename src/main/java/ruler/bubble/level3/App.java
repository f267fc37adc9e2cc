/*
 * Application that supplies a support contact pair and, on creation, sets up one shared
 * TaskContinuation backed by the sp_BubbleLevel3 preferences.
 */
package ruler.bubble.level3;

import androidx.core.util.Pair;

import l8.TaskContinuation;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import s5.ContactDetailsProvider;

public class App extends AbstractApplication implements ContactDetailsProvider {

    public static final String TAG = "BubbleLevel";

    public static String textValue;
    public static float firstValue;
    public static float secondValue;

    @Override
    public final Pair<String, String> contactDetails() {
        return new Pair<>("", "support@app.example");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only an onCreate that finds no instance builds one. The preferences are assigned before
        // the instance is published, so a non-null instance always comes with preferences.
        if (TaskContinuation.instance == null) {
            TaskContinuation taskContinuation = new TaskContinuation(1);
            TaskContinuation.preferences = getSharedPreferences("sp_BubbleLevel3", 0);
            TaskContinuation.instance = taskContinuation;
        }
    }
}
