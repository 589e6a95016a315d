package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.update.UpdateInfo
import java.io.File
import java.security.MessageDigest

object WorldAIApkVerifier {
    /**
     * Returns the SHA-256 of the whole file as 64 lowercase hex characters. Read errors propagate.
     */
    fun sha256(apk: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        apk.inputStream().buffered(8192).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Masking with 255 maps the signed byte into 0..255, so -1 becomes "ff" and not
        // "ffffffff". %02x pads, so 10 becomes "0a".
        return digest.digest().joinToString("") { "%02x".format(it.toInt() and 255) }
    }

    /**
     * To pass, the file must exist and be non-empty, and its size must match when fileSize > 0.
     * The hash must also be valid and match the file's hash. A fileSize of 0 or less skips the
     * size check. A null or non-64-hex hash always fails.
     */
    fun verify(apk: File, fileSize: Long, sha256: String?): Boolean {
        if (!apk.isFile || apk.length() <= 0) return false
        if (fileSize > 0 && apk.length() != fileSize) return false
        if (sha256 == null || !Regex("^[0-9a-fA-F]{64}$").matches(sha256)) return false
        // Hashing reads the whole file, so it runs only after the cheaper checks have passed.
        return sha256(apk).equals(sha256, ignoreCase = true)
    }

    fun verify(apk: File, updateInfo: UpdateInfo): Boolean = verify(apk, updateInfo.fileSize, updateInfo.sha256)
}
