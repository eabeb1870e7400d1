/*
 * Theme picker that shows theme thumbnails in a two-column grid. The constructor creates
 * itemListener, an ActivityAction with code 4 that points at this activity, and onCreate passes it
 * to the ThemeHolder adapter for its items. onCreate measures the display and gives the adapter
 * half the width and half the height.
 */
package com.syreza.pin.lockscreen.free.arrow_theme;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreza.pin.lockscreen.free.R;

import base.BaseActivity;

import animation.ListItemAnimator;

import themes.ThemeHolder;

import actions.ActivityAction;

public class Arrow_ThemeCollection extends BaseActivity
{
    public final ActivityAction itemListener;

    public Arrow_ThemeCollection()
    {
        this.itemListener = new ActivityAction(4, this);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.arrow_theme_collection);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer halves of the screen size: a 1080×2340 display gives 540 and 1170, matching the
        // two columns set below.
        int i = displayMetrics.widthPixels / 2;
        int i2 = displayMetrics.heightPixels / 2;

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setAdapter(new ThemeHolder(i, i2, this.itemListener));
    }
}
