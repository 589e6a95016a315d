// Stand-in for the libbox native core: a field of the running config that the core still takes but
// will drop in a later version.
package io.nekohasekai.libbox;

public final class DeprecatedNote {
    public final String description;
    public final String deprecatedVersion;
    public final String scheduledVersion;
    public final String migrationLink;

    DeprecatedNote(String description, String deprecatedVersion, String scheduledVersion, String migrationLink) {
        this.description = description;
        this.deprecatedVersion = deprecatedVersion;
        this.scheduledVersion = scheduledVersion;
        this.migrationLink = migrationLink;
    }
}
