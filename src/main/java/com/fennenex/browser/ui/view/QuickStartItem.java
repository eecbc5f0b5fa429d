/*
 * Shows one quick-start tile: a title plus either a favicon or a generated circle with the first
 * letter of the title. setupEntry binds an entry and takes its bitmap from QuickStartManager for
 * static entries or from the favicon store by URL. A long press starts a drag whose local state is
 * this view, the form DragHandler requires, and hides the tile until the drag ends. Clicks are
 * passed on and also logged to analytics.
 */
package com.fennenex.browser.ui.view;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.graphics.Palette;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennenex.browser.R;
import com.fennenex.browser.analytics.AnalyticsConstants;
import com.fennenex.browser.analytics.AnalyticsManager;
import com.fennenex.browser.favicon.Favicon;
import com.fennenex.browser.favicon.FaviconManager;
import com.fennenex.browser.quickstartentry.QuickStartEntry;
import com.fennenex.browser.quickstartentry.QuickStartManager;

public class QuickStartItem extends LinearLayout
{
  private ImageView image;
  private TextView title;
  private QuickStartEntry entry;
  private static final float VALUE = 100.0F;
  private static final float SATURATION = 100.0F;
  /**
   * 26 hues; getRandomColor indexes them by an upper-case letter minus 'A'.
   */
  private static final int[] LETTER_COLORS = { 
    Color.HSVToColor(new float[] { 0.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 14.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 28.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 42.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 101.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 144.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 160.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 174.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 200.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 222.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 270.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 287.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 300.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 332.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 7.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 21.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 35.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 48.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 94.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 135.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 185.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 240.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 260.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 289.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 315.0F, SATURATION, VALUE }), 
    Color.HSVToColor(new float[] { 350.0F, SATURATION, VALUE }) };

  public QuickStartItem(Context context)
  {
    super(context);
  }

  public QuickStartItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QuickStartItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Wraps the listener so that each click, after the listener runs, also records a URL-pressed
   * analytics event.
   */
  public void setOnClickListener(final View.OnClickListener listener)
  {
    super.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
    	listener.onClick(view);

        AnalyticsManager.getInstance(QuickStartItem.this.getContext()).addEvent(AnalyticsConstants.Analytics.EVENT_URL_PRESSED);
      }
    });
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public QuickStartItem(Context context, AttributeSet attrs, int defStyle, int defStyleres) {
    super(context, attrs, defStyle, defStyleres);
  }

  protected void onFinishInflate()
  {
    super.onFinishInflate();

    // setup writes into these views, so it must not be called before inflation finishes.
    image = (ImageView)findViewById(R.id.quickStartItemImage);
    title = (TextView)findViewById(R.id.quickStartItemTitle);
  }

  public void setupEntry(final QuickStartEntry entry) {
    // Kept even when null, because DragHandler treats a tile with a null entry as an empty slot.
    this.entry = entry;

    if (entry != null) {
      Bitmap favicon = null;
      // Static entries use a bitmap held by QuickStartManager; other entries use the stored
      // favicon for the URL and stay null when it has no bytes.
      if (entry.getStaticName() != null) {
        favicon = QuickStartManager.getInstance(getContext()).getStaticEntryBitmap(entry.getStaticName());
      } else {
        Favicon faviconEntity = FaviconManager.getInstance(getContext()).getFavicon(entry.getEntryUrl());
        if (faviconEntity != null && faviconEntity.getFaviconByteArray() != null) {
          favicon = faviconEntity.getFaviconBitmap();
        }
      }
      // An empty title gives an empty abbreviation.
      String abbreviation = entry.getEntryTitle();

      if (abbreviation.length() > 0) {
        abbreviation = entry.getEntryTitle().substring(0, 1).toUpperCase();
      }

      // Deletable entries always get the generated letter circle, coloured from the favicon when
      // there is one.
      boolean generateFavicon = entry.isDeleteable();
      setup(entry.getEntryTitle(), abbreviation, favicon, generateFavicon);
    }

    if (entry != null)
      setOnLongClickListener(new View.OnLongClickListener()
      {
        public boolean onLongClick(View view)
        {
          // The tile view itself is the local state, since DragHandler ignores drags whose local
          // state is not a View; the clip carries the entry URL as plain text.
          view.startDrag(
            ClipData.newPlainText("url", entry != null ? entry.getEntryUrl() : ""), 
            new View.DragShadowBuilder(view), view, 0);

          // The slot stays empty while the shadow is dragged; DragHandler makes it visible again on
          // drag end.
          view.setVisibility(View.INVISIBLE);

          // Consumes the long press so that no click follows it.
          return true;
        }
      });
  }

  public void setup(String quickstartTitle, String favIconTitle, Bitmap favicon, boolean forceGenerated)
  {
    title.setText(quickstartTitle);

    Bitmap faviconImage = forceGenerated ? generateCircleBitmapForFavicon(favIconTitle, favicon) : favicon;
    image.setImageBitmap(faviconImage);
  }

  public void setOnDragListener(View.OnDragListener listener)
  {
    super.setOnDragListener(listener);
  }

  protected Bitmap generateCircleBitmapForFavicon(String abbreviation, Bitmap favicon) {
    // Same size as the bundled icon drawable read by getImageWidth and getImageHeight; the circle
    // spans the full width, centred.
    Bitmap bitmap = Bitmap.createBitmap(getImageWidth(), getImageHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    int backgroundColor = getBestColor(favicon, abbreviation);
    paint.setColor(backgroundColor);
    canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
    paint.setColor(getContext().getResources().getColor(R.color.white));
    // 24 scaled by screen density, so the text is 24 dp.
    paint.setTextSize(getContext().getResources().getDisplayMetrics().density * 24.0F);
    int width = (int)paint.measureText(abbreviation);
    // Centres the text: x is half the free width, and the baseline is mid-height minus the average
    // of descent and the negative ascent. Example: height 96, ascent -28 and descent 8 give a
    // baseline of 48 + 10 = 58.
    canvas.drawText(abbreviation, bitmap.getWidth() / 2 - width / 2, bitmap.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2.0F, paint);
    return bitmap;
  }

  protected int getBestColor(Bitmap bitmap, String abbreviation)
  {
    int result = 0;
    if (bitmap != null) {
      Palette palette = new Palette.Builder(bitmap).generate();
      // Colours are tried in the order dark vibrant, vibrant, light vibrant, muted, dark muted,
      // light muted, and -1 means none was found. An opaque
      // white swatch also equals -1 and is skipped.
      int backup = palette.getVibrantColor(-1);
      result = palette.getDarkVibrantColor(-1);
      if (result == -1) {
        result = backup;
        if (result == -1) {
          result = palette.getLightVibrantColor(-1);
          if (result == -1) {
            result = palette.getMutedColor(-1);
            if (result == -1) {
              result = palette.getDarkMutedColor(-1);
              if (result == -1) {
                result = palette.getLightMutedColor(-1);
                if (result == -1) {
                  result = getResources().getColor(R.color.quick_start_item_color_unknown);
                }
              }
            }

          }

        }

      }

    }
    else
    {
      // With no favicon bitmap there is no palette, so the fixed unknown-entry colour is used.
      result = getResources().getColor(R.color.quick_start_item_color_unknown);
    }

    return result;
  }

  private int getRandomColor(String abbreviation) {
    char a = abbreviation.charAt(0);
    return LETTER_COLORS[a - 'A'];
  }

  public QuickStartEntry getEntry() {
    return entry;
  }

  private int getImageHeight() {
    // The resource must be a BitmapDrawable or this cast throws.
    return ((BitmapDrawable)getContext().getResources().getDrawable(R.drawable.ntent_icon_food)).getIntrinsicHeight();
  }

  private int getImageWidth() {
    return ((BitmapDrawable)getContext().getResources().getDrawable(R.drawable.ntent_icon_food)).getIntrinsicWidth();
  }
}
