/*
 * Page-view event that carries the page id as "pi", the referrer as "rf" and, only when a duration
 * was given, "du".
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import statcommon.JsonUtil;

public final class h_2 extends d_2
{
  String m;

  String n;

  Long a = null;

  /**
   * Mind the argument order: referrer comes before pageId, and referrer goes to n while pageId
   * goes to m.
   */
  public h_2(Context context, String referrer, String pageId, int statIndex, Long duration, y_2 statConfig)
  {
    super(context, statIndex, statConfig);
    this.n = referrer;
    this.m = pageId;
    this.a = duration;
  }

  @Override
  public final boolean a(JSONObject json) throws JSONException {
    JsonUtil.putString(json, "pi", this.m);
    JsonUtil.putString(json, "rf", this.n);
    if (this.a != null)
      json.put("du", this.a);
    return true;
  }

  @Override
  public final e_2 b() {
    return e_2.PAGE_VIEW;
  }
}
