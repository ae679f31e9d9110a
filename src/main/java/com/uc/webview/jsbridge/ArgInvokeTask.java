package com.uc.webview.jsbridge;

final class ArgInvokeTask
  implements Runnable
{
  final String[] args;
  final AbstractJsRequest owner;
  final String url;

  ArgInvokeTask(AbstractJsRequest paramAbstractJsRequest, String paramString, String[] paramArrayOfString)
  {
    this.owner = paramAbstractJsRequest;
    this.url = paramString;
    this.args = paramArrayOfString;
  }

  public final void run()
  {
    this.owner.dispatchRequest(this.url, this.args);
  }
}
