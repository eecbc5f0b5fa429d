/*
 * Stand-in for Chromium's org.chromium.chrome.browser.infobar.InfoBarContainer, written from the
 * app's call sites: the view holding a tab's info bars. The stand-in shows none, so its observers
 * never hear of one.
 */
package org.chromium.chrome.browser.infobar;

import android.content.Context;
import android.widget.FrameLayout;

public class InfoBarContainer extends FrameLayout {

    /** Hears of info bars added and removed. */
    public interface InfoBarContainerObserver {
        void onAddInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isFirst);

        void onRemoveInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isLast);
    }

    public InfoBarContainer(Context context) {
        super(context);
    }

    public void addObserver(InfoBarContainerObserver observer) {
    }
}
