/*
 * Base for request objects exposed to page JavaScript. A request for shell.comments.getToken,
 * matched ignoring case, is answered at once by dispatchToken. Every other method is queued on
 * TaskDispatcher as a task that later calls dispatchRequest, so the JavaScript caller gets null.
 */
package com.uc.webview.jsbridge;

import android.webkit.JavascriptInterface;

import com.uc.application.infoflow.model.util.TaskDispatcher;

public abstract class AbstractJsRequest
  implements JsRequestHandler
{
  public abstract String dispatchRequest(String method, String[] args);

  public abstract String dispatchToken(String method, String[] args);

  @JavascriptInterface
  public String startRequest(String method)
  {
    if ("shell.comments.getToken".equalsIgnoreCase(method))
      return dispatchToken(method, new String[0]);
    TaskDispatcher.dispatch(2, new NoArgInvokeTask(this, method));
    return null;
  }

  @JavascriptInterface
  public String startRequest(String method, String[] args)
  {
    if ("shell.comments.getToken".equalsIgnoreCase(method))
      return dispatchToken(method, args);
    TaskDispatcher.dispatch(2, new ArgInvokeTask(this, method, args));
    return null;
  }

}
