/*
 * WorkResult whose TaskData is a fresh EmptyTaskData, created anew for each instance.
 */
package app.worker;

import work.EmptyTaskData;
import work.TaskData;

public final class DefaultConfigHolder extends WorkResult {
    public final TaskData config;

    public DefaultConfigHolder() {
        super();
        this.config = new EmptyTaskData();
    }
}
