/*
 * Base class for the statistic events. The constructor gathers the shared fields from the context,
 * and a non-null statConfig replaces the key (b), channel (h) and app version (i) with any of its
 * values that StatUtil.isValid accepts. g() fills a new JSONObject through the private
 * b(JSONObject), which writes the common keys and then calls the subclass's a(JSONObject) for its
 * own keys. g() returns the JSON text, or "" if building it throws.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.am_2;
import com.tencent.wxop.stat.w_2;
import com.tencent.wxop.stat.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import statcommon.JsonUtil;
import statcommon.StatUtil;
import statcommon.UserInfo;
import strutils.StringChecker;

public abstract class d_2 {
	protected Context l;
	protected long c;
	protected int d;
	protected String b;
	protected String i;
	protected UserInfo e;
	protected String g;
	protected String h;
	protected boolean k;
	private y_2 a;
	protected int f;

	protected static String j;

	d_2(Context context, int statIndex, y_2 statConfig) {
		b = null;
		this.a = null;
		e = null;
		g = null;
		h = null;
		i = null;
		k = false;

		this.l = context;

		c = System.currentTimeMillis() / 1000L;

		this.d = statIndex;

		h = w_2.b(context);
		i = StatUtil.getAppVersion(context);
		b = w_2.a(context);

		if (statConfig != null) {
			this.a = statConfig;

			if (StatUtil.isValid(statConfig.c())) {
				b = statConfig.c();
			}
			if (StatUtil.isValid(statConfig.d())) {
				h = statConfig.d();
			}
			if (StatUtil.isValid(statConfig.b())) {
				i = statConfig.b();
			}
			k = statConfig.e();
		}
		g = w_2.d(context);

		e = am_2.a(context).b(context);

		// b() is the subclass override, called before the subclass's own fields are initialised,
		// so it must depend on none of them. Network-detector events get the negated type value as
		// their index instead of a fresh StatUtil.nextIndex value.
		if (b() != e_2.NETWORK_DETECTOR)
			f = StatUtil.nextIndex(context);
		else {
			f = -e_2.NETWORK_DETECTOR.a();
		}
		// j is static, so every event shares it. It is looked up only while it is not yet valid,
		// and falls back to "0" when the lookup gives nothing valid.
		if (!StringChecker.isValid(j) &&
				(!StatUtil.isValid(j = w_2.e(context))))
			j = "0";
	}

	public abstract boolean a(JSONObject json) throws JSONException;

	public abstract e_2 b();

	public final long c() {
		return c;
	}

	public final y_2 d() {
		return a;
	}

	public final Context e() {
		return l;
	}

	public final boolean f() {
		return k;
	}

	/**
	 * A throw at any step ends the fill and yields false, and keys already put stay in the object.
	 */
	private boolean b(JSONObject json) {
		try {
			JsonUtil.putString(json, "ky", b);
			json.put("et", b().a());

			if (e != null) {
				json.put("ui", e.getId());

				JsonUtil.putString(json, "mc", e.getMac());

				int userType = e.getType();
				json.put("ut", userType);
				if ((userType == 0) && (StatUtil.getInstallFlag(l) == 1)) {
					json.put("ia", 1);
				}

			}

			JsonUtil.putString(json, "cui", g);

			// Session-environment events leave out "av" and "ch".
			if (b() != e_2.SESSION_ENV) {
				JsonUtil.putString(json, "av", i);

				JsonUtil.putString(json, "ch", h);
			}

			if (k) {
				json.put("impt", 1);
			}

			JsonUtil.putString(json, "mid", j);
			json.put("idx", f);

			json.put("si", d);

			json.put("ts", c);

			json.put("dts", StatUtil.getTimeDelta(l, false));

			return a(json);
		} catch (Throwable e) {
		}
		return false;
	}

	public final String g() {
		try {
			JSONObject json = new JSONObject();
			b(json);
			return json.toString();
		} catch (Throwable e) {
		}
		return "";
	}
}
