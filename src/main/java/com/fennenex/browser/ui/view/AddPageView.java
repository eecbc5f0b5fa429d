/*
 * A panel that slides up from below, showing the current tab's title, favicon and URL, with
 * buttons to add the page as a bookmark or as a quick start entry. Visibility is expressed only
 * through translationY: the panel counts as hidden when it is shifted down by exactly its measured
 * height. onFinishInflate injects the child views and pushes the panel off-screen before its first
 * draw; show and hide then move it by one height and post a SearchViewFocusEvent on the bus. The
 * isAnimating flag keeps show and hide from starting while a slide is still running.
 */
package com.fennenex.browser.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.animation.AnimationFactory;
import com.fennenex.browser.animation.FlyToLocationAnimation;
import com.fennenex.browser.bookmarks.bookmark.Bookmark;
import com.fennenex.browser.bookmarks.bookmark.BookmarkManager;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.event.SearchViewFocusEvent;
import com.fennenex.browser.inject.InjectView;
import com.fennenex.browser.inject.Injector;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.utils.ApplicationHelper;
import com.fennenex.browser.utils.ThreadUtils;

import org.chromium.chrome.browser.tab.Tab;

public class AddPageView extends LinearLayout {
    public static final String KEY_IS_SHOWING = "addPage_keyIsShowing";
    public static final String KEY_TAB_ID = "addPage_keyTabId";
    @InjectView("addPageFavicon")
    ImageView addPageFavicon;
    @InjectView("addPageTitle")
    TextView titleTextView;
    @InjectView("addPageUrl")
    TextView addPageUrl;
    @InjectView("addPageBookmarks")
    View addBookmarkButton;
    @InjectView("addPageQuickStart")
    View addQuickStartButton;
    @InjectView("iconBookmarkAlreadyAdded")
    ImageView iconBookmarkAlreadyAdded;
    @InjectView("iconQuickStartAlreadyAdded")
    ImageView iconQuickStartAlreadyAdded;
    /**
     * -1 if nothing is showing
     */
    private int showingTabId = -1;
    /**
     * Copied from the tab in show, and applied to the child views in onFinishInflate.
     */
    private String title;
    private Bitmap favicon;
    private String url;


    public AddPageView(Context context) {
        super(context);
    }


    public AddPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public AddPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Injection must happen first, because the annotated view fields stay unset until then and
        // the next lines use them.
        Injector.inject(this);
        titleTextView.setText(title);
        addPageFavicon.setImageBitmap(favicon);
        addPageUrl.setText(url);

        final View view = getView();

        // Runs once, on the first pre-draw after the height is measured, shifting the panel down
        // by that height so it starts hidden.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw()
            {
                view.setTranslationY(view.getMeasuredHeight());
                view.invalidate();
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw pass, so the panel is never drawn at its
                // unshifted position; removing the listener keeps later frames from shifting it
                // again.
                return false;
            }
        });

    }

    /**
     * Set while a slide animation runs and cleared in its completion callback; show and hide do
     * nothing while it is true.
     */
    boolean isAnimating = false;

    public void show(final Tab selectedTab, boolean skipAnimation) {

        if(!isShowing() && !isAnimating) {

            // The bookmark check completes later through a callback, while the quick start check
            // completes before this call returns.
            setIconAlreadyAddedVisibility(selectedTab.getUrl());


            final Intent addIntent = ApplicationHelper.getBrandHelper().createAddEditBookmarkIntent(selectedTab.getUrl(), selectedTab.getTitle(), selectedTab.getFavicon());


            titleTextView.setText(selectedTab.getTitle());
            addPageFavicon.setImageBitmap(selectedTab.getFavicon());
            addPageUrl.setText(selectedTab.getUrl());


            title = selectedTab.getTitle();
            favicon = selectedTab.getFavicon();
            url = selectedTab.getUrl();



            final Intent quickStartIntent = ApplicationHelper.getBrandHelper().createQuickStartAddPageIntent(selectedTab);

            // The listeners are replaced on each show, so every button starts the intent built for
            // the tab shown most recently.
            addBookmarkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(addIntent);
                    hide();

                    AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_FAVORITES_UI_WIDGET_BOOKMARKS_PRESSED);
                }
            });

            addQuickStartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(quickStartIntent);
                    hide();

                    AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_FAVORITES_UI_WIDGET_QUICKSTART_PRESSED);
                }
            });



            final View view = getView();
            if(!skipAnimation) {

                isAnimating = true;
                FlyToLocationAnimation flyAnim = new FlyToLocationAnimation(view, view.getTranslationY() - view.getMeasuredHeight(), 0.0f, true);

                flyAnim.start(new AnimationFactory.AnimationCompleteListener() {
                    @Override
                    public void onAnimationCompleted(View view, boolean isCanceled)
                    {
                        isAnimating = false;
                    }
                });
            }
            else
            {
              // Example: with a measured height of 200 and translationY at 200 (hidden), the panel
              // jumps to 0 and is fully visible.
              view.setTranslationY(view.getTranslationY() - view.getMeasuredHeight());
            }
            // Focus state is posted on the bus: true here when showing, false in hide.
            OttoBus.getInstance().post(new SearchViewFocusEvent(true));
            // Stays -1 while nothing is shown and is reset to -1 by hide.
            showingTabId = selectedTab.getId();
        }
    }

    private void setIconAlreadyAddedVisibility(String url)
    {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does not
        // shift when the result arrives.
        BookmarkManager.getInstance(getContext()).getBookmarkFromDb(url, new ThreadUtils.ReceiveListener<Bookmark>() {
            @Override
            public void onReceive(Bookmark data)
            {
                if(data != null)
                {
                    iconBookmarkAlreadyAdded.setVisibility(View.VISIBLE);
                }
                else
                {
                    iconBookmarkAlreadyAdded.setVisibility(View.INVISIBLE);
                }
            }
        });
        //Check for QuickStart Entry
        if(QuickStartManager.getInstance(getContext()).getUrlEntryFromDb(url) != null)
        {
            iconQuickStartAlreadyAdded.setVisibility(View.VISIBLE);
        }
        else
        {
            iconQuickStartAlreadyAdded.setVisibility(View.INVISIBLE);
        }
    }

    public void hide() {

        // Because isShowing is also true during a running show animation, this isAnimating check
        // is what stops a hide from starting mid-slide.
        if(isShowing() && !isAnimating) {

            final View view = getView();

            isAnimating = true;
            FlyToLocationAnimation flyAnim = new FlyToLocationAnimation(view, view.getTranslationY() + view.getMeasuredHeight(), 0.0f, true);
            flyAnim.start(new AnimationFactory.AnimationCompleteListener() {
                @Override
                public void onAnimationCompleted(View view, boolean isCanceled) {

                    // Cleared whether or not the animation was canceled, so a canceled slide does
                    // not block later show or hide calls.
                    isAnimating = false;
                }
            });
            OttoBus.getInstance().post(new SearchViewFocusEvent(false));
            showingTabId = -1;
        }
    }

    public boolean isShowing() {
        // Example: with a height of 200, a translationY of 200 reads as hidden, while 0 or any
        // value in between, such as during a slide, reads as showing.
        return getView().getTranslationY() != getView().getMeasuredHeight();
    }

    /**
     * Returns this panel itself; show, hide and isShowing all move and measure the panel through
     * it.
     */
    public View getView() {
        return this;
    }
}
