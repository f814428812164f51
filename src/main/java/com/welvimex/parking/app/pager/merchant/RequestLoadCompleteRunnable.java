package com.welvimex.parking.app.pager.merchant;

/**
 * Posted 500 ms after a successful first-page response.
 */
class RequestLoadCompleteRunnable implements Runnable {
  final MerchantRequestTask task;

  RequestLoadCompleteRunnable(MerchantRequestTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.pager.ptr_merchant.onRefreshComplete();
  }
}
