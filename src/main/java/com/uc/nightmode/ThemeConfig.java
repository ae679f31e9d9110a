package com.uc.nightmode;

/**
 * How ThemeInjector treats one registered WebView: whether it injects the theme script on load,
 * and whether it switches to night mode right after.
 */
final class ThemeConfig {
    final boolean injectOnLoad;
    final boolean switchOnLoad;

    /**
     * Both fields are final, so changing a WebView's behaviour needs a new ThemeConfig.
     */
    ThemeConfig(boolean injectOnLoad, boolean switchOnLoad) {
        this.injectOnLoad = injectOnLoad;
        this.switchOnLoad = switchOnLoad;
    }
}
