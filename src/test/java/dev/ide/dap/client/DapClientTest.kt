/*
 * Checks the client module through its own classes: what dapClientLogger logs reaches a
 * java.util.logging handler on its category, the bundle text is read, and the three request
 * wrappers hand the configured server to their block. All tests share one server built on a
 * Default-dispatcher scope, and a configuration without a server must make every wrapper fail with
 * the bundle text.
 */
package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import java.util.logging.Handler
import java.util.logging.LogRecord
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

// Tests of the client's logger, message bundle and server requests, through the module's own classes.
internal class DapClientTest {
    /**
     * Must match the bundle's text for "debug.server.not.running", since two tests compare against
     * it.
     */
    private val notRunning = "The debug server is not running"
    private val server = DebugProtocolServerAdapter(CoroutineScope(Dispatchers.Default))
    private val configuration = DefaultDebugServerConfiguration(server)

    @Test
    fun loggerReachesItsCategory() {
        val messages = mutableListOf<String>()
        java.util.logging.Logger.getLogger("#dev.ide.dap.client").addHandler(object : Handler() {
            // Keeps only the message text, not its level.
            override fun publish(record: LogRecord) { messages += record.message }
            override fun flush() {}
            override fun close() {}
        })
        dapClientLogger.info("request sent")
        assertEquals(listOf("request sent"), messages)
    }

    @Test
    fun messagesReadTheBundle() {
        assertEquals(notRunning, DapClientMessages.i18n("debug.server.not.running"))
    }

    @Test
    fun requestReturnsTheBlocksResult() = runBlocking {
        // The block returns the server's own scope, so assertSame shows the wrapper passes back
        // the block's result unchanged.
        assertSame(server.coroutineScope, ServerRequestSuspend({ it.coroutineScope }, configuration)())
    }

    @Test
    fun requestRunsTheBlock() = runBlocking {
        var handed: DebugProtocolServerAdapter? = null
        ServerRequestLambda({ handed = it }, configuration)()
        assertSame(server, handed)
    }

    @Test
    fun timedRequestReturnsResultOrNull() = runBlocking {
        assertEquals(42, AsyncServerTimeout(configuration, 5.seconds, { 42 })())
        // A 50 ms limit against a 5 s delay must give null, while 5 s leaves ample room for 42.
        assertNull(AsyncServerTimeout(configuration, 50.milliseconds, { delay(5.seconds) })())
    }

    @Test
    fun noServerFailsEveryRequest() = runBlocking {
        val none = DefaultDebugServerConfiguration(null)
        // Typed as suspend lambdas so one loop can call all three wrappers alike.
        val requests = listOf<suspend () -> Any?>(
            { ServerRequestSuspend({ it }, none)() },
            { ServerRequestLambda({ it }, none)() },
            { AsyncServerTimeout(none, 5.seconds, { it })() },
        )
        for (request in requests) {
            // getServer's checkNotNull throws IllegalStateException whose message is the bundle
            // text.
            assertEquals(notRunning, assertFailsWith<IllegalStateException> { request() }.message)
        }
    }
}
