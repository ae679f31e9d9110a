/*
 * Queued task for requests without arguments. It passes an empty array rather than null, so
 * handlers can read args.length.
 */
package com.uc.webview.jsbridge;

final class NoArgInvokeTask
  implements Runnable
{
  final AbstractJsRequest owner;
  final String method;

  NoArgInvokeTask(AbstractJsRequest owner, String method)
  {
    this.owner = owner;
    this.method = method;
  }

  public final void run()
  {
    this.owner.dispatchRequest(this.method, new String[0]);
  }
}
