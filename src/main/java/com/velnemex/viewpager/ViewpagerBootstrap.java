package com.velnemex.viewpager;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * bootstrap class for external modules
 */
public class ViewpagerBootstrap implements KrollExternalModule {

    @Override
    public void bootstrap() {
        // The module binding itself happens in native code.
        nativeBootstrap();
    }

    /**
     * native bootstrap hook that does the module binding.
     */
    private native void nativeBootstrap();
}
