/*
 * Shows a native page of quick-start tiles inside a container view. When the view is ready it asks
 * QuickStartManager for all entries asynchronously, adds a tile for each entry with a non-empty
 * title and URL, deletes the other entries from the manager, and ends with a "+" tile that opens
 * the add-page screen. It then registers as an observer, so later additions and removals in the
 * manager are mirrored into the container on the main thread. Tapping an entry tile posts a
 * LaunchURLEvent on the bus, and destroy removes the observer.
 */
package com.fennenex.browser.tab.nativepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.quickstartentry.QuickStartEntry;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.ui.view.QuickStartContainer;
import com.fennenex.browser.ui.view.QuickStartItem;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;

public class QuickStartNativePage extends NtentNativePage implements QuickStartManager.QuickStartObserver{

    private int bitmapHeight = -1;
    private int bitmapWidth = -1;
    /**
     * Set in onViewReady before the observer is registered, so the observer callbacks can use it;
     * the private addItem looks it up again.
     */
    QuickStartContainer container;

    public QuickStartNativePage(final Context context, FullscreenManager fullscreenManager) {
        super(context, fullscreenManager);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.ntent_layout_quick_start;
    }

    @Override
    protected void onViewReady() {
        //QuickStart page
        container = (QuickStartContainer) getView().findViewById(R.id.quickStartContainer);
        // Entries arrive through the listener as an ArrayList, and the code casts them without
        // checking. Each valid entry is appended at the current child count, so tiles keep the
        // list order and the "+" tile added afterwards ends up last.
        QuickStartManager.getInstance(getContext()).getAllEntries( new ThreadUtils.ReceiveListener() {
            @Override
            public void onReceive(Object args) {
                ArrayList<QuickStartEntry> entries = (ArrayList<QuickStartEntry>) args;
                for (QuickStartEntry entry : entries) {
                    if (entry.getEntryTitle().length() > 0 && entry.getEntryUrl().length() > 0) {
                        addItem(entry, container.getChildCount());
                    }
                    else {
                        // An entry with an empty title or URL is deleted from the manager's store,
                        // not just hidden.
                        QuickStartManager.getInstance(getContext()).removeEntry(entry);
                    }
                }

                addPlus();
            }
        });
        // Registration happens only after the container is found; destroy removes it again so the
        // manager keeps no reference to a dead page.
        QuickStartManager.getInstance(getContext()).addObserver(this);

        container.setFullscreenManager(getFullscreenManager());

        AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.NTENT_QUICKSTART_SCREEN_SHOWN);
    }

    final void addPlus(){
        // The add-button drawable must be a BitmapDrawable, or this cast fails.
        Bitmap bitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.ntent_button_add)).getBitmap();
        // The "+" tile is set up from a URL, title and icon rather than an entry. Its own listener
        // opens the add page instead of loading a URL.
        addItem("", "+", bitmap, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(ApplicationHelper.getBrandHelper().createQuickStartAddPageIntent());
            }
        });
    }

    final void addItem(final QuickStartEntry entry, final int index){
        QuickStartItem item = (QuickStartItem) getInflater().inflate(R.layout.ntent_view_quick_start_item, null);
        item.setupEntry(entry);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An entry whose static name is "news" (any case) has its entry URL appended to
                // the search endpoint setting, for example endpoint + entryUrl. Every other
                // entry's URL goes straight to searchOrLoadUrl.
                if (!"news".equalsIgnoreCase(entry.getStaticName())) {
                    OttoBus.getInstance().post(new LaunchURLEvent(getContext(), UrlManager.getInstance(getContext()).searchOrLoadUrl(entry.getEntryUrl())));
                }
                else {
                    final String newsUrlEndPoint = SettingsManager.getInstance().readString(SettingDefinition.END_POINT_SEARCH);
                    OttoBus.getInstance().post(new LaunchURLEvent(getContext(), UrlManager.getInstance(getContext()).searchOrLoadUrl(newsUrlEndPoint + entry.getEntryUrl())));
                }
            }
        });
        // Inserting at an index, not appending, lets observer callbacks place new tiles before the
        // trailing "+" tile.
        container.addView(item, index);
    }

    private void addItem(String url, String title, Bitmap icon, final View.OnClickListener onClickListener) {
        container = (QuickStartContainer) getView().findViewById(R.id.quickStartContainer);
        QuickStartItem item = (QuickStartItem)getInflater().inflate(R.layout.ntent_view_quick_start_item, null);
        item.setup(url, title, icon, false);
        item.setOnClickListener(onClickListener);
        container.addView(item);
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.ntent_web_add_page_quick_start);
    }

    @Override
    public String getHost() {
        return "ntent://quick-start";
    }

    @Override
    public void destroy() {
        QuickStartManager.getInstance(getContext()).removeObserver(this);
        super.destroy();
    }

    @Override
    public void onItemsAdded(final List<QuickStartEntry> items) {
        // Observer calls can come from any thread. Off the main thread, the same list is reposted
        // to the container's queue and this method runs again on the main thread.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for(QuickStartEntry item : items) {
                int index = item.getDisplayOrder();
                // A display order past the last child is clamped to the last index, so the tile
                // goes before the final child. For example, with 4 entries plus "+" (5 children),
                // display order 9 becomes index 4, and "+" moves to position 5.
                if (index > container.getChildCount() - 1){
                    index = container.getChildCount() - 1;
                }
                addItem(item, index);
            }
        } else {
            container.post(new Runnable() {
                @Override
                public void run() {
                    onItemsAdded(items);
                }
            });
        }
    }

    @Override
    public void onItemsRemoved(final List<QuickStartEntry> items) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for(QuickStartEntry item : items) {
                // An entry with no matching tile is skipped silently.
                View v = getViewForEntry(item);
                if(v != null) {
                    container.removeView(v);
                }
            }
        } else {
            container.post(new Runnable() {
                @Override
                public void run() {
                    onItemsRemoved(items);
                }
            });
        }
    }

    private View getViewForEntry(QuickStartEntry entry) {
        for(int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            // Only QuickStartItem children with a non-null entry are compared, using equals, and
            // the first match is returned.
            if(v instanceof QuickStartItem && ((QuickStartItem) v).getEntry() != null && ((QuickStartItem) v).getEntry().equals(entry)) {
                return v;
            }
        }
        return null;
    }
}
