package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

// Returns null if the server call does not finish within the timeout.
internal class TimeoutLambda(
    private val timeout: Duration,
    private val block: suspend (DebugProtocolServerAdapter) -> Any?,
    private val configuration: DefaultDebugServerConfiguration,
) {
    public suspend operator fun invoke(): Any? {
      return withTimeoutOrNull(timeout) {
          ServerInvocationLambda(block, configuration).invoke()
        }
    }
  }
