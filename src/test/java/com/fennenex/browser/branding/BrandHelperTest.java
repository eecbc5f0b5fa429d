package com.fennenex.browser.branding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fennenex.browser.ui.activity.SettingsActivity;
import com.fennenex.browser.utils.ApplicationHelper;

import java.security.InvalidParameterException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Both Applications: the brand's activities pass its checks and its intents open its own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandHelperTest {

    private static void checkBrand(String activityPackage) {
        BrandHelper brand = ApplicationHelper.getBrandHelper();
        brand.runSanityChecks();
        for (Intent intent : List.of(brand.createBookmarksIntent(), brand.createSettingsIntent(),
                brand.createPrivacySettingsIntent(), brand.createSearchHistoryIntent(), brand.createQuickStartAddPageIntent(),
                brand.createQaSettingsIntent(), brand.createToSIntent(), brand.createBrowserIntent(),
                brand.createAddEditBookmarkIntent("https://a.example/", "A", null), brand.createAddEditFolderIntent(true, 1))) {
            assertEquals(activityPackage, intent.getComponent().getClassName().replaceAll("\\.[^.]*$", ""));
        }
        Object settings = Robolectric.buildActivity(brand.getSettingsClass(), brand.createSettingsIntent()).setup().get();
        assertTrue(settings instanceof SettingsActivity);

        // a brand activity missing from the manifest fails the checks
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(brand.createQaSettingsIntent().getComponent());
        try {
            brand.runSanityChecks();
            throw new AssertionError("passed without QaSettings");
        } catch (InvalidParameterException expected) {
        }
    }

    @Test
    public void nakedMobileBrandOpensItsOwnScreens() {
        checkBrand("com.fennenex.nakedmobile.browser.ui.activity");
    }

    @Test
    @Config(application = com.fennenex.browser.BrowserApplication.class)
    public void otherBrandOpensTheSharedScreens() {
        checkBrand("com.fennenex.browser.ui.activity");
    }
}
