package com.uc.application.infoflow.model.network.env;

import com.uc.application.infoflow.model.network.request.RequestEnvironment;
import com.uc.application.infoflow.model.network.request.RequestHelper;

/**
 * Hands out the shared RequestHelper, whose mContext is the context given to InfoFlowNetWorkApi.init.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    /**
     * The same object as RequestEnvironment.getHelper and WebPageManager.getInstance, not a
     * separate one.
     */
    public static RequestHelper getInstance() {
        return RequestEnvironment.getHelper();
    }
}
