/*
 * Stand-in for the SlidingMenu library's SlidingActivity (com.jeremyfeinstein.slidingmenu.lib.app),
 * on AppCompatActivity as this project's hosts need; written from this project's callers. It holds
 * one SlidingMenu and lays it over the content once the activity is created.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingActivity extends AppCompatActivity {
    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
        }
        return slidingMenu;
    }

    public void setBehindContentView(int layoutId) {
        getSlidingMenu().setMenu(layoutId);
    }

    public void setSlidingActionBarEnabled(boolean enabled) {
    }

    public void toggle() {
        getSlidingMenu().toggle();
    }

    /**
     * Also finds views of the menu before it is laid over the content, so fragments restored into
     * the menu's containers (menu_frame, bottom_frame) find them while the activity starts.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        return view != null || slidingMenu == null ? view : slidingMenu.findViewById(id);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SlidingMenu menu = getSlidingMenu();
        if (menu.getParent() == null) {
            addContentView(menu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
