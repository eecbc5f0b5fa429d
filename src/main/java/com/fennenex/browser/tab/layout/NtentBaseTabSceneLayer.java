/*
 * Supplies the drawables and colors that AbstractTabSceneLayer draws each tab card with. It mixes
 * Chromium's stock tab-switcher resources with the app's own logo, incognito border and colors.
 */
package com.fennenex.browser.tab.layout;

import com.fennenex.browser.R;

public class NtentBaseTabSceneLayer extends AbstractTabSceneLayer {
    @Override
    protected int getToolbarResourceId() {
        return org.chromium.chrome.R.id.control_container;
    }
    @Override
    protected int getCloseButtonResourceId(boolean incognito) {
        return incognito ? org.chromium.chrome.R.drawable.btn_tab_close_white_normal : org.chromium.chrome.R.drawable.btn_tab_close_normal;
    }
    @Override
    protected int getShadowResourceId() {
        return org.chromium.chrome.R.drawable.tabswitcher_border_frame_shadow;
    }
    @Override
    protected int getContourResourceId() {
        return org.chromium.chrome.R.drawable.tabswitcher_border_frame_decoration;
    }
    @Override
    protected int getBackLogoResourceId() {
        return R.drawable.ntent_icon_ntent;
    }
    @Override
    protected int getBorderResourceId(boolean incognito) {
        return incognito ? R.drawable.ntent_tabswitcher_border_frame_incognito : org.chromium.chrome.R.drawable.tabswitcher_border_frame;
    }
    @Override
    protected int getBorderColorResourceId(boolean incognito) {
        return incognito ? R.color.incognito_gray : R.color.white;
    }
    @Override
    protected int getBackgroundColorResourceId() {
        return R.color.black;
    }
}
