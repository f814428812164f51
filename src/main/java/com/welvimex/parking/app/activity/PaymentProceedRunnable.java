/*
 * Posted by PaymentAddTask when realFee is positive. It requests the fee detail only if
 * payMoneyView shows more than zero, so a view showing "0.00" stops here.
 */
package com.welvimex.parking.app.activity;

class PaymentProceedRunnable implements Runnable
{
    final PaymentAddTask task;

    PaymentProceedRunnable(PaymentAddTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        if (Float.parseFloat(task.activity.payMoneyView.getText()   // 是否需要支付费用
                .toString()
                .trim()) > 0)
        {
            task.activity.requestFeeDetail();
        }
    }
}
