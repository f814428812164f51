/*
 * Session-environment event. It adds the user type when d_2 found user info, the cfg object given
 * at construction if any, "ncts" when StatUtil reports it enabled, and last whatever StatSender
 * writes with no thread. Because its type is SESSION_ENV, d_2 leaves out "av" and "ch" for it.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import statcommon.StatSender;
import statcommon.StatUtil;

public final class i_2 extends d_2
{
  private JSONObject m = null;
  private StatSender a;

  public i_2(Context context, int statIndex, JSONObject cfg, y_2 statConfig)
  {
    super(context, statIndex, statConfig);
    this.a = new StatSender(context);
    this.m = cfg;
  }

  @Override
  public final boolean a(JSONObject json) throws JSONException {
    if (super.e != null) {
      json.put("ut", super.e.getType());
    }
    if (this.m != null) {
      json.put("cfg", this.m);
    }

    if (StatUtil.isNctsEnabled(super.l)) {
      json.put("ncts", 1);
    }
    this.a.writeTo(json, null);
    return true;
  }

  @Override
  public final e_2 b() {
    return e_2.SESSION_ENV;
  }
}
