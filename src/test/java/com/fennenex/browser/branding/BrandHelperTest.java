/*
 * Runs BrandHelper.runSanityChecks against the manifest as built, where it must pass. It then
 * removes the activity named by createQaSettingsIntent from Robolectric's package manager and runs
 * the checks again, this time expecting InvalidParameterException.
 */
package com.fennenex.browser.branding;

import static org.robolectric.Shadows.shadowOf;

import com.fennenex.browser.utils.ApplicationHelper;

import java.security.InvalidParameterException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The brand's activities pass its checks against the manifest; one missing from it fails them.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandHelperTest {

    @Test
    public void brandActivitiesMustAllBeInTheManifest() {
        BrandHelper brand = ApplicationHelper.getBrandHelper();
        brand.runSanityChecks();

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(brand.createQaSettingsIntent().getComponent());
        try {
            brand.runSanityChecks();
            // The catch takes only InvalidParameterException, so this AssertionError escapes and
            // fails the test when the second run passes.
            throw new AssertionError("passed without QaSettings");
        } catch (InvalidParameterException expected) {
        }
    }
}
