/*
 * Runs the launch activity and follows the intents it starts: a home-screen launch goes first to
 * the terms screen, accepting the terms records the acceptance time and restarts the launch, and
 * later launches, one of them carrying a link, reach the browser.
 */
package com.fennenex.browser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fennenex.browser.R;
import com.fennenex.browser.branding.BrandHelper;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J2, J3: the first launch shows the terms; accepting them continues the launch to the browser,
 * and later launches go straight there.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Builds and sets up the launcher, requires that it finished itself, and returns the next
     * intent it started, so each launch is expected to forward rather than show a screen.
     */
    private static Intent launch(Intent intent) {
        Activity launcher = Robolectric.buildActivity(
                com.fennenex.nakedmobile.browser.ui.activity.LaunchActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTermsAndAcceptingThemLeadsToTheBrowser() {
        BrandHelper brand = ApplicationHelper.getBrandHelper();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), com.fennenex.nakedmobile.browser.ui.activity.LaunchActivity.class);

        Intent terms = launch(home);
        assertEquals(brand.getTOSClass().getName(), terms.getComponent().getClassName());

        TermsActivity termsScreen = (TermsActivity) Robolectric.buildActivity(brand.getTOSClass(), terms).setup().get();
        termsScreen.findViewById(R.id.termsAcceptButton).performClick();
        assertTrue(termsScreen.isFinishing());
        // The acceptance is stored as a time above zero.
        assertTrue(SettingsManager.getInstance().readLong(SettingDefinition.TOC_LAST_ACCEPT_TIME) > 0);
        Intent next = shadowOf(termsScreen).getNextStartedActivity();
        assertEquals(com.fennenex.nakedmobile.browser.ui.activity.LaunchActivity.class.getName(), next.getComponent().getClassName());

        // The intent the terms screen started is handed back to the launcher, which now goes to
        // the browser.
        Intent browser = launch(next);
        assertEquals(brand.getBrowserClass().getName(), browser.getComponent().getClassName());
        // The launcher category of the home intent is not passed on to the browser.
        assertFalse(browser.hasCategory(Intent.CATEGORY_LAUNCHER));

        // a later launch, from a link
        Intent link = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/")));
        // A link launch reaches the browser too, with its data string unchanged.
        assertEquals(brand.getBrowserClass().getName(), link.getComponent().getClassName());
        assertEquals("https://news.example/", link.getDataString());
    }
}
