/*
 * Packs many unrelated one-argument callbacks into one class. The kind fixed at construction picks
 * a branch in invoke, which casts the argument to the type that branch expects. Kinds 0 to 7
 * forward the argument to static methods of other classes and return their result. Most later
 * branches act on the argument and return the shared unit value. Each branch casts without
 * checking, so an argument of the wrong type for the chosen kind fails with ClassCastException.
 */
package io.nekohasekai.sfa.database;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.lambda.o_2;

import dd.y_2;

import e4.f1_2;

import g4.i0_2;
import g4.l0_2;

import h4.j1_2;

import io.nekohasekai.sfa.database.preference.KeyValueEntity_Dao_Impl;
import io.nekohasekai.sfa.vendor.GitHubUpdateChecker;
import io.nekohasekai.sfa.worldai.WorldAIAppUpdatePolicy;
import io.nekohasekai.sfa.worldai.WorldAIBundleParserKt;
import io.nekohasekai.sfa.worldai.WorldAIConfigTransformer;
import io.nekohasekai.sfa.worldai.WorldAIRedactor;

import j1.j_2;
import j1.k1_2;
import j1.k_2;
import j1.t1_2;

import java.util.Arrays;
import java.util.Map;

import o2.b3_2;
import o2.h4_2;
import o2.w_2;
import o2.y7_2;

import o4.i_2;
import o4.v;
import o4.x_2;
import o4.z_2;

import rd.l_2;

import t2.s2_2;
import t2.s_2;

public final class MiscTaskAction implements l_2 {
	/**
	 * Selects the branch of invoke; any value outside 0 to 28 falls to the default branch.
	 */
	public final int kind;

	public MiscTaskAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		int k = kind;
		// Shared return value for branches that produce no result of their own.
		y_2 unit = y_2.a;
		switch (k) {
			case 0:
				return RemoteServer_Dao_Impl.queryAll((t7.a_2) obj);
			case 1:
				return KeyValueEntity_Dao_Impl.queryAll((t7.a_2) obj);
			case 2:
				return KeyValueEntity_Dao_Impl.deleteAll((t7.a_2) obj);
			case 3:
				// Kinds 3 to 5 take an se.h_2, kind 6 an se.l_2 and kind 7 a zd.g_2.
				return GitHubUpdateChecker.configureJson((se.h_2) obj);
			case 4:
				return WorldAIAppUpdatePolicy.jsonConfig((se.h_2) obj);
			case 5:
				return WorldAIBundleParserKt.applyJsonSettings((se.h_2) obj);
			case 6:
				return WorldAIConfigTransformer.asJsonObjectOrNull((se.l_2) obj);
			case 7:
				return WorldAIRedactor.maskMatch((zd.g_2) obj);
			case 8:
				((i0_2) obj).a();
				return unit;
			case 9: {
				f1_2 hazeState = (f1_2) obj;
				return unit;
			}
			// getClass here only forces the cast and a null check, so a null or non-Long argument
			// throws; otherwise the value is ignored.
			case 10:
				((Long) obj).getClass();
				return unit;
			case 11: {
				o_2 composer = (o_2) obj;
				int ignored = k_2.a;
				s2_2 compositionLocal = AndroidCompositionLocals_androidKt.b;
				Context context = (Context) s_2.z(composer, compositionLocal);
				d5.c_2 density = (d5.c_2) s_2.z(composer, j1_2.h);
				j1.j1_2 settings = (j1.j1_2) s_2.z(composer, k1_2.a);
				// Yields null when no settings object is found for this composer; otherwise builds
				// the result from the context, the density and the settings' two fields.
				return settings == null ? null : new j_2(context, density, settings.a, settings.b);
			}
			case 12:
				x_2.d((z_2) obj, i_2.c);
				return unit;
			case 13: {
				// Unboxing a null Integer throws NullPointerException before anything is built.
				int resourceId = (Integer) obj;
				return new t1_2(resourceId);
			}
			case 14: {
				o_2 composer = (o_2) obj;
				s2_2 local = AndroidCompositionLocals_androidKt.b;
				Object result;
				// The result depends only on whether the device reports the
				// android.software.leanback feature (Android TV); without it the l1.c_2 value is
				// used.
				if (!((Context) s_2.z(composer, local)).getPackageManager().hasSystemFeature("android.software.leanback")) {
					l1.d_2.a.getClass();
					result = l1.c_2.c;
				} else {
					result = l1.f_2.b;
				}

				return result;
			}
			case 15: {
				b4.i0_2 input = (b4.i0_2) obj;
				// Returns true for any input, including null.
				return Boolean.TRUE;
			}
			case 16: {
				b4.i0_2 input = (b4.i0_2) obj;
				// Returns false only when the input is non-null and its field a equals 2; a null
				// input yields true.
				return !(input != null && input.a == 2);
			}
			case 17: {
				// Formats a map entry as "key : value", e.g. ("port", 8080) gives "port : 8080".
				// The key is cast to String, so a non-String key throws.
				Map.Entry entry = (Map.Entry) obj;
				entry.getClass();
				String key = (String) entry.getKey();
				Object value = entry.getValue();
				StringBuilder sb = new StringBuilder();
				sb = sb.append(key).append(" : ");
				// Object arrays go through Arrays.toString, so ("ids", [1, 2]) gives "ids : [1,
				// 2]" rather than the array's identity string.
				if (value instanceof Object[]) {
					value = Arrays.toString((Object[]) value);
				}

				return sb.append(value).toString();
			}
			case 18: {
				l0_2 semantics = (l0_2) obj;
				// Takes the high 32 bits of the packed Q() value as an int; a packed value of (120
				// << 32) | 40 stores 120.
				semantics.d(w_2.f, (int) (semantics.a().Q() >> 32));
				semantics.d(w_2.e, 0.0F);
				return unit;
			}
			case 19:
				x_2.e((z_2) obj, 0);
				return unit;
			case 20:
				x_2.e((z_2) obj, 1);
				return unit;
			case 21:
				x_2.g((z_2) obj);
				return unit;
			case 22:
				x_2.g((z_2) obj);
				return unit;
			case 23:
				x_2.e((z_2) obj, 0);
				return unit;
			case 24: {
				z_2 receiver = (z_2) obj;
				return unit;
			}
			case 25: {
				z_2 receiver = (z_2) obj;
				float ignored = b3_2.a;
				return unit;
			}
			case 26: {
				y7_2 state = (y7_2) obj;
				float ignored = h4_2.a;
				return Boolean.TRUE;
			}
			case 27:
				x_2.g((z_2) obj);
				return unit;
			case 28: {
				z_2 receiver = (z_2) obj;
				xd.h_2[] properties = x_2.a;
				receiver.a(v.x, unit);
				return unit;
			}
			default: {
				// Sets field a to 6000, then calls a(angle, time) in pairs: 90 at 300 and 1500,
				// 180 at 1800 and 3000, 270 at 3300 and 4500, and 360 at 4800 and 6000. The last
				// time equals field a. Only the result of the first call gets its field b set.
				h1.i0_2 config = (h1.i0_2) obj;
				config.a = 6000;
				Float angle = 90.0F;
				config.a(angle, 300).b = s2.y_2.b;
				config.a(angle, 1500);
				angle = 180.0F;
				config.a(angle, 1800);
				config.a(angle, 3000);
				angle = 270.0F;
				config.a(angle, 3300);
				config.a(angle, 4500);
				angle = 360.0F;
				config.a(angle, 4800);
				config.a(angle, 6000);
				return unit;
			}
		}
	}
}
