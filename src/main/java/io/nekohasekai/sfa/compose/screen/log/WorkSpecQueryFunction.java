/*
 * Runs one of many single-argument operations chosen by kind, each using the same captured string
 * as its key or value. Kind 0 hands the string and the argument to a BaseLogViewModel lambda, and
 * kinds 1 and 2 hand them to KeyValueEntity_Dao_Impl lambdas. Kinds 3 to 10 apply x_2 helpers or
 * keyed values to a z_2 argument. From kind 11 on, the argument is a connection on which a
 * parameterised SQL statement is prepared, bound with the string, stepped and closed; the
 * statements cover the workspec, dependency, workname, worktag, WorkProgress, SystemIdInfo and
 * Preference tables. Queries return a Boolean, a nullable value, a list or a mapped row, updates
 * and deletes return y_2.a or n1_2.l on the connection, and any throwable is rethrown unchanged.
 */
package io.nekohasekai.sfa.compose.screen.log;

import dd.y_2;

import io.nekohasekai.sfa.database.preference.KeyValueEntity_Dao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import l2.k1_2;
import l2.n1_2;
import l2.o1_2;
import l2.p1_2;

import work.f0_2;
import work.h0_2;

import o4.v;
import o4.x_2;
import o4.z_2;

import rd.l_2;

import t7.a_2;
import t7.c_2;

import v8.o_2;
import v8.p_2;

import xd.h_2;

public final class WorkSpecQueryFunction implements l_2 {
    /**
     * kind selects the branch in invoke; argument is the string that branches use as a SQL
     * parameter, a key or a value.
     */
    public final int kind;
    public final String argument;

    /**
     * Always sets kind 8 and ignores the second parameter; kind 8 passes the argument to x_2.b on
     * a z_2.
     */
    public WorkSpecQueryFunction(String argument, String unused) {
        this.kind = 8;
        this.argument = argument;
    }

    /**
     * Kinds 0 to 27 each pick a specific branch; any other value runs the default worktag query.
     */
    public WorkSpecQueryFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The type of arg must match the kind: ProcessedLogEntry for 0, a z_2 for 3 to 10, and the a_2
     * connection for 1, 2 and 11 onward. A mismatch fails with ClassCastException, which is
     * rethrown as is.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            // y_2.a is the result of each branch that has nothing else to return.
            y_2 response = y_2.a;
            String input = this.argument;

            // Each kind is a separate lambda body sharing the same captured string.
            switch (kind) {
                case 0: {
                    return BaseLogViewModel.filter$lambda$0(input, (ProcessedLogEntry) arg);
                }
                case 1: {
                    return KeyValueEntity_Dao_Impl.get$lambda$0(input, (a_2) arg);
                }
                case 2: {
                    return KeyValueEntity_Dao_Impl.delete$lambda$1(input, (a_2) arg);
                }
                // Kinds 3 and 6 do the same work: x_2.b with the string, then x_2.e with 5, in
                // that order.
                case 3:
                    x_2.b((z_2) arg, input);
                    x_2.e((z_2) arg, 5);
                    return response;
                // Kinds 4 and 8 both call only x_2.b; kind 5 calls only x_2.c.
                case 4:
                    x_2.b((z_2) arg, input);
                    return response;
                case 5:
                    x_2.c((z_2) arg, input);
                    return response;
                case 6:
                    x_2.b((z_2) arg, input);
                    x_2.e((z_2) arg, 5);
                    return response;
                // Kind 7 calls x_2.c with the string, then stores 0.0f under key v.t on the same
                // argument.
                case 7: {
                    x_2.c((z_2) arg, input);
                    z_2 scope = (z_2) arg;
                    h_2 property = x_2.a[11];
                    o4.y_2 key = v.t;
                    scope.a(key, 0.0f);
                    return response;
                }
                case 8:
                    x_2.b((z_2) arg, input);
                    return response;
                // Kind 9 stores an o4.g_2 built from 1 under key v.j before calling x_2.c, the
                // reverse of kind 7's order.
                case 9: {
                    z_2 scope = (z_2) arg;
                    h_2 property = x_2.a[3];
                    o4.y_2 key = v.j;
                    scope.a(key, new o4.g_2(1));
                    x_2.c((z_2) arg, input);
                    return response;
                }
                // Kind 10 stores the string itself under key v.L.
                case 10:
                    ((z_2) arg).a(v.L, input);
                    return response;
                // True when at least one dependency row lists the string as its prerequisite.
                case 11: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                    // Each SQL branch prepares its statement before the try, so the finally block
                    // closes it whether binding, stepping or reading throws.
                    final c_2 statement = connection.c0(query);
                    try {
                        // Parameters are bound by 1-based position, so 1 fills the single ? in the
                        // query.
                        statement.J(1, input);
                        boolean found = false;
                        // COUNT(*)>0 yields 1 or 0, and 1 becomes true; a result with no row,
                        // where T returns false, leaves false.
                        if (statement.T() && (int) statement.getLong(0) != 0) {
                            found = true;
                        }
                        return found;
                    } finally {
                        statement.close();
                    }
                }
                // Lists the work_spec_id of each dependency row whose prerequisite is the string,
                // in cursor order; no match gives an empty list.
                case 12: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        final ArrayList list = new ArrayList();
                        while (statement.T()) {
                            list.add(statement.s(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // True when the work spec has no prerequisite whose workspec state is anything
                // other than 2, including when it has no prerequisites at all. For example, two
                // prerequisites both in state 2 count 0 rows, so COUNT(*)=0 yields 1 and the
                // result is true. One prerequisite in state 3 counts 1 row, which yields 0 and
                // gives false.
                case 13: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        boolean found = false;
                        if (statement.T() && (int) statement.getLong(0) != 0) {
                            found = true;
                        }
                        return found;
                    } finally {
                        statement.close();
                    }
                }
                // Reads the long_value stored under the key given by the string. Returns null both
                // when no row exists and when the column is NULL, so the caller cannot tell the
                // two apart.
                case 14: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT long_value FROM Preference where `key`=?";
                    c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        if (statement.T()) {
                            // isNull is checked first so that a NULL column yields null instead of
                            // a number.
                            return statement.isNull(0) ? null : statement.getLong(0);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes the SystemIdInfo rows for the work spec id; a single step runs the
                // delete, and its boolean result is not used.
                case 15: {
                    a_2 connection = (a_2) arg;
                    final String query = "DELETE FROM SystemIdInfo where work_spec_id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        statement.T();
                    } finally {
                        statement.close();
                    }
                    return response;
                }
                // Lists each name recorded in workname for the work spec id; a spec without names
                // gives an empty list.
                case 16: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT name FROM workname WHERE work_spec_id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        final ArrayList list = new ArrayList();
                        while (statement.T()) {
                            list.add(statement.s(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes the work spec's WorkProgress rows and returns y_2.a.
                case 17: {
                    a_2 connection = (a_2) arg;
                    final String query = "DELETE from WorkProgress where work_spec_id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        statement.T();
                    } finally {
                        statement.close();
                    }
                    return response;
                }
                // Loads the full workspec row whose id is the string, or null when none matches.
                case 18: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT * FROM workspec WHERE id=?";
                    c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        // Column positions are looked up by name before stepping, so the mapping
                        // below does not depend on the table's column order.
                        int idColumn = o1_2.K(statement, "id");
                        int stateColumn = o1_2.K(statement, "state");
                        int workerClassNameColumn = o1_2.K(statement, "worker_class_name");
                        int inputMergerClassNameColumn = o1_2.K(statement, "input_merger_class_name");
                        int inputColumn = o1_2.K(statement, "input");
                        int outputColumn = o1_2.K(statement, "output");
                        int initialDelayColumn = o1_2.K(statement, "initial_delay");
                        int intervalDurationColumn = o1_2.K(statement, "interval_duration");
                        int flexDurationColumn = o1_2.K(statement, "flex_duration");
                        int runAttemptCountColumn = o1_2.K(statement, "run_attempt_count");
                        int backoffPolicyColumn = o1_2.K(statement, "backoff_policy");
                        int backoffDelayDurationColumn = o1_2.K(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = o1_2.K(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = o1_2.K(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = o1_2.K(statement, "schedule_requested_at");
                        int runInForegroundColumn = o1_2.K(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = o1_2.K(statement, "out_of_quota_policy");
                        int periodCountColumn = o1_2.K(statement, "period_count");
                        int generationColumn = o1_2.K(statement, "generation");
                        int nextScheduleTimeOverrideColumn = o1_2.K(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = o1_2.K(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = o1_2.K(statement, "stop_reason");
                        int traceTagColumn = o1_2.K(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = o1_2.K(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = o1_2.K(statement, "required_network_type");
                        int requiredNetworkRequestColumn = o1_2.K(statement, "required_network_request");
                        int requiresChargingColumn = o1_2.K(statement, "requires_charging");
                        int requiresDeviceIdleColumn = o1_2.K(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = o1_2.K(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = o1_2.K(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = o1_2.K(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = o1_2.K(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = o1_2.K(statement, "content_uri_triggers");
                        // Stays null unless the first step finds a row; only that first row is
                        // read.
                        p_2 workSpec = null;
                        if (statement.T()) {
                            String id = statement.s(idColumn);
                            // Integer columns holding enumerations are mapped through p1_2
                            // helpers: w for the state, t for the backoff policy, v for the
                            // out-of-quota policy and u for the network type.
                            h0_2 state = p1_2.w((int) statement.getLong(stateColumn));
                            String workerClassName = statement.s(workerClassNameColumn);
                            String inputMergerClassName = statement.s(inputMergerClassNameColumn);
                            n8.h_2 b = n8.h_2.b;
                            // The input and output blobs are decoded by k1_2.p into n8.h_2 values.
                            n8.h_2 inputData = k1_2.p(statement.getBlob(inputColumn));
                            n8.h_2 outputData = k1_2.p(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            n8.a_2 backoffPolicy = p1_2.t((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Booleans are stored as integers: any nonzero value is true and 0 is
                            // false.
                            boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                            f0_2 outOfQuotaPolicy = p1_2.v((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // Only trace_tag and backoff_on_system_interruptions are read as
                            // nullable; every other column is read directly.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.s(traceTagColumn);
                            Integer backoffValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            // Any nonzero value gives TRUE, 0 gives FALSE and NULL stays null, so
                            // the field keeps three states.
                            Boolean backoffOnSystemInterruptions = backoffValue != null ? Boolean.valueOf(backoffValue != 0) : null;
                            n8.y_2 requiredNetworkType = p1_2.u((int) statement.getLong(requiredNetworkTypeColumn));
                            // p1_2.H decodes the network request blob, and p1_2.b later decodes
                            // the content URI triggers blob into a LinkedHashSet.
                            w8.e_2 requiredNetworkRequest = p1_2.H(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = p1_2.b(statement.getBlob(contentUriTriggersColumn));
                            // The nine constraint columns are grouped into one n8.e_2, passed as
                            // the tenth constructor argument; the other fields follow in the order
                            // they were read.
                            workSpec = new p_2(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, new n8.e_2(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        }
                        return workSpec;
                    } finally {
                        statement.close();
                    }
                }
                // Returns the work spec's state mapped by p1_2.w, or null when there is no row or
                // the state column is NULL.
                case 19: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT state FROM workspec WHERE id=?";
                    c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        if (!statement.T()) {
                            return null;
                        }
                        Integer intOrNull = statement.isNull(0) ? null : (int) statement.getLong(0);
                        return intOrNull != null ? p1_2.w(intOrNull) : null;
                    } finally {
                        statement.close();
                    }
                }
                // Lists the ids of work specs that carry the given name and whose state is not 2,
                // 3 or 5.
                case 20: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        final ArrayList list = new ArrayList();
                        while (statement.T()) {
                            list.add(statement.s(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Sets the work spec's state to 5 and records stop_reason 1 if the state was 1
                // before the update, otherwise -256. SQL evaluates the CASE against the old row,
                // so setting state in the same statement does not change the outcome.
                case 21: {
                    a_2 connection = (a_2) arg;
                    final String query = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        statement.T();
                        // n1_2.l on the connection runs after the step, and its value is returned
                        // before the finally block closes the statement.
                        return n1_2.l(connection);
                    } finally {
                        statement.close();
                    }
                }
                // Resets run_attempt_count to 0 for the id and returns n1_2.l on the connection,
                // as kinds 21 and 25 also do.
                case 22: {
                    a_2 connection = (a_2) arg;
                    final String query = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        statement.T();
                        return n1_2.l(connection);
                    } finally {
                        statement.close();
                    }
                }
                // Adds one to period_count for the id; unlike kinds 21, 22 and 25, it returns
                // y_2.a.
                case 23: {
                    a_2 connection = (a_2) arg;
                    final String query = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        statement.T();
                    } finally {
                        statement.close();
                    }
                    return response;
                }
                // Collects the output of each prerequisite of the work spec, decoded by k1_2.p,
                // with one list element per prerequisite row.
                case 24: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        final ArrayList list = new ArrayList();
                        while (statement.T()) {
                            n8.h_2 b = n8.h_2.b;
                            list.add(k1_2.p(statement.getBlob(0)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Adds one to run_attempt_count for the id and returns n1_2.l on the connection.
                case 25: {
                    a_2 connection = (a_2) arg;
                    final String query = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        statement.T();
                        return n1_2.l(connection);
                    } finally {
                        statement.close();
                    }
                }
                // Deletes only the workspec row with that id; this statement touches no other
                // table.
                case 26: {
                    a_2 connection = (a_2) arg;
                    final String query = "DELETE FROM workspec WHERE id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        statement.T();
                    } finally {
                        statement.close();
                    }
                    return response;
                }
                // Builds one v8.o_2 for each work spec with the given name, holding its id in a
                // and its state, mapped by p1_2.w, in b.
                case 27: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        final ArrayList list = new ArrayList();
                        while (statement.T()) {
                            String id = statement.s(0);
                            h0_2 state = p1_2.w((int) statement.getLong(1));
                            o_2 idAndState = new o_2();
                            idAndState.a = id;
                            idAndState.b = state;
                            list.add(idAndState);
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 28, and any unmatched kind, lists the distinct tags of the work spec, so a
                // tag stored more than once appears once.
                default: {
                    a_2 connection = (a_2) arg;
                    final String query = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
                    final c_2 statement = connection.c0(query);
                    try {
                        statement.J(1, input);
                        final ArrayList list = new ArrayList();
                        while (statement.T()) {
                            list.add(statement.s(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // compiler see that the catch block ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
