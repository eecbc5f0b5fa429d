/*
 * Builds a settings screen: a title bar, one generated row per setting definition with a
 * one-density-pixel divider after each, and a trailing privacy row. onCreate lays the screen out
 * from four overridable hooks (shouldShowCaret, getBreadCrumbResource, getTitleNameResource,
 * getSettings) and then calls addExtraElements, so subclasses change the screen by overriding
 * those rather than onCreate. The activity listens to every shown setting, and onResume and
 * onPause register and unregister it. Each change re-runs the application's settings
 * initialisation and logs an analytics event.
 */
package com.fennenex.browser.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennenex.browser.BrowserApplication;
import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants.Analytics;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.settings.Setting;
import com.fennenex.browser.settings.Setting.OnSettingChangedListener;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.utils.ApplicationHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * The activity used to display the settings of the app.
 * Only the settings defined in getSettings() will show up.
 */
@ContentView("ntent_activity_settings")
public class SettingsActivity extends BaseActivity implements OnSettingChangedListener<Boolean>  {

    @InjectView("titleBreadcrumbImage")
    ImageView breadcrumbImage;
    @InjectView("titleCaretIcon")
    ImageView caretIcon;
    @InjectView("titleName")
    TextView titleName;
    @InjectView("settingsContainer")
    ViewGroup settingsContainer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caret and the breadcrumb image close the screen only when the caret is shown;
        // otherwise the breadcrumb gets no click listener at all.
        if (shouldShowCaret()) {
            caretIcon.setVisibility(View.VISIBLE);
            caretIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity.this.finish();
                }
            });
            breadcrumbImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity.this.finish();
                }
            });
        }
        else {
            caretIcon.setVisibility(View.GONE);
        }

        int breadCrumbResource = getBreadCrumbResource();
        // -1 is the value getBreadCrumbResource returns to hide the image.
        if (breadCrumbResource == -1) {
            breadcrumbImage.setVisibility(View.GONE);
        }
        else {
            breadcrumbImage.setVisibility(View.VISIBLE);
            breadcrumbImage.setImageDrawable(getResources().getDrawable(breadCrumbResource));
            // With no caret to its left, the breadcrumb gets 16 dp of left padding converted to
            // pixels (32 px at density 2), and its other padding is kept.
            if (!shouldShowCaret()) {
                float density = getResources().getDisplayMetrics().density;
                breadcrumbImage.setPadding((int)(16f * density), breadcrumbImage.getPaddingTop(), breadcrumbImage.getPaddingRight(), breadcrumbImage.getPaddingBottom());
            }
        }

        titleName.setText(getString(getTitleNameResource()));

        // Add in all of the settings rows.
        for (SettingDefinition setting : getSettings()) {
            // Each definition is resolved to its Setting through the SettingsManager singleton,
            // which builds the row view and takes this activity as a change listener.
            Setting settingObj = SettingsManager.getInstance().getSetting(setting);
            View row = settingObj.generateView(this, setting);
            settingsContainer.addView(row);
            settingObj.addOnSettingChangedListener(this);
            View divider = new View(this);
            divider.setBackgroundColor(getResources().getColor(R.color.divider));
            float density = getResources().getDisplayMetrics().density;
            // The divider is one density pixel tall, truncated by the int cast: 3 px at density 3,
            // but 1 px at density 1.5.
            float height = 1f * density;
            settingsContainer.addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, (int) height)); // Density pixels.
        }
        // Extra elements are added after the last divider, so they always end the list.
        addExtraElements(settingsContainer);
    }

    /**
     * Hook: when this returns true, the caret is shown, and both the caret and the breadcrumb
     * close the activity.
     */
    protected boolean shouldShowCaret() {
        return false;
    }

    /**
     * Override to return a custom resource, or -1 to hide it entirely.
     */
    protected int getBreadCrumbResource() {
        return R.drawable.icon_settingstitle;
    }

    /**
     * Override to return a custom name
     */
    protected int getTitleNameResource() {
        return R.string.ntent_settings_title;
    }

    /**
     * Override this to choose which settings are shown.
     */
    protected List<SettingDefinition> getSettings() {
        // A fresh list is built on every call, and onCreate, onResume and onPause each call this.
        // An override must therefore return the same definitions each time, so that the listeners
        // removed in onPause match those added.
        List<SettingDefinition> settingsList = new LinkedList<SettingDefinition>();
        settingsList.add(SettingDefinition.ALLOW_SAVING_PASSWORDS);
        settingsList.add(SettingDefinition.ALLOW_AUTOFILL);
        settingsList.add(SettingDefinition.BLOCK_POPUPS);
        return settingsList;
    }

    /**
     * Override this to add in any other elements.
     */
    protected void addExtraElements(ViewGroup parent) {
        FrameLayout container = new FrameLayout(this);
        TextView extraElement = new TextView(this);
        float density = getResources().getDisplayMetrics().density;
        // Padding is 16 dp on the left and bottom and 8 dp on the top and right, converted to
        // pixels.
        extraElement.setPadding((int)(16 * density), (int)(8 * density), (int)(8 * density), (int)(16 * density));
        float textSize = getResources().getDimension(R.dimen.ntent_font_title_text_size);
        // getDimension returns pixels and setTextSize takes scaled pixels, so dividing by density
        // turns, for example, 36 px at density 2 into a size of 18.
        extraElement.setTextSize(textSize / density);
        extraElement.setText(getString(R.string.ntent_settings_privacy));
        extraElement.setGravity(Gravity.CENTER_VERTICAL);
        extraElement.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The analytics event is recorded before the privacy intent from the brand helper
                // is started.
                AnalyticsManager.getInstance(SettingsActivity.this).addEvent(Analytics.EVENT_PRIVACY_PRESSED);
                SettingsActivity.this.startActivity(ApplicationHelper.getBrandHelper().createPrivacySettingsIntent());
            }
        });

        extraElement.setBackgroundColor(getResources().getColor(R.color.setting_row_privacy_background));
        container.addView(extraElement, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The privacy row is held in a frame 48 dp tall.
        parent.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, (int)(density * 48)));
    }

    @Override
    public void onSettingChanged(Setting setting, Boolean oldValue, Boolean newValue) {
        // Any change to a shown setting re-runs the application-wide settings setup before the
        // change is logged.
        BrowserApplication.initializeSettings();
        String settingName = SettingsManager.getInstance().getDefinition(setting).name();
        // The event maps the definition's name to the new value as text; a null newValue is logged
        // as "null" by String.valueOf.
        AnalyticsManager.getInstance(this).addEvent(Analytics.EVENT_CHECKMARK_PRESSED.addProperty(settingName, String.valueOf(newValue)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for every definition getSettings returns; onPause removes the same set.
        for (SettingDefinition setting : getSettings()) {
            Setting settingObj = SettingsManager.getInstance().getSetting(setting);
            settingObj.addOnSettingChangedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (SettingDefinition setting : getSettings()) {
            Setting settingObj = SettingsManager.getInstance().getSetting(setting);
            settingObj.removeOnSettingChangedListener(this);
        }
    }
}
