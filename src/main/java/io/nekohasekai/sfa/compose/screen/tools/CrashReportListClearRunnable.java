/*
 * Adapts CrashReportListScreenKt.clearReports to the Runnable interface for callers that take a
 * plain Runnable.
 */
package io.nekohasekai.sfa.compose.screen.tools;



public final class CrashReportListClearRunnable implements Runnable {

    @Override
    public final void run() {
        CrashReportListScreenKt.clearReports();
    }
}
