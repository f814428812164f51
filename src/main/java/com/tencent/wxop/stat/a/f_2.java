/*
 * Network-detector event. Its constructor passes index 0 and a static config given a fixed key
 * string once, so d_2 sends that key. Its a(JSONObject) adds only "actky" from w_2.a.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.w_2;
import com.tencent.wxop.stat.y_2;

import org.json.JSONObject;

import statcommon.JsonUtil;

public final class f_2 extends d_2
{
  public static final y_2 a;

  public f_2(Context context)
  {
    super(context, 0, a);
  }

  @Override
  public final boolean a(JSONObject json) {
    JsonUtil.putString(json, "actky", w_2.a(super.l));
    return true;
  }

  @Override
  public final e_2 b() {
    return e_2.NETWORK_DETECTOR;
  }

  static
  {
    y_2 statConfig = new y_2();
    a = statConfig;
    statConfig.a("YOUR_APP_KEY");
  }
}
