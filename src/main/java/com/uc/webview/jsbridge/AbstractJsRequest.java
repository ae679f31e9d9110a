package com.uc.webview.jsbridge;

import android.webkit.JavascriptInterface;

import com.uc.application.infoflow.model.util.TaskDispatcher;

public abstract class AbstractJsRequest
  implements JsRequestHandler
{
  public abstract String dispatchRequest(String paramString, String[] paramArrayOfString);

  public abstract String dispatchToken(String paramString, String[] paramArrayOfString);

  @JavascriptInterface
  public String startRequest(String paramString)
  {
    if ("shell.comments.getToken".equalsIgnoreCase(paramString))
      return dispatchToken(paramString, new String[0]);
    TaskDispatcher.dispatch(2, new NoArgInvokeTask(this, paramString));
    return null;
  }

  @JavascriptInterface
  public String startRequest(String paramString, String[] paramArrayOfString)
  {
    if ("shell.comments.getToken".equalsIgnoreCase(paramString))
      return dispatchToken(paramString, paramArrayOfString);
    TaskDispatcher.dispatch(2, new ArgInvokeTask(this, paramString, paramArrayOfString));
    return null;
  }

}
