/*
 * Application entry point. It builds the brand helper during onCreate, and shared browser code
 * then gets it back through getBrandHelper.
 */
package com.fennenex.nakedmobile.browser;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.branding.BrandHelper;

/**
 * Main browser application class. Supplies the brand helper.
 */
public class BrowserApplication extends NtentBaseApplication {
    private BrandHelper mBrandHelper;

    @Override
    public void onCreate() {
        // This is assigned before super.onCreate runs, so getBrandHelper already returns this
        // helper while the base setup executes.
        mBrandHelper = new BrowserBrandHelper(this, this);
        super.onCreate();
    }

    @Override
    public BrandHelper getBrandHelper() {
        return mBrandHelper;
    }
}
