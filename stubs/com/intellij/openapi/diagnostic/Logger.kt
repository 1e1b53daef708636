// Stand-in for the IntelliJ Platform's Logger: hands messages on to the java.util.logging logger of its category.
package com.intellij.openapi.diagnostic

public class Logger private constructor(private val delegate: java.util.logging.Logger) {
    public fun info(message: String): Unit = delegate.info(message)

    public fun warn(message: String): Unit = delegate.warning(message)

    public companion object {
        @JvmStatic
        public fun getInstance(category: String): Logger = Logger(java.util.logging.Logger.getLogger(category))
    }
}
