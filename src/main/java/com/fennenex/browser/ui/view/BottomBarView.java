/*
 * A browser's bottom toolbar that turns button taps into bus events, enables or tints its buttons
 * from tab and navigation state, and slides itself off screen as page content scrolls. It
 * registers with the OttoBus singleton once inflated and then reacts to the tab, navigation,
 * layout and scroll events posted there. The bar holds two button sets: back, forward, star and
 * tabs in normal mode, and new tab, incognito and hide-tabs in overview mode. Fade animations swap
 * between them and are serialized through isAnimating and a single queued animator. While a view
 * is dragged, the bar also acts as a drop target, and it shows a trash icon when the dragged quick
 * start entry is deletable.
 */
package com.fennenex.browser.ui.view;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.animation.AnimationFactory;
import com.fennenex.browser.animation.FlyToLocationAnimation;
import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.OttoBus;
import com.fennenex.browser.bus.ReceivesEvent;
import com.fennenex.browser.bus.event.AddPageEvent;
import com.fennenex.browser.bus.event.CompositorScrollEvent;
import com.fennenex.browser.bus.event.CreateTabEvent;
import com.fennenex.browser.bus.event.GoBackEvent;
import com.fennenex.browser.bus.event.GoForwardEvent;
import com.fennenex.browser.bus.event.LaunchURLEvent;
import com.fennenex.browser.bus.event.NavigationEvent;
import com.fennenex.browser.bus.event.ShowAllTabsEvent;
import com.fennenex.browser.bus.event.TabCreatedEvent;
import com.fennenex.browser.bus.event.TabDestroyedEvent;
import com.fennenex.browser.bus.event.TabSelectedEvent;
import com.fennenex.browser.bus.event.UpdateTabLayoutEvent;
import com.fennenex.browser.quickstartentry.QuickStartEntry;
import com.fennenex.browser.quickstartentry.QuickStartManager;
import com.fennenex.browser.search.url.UrlManager;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.tab.nativepage.NativePageUtils;

import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager.FullscreenListener;
import org.chromium.chrome.browser.tab.Tab;

public class BottomBarView extends RelativeLayout implements EventReceiver, FullscreenListener {
    /**
     * Returns the inner button row's measured height, so it is only meaningful after a measure
     * pass and returns 0 before one.
     */
    public int getContainerHeight() {
        return innerContainer.getMeasuredHeight();
    }
    /**
     * Mirrors the last UpdateTabLayoutEvent. While it is true, scroll events are ignored and
     * TabCreatedEvent restores the hide-tabs button.
     */
    private boolean isOverviewMode = false;
    /**
     * Set when an overview fade starts and cleared when it ends. While it is true, every click
     * handler except back skips its bus post, and showOverview and hideOverview queue their
     * animator instead of starting it.
     */
    boolean isAnimating = false;
    /**
     * True while a deletable quick start item is being dragged. It stops showOverview from
     * revealing the incognito and hide-tabs buttons.
     */
    boolean isShowingTrash = false;
    /**
     * Set by overlay video mode. It makes onCompositorScroll return early, so scrolling can
     * neither show nor hide the bar.
     */
    private boolean isForceHidden = false;
    ImageView backArrow;
    ImageView forwardArrow;
    ImageView starButton;
    ImageView toggleTabsButton;
    ImageView showQuickStartButton;
    View container;
    /**
     * Resolved lazily from the root view by the add page popup methods below.
     */
    private AddPageView addPageView;
    ImageButton newTabButton;
    ImageButton incognitoButton;
    ImageButton hideOverviewButton;
    private ViewGroup innerContainer;

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomBarView(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures every child with the incoming specs and forces the bar's own height to the
        // tallest child through an EXACTLY spec. For example, children of 48 and 56 px give a 56
        // px bar whatever height spec the parent passed.
        int maxHeight = 0;
        for( int i=0; i<getChildCount(); i++ ) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            if( child.getMeasuredHeight() > maxHeight ) {
                maxHeight = child.getMeasuredHeight();
            }
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Subscribes the bar to the tab, navigation, layout and scroll events whose handlers below
        // drive button state and position.
        OttoBus.getInstance().register(this);
        backArrow = (ImageView)findViewById(R.id.bottomBarBack);
        forwardArrow = (ImageView)findViewById(R.id.bottomBarForward);
        starButton = (ImageView)findViewById(R.id.bottomBarStar);
        toggleTabsButton = (ImageView)findViewById(R.id.bottomBarTabs);
        showQuickStartButton = (ImageView)findViewById(R.id.bottomBarQuickStart);
        container = findViewById(R.id.bottomBar);
        innerContainer = (ViewGroup)findViewById(R.id.bottomBarInnerContainer);
        incognitoButton = (ImageButton)findViewById(R.id.bottomBarIncognitoButton);
        newTabButton = (ImageButton)findViewById(R.id.bottomBarNewTabButton);
        hideOverviewButton = (ImageButton)findViewById(R.id.bottomBarHideTabs);
        // Listeners are attached only after the lookups above, because each one dereferences a
        // button field. setupButtons then tints back, forward and star as disabled until a tab
        // event says otherwise.
        setupClickListeners();
        setupButtons();
    }

    /**
     * Initial state: only the tabs button is tinted enabled and clickable.
     */
    private void setupButtons() {
        setButtonState(backArrow, false);
        setButtonState(forwardArrow, false);
        setButtonState(starButton, false);
        setButtonState(toggleTabsButton, true);
    }

    /**
     * Wires each button to a bus event plus an analytics event. The analytics event is recorded
     * even when isAnimating suppresses the bus post.
     */
    private void setupClickListeners() {
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons, back posts GoBackEvent even while an overview fade is
                // running.
                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_BOTTOMBAR_BACK_PRESSED);
                OttoBus.getInstance().post(new GoBackEvent());
            }
        });
        forwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !isAnimating ) {
                    OttoBus.getInstance().post(new GoForwardEvent());
                }

                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_BOTTOMBAR_FORWARD_PRESSED);
            }
        });
        toggleTabsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !isAnimating ) {
                    OttoBus.getInstance().post(new ShowAllTabsEvent());
                }

                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_BOTTOMBAR_SHOW_TABS_PRESSED);
            }
        });
        showQuickStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !isAnimating ) {
                    // Opens the URL supplied by UrlManager.getBalanceUrl in a tab via the bus.
                    OttoBus.getInstance().post(new LaunchURLEvent(getContext(), UrlManager.getBalanceUrl()));
                }

                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_BOTTOMBAR_QUICKSTART_PRESSED);
            }
        });
        starButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !isAnimating ) {
                    OttoBus.getInstance().post(new AddPageEvent());
                }

                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_BOTTOMBAR_STAR_PRESSED);
            }
        });
        incognitoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !isAnimating ) {
                    // The two create-tab buttons differ only in this first argument, true here and
                    // false for the new tab button. Both pass NativePageUtils.NEW_TAB_URL.
                    OttoBus.getInstance().post(new CreateTabEvent(true, NativePageUtils.NEW_TAB_URL));
                }

                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_ICOGNITO_PRESSED);
            }
        });
        hideOverviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !isAnimating ) {
                    // Posts the same event as the tabs button. The bar itself changes mode only
                    // when an UpdateTabLayoutEvent comes back through onShowAllTabs.
                    OttoBus.getInstance().post(new ShowAllTabsEvent());
                }

                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_BOTTOMBAR_HIDE_TABS_PRESSED);
            }
        });
        newTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !isAnimating ) {
                    OttoBus.getInstance().post(new CreateTabEvent(false, NativePageUtils.NEW_TAB_URL));
                }

                AnalyticsManager.getInstance(getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_NEWTAB_PRESSED);
            }
        });

        // Drags whose local state is not a View are declined, so only in-app view drags reach the
        // switch below.
        setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                boolean result = false;
                if( !( event.getLocalState() instanceof View ) ) {
                    // This drag event has nothing to do with me...
                    return false;
                }

                switch( event.getAction() ) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        // On drag start, the bar flies fully into view so it can be dropped on.
                        // For deletable quick start items, it also switches to the overview layout
                        // with the trash icon.
                        show();
                        // Returning true from ACTION_DRAG_STARTED is what makes Android keep
                        // delivering this drag's later events to this view.
                        result = true;
                        View item = (View)event.getLocalState();
                        if( item instanceof QuickStartItem ) {
                            QuickStartItem qsItem = (QuickStartItem)item;
                            if( qsItem.getEntry().isDeleteable() ) {
                                showTrash();
                            }
                        }

                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        result = true;

                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        result = true;

                        break;
                    case DragEvent.ACTION_DROP:
                        // A drop anywhere on the bar removes the quick start entry, provided the
                        // entry is present and deletable. Other dropped views have no effect
                        // beyond returning true.
                        View droppedItem = (View)event.getLocalState();
                        if( droppedItem instanceof QuickStartItem ) {
                            QuickStartEntry entry = ((QuickStartItem)droppedItem).getEntry();
                            if( entry != null && entry.isDeleteable() ) {
                                QuickStartManager.getInstance(getContext()).removeEntry(entry);
                            }
                        }

                        result = true;

                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        // ACTION_DRAG_ENDED arrives whether or not a drop happened, so the trash
                        // state is undone here rather than in the drop branch.
                        View droppedItem2 = (View)event.getLocalState();
                        if( droppedItem2 instanceof QuickStartItem ) {
                            if( ((QuickStartItem)droppedItem2).getEntry().isDeleteable() ) {
                                hideTrash();
                            }
                        }
                        return true;
                    default:
                        result = true;
                        break;
                }

                return result;
            }
        });
    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        // Gives children the event first through the normal dispatch. Only when that returns false
        // is the event also offered to this view's own onDragEvent.
        boolean result = super.dispatchDragEvent(event);
        if( !result ) {
            result = onDragEvent(event);
        }

        return result;
    }

    @ReceivesEvent(UpdateTabLayoutEvent.class)
    public void onShowAllTabs(UpdateTabLayoutEvent event) {
        // Stores the mode before starting the fade, so scroll and tab-created events arriving
        // during the animation already see the new mode.
        isOverviewMode = event.isOverviewMode();
        if( event.isOverviewMode() ) {
            showOverview();
        } else {
            hideOverview();
        }
    }

    @ReceivesEvent(TabDestroyedEvent.class)
    public void onTabDestroyed(TabDestroyedEvent event) {
        // When no tabs remain, the hide-tabs button is removed from the layout.
        if( event.getTabsRemaining() == 0 ) {
            hideOverviewButton.setVisibility(View.GONE);
        }
    }

    @ReceivesEvent(TabCreatedEvent.class)
    public void onTabCreated() {
        // A new tab brings back the hide-tabs button, but only while overview mode is showing it.
        if( isOverviewMode ) {
            hideOverviewButton.setVisibility(View.VISIBLE);
        }
    }

    @ReceivesEvent(TabSelectedEvent.class)
    public void onTabSelected(TabSelectedEvent event) {
        // Button states follow the newly selected tab, and the star is disabled on native pages.
        // Unlike onNavigationEvent, this handler neither checks the homepage setting nor calls
        // show().
        Tab tab = event.getTab();
        setButtonState(backArrow, tab.canGoBack());
        setButtonState(forwardArrow, tab.canGoForward());
        setButtonState(starButton, !NativePageUtils.isNativePage(tab.getUrl()));
    }

    /**
     * Y position of the previous touch sample. Each ACTION_MOVE translates the bar by the
     * difference since that sample.
     */
    private float lastY = 0.0f;
    @ReceivesEvent(CompositorScrollEvent.class)
    public void onCompositorScroll(CompositorScrollEvent event) {
        if( isOverviewMode || isForceHidden ) {
            return;
        }

        MotionEvent e = event.getMotionEvent();
        if( e.getAction() == MotionEvent.ACTION_DOWN ) {
            lastY = e.getY();
        } else if( e.getAction() == MotionEvent.ACTION_MOVE ) {
            float currentY = e.getY();
            // A finger moving up gives a negative yDiff and pushes the bar down. For example,
            // moving from y=300 to y=280 gives yDiff -20, so a translation of 10 becomes 30.
            float yDiff = currentY - lastY;
            if( yDiff == 0.0f ) {
                return;
            }

            // Clamps the translation to between 0 and the container height. With a height of 100
            // and a translation of 90, the same -20 move gives 110, which is clamped to 100.
            float maxY = container.getMeasuredHeight();
            float newY = getTranslationY() - yDiff;
            if( newY > maxY ) {
                newY = maxY;
            } else if( newY < 0.0f ) {
                newY = 0.0f;
            }

            setTranslationY(newY);
            lastY = currentY;
        } else if( e.getAction() == MotionEvent.ACTION_UP ) {
            // On release the bar snaps. With a height of 100, a translation of 50 or more flies it
            // out and 49 flies it back in.
            float maxY = container.getMeasuredHeight();
            if( getTranslationY() >= maxY * 0.5 ) {
                hide(false);
            } else {
                show();
            }
        }
    }

    @ReceivesEvent(NavigationEvent.class)
    public void onNavigationEvent(NavigationEvent event) {
        Tab tab = event.getCurrentTab();
        setButtonState(backArrow, tab.canGoBack());
        setButtonState(forwardArrow, tab.canGoForward());
        // The star is also disabled when the URL equals the homepage setting. The call to show()
        // makes every navigation bring a scrolled-away bar back.
        setButtonState(starButton, !NativePageUtils.isNativePage(tab.getUrl()) && !event.getCurrentTab().getUrl().equals(SettingsManager.getInstance().readString(SettingDefinition.END_POINT_HOMEPAGE)));
        show();
    }

    public void showOverview() {
        // Fades out the inner button row. The listener's start reveals the overview buttons and
        // its end hides the normal-mode buttons.
        Animator animator = AnimationFactory.createFadeOutAnimator(innerContainer);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if( !isShowingTrash ) {
                    incognitoButton.setVisibility(View.VISIBLE);
                    hideOverviewButton.setVisibility(View.VISIBLE);
                    // Removes any disabled tint left on the hide-tabs drawable.
                    hideOverviewButton.getDrawable().clearColorFilter();
                }

                newTabButton.setVisibility(View.VISIBLE);

                // Starts the quick start button's fly animation with the container height as its
                // first coordinate. hideOverview passes 0 there instead.
                new FlyToLocationAnimation(showQuickStartButton, container.getMeasuredHeight(), 0.0f, true).start();
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                starButton.setVisibility(View.GONE);
                forwardArrow.setVisibility(View.GONE);
                backArrow.setVisibility(View.GONE);
                toggleTabsButton.setVisibility(View.GONE);
                isAnimating = false;
                // Chains the fade requested during this one, then clears the slot so it runs only
                // once.
                if( queuedAnimator != null ) {
                    queuedAnimator.start();
                    queuedAnimator = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // While a fade is running, this animator replaces any pending one. Of a burst of requests,
        // only the latest runs after the current fade ends.
        if( isAnimating ) {
            queuedAnimator = animator;
        } else {
            animator.start();
        }
    }

    /**
     * Holds at most one pending fade animator, started by the running fade's onAnimationEnd.
     */
    Animator queuedAnimator = null;

    public void hideOverview() {
        // Mirror of showOverview: the inner row fades in, normal buttons appear at start, and
        // overview buttons are removed at the end.
        Animator animator = AnimationFactory.createFadeInAnimator(innerContainer);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                starButton.setVisibility(View.VISIBLE);
                forwardArrow.setVisibility(View.VISIBLE);
                toggleTabsButton.setVisibility(View.VISIBLE);
                // Re-applies the enabled tint to the tabs button each time normal mode returns.
                setButtonState(toggleTabsButton, true);
                backArrow.setVisibility(View.VISIBLE);
                new FlyToLocationAnimation(showQuickStartButton, 0.0f, 0.0f, true).start();
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideOverviewButton.setVisibility(View.GONE);
                newTabButton.setVisibility(View.GONE);
                incognitoButton.setVisibility(View.GONE);
                isAnimating = false;
                if( queuedAnimator != null ) {
                    queuedAnimator.start();
                    queuedAnimator = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        if( isAnimating ) {
            queuedAnimator = animator;
        } else {
            animator.start();
        }
    }

    public void hide(boolean isAnimated) {
        // With isAnimated false, the whole bar flies out by the container height. With true, the
        // container is shifted instantly instead, adding its height to its current translation.
        // Two instant calls with a height of 100 therefore leave it at 200.
        if(!isAnimated) {
            new FlyToLocationAnimation(this, container.getMeasuredHeight(), 0.0f, true).start();
        } else {
            // A height of 0 means the container has not been laid out yet, so the shift waits for
            // the first layout pass.
            if( container.getMeasuredHeight() == 0 ) {
                // Not laid out yet; wait for the first layout to know the height
                container.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        container.setTranslationY(container.getMeasuredHeight() + container.getTranslationY());
                        // Removing the listener makes the deferred shift happen once, not on every
                        // later layout.
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                container.setTranslationY(container.getMeasuredHeight() + container.getTranslationY());
            }
        }
    }

    public void show() {

        // Flies the bar back to a translation of 0.
        new FlyToLocationAnimation(this, 0.0f, 0.0f, true).start();
    }

    @Override
    public void onRegisteredToBus(int id) {

    }

    final void showTrash() {
        // The flag is set before showOverview so the fade's start callback skips revealing
        // incognito and hide-tabs. Setting them INVISIBLE also hides them now while keeping their
        // layout space.
        isShowingTrash = true;
        showOverview();
        incognitoButton.setVisibility(View.INVISIBLE);
        hideOverviewButton.setVisibility(View.INVISIBLE);
        newTabButton.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ntent_icon_trash));
    }

    final void hideTrash() {
        // Clears the flag, runs the normal-mode fade and restores the new page icon. hideOverview
        // runs whether or not overview mode was active before the drag.
        isShowingTrash = false;
        hideOverview();

        newTabButton.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ntent_icon_newpage));
    }

    final void setButtonState(ImageView buttonView, boolean isEnabled) {
        // Picks the enabled or disabled color resource and passes it to the overload.
        int enabled = getResources().getColor(R.color.bottom_bar_button_enabled);
        int disabled = getResources().getColor(R.color.bottom_bar_button_disabled);
        setButtonState(buttonView, isEnabled ? enabled : disabled, isEnabled);
    }

    private void setButtonState(ImageView buttonView, int color, boolean isEnabled) {
        Drawable drawable = buttonView.getDrawable();
        // Clears any previous filter and multiplies the color into the drawable. It then sets
        // clickability so that disabled buttons ignore taps.
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        buttonView.setClickable(isEnabled);
    }

    @Override
    public void onContentOffsetChanged(float v) {

    }

    @Override
    public void onVisibleContentOffsetChanged(float v) {

    }

    @Override
    public void onToggleOverlayVideoMode(boolean enabled) {
        // While overlay video mode is on, the bar flies out and scrolling cannot bring it back.
        // Navigation events and drag starts still call show().
        isForceHidden = enabled;

        if( enabled ) {
            hide(false);
        } else {
            show();
        }
    }

    /**
     * Shows the add page popup, looking up its view on first use.
     */
    public void showAddPagePopup(Tab parentTab, boolean isIncognito) {
        // The view is looked up from the root on first use and cached once found. A failed lookup
        // is simply retried on the next call.
        if( addPageView == null ) {
            addPageView = (AddPageView)getRootView().findViewById(R.id.addPageView);
        }
        addPageView.show(parentTab, isIncognito);
    }

    public void hideAddPagePopup() {
        // Uses the same lazy root-view lookup as showAddPagePopup before hiding the popup.
        if( addPageView == null ) {
            addPageView = (AddPageView)getRootView().findViewById(R.id.addPageView);
        }

        addPageView.hide();
    }

    public boolean isAddPageShowing() {
        // Uses the same lazy lookup, then reports whether the popup is currently showing.
        if( addPageView == null ) {
            addPageView = (AddPageView)getRootView().findViewById(R.id.addPageView);
        }

        return addPageView.isShowing();
    }
}
