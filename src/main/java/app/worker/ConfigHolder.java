/*
 * WorkResult carrying a caller-supplied TaskData, fixed at construction.
 */
package app.worker;

import work.TaskData;

public final class ConfigHolder extends WorkResult {
    public final TaskData config;

    public ConfigHolder(TaskData config) {
        this.config = config;
    }
}
