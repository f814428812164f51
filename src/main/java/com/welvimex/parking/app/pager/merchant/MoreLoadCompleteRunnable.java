/*
 * Ends the list's pull-to-refresh; MerchantMoreTask posts it 500 ms after handling a non-empty
 * message.
 */
package com.welvimex.parking.app.pager.merchant;

class MoreLoadCompleteRunnable implements Runnable {
  final MerchantMoreTask task;

  MoreLoadCompleteRunnable(MerchantMoreTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.pager.ptr_merchant.onRefreshComplete();
  }
}
