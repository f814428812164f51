/*
 * A TypeToken for PayUnifiedOrder, used by WechatPayTask to parse the payment order it receives.
 * owner keeps that task.
 */
package com.welvimex.parking.app.activity;

import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.PayUnifiedOrder;

class PayUnifiedOrderType extends TypeToken<PayUnifiedOrder>
{
    final WechatPayTask owner;

    PayUnifiedOrderType(WechatPayTask loader)
    {
        super();
        owner = loader;
    }
}
