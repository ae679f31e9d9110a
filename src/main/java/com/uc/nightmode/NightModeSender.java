/*
 * Exposes one callback to page JavaScript that reports a finished night-mode pass. The raw
 * argument string and the window id fixed at construction go into a Message, which is handed to
 * the shell messenger.
 */
package com.uc.nightmode;

import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.uc.message.MessageIds;
import com.uc.jsbridge.ShellMessenger;

final class NightModeSender
{
    private int windowId;
    
    public NightModeSender(final int windowId) {
        this.windowId = windowId;
    }

    @JavascriptInterface
    public void nigthProcessFinished(final String args) {
        Message obtain = Message.obtain();
        obtain.what = MessageIds.NIGHT_PROCESS_FINISHED;
        Bundle data = obtain.getData();
        data.putInt("windowId", windowId);
        data.putString("method_args", args);
        ShellMessenger.instance.dispatchMessage(obtain);
    }
}
