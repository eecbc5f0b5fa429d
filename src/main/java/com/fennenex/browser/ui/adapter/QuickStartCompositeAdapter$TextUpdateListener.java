package com.fennenex.browser.ui.adapter;

import android.widget.EditText;

/**
 * Fired from onTextChanged on every edit, after the adapter's stored text is updated.
 */
public interface QuickStartCompositeAdapter$TextUpdateListener {

    /**
     * Method is called when a text update has been completed
     *
     * @param textView edittext with the updated text
     */
    void onTextUpdated(EditText textView);
}
