/*
 * Lets an application object supply its brand-specific BrandHelper.
 */
package com.fennenex.browser.branding;

public interface BrandedApplication {
    BrandHelper getBrandHelper();
}
