/*
 * Carries no data; receivers that match this exact class react when it is posted.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class StartAddEditBookmarkActivity extends AbstractEvent {

    public StartAddEditBookmarkActivity() {

    }

}
