package dev.ide.dap.client

import com.intellij.openapi.diagnostic.Logger

private val logger = Logger.getInstance(decodeString("L.f7\u0016\u0005.\u000adg HB)\u0003#f/L", 67, intArrayOf(44, 9, 64, 2, 123, 47, 9)))

public val dapClientLogger: Logger
    get() = logger

// The string is stored XOR-encoded; each char is combined with the key and a rotating table entry.
private fun decodeString(encoded: String, key: Int, table: IntArray): String {
    val chars = encoded.toCharArray()
    var i = 0
    do {
        chars[i] = (chars[i].code xor (key xor table[i % 7])).toChar()
        i++
    } while (i < chars.size)
    return String(chars).intern()
}
