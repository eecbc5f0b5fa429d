/*
 * Stand-in for Chromium's org.chromium.chrome.browser.infobar.InfoBarContainer, written from the
 * app's call sites: the view holding a tab's info bars, which tells its observers of each one added
 * or removed.
 */
package org.chromium.chrome.browser.infobar;

import android.content.Context;
import android.widget.FrameLayout;

import org.chromium.base.ObserverList;

import java.util.ArrayList;
import java.util.List;

public class InfoBarContainer extends FrameLayout {

    /** Hears of info bars added and removed. */
    public interface InfoBarContainerObserver {
        void onAddInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isFirst);

        void onRemoveInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isLast);
    }

    private final List<InfoBar> mInfoBars = new ArrayList<InfoBar>();
    private final ObserverList<InfoBarContainerObserver> mObservers =
            new ObserverList<InfoBarContainerObserver>();

    public InfoBarContainer(Context context) {
        super(context);
    }

    public void addObserver(InfoBarContainerObserver observer) {
        mObservers.addObserver(observer);
    }

    public void addInfoBar(InfoBar infoBar) {
        mInfoBars.add(infoBar);
        for (InfoBarContainerObserver observer : mObservers) {
            observer.onAddInfoBar(this, infoBar, mInfoBars.size() == 1);
        }
    }

    public void removeInfoBar(InfoBar infoBar) {
        if (!mInfoBars.remove(infoBar)) return;
        for (InfoBarContainerObserver observer : mObservers) {
            observer.onRemoveInfoBar(this, infoBar, mInfoBars.isEmpty());
        }
    }
}
