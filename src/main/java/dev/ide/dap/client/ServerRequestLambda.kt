package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter

// Runs the block against the configuration's server and discards its result.
internal class ServerRequestLambda(
    private val block: suspend (DebugProtocolServerAdapter) -> Any?,
    private val configuration: DefaultDebugServerConfiguration,
) {
    public suspend operator fun invoke() {
      block(configuration.getServer())
    }
  }
