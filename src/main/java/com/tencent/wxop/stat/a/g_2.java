/*
 * Network-monitor event. It adds "op" from a static operator string that the first instance looks
 * up, "cn" read from z_2 at construction, and "sp" from the value passed to a(String), which must
 * be set before the JSON is built to appear.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.y_2;
import com.tencent.wxop.stat.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import statcommon.JsonUtil;
import statcommon.StatUtil;

public final class g_2 extends d_2
{
  private String m = null;
  private static String a = null;
  private String n = null;

  public g_2(Context context, int statIndex, y_2 statConfig) {
    super(context, statIndex, statConfig);
    this.m = z_2.a(super.l).b();

    if (a == null)
      a = StatUtil.getOperator(super.l);
  }

  public final void a(String specialParam) {
    this.n = specialParam;
  }

  @Override
  public final boolean a(JSONObject json) throws JSONException {
    JsonUtil.putString(json, "op", a);
    JsonUtil.putString(json, "cn", this.m);
    json.put("sp", this.n);
    return true;
  }

  @Override
  public final e_2 b() {
    return e_2.NETWORK_MONITOR;
  }
}
