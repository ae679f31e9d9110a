package com.uc.webview.jsbridge;

final class NoArgInvokeTask
  implements Runnable
{
  final AbstractJsRequest owner;
  final String url;

  NoArgInvokeTask(AbstractJsRequest paramAbstractJsRequest, String paramString)
  {
    this.owner = paramAbstractJsRequest;
    this.url = paramString;
  }

  public final void run()
  {
    this.owner.dispatchRequest(this.url, new String[0]);
  }
}
