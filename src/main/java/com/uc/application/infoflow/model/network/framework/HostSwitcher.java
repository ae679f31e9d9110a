package com.uc.application.infoflow.model.network.framework;

import com.uc.application.infoflow.model.network.request.RequestEnvironment;

/**
 * The hosts the info-flow requests go to. The main host is the one InfoFlowNetworkSetting.setMainHost
 * stores in the shared RequestHelper; while it is empty, InfoFlowRequest.getHost uses its built-in host.
 */
public final class HostSwitcher {
    private static HostSwitcher instance;
    public final Host[] hosts = {new Host()};
    public int currentIndex;
    /**
     * Nothing in this class ever clears failing once fail() sets it.
     */
    public boolean failing;

    public static synchronized HostSwitcher getInstance() {
        if (instance == null) {
            instance = new HostSwitcher();
        }
        // Recopied on every call, so a later setMainHost is seen; an empty mainHost is copied as
        // well.
        instance.hosts[0].url = RequestEnvironment.getHelper().mainHost;
        return instance;
    }

    /**
     * Marks the current host as failing and moves on to the next one, wrapping round.
     */
    public synchronized void fail() {
        this.failing = true;
        // With the single host, (0 + 1) % 1 keeps the index at 0.
        this.currentIndex = (this.currentIndex + 1) % this.hosts.length;
    }

    public static final class Host {
        /** Base URL ending in "/", e.g. "http://127.0.0.1:8090/iflow/api/v1/". */
        public String url;
    }
}
