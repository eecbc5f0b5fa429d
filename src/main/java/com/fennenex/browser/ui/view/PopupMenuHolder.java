/*
 * Hosts the overflow menu: both constructors inflate the menu layout and fill its pane with one
 * text row per PopupManager entry, each wired to its entry's click handler. togglePopupMenu opens
 * the menu by adding this holder to the parent given through setParentView, which must be called
 * first, and closes it with a scale-out that removes it again; dismiss closes it at once. Bus
 * events record overview mode and whether the share row shows at the next opening.
 */
package com.fennenex.browser.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.animation.AnimationFactory;
import com.fennenex.browser.bus.EventReceiver;
import com.fennenex.browser.bus.ReceivesEvent;
import com.fennenex.browser.bus.event.NavigationEvent;
import com.fennenex.browser.bus.event.TabSelectedEvent;
import com.fennenex.browser.bus.event.UpdateTabLayoutEvent;
import com.fennenex.browser.popupmenu.PopupBaseImpl;
import com.fennenex.browser.popupmenu.PopupManager;
import com.fennenex.browser.popupmenu.PopupMenuEntry;
import com.fennenex.browser.settings.SettingDefinition;
import com.fennenex.browser.settings.SettingsManager;
import com.fennenex.browser.tab.nativepage.NativePageUtils;

import java.util.List;

import org.chromium.chrome.browser.tab.Tab;

public class PopupMenuHolder extends FrameLayout implements EventReceiver {

	private PopupManager mPopupManager;
	private View mBackgroundView;
	private View mPopupMenu;
	private View mOverflowButton;
	private View mPopupMenuShareRow;
	FrameLayout mParent;
	/**
	 * Set by tab-selection and navigation events but applied only when the menu next opens.
	 */
	private boolean mShowPopupMenuShare = true;
	private boolean isOverviewMode = false;

	/**
	 * Constructor
	 * @param context app main context
	 */
	public PopupMenuHolder(Context context) {
		super(context);
		addBackgroundView();
	}

	/**
	 * Constructor
	 * @param context app main context
	 * @param attrs xml layout view attributes
	 */
	public PopupMenuHolder(Context context, AttributeSet attrs) {
		super(context, attrs);
		addBackgroundView();
	}

	/**
	 * Set parent view
	 * @param view parent view
	 */
	public void setParentView(FrameLayout view) {
		this.mParent = view;
	}

	/**
	 * tab menu pane toggle button listener
	 */
	private OnClickListener mTempOverflowListener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			togglePopupMenu();
		}
	};

	/**
	 * Toggle background view, tab menu pane and overflow button
	 */
	public void togglePopupMenu() {
		// In tab overview mode this only closes the menu, never opens it.
		if (this.isOverviewMode) {
			dismiss();
		} else {
			// Open state is read from the parent rather than stored: any child there counts as
			// open, since scaleIn adds this holder and closing removes all children.
			boolean isOpen = mParent.getChildCount() > 0;

			if (!isOpen) {
				if (mPopupMenuShareRow != null) {
					mPopupMenuShareRow.setVisibility(mShowPopupMenuShare ? View.VISIBLE : View.GONE);
				}
				mBackgroundView.setVisibility(View.VISIBLE);
				mOverflowButton.setVisibility(View.VISIBLE);
			}

			if (!isOpen) {
				setVisibility(View.VISIBLE);
				scaleIn();
			} else {
				scaleOut();
			}
		}
	}

	/**
	 * Dismiss background view, tab menu pane and overflow button
	 */
	public boolean dismiss() {
		// Returns true only if the pane was visible before the call; everything is hidden at once,
		// without the scale-out animation.
		boolean lastShowState = false;
		if (mPopupMenu.getVisibility() == View.VISIBLE) {
			lastShowState = true;
		}

		mPopupMenu.setVisibility(View.INVISIBLE);
		mBackgroundView.setVisibility(View.INVISIBLE);
		mOverflowButton.setVisibility(View.INVISIBLE);

		mParent.removeAllViews();

		return lastShowState;
	}

	/**
	 * tab menu pane scale in
	 */
	private void scaleIn() {
		// The pane is made visible and attached before the animation starts so the scale from half
		// to full size is drawn.
		mPopupMenu.setVisibility(View.VISIBLE);
		mParent.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		AnimationFactory.scale(mPopupMenu, 0.5f, 1f, 200, true);
	}

	/**
	 * tab menu scale out
	 */
	private void scaleOut() {
		AnimationFactory.scale(mPopupMenu, 1f, 0.5f, 200, false, new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Removal waits for the animation end so the scale-out is seen; until then the
				// parent still has a child and togglePopupMenu treats the menu as open.
				mPopupMenu.setVisibility(View.INVISIBLE);
				mParent.removeAllViews();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
	}

	/**
	 * Inflate the overflow menu layout and add its entries
	 */
	private void addBackgroundView() {
		// Inflating with a null root returns the layout unattached, so addView attaches it to this
		// holder.
		addView(LayoutInflater.from(getContext()).inflate(R.layout.ntent_overflow_menu, null));
		mBackgroundView = findViewById(R.id.overflow_black_background);
		mPopupMenu = findViewById(R.id.popupMenu);
		mOverflowButton = findViewById(R.id.button_holder);
		mBackgroundView.setVisibility(View.INVISIBLE);
		mPopupMenu.setVisibility(View.INVISIBLE);
		mOverflowButton.setVisibility(View.INVISIBLE);
		// Both listeners are field initializers, which run before the constructor body, so they
		// are already set when the constructors call this method.
		mOverflowButton.setOnClickListener(mTempOverflowListener);
		mBackgroundView.setOnClickListener(mBackgroundListener);
		mPopupManager = new PopupManager(getContext());
		addMenuEntries();
	}

	/**
	 * Add tab menu pane entries
	 */
	private void addMenuEntries() {
		List<PopupMenuEntry> entries = mPopupManager.getMenuEntries();
		for (PopupMenuEntry entry : entries) {
			TextView menuItemText = new TextView(this.getContext());
			menuItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.ntent_font_size_14));
			menuItemText.setText(entry.getTitle());
			menuItemText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
			menuItemText.setTextColor(getContext().getResources().getColor(R.color.overflow_menu_text));
			// The share row is kept so togglePopupMenu can show or hide it per page.
			if (entry.getName().equals(PopupManager.MENU_SHARE)) {
				mPopupMenuShareRow = menuItemText;
			}
			((LinearLayout) mPopupMenu).addView(menuItemText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.overflow_menu_row_height)));
			// Every entry's handler must be a PopupBaseImpl or the cast throws; it receives this
			// holder and its row.
			final PopupBaseImpl popupBaseClick = (PopupBaseImpl) entry.getPopupBaseClick();
			popupBaseClick.setPopupMenuHolder(this);
			popupBaseClick.setView(menuItemText);
			// Rows whose handler is not clickable get no listener and ignore taps.
			if (popupBaseClick.isClickable()) {
				menuItemText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						popupBaseClick.menuClicked();
					}
				});
			}
		}
	}

	/**
	 * background view click event
	 */
	private OnClickListener mBackgroundListener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			togglePopupMenu();
		}

	};

	@Override
	public void onRegisteredToBus(int eventId) {
	}

	@ReceivesEvent(UpdateTabLayoutEvent.class)
	public void onShowAllTabs(UpdateTabLayoutEvent event) {
		// Recorded so togglePopupMenu only dismisses while tabs are in overview.
		this.isOverviewMode = event.isOverviewMode();
	}

	@ReceivesEvent(TabSelectedEvent.class)
	public void onTabSelected(TabSelectedEvent event) {
		Tab tab = event.getTab();
		// Share is offered only for pages that are neither native pages nor the homepage URL
		// stored in settings; onNavigationEvent applies the same rule to the current tab.
		mShowPopupMenuShare = !NativePageUtils.isNativePage(tab.getUrl())
				&& !tab.getUrl().equals(
				SettingsManager.getInstance().readString(SettingDefinition.END_POINT_HOMEPAGE));
	}

	@ReceivesEvent(NavigationEvent.class)
	public void onNavigationEvent(NavigationEvent e) {
		mShowPopupMenuShare = !NativePageUtils.isNativePage(e.getCurrentTab().getUrl())
				&& !e.getCurrentTab().getUrl().equals(SettingsManager.getInstance().readString(SettingDefinition.END_POINT_HOMEPAGE));
	}
}
