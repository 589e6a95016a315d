/*
 * Runs one of three jobs chosen by mode, each reading its input from payload. Mode 0 decides
 * whether an enqueued work spec must be held off, returning TRUE to hold off and FALSE to proceed.
 * Mode 1 moves a work spec from ENQUEUED to RUNNING through its DAO and reports whether that move
 * happened. Any other mode probes a live ShellProcess by echoing a marker and running id, records
 * root in ShellState and returns 1 for root or 0 otherwise. The Boolean and Integer results share
 * only the Object return type, so callers must know which mode they built.
 */
package app.worker;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import storage.FontFileReader;

import work.LogWrapper;
import work.WorkState;

import model.WorkSpec;
import model.WorkSpecDao;

import shell.ShellInputStream;
import shell.ShellProcess;
import shell.ShellState;

import streams.StreamUtils;

import io.nekohasekai.sfa.compose.screen.log.WorkSpecQueryFunction;

public final class WorkerTask implements Callable {
    /**
     * 0 and 1 select the work-spec checks; every other value selects the shell probe.
     */
    public final int mode;
    /**
     * A WorkRecord for modes 0 and 1, a ShellProcess otherwise; a mismatched type fails with
     * ClassCastException when call runs.
     */
    public final Object payload;

    public WorkerTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.mode) {
            case 0:
                WorkRecord workRecord = (WorkRecord) this.payload;
                WorkSpec workSpec = workRecord.workSpec;
                WorkState state = workSpec.state;
                String id = workSpec.id;
                WorkState enqueued = WorkState.ENQUEUED;
                // Any state but ENQUEUED means nothing is left to start, so TRUE tells the caller
                // to skip it.
                if (state != enqueued) {
                    LogWrapper.get().debug(WorkerLog.TAG, id + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // Periodic specs and specs with at least one earlier attempt wait for nextRunTime;
                // for example, nextRunTime 5000 at current time 4000 returns TRUE.
                if ((workSpec.isPeriodic() || (workSpec.state == enqueued && workSpec.attemptCount > 0)) && System.currentTimeMillis() < workSpec.nextRunTime()) {
                    LogWrapper.get().debug(WorkerLog.TAG, "Delaying execution for " + id + " because it is being executed before schedule.");
                    return Boolean.TRUE;
                }
                // Enqueued and due, so the caller may go ahead.
                return Boolean.FALSE;
            case 1:
                WorkRecord record = (WorkRecord) this.payload;
                WorkSpecDao workSpecDao = record.workSpecDao;
                String workSpecId = record.workSpecId;
                // The state is read fresh from the DAO rather than taken from the record, so only
                // a spec still ENQUEUED is started.
                WorkState currentState = workSpecDao.getState(workSpecId);
                boolean started = false;
                // A spec in any other state is left untouched and false is returned.
                if (currentState == WorkState.ENQUEUED) {
                    workSpecDao.setState(WorkState.RUNNING, workSpecId);
                    ((Number) FontFileReader.performQuery(workSpecDao.database, false, true, new WorkSpecQueryFunction(workSpecId, 25))).intValue();
                    workSpecDao.setStopReason(-256, workSpecId);
                    started = true;
                }
                return Boolean.valueOf(started);
            default:
                ShellProcess shellProcess = (ShellProcess) this.payload;
                ShellInputStream stdout = shellProcess.stdout;
                OutputStream outputStream = shellProcess.stdin;
                try {
                    // exitValue throws IllegalThreadStateException while the process is alive, so
                    // a normal return means it already exited; that IOException is not caught by
                    // the handler below and reaches the caller.
                    shellProcess.process.exitValue();
                    throw new IOException("Created process has terminated");
                } catch (IllegalThreadStateException ignored) {
                    // The process is still alive; discard leftover output before probing it
                    StreamUtils.drain(stdout);
                    Charset charset = StandardCharsets.UTF_8;
                    StreamUtils.drain(shellProcess.stderr);
                    int result = 0;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stdout));
                    try {
                        // If the first line read back holds the marker, the process is executing
                        // its input as shell commands.
                        outputStream.write("echo SHELL_TEST\n".getBytes(charset));
                        outputStream.flush();
                        // readLine blocks until a line or end of stream; a null at end of stream
                        // counts as empty and fails the check.
                        String line = bufferedReader.readLine();
                        if (!TextUtils.isEmpty(line) && line.contains("SHELL_TEST")) {
                            // Output of id containing uid=0 identifies a root shell.
                            outputStream.write("id\n".getBytes(charset));
                            outputStream.flush();
                            String line2 = bufferedReader.readLine();
                            if (!TextUtils.isEmpty(line2) && line2.contains("uid=0")) {
                                synchronized (ShellState.class) {
                                    // Written under the ShellState class lock.
                                    ShellState.rootState = 2;
                                }
                                // Single-quote the working directory for the shell, escaping embedded quotes
                                String property = System.getProperty("user.dir");
                                StringBuilder quoted = new StringBuilder("'");
                                for (int index = 0; index < property.length(); index++) {
                                    char charAt = property.charAt(index);
                                    if (charAt == '\'') {
                                        // For example, /data/it's becomes '/data/it'\''s': close
                                        // the quote, add an escaped quote, reopen.
                                        quoted.append("'\\''");
                                    } else {
                                        quoted.append(charAt);
                                    }
                                }
                                quoted.append('\'');
                                // Moves the shell into this process's working directory, so
                                // relative paths in later commands resolve as they do here.
                                outputStream.write(("cd " + quoted.toString() + "\n").getBytes(StandardCharsets.UTF_8));
                                outputStream.flush();
                                // Closing the reader also closes the wrapped stdout stream.
                                bufferedReader.close();
                                return 1;
                            }
                            bufferedReader.close();
                            // A working shell without root still returns 0.
                            return result;
                        }
                        // No marker came back, so the process is rejected; the handler below still
                        // closes the reader.
                        throw new IOException("Created process is not a shell");
                    } catch (Throwable error) {
                        // Closing runs on every failure, and a close error is attached as
                        // suppressed so the original error is the one thrown.
                        try {
                            bufferedReader.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                }
        }
    }
}
