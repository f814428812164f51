/*
 * Ends the list pager's pull-to-refresh; MerchantHandler posts it 200 ms after appending a
 * non-empty batch.
 */
package com.welvimex.parking.app.pager.merchant;

class LoadCompleteRunnable implements Runnable {
  final MerchantHandler handler;

  LoadCompleteRunnable(MerchantHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.pager.ptr_merchant.onRefreshComplete();
  }
}
