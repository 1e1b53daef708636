package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter

// Holds the debug server that requests run against; null while no server runs.
internal class DefaultDebugServerConfiguration(
    private val server: DebugProtocolServerAdapter?,
) {
    /**
     * Throws IllegalStateException with the bundle's not-running text when no server was given.
     */
    public fun getServer(): DebugProtocolServerAdapter =
        checkNotNull(server) { DapClientMessages.i18n("debug.server.not.running") }
}
