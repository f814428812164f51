/*
 * Removes the "no more data" footer that MerchantHandler added to the list pager's list view.
 * MerchantHandler posts it 500 ms after adding the footer.
 */
package com.welvimex.parking.app.pager.merchant;

import android.widget.TextView;

class RemoveFooterRunnable implements Runnable {
  final TextView footerView;

  final MerchantHandler handler;

  RemoveFooterRunnable(MerchantHandler handler, TextView textView) {
    this.handler = handler;
    this.footerView = textView;
  }

  @Override
  public void run() {
    handler.pager.listView.removeFooterView(footerView);
  }
}
