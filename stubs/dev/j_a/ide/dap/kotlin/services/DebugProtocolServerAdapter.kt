// Stand-in for the DAP library's server adapter: holds only the coroutine scope that the client runs requests in.
package dev.j_a.ide.dap.kotlin.services

import kotlinx.coroutines.CoroutineScope

public open class DebugProtocolServerAdapter(public val coroutineScope: CoroutineScope)
