/*
 * Queued by AbstractJsRequest.startRequest. When run, it calls dispatchRequest with the stored
 * method and arguments and discards the returned string.
 */
package com.uc.webview.jsbridge;

final class ArgInvokeTask
  implements Runnable
{
  final String[] args;
  final AbstractJsRequest owner;
  final String method;

  ArgInvokeTask(AbstractJsRequest owner, String method, String[] args)
  {
    this.owner = owner;
    this.method = method;
    this.args = args;
  }

  public final void run()
  {
    this.owner.dispatchRequest(this.method, this.args);
  }
}
