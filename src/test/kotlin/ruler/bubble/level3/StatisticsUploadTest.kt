/*
 * Tests the statistics upload against a local server. The start-up initializer enqueues the unique
 * upload work. The worker, run directly, posts stored events as counts per name and deletes them
 * only when the post succeeds.
 */
package ruler.bubble.level3

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import api.StatisticsApiClient
import com.fenvaro.promotion.statistics.StatisticsInitializer
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import entity.EventRecord
import localserver.PromotionServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ruler.bubble.level3.ui.idleUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StatisticsUploadTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test gets a new instance and so a new server, which is stopped after the test.
     */
    private val server = PromotionServer(File("../stubs/promotion-server"), 0)
    private val store = StatisticsDatabase.getInstance(app).multiStore()

    @Before
    fun start() {
        // The client is pointed at this test's server, and the shared store is emptied so rows
        // from another test don't count.
        StatisticsApiClient.baseUrl = server.baseUrl()
        store.delete(store.all())
    }

    @After
    fun stop() = server.stop()

    /** Runs the upload worker as WorkManager runs it, with the app name as its input. */
    private fun upload() = Platform.runWorker(
        "com.fenvaro.promotion.statistics.worker.StatisticsEventWorker", Data.Builder().putString("app_name", "bubble").build()
    )

    @Test
    fun theAppStartQueuesTheUpload() {
        Platform.startProviders()
        // androidx.startup keeps what it initialized in a static that outlives one test's app: the
        // statistics step runs again for this app, as it does at each process start.
        StatisticsInitializer().create(app)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("StatisticsEventWorker")
        idleUntil { work.isDone }
        // ENQUEUED means queued but not yet run.
        assertEquals(WorkInfo.State.ENQUEUED, work.get().single().state)
        // The other cases run the worker themselves.
        WorkManager.getInstance(app).cancelUniqueWork("StatisticsEventWorker")
    }

    @Test
    fun storedEventsArePostedAsCountsAndThenCleared() {
        // Two "open" events and one "save" event for one user become {"open":2,"save":1}, sent
        // with the user under uu and the app name under ii.
        store.insertAll(listOf(EventRecord(0, "u1", "open"), EventRecord(0, "u1", "open"), EventRecord(0, "u1", "save")))
        assertEquals(ListenableWorker.Result.success(), upload())
        val form = server.statistics.single()
        assertEquals("""{"open":2,"save":1}""", form["data"]!!.single())
        assertEquals("u1", form["uu"]!!.single())
        assertEquals("bubble", form["ii"]!!.single())
        // Rows are deleted only after the successful post.
        assertEquals(0, store.all().size)
    }

    @Test
    fun oneEventGroupIsPostedAloneAndKeptWhenTheServerCannotBeReached() {
        // A single event name takes the other form: evn and val instead of a data object.
        store.insertAll(listOf(EventRecord(0, "u1", "open"), EventRecord(0, "u1", "open")))
        server.stop()
        // With the server gone, the worker asks for a retry and keeps both rows.
        assertEquals(ListenableWorker.Result.retry(), upload())
        assertEquals(2, store.all().size)

        // A second server on a new address, with the client repointed to it before the retry.
        val again = PromotionServer(File("../stubs/promotion-server"), 0)
        StatisticsApiClient.baseUrl = again.baseUrl()
        try {
            assertEquals(ListenableWorker.Result.success(), upload())
            val form = again.statistics.single()
            assertEquals("open", form["evn"]!!.single())
            assertEquals("2", form["val"]!!.single())
            assertEquals(0, store.all().size)
        } finally {
            // Stopped even when an assertion fails, so no server is left running.
            again.stop()
        }
    }
}
