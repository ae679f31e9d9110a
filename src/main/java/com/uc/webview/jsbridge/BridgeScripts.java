package com.uc.webview.jsbridge;

/**
 * Scripts BridgeWebViewClient runs in the page (after "javascript:", so no '%' in them). They talk
 * to JsDispatchHandler through the ucweb object:
 * shell.jsdk.bimg.result [{"data":[{"src":..}..]}, update] lists the page's images,
 * shell.jsdk.bimg.clicked [{"src":..,"id":..}] reports a tap on one (id: its index in that list),
 * shell.jsdk.bimg.onmore / shell.jsdk.bimg.onmore.finish open and close a load of more content.
 */
final class BridgeScripts {
    // Reports the images when their number changed ("true" once reported before) and makes each clickable.
    private static final String IMAGE = "(function(){if(!window.ucweb)return;var m=document.getElementsByTagName('img'),d=[];"
            + "for(var i=0;i<m.length;i++){var g=m[i];if(!g.src)continue;g.ucbId=d.length;d.push({src:g.src});if(!g.ucbClick){g.ucbClick=1;"
            + "g.addEventListener('click',function(){"
            + "ucweb.startRequest('shell.jsdk.bimg.clicked',[JSON.stringify({src:this.src,id:String(this.ucbId)})])})}}"
            + "if(d.length&&d.length!==window.ucbImages){var u=window.ucbImages!==undefined;window.ucbImages=d.length;"
            + "ucweb.startRequest('shell.jsdk.bimg.result',[JSON.stringify({data:d}),String(u)]);if(u&&window.ucbMoreDone)ucbMoreDone()}})();";

    // Once per page: reaching the bottom asks for more; ucbMoreDone closes that request.
    private static final String PAGE = "(function(){if(!window.ucweb||window.ucbPage)return;window.ucbPage=1;"
            + "window.ucbMoreDone=function(){if(window.ucbMore){window.ucbMore=0;ucweb.startRequest('shell.jsdk.bimg.onmore.finish')}};"
            + "window.addEventListener('scroll',function(){var e=document.documentElement;"
            + "if(!window.ucbMore&&window.innerHeight+window.pageYOffset>=e.scrollHeight-50){window.ucbMore=1;"
            + "ucweb.startRequest('shell.jsdk.bimg.onmore')}})})();";

    // At the end of a load, a pending request for more is done.
    private static final String FINISH = "window.ucbMoreDone&&window.ucbMoreDone();";

    private BridgeScripts() {
    }

    /**
     * Can run again on each load: window.ucbImages keeps the last count, so an unchanged count
     * sends nothing, and ucbClick stops an image from getting a second listener.
     */
    static String getImageScript() {
        return IMAGE;
    }

    /**
     * window.ucbPage lets the body run once per page; window.ucbMore blocks a second onmore until
     * ucbMoreDone. Example: innerHeight 800 plus pageYOffset 1160 is 1960, at least 2000 - 50, so
     * it fires.
     */
    static String getPageScript() {
        return PAGE;
    }

    /**
     * Closes an open onmore at the end of a load, even when IMAGE found no new image count.
     */
    static String getFinishScript() {
        return FINISH;
    }
}
