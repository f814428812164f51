/*
 * Removes the "no more data" footer that MerchantMoreTask added. The task posts it on the list
 * view 1000 ms after adding the footer.
 */
package com.welvimex.parking.app.pager.merchant;

import android.widget.TextView;

class RemoveMoreFooterRunnable implements Runnable {
  final MerchantMoreTask task;

  final TextView footerView;

  RemoveMoreFooterRunnable(MerchantMoreTask task, TextView textView) {
    this.task = task;
    this.footerView = textView;
  }

  @Override
  public void run() {
    task.pager.listView.removeFooterView(footerView);
  }
}
