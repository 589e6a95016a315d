/*
 * Binds a long to a one-argument callback whose kind picks the work. Kind 0 looks up a remote
 * server by id. Kind 1 resumes a pending continuation with a callback's result. Kind 2 reads work
 * specs enqueued at or after a cutoff from SQLite. Kinds 3 and above use the long for drawing or
 * as a position. The whole switch sits in a try whose catch hands any throwable to rethrow, so
 * checked exceptions leave invoke unchanged and are neither declared nor wrapped.
 */
package io.nekohasekai.sfa.database;

import dd.j_2;
import dd.y_2;

import i2.g1_2;
import i2.q0_2;
import i2.r0;
import i2.s0_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import l1.a3_2;

import l2.k1_2;
import l2.o1_2;
import l2.p1_2;

import work.f0_2;
import work.h0_2;

import o3.b0_2;

import o4.z_2;

import rd.l_2;

import v8.p_2;

public final class WorkSpecDaoAction implements l_2 {
	public final int kind;
	/**
	 * Serves as the id in kind 0, the callback argument in kind 1, the lower bound on
	 * last_enqueue_time in kind 2, the o3.l_2 argument in kind 3 and the position in the default
	 * branch.
	 */
	public final long cutoff;

	public WorkSpecDaoAction(int kind, long cutoff) {
		this.kind = kind;
		this.cutoff = cutoff;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			int k = kind;
			y_2 unit = y_2.a;
			long cutoffValue = cutoff;
			switch (k) {
				case 0:
					return RemoteServer_Dao_Impl.getById(cutoffValue, (t7.a_2) obj);
				case 1: {
					t2.d_2 request = (t2.d_2) obj;
					l_2 block = request.b;
					// Does nothing unless both the callback and the continuation are present;
					// either being null silently skips the resume.
					if (block != null) {
						de.l_2 continuation = request.a;
						if (continuation != null) {
							Object result;
							// Any throwable from block is caught, wrapped in a new j_2 and passed
							// to resumeWith instead of propagating, so the continuation is resumed
							// whether block succeeds or fails.
							try {
								result = block.invoke(cutoffValue);
							} catch (Throwable e) {
								result = new j_2(e);
							}

							continuation.resumeWith(result);
						}
					}

					return unit;
				}
				case 2: {
					t7.a_2 db = (t7.a_2) obj;
					db.getClass();
					// Only rows with last_enqueue_time at or after the cutoff and a stored state
					// of 2, 3 or 5 are returned, newest enqueue first.
					t7.c_2 statement = db.c0("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");

					ArrayList list;

					try {
						// Binds the cutoff to the single placeholder; SQLite parameters are
						// numbered from 1.
						statement.h(1, cutoffValue);
						// Each column name is resolved to an int once, before the loop, and every
						// row is then read through those ints.
						int id = o1_2.K(statement, "id");
						int state = o1_2.K(statement, "state");
						int workerClassName = o1_2.K(statement, "worker_class_name");
						int inputMergerClassName = o1_2.K(statement, "input_merger_class_name");
						int input = o1_2.K(statement, "input");
						int output = o1_2.K(statement, "output");
						int initialDelay = o1_2.K(statement, "initial_delay");
						int intervalDuration = o1_2.K(statement, "interval_duration");
						int flexDuration = o1_2.K(statement, "flex_duration");
						int runAttemptCount = o1_2.K(statement, "run_attempt_count");
						int backoffPolicy = o1_2.K(statement, "backoff_policy");
						int backoffDelayDuration = o1_2.K(statement, "backoff_delay_duration");
						int lastEnqueueTime = o1_2.K(statement, "last_enqueue_time");
						int minimumRetentionDuration = o1_2.K(statement, "minimum_retention_duration");
						int scheduleRequestedAt = o1_2.K(statement, "schedule_requested_at");
						int runInForeground = o1_2.K(statement, "run_in_foreground");
						int outOfQuotaPolicy = o1_2.K(statement, "out_of_quota_policy");
						int periodCount = o1_2.K(statement, "period_count");
						int generation = o1_2.K(statement, "generation");
						int nextScheduleTimeOverride = o1_2.K(statement, "next_schedule_time_override");
						int nextScheduleTimeOverrideGeneration = o1_2.K(statement, "next_schedule_time_override_generation");
						int stopReason = o1_2.K(statement, "stop_reason");
						int traceTag = o1_2.K(statement, "trace_tag");
						int backoffOnSystemInterruptions = o1_2.K(statement, "backoff_on_system_interruptions");
						int requiredNetworkType = o1_2.K(statement, "required_network_type");
						int requiredNetworkRequest = o1_2.K(statement, "required_network_request");
						int requiresCharging = o1_2.K(statement, "requires_charging");
						int requiresDeviceIdle = o1_2.K(statement, "requires_device_idle");
						int requiresBatteryNotLow = o1_2.K(statement, "requires_battery_not_low");
						int requiresStorageNotLow = o1_2.K(statement, "requires_storage_not_low");
						int triggerContentUpdateDelay = o1_2.K(statement, "trigger_content_update_delay");
						int triggerMaxContentDelay = o1_2.K(statement, "trigger_max_content_delay");
						int contentUriTriggers = o1_2.K(statement, "content_uri_triggers");
						// An empty result leaves this list empty rather than null.
						list = new ArrayList();

						while (statement.T()) {
							String idValue = statement.s(id);
							// Integer columns come back as long and are narrowed with an int cast
							// before conversion or storage.
							h0_2 stateValue = p1_2.w((int) statement.getLong(state));
							String workerClassNameValue = statement.s(workerClassName);
							String inputMergerClassNameValue = statement.s(inputMergerClassName);
							byte[] inputBlob = statement.getBlob(input);
							n8.h_2 unusedData = n8.h_2.b;
							n8.h_2 inputValue = k1_2.p(inputBlob);
							n8.h_2 outputValue = k1_2.p(statement.getBlob(output));
							long initialDelayValue = statement.getLong(initialDelay);
							long intervalDurationValue = statement.getLong(intervalDuration);
							long flexDurationValue = statement.getLong(flexDuration);
							int runAttemptCountValue = (int) statement.getLong(runAttemptCount);
							n8.a_2 backoffPolicyValue = p1_2.t((int) statement.getLong(backoffPolicy));
							long backoffDelayDurationValue = statement.getLong(backoffDelayDuration);
							long lastEnqueueTimeValue = statement.getLong(lastEnqueueTime);
							long minimumRetentionDurationValue = statement.getLong(minimumRetentionDuration);
							long scheduleRequestedAtValue = statement.getLong(scheduleRequestedAt);
							// Booleans are stored as integers, and any nonzero value reads as
							// true, so 2 counts as true just as 1 does.
							boolean runInForegroundValue = (int) statement.getLong(runInForeground) != 0;
							f0_2 outOfQuotaPolicyValue = p1_2.v((int) statement.getLong(outOfQuotaPolicy));
							int periodCountValue = (int) statement.getLong(periodCount);
							int generationValue = (int) statement.getLong(generation);
							long nextScheduleTimeOverrideValue = statement.getLong(nextScheduleTimeOverride);
							int nextScheduleTimeOverrideGenerationValue = (int) statement.getLong(nextScheduleTimeOverrideGeneration);
							int stopReasonValue = (int) statement.getLong(stopReason);
							// trace_tag may be NULL, so it is read only when present and otherwise
							// stays null.
							boolean traceTagNull = statement.isNull(traceTag);
							Boolean backoffOnSystemInterruptionsValue = null;
							String traceTagValue = traceTagNull ? null : statement.s(traceTag);
							Number interruptionsFlag;
							// backoff_on_system_interruptions has three states: NULL stays null, 0
							// becomes false and any other value becomes true.
							if (statement.isNull(backoffOnSystemInterruptions)) {
								interruptionsFlag = null;
							} else {
								interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptions);
							}
							if (interruptionsFlag != null) {
								backoffOnSystemInterruptionsValue = interruptionsFlag.intValue() != 0;
							}

							n8.y_2 requiredNetworkTypeValue = p1_2.u((int) statement.getLong(requiredNetworkType));
							w8.e_2 requiredNetworkRequestValue = p1_2.H(statement.getBlob(requiredNetworkRequest));
							boolean requiresChargingValue = (int) statement.getLong(requiresCharging) != 0;
							boolean requiresDeviceIdleValue = (int) statement.getLong(requiresDeviceIdle) != 0;
							boolean requiresBatteryNotLowValue = (int) statement.getLong(requiresBatteryNotLow) != 0;
							boolean requiresStorageNotLowValue = (int) statement.getLong(requiresStorageNotLow) != 0;
							long triggerContentUpdateDelayValue = statement.getLong(triggerContentUpdateDelay);
							long triggerMaxContentDelayValue = statement.getLong(triggerMaxContentDelay);
							LinkedHashSet contentUriTriggersValue = p1_2.b(statement.getBlob(contentUriTriggers));
							// The nine constraint columns are gathered into one n8.e_2, which the
							// spec takes as a single argument between flex duration and run
							// attempt count.
							n8.e_2 constraints = new n8.e_2(requiredNetworkRequestValue, requiredNetworkTypeValue, requiresChargingValue, requiresDeviceIdleValue, requiresBatteryNotLowValue, requiresStorageNotLowValue, triggerContentUpdateDelayValue, triggerMaxContentDelayValue, contentUriTriggersValue);
							list.add(
								new p_2(
								 idValue,
								 stateValue,
								 workerClassNameValue,
								 inputMergerClassNameValue,
								 inputValue,
								 outputValue,
								 initialDelayValue,
								 intervalDurationValue,
								 flexDurationValue,
								 constraints,
								 runAttemptCountValue,
								 backoffPolicyValue,
								 backoffDelayDurationValue,
								 lastEnqueueTimeValue,
								 minimumRetentionDurationValue,
								 scheduleRequestedAtValue,
								 runInForegroundValue,
								 outOfQuotaPolicyValue,
								 periodCountValue,
								 generationValue,
								 nextScheduleTimeOverrideValue,
								 nextScheduleTimeOverrideGenerationValue,
								 stopReasonValue,
								 traceTagValue,
								 backoffOnSystemInterruptionsValue)
							 );
						}
					} finally {
						// Closing in finally releases the statement even when reading a row
						// throws, e.g. on a malformed blob.
						statement.close();
					}
					return list;
				}
				case 3: {
					l3.c_2 drawBehind = (l3.c_2) obj;
					// The upper 32 bits of the packed size are reinterpreted as a float and
					// halved; a high word holding 200.0f gives halfWidth 100.0.
					float halfWidth = Float.intBitsToFloat((int) (drawBehind.X.c() >> 32)) / 2.0F;
					b0_2 brush = g1_2.q(drawBehind, halfWidth);
					o3.l_2 onDraw = new o3.l_2(5, cutoffValue);
					return drawBehind.a(new a3_2(halfWidth, brush, onDraw, 3));
				}
				default: {
					z_2 receiver = (z_2) obj;
					o4.y_2 key = s0_2.c;
					q0_2 anchor = q0_2.Middle;
					x1.b0_2 handle = x1.b0_2.Cursor;
					// Reads the field directly; it holds the same value as cutoffValue.
					long position = cutoff;
					receiver.a(key, new r0(handle, position, anchor, true));
					return unit;
				}
			}
		} catch (Throwable thrown) {
			// Passes every throwable on unchanged; rethrow never returns, and its return type only
			// lets this line use throw.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so it never fails and the original throwable
		// propagates as is.
		throw (T) thrown;
	}
}
