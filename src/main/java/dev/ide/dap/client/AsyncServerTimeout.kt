package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter
import kotlinx.coroutines.async
import kotlin.time.Duration

// Runs the timed request in the server's coroutine scope and waits for its result.
internal class AsyncServerTimeout(
    private val configuration: DefaultDebugServerConfiguration,
    private val timeout: Duration,
    private val block: suspend (DebugProtocolServerAdapter) -> Any?,
) {
  public suspend operator fun invoke(): Any? {
    return configuration.getServer().coroutineScope.async {
        TimeoutLambda(timeout, block, configuration).invoke()
      }.await()
  }
}
