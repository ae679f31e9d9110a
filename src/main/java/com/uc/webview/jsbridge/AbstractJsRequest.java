package com.uc.webview.jsbridge;

import com.uc.application.infoflow.model.util.ThreadUtil;

public abstract class AbstractJsRequest
  implements JsRequestHandler
{
  public abstract String dispatchRequest(String paramString, String[] paramArrayOfString);

  public abstract String dispatchToken(String paramString, String[] paramArrayOfString);

  public String startRequest(String paramString)
  {
    if ("shell.comments.getToken".equalsIgnoreCase(paramString))
      return dispatchToken(paramString, new String[0]);
    ThreadUtil.post(2, new NoArgInvokeTask(this, paramString));
    return null;
  }

  public String startRequest(String paramString, String[] paramArrayOfString)
  {
    if ("shell.comments.getToken".equalsIgnoreCase(paramString))
      return dispatchToken(paramString, paramArrayOfString);
    ThreadUtil.post(2, new ArgInvokeTask(this, paramString, paramArrayOfString));
    return null;
  }

}
