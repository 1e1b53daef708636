package dev.ide.dap.client

import com.intellij.DynamicBundle
import org.jetbrains.annotations.PropertyKey

public object DapClientMessages {
    private val bundle = DynamicBundle(
        DapClientMessages::class.java,
        decodeString("k~+1@xCu5\u001c#Q\u005cJo~66lzUuz?'R", 84, intArrayOf(82, 79, 12, 22, 117, 75, 114))
    )

    @JvmStatic
    public fun i18n(@PropertyKey(
        resourceBundle = "messages.DapClientMessages",
    ) key: String, vararg params: Any): String = bundle.getMessage(key, *params)
}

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
