package io.nekohasekai.sfa.worldai

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption

/** The config file of a profile: replace returns the previous content, which restore writes back. */
class WorldAIFileConfigStore(private val path: Path) : WorldAIConfigStore {
    override fun read(): String? = if (Files.isRegularFile(path)) String(Files.readAllBytes(path), Charsets.UTF_8) else null

    override fun replace(config: String): WorldAIConfigSnapshot {
        val previous = WorldAIConfigSnapshot(read())
        write(config)
        return previous
    }

    /** A snapshot without content means there was no file, so the file is deleted. */
    override fun restore(snapshot: WorldAIConfigSnapshot) {
        val content = snapshot.content
        if (content == null) Files.deleteIfExists(path) else write(content)
    }

    // Written beside the target and moved over it, so a reader never sees half a config.
    private fun write(content: String) {
        path.toAbsolutePath().parent?.let { Files.createDirectories(it) }
        val temp = path.resolveSibling("${path.fileName}.tmp")
        Files.write(temp, content.toByteArray(Charsets.UTF_8))
        Files.move(temp, path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    }
}
