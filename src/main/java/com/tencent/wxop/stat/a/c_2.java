/*
 * Builds an error event from a throwable. Each constructor turns the stack trace into text and
 * records an error type: 2 when a thread is given, 99 when a statConfig is given. Later
 * a(JSONObject) adds the trace as "er" and the type as "ea" to the JSON that d_2 assembles. Types
 * 2 and 3 also get StatSender output for the stored thread.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.tencent.wxop.stat.y_2;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

import statcommon.JsonUtil;
import statcommon.StatSender;

public final class c_2 extends d_2
{
  private int m;
  private String a;
  private Thread o = null;
  private int n = 100;

  public c_2(Context context, int statIndex, Throwable e, Thread thread)
  {
    super(context, statIndex, null);
    this.a(2, e);
    this.o = thread;
  }

  public c_2(Context context, int statIndex, Throwable e, y_2 statConfig) {
    super(context, statIndex, statConfig);
    this.a(99, e);
  }

  /**
   * With a null throwable nothing is recorded, so m stays 0 and no StatSender data is written.
   */
  private void a(int errorType, Throwable e) {
    if (e != null) {
      StringWriter writer = new StringWriter();
      PrintWriter pw = new PrintWriter(writer);
      e.printStackTrace(pw);
      a = writer.toString();
      this.m = errorType;
      pw.close();
    }
  }

  @Override
  public final boolean a(JSONObject json) throws JSONException {
    JsonUtil.putString(json, "er", a);
    json.put("ea", this.m);
    if (this.m == 2 || this.m == 3) {
      new StatSender(super.l).writeTo(json, this.o);
    }
    return true;
  }

  @Override
  public final e_2 b() {
    return e_2.ERROR;
  }
}
