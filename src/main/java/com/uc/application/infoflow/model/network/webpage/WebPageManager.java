package com.uc.application.infoflow.model.network.webpage;

import com.uc.application.infoflow.model.network.request.RequestEnvironment;
import com.uc.application.infoflow.model.network.request.RequestHelper;

/**
 * Hands out the shared RequestHelper, whose webPageListener the JS bridge sets and reads.
 */
public final class WebPageManager {
    private WebPageManager() {
    }

    /**
     * The same helper as ContextHolder.getInstance and RequestEnvironment.getHelper.
     */
    public static RequestHelper getInstance() {
        return RequestEnvironment.getHelper();
    }
}
