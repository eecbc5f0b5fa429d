/*
 * Holds one application object in a static field so any code can reach it and its brand helper.
 */
package com.fennenex.browser.utils;

import com.fennenex.browser.NtentBaseApplication;
import com.fennenex.browser.branding.BrandHelper;

public class ApplicationHelper
{
	private static NtentBaseApplication baseApplication;
	
	public static final NtentBaseApplication getBaseApplication()
	{
		return baseApplication;
	}
	
	public static final void setBaseApplication(NtentBaseApplication app)
	{
		baseApplication = app;
	}
	
	public static final BrandHelper getBrandHelper()
	{
		// Dereferences the stored application, so setBaseApplication must have run first or this
		// throws.
		return baseApplication.getBrandHelper();
	}
}
