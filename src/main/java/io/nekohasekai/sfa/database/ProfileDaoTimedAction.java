/*
 * Carries a long and a target object into a one-argument callback whose meaning depends on kind.
 * Kind 0 uses time as the id for Profile_Dao_Impl.getById and returns its result. Every other kind
 * works on the target and returns unit.
 */
package io.nekohasekai.sfa.database;

import d5.j_2;

import dd.y_2;

import h1.c_2;

import q3.d_2;

import rd.l_2;

import t1.v;

import t2.r2_2;

import wd.e_2;

public final class ProfileDaoTimedAction implements l_2 {
	public final int kind;
	public final long time;
	public final Object target;

	/**
	 * This constructor always uses kind 2, which falls into the default branch.
	 */
	public ProfileDaoTimedAction(v target, long time) {
		this.kind = 2;
		this.target = target;
		this.time = time;
	}

	@Override
	public final Object invoke(Object obj) {
		int k = kind;
		y_2 unit = y_2.a;
		long timeValue = time;
		Object targetValue = target;
		switch (k) {
			case 0:
				// target must be the Profile_Dao_Impl here, or the cast throws.
				return Profile_Dao_Impl.getById(timeValue, (Profile_Dao_Impl) targetValue, (t7.a_2) obj);
			case 1:
				r2_2 alphaState = (r2_2) targetValue;
				d_2 drawScope = (d_2) obj;
				// The state's value is read as a Number and limited by e_2.e with bounds 0.0 and
				// 1.0 before being passed on with time.
				float f = e_2.e(((Number) alphaState.getValue()).floatValue(), 0.0f, 1.0f);
				d_2.j0(drawScope, timeValue, 0L, 0L, f, null, 118);
				break;
			default:
				v receiver = (v) targetValue;
				long d = j_2.c(((j_2) ((c_2) obj).d()).a, timeValue);
				int i = v.t;
				// g receives the sum-like result of j_2.c, and only then is the receiver's
				// callback c invoked.
				receiver.g(d);
				receiver.c.invoke();
				break;
		}
		return unit;
	}

	public ProfileDaoTimedAction(Object target, long time, int kind) {
		this.kind = kind;
		this.time = time;
		this.target = target;
	}
}
