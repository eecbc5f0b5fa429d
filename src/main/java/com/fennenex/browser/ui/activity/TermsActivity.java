/*
 * Terms-of-service screen whose two accept buttons share one handler. Accepting stores the current
 * time in the TOC_LAST_ACCEPT_TIME setting. When the launching intent carries another Intent under
 * KEY_NEXT_INTENT, accepting also starts an endpoint fetch, launches that intent and closes the
 * screen without a transition animation. Under a ru_RU locale, the welcome text size is chosen by
 * screen density.
 */
package com.fennenex.browser.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.fennenex.browser.config.ConfigManager;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;

@ContentView("ntent_activity_terms")
public class TermsActivity extends BaseActivity {

    /**
     * The value stored under this extra key must be an Intent, since termsAccepted casts it to
     * one.
     */
    public static final String KEY_NEXT_INTENT = "keyNextIntent";

    // Welcome text sizes used for the Russian locale.
    private static final float RUSSIAN_TITLE_TEXT_SIZE_LARGE = 20;
    private static final float RUSSIAN_TITLE_TEXT_SIZE_SMALL = 17;

    /**
     * The button to accept the terms
     */
    @InjectView("termsAcceptButton")
    Button acceptButton;

    /**
     * The button to accept the terms
     */
    @InjectView("termsAcceptButton2")
    Button acceptButton2;

    /**
     * The welcome text
     */
    @InjectView("termsWelcomeText")
    TextView termsWelcomeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWelcomeText();
        // Captured as final so that both click handlers pass the same launching intent.
        final Intent intent = getIntent();
        acceptButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                termsAccepted(intent);
            }
        });
        acceptButton2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                termsAccepted(intent);
            }
        });
    }

    private void setWelcomeText() {
        // Only the exact locale string "ru_RU" matches; plain "ru" or other Russian regions keep
        // the layout's size.
        if (getResources().getConfiguration().locale.toString().equals("ru_RU")) {
            float density = getResources().getDisplayMetrics().density;
            float textSize = RUSSIAN_TITLE_TEXT_SIZE_SMALL;
            // setTextSize uses scaled pixels; density 2 or above gets 20, and lower densities get
            // 17.
            if (density >= 2) {
                textSize = RUSSIAN_TITLE_TEXT_SIZE_LARGE;
            }
            termsWelcomeText.setTextSize(textSize);
        }
    }

    /**
     * Terms have been accepted. Records the time and starts the next intent, if any.
     * @param intent the intent that created this activity
     */
    final void termsAccepted(Intent intent) {
        SettingsManager.getInstance().getSetting(SettingDefinition.TOC_LAST_ACCEPT_TIME).set(System.currentTimeMillis());
        // Without the extra, the accept time is still saved but the activity stays open.
        if (intent.hasExtra(KEY_NEXT_INTENT)) {
            ConfigManager.getInstance(this).fetchEndpoints(null);
            Intent nextIntent = (Intent) intent.getExtras().get(KEY_NEXT_INTENT);
            startActivity(nextIntent);
            finish();
            // Called after finish to suppress the exit and enter animations.
            overridePendingTransition(0, 0);
        }
    }
}
