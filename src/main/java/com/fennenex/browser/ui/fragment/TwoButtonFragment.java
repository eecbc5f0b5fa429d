/*
 * Holds a left and a right button that the owning code configures after the view is injected:
 * their labels and visibility, their enabled state with a matching text color, and their click
 * listeners. Each method touches the injected buttons, so it must be called once they exist.
 */
package com.fennenex.browser.ui.fragment;

import android.view.View;
import android.widget.Button;

import com.fennenex.browser.R;
import com.fennenex.browser.inject.ContentView;
import com.fennenex.browser.inject.InjectView;

@ContentView("ntent_fragment_two_button_layout")
public class TwoButtonFragment extends AbstractFragment {

    @InjectView("leftButton")
    Button leftButton;
    @InjectView("rightButton")
    Button rightButton;

    @Override
    protected void onViewReady() {
        // Intentionally left blank.
    }

    /**
     * A null name hides the corresponding button (GONE).
     */
    public void setButtonNames(String left, String right) {
        if (left == null) leftButton.setVisibility(View.GONE);
        else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(left);
        }
        if (right == null) rightButton.setVisibility(View.GONE);
        else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(right);
        }
    }

    /**
     * A true flag disables that button and sets its disabled color; a false flag leaves the button
     * untouched rather than enabling it.
     */
    public void setDisabledTextColor(boolean left,boolean right){
        if(left){
            leftButton.setTextColor(getResources().getColor(R.color.text_color_left_button));
            leftButton.setEnabled(false);
        }
        if(right){
            rightButton.setTextColor(getResources().getColor(R.color.two_button_right_disabled));
            rightButton.setEnabled(false);
        }
    }

    /**
     * The reverse of setDisabledTextColor: true enables that button with its normal color, and
     * false changes nothing.
     */
    public void setEnabledTextColor(boolean left,boolean right){
        if(left){
            leftButton.setTextColor(getResources().getColor(R.color.text_color_left_button));
            leftButton.setEnabled(true);
        }
        if(right){
            rightButton.setTextColor(getResources().getColor(R.color.text_color));
            rightButton.setEnabled(true);
        }
    }


    /**
     * A null listener keeps whatever listener the button already has instead of clearing it, so
     * setClickListeners(null, r) changes only the right button.
     */
    public void setClickListeners(View.OnClickListener left,View.OnClickListener right){
        if(left!=null){
            leftButton.setOnClickListener(left);
        }
        if(right!=null){
            rightButton.setOnClickListener(right);
        }
    }

}
