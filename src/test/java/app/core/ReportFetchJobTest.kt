/*
 * Runs a report fetch job against a stub repository whose refresh throws, then checks the one
 * result the job hands to the repository's policy. The stub uses EmptyCoroutineContext, so the
 * job's work stays inside runBlocking. Every submit the policy receives is collected in
 * dispatched.
 */
package app.core

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each report refresh's outcome is handed to the repository's policy as it ended. */
// Robolectric because the job logs the error through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class ReportFetchJobTest {
    private val dispatched = ArrayList<ReportSubmit>()

    private fun repository(refresh: () -> ReportResult) = object : ReportRepository {
        override val dispatcher: CoroutineContext = EmptyCoroutineContext
        // The policy only records each submit, so the test can inspect exactly what the job
        // dispatched.
        override val policy = ReportPolicy { submit -> dispatched.add(submit) }
        override suspend fun refresh(): ReportResult = refresh()
    }

    @Test
    fun aRefreshThatThrowsIsDispatchedAsAnErrorNotASuccess() {
        val unreadable = IOException("disk unreadable")
        runBlocking { ReportFetchJob(repository { throw unreadable }).publish() }

        // single() also fails if the job dispatched nothing or dispatched more than once.
        val result = dispatched.single().result
        assertFalse("dispatched: $result", result is ReportResult.Success)
        assertSame(unreadable, (result as ReportResult.Error).error)
    }
}
