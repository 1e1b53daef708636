/*
 * Runs a stored suspend block against the configuration's server, passing any
 * IllegalStateException through a conversion step before rethrowing it.
 */
package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter

internal class ServerInvocationLambda(
    private val block: suspend (DebugProtocolServerAdapter) -> Any?,
    private val configuration: DefaultDebugServerConfiguration
) {
    suspend fun invoke(): Any? {
        try {
            return block(configuration.getServer())
        } catch (e: IllegalStateException) {
            throw toIllegalState(e)
        }
    }

    private fun toIllegalState(e: IllegalStateException): IllegalStateException {
        // Returns the same instance, so the original stack trace survives the rethrow.
        return e
    }
}
