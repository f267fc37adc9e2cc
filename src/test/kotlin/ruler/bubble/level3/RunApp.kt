/*
 * Runs AppLauncher through JUnitCore outside a test run, prints each failure's stack trace, and
 * exits with 0 on success or 1 otherwise, so a script can check the status.
 */
package ruler.bubble.level3

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** The app's start outside the tests: runs AppLauncher (mvn -Prun-app -DskipTests test). */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
