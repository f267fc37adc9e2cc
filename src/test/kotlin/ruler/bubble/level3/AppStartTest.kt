/*
 * Checks that process start creates the manifest's application class and the TaskContinuation
 * singleton, and that a type set through the singleton is read back from its preferences under the
 * key "type".
 */
package ruler.bubble.level3

import l8.TaskContinuation
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun processStartBuildsTheAppSingletonOverItsPreferences() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertNotNull(TaskContinuation.instance)
        TaskContinuation.setType(3)
        // The singleton is published once per process, so it keeps the preferences of the first app.
        assertTrue(TaskContinuation.preferences.getInt("type", 0) == 3)
    }
}
