/*
 * Hosts the PIN-setting screen as an ordinary activity: it shows the change-PIN layout, clears the
 * Constant.isLockScreen flag that the lock screen sets, and opens a PinPagerAdapter pager on page
 * index 1.
 */
package com.syreza.pin.lockscreen.free;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import pinlock.keypad.PinPagerAdapter;

public class SetPinCodeActivity extends BaseActivity
{
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_changepin);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        Constant.isLockScreen = false;
        PinPagerAdapter pinPagerAdapter = new PinPagerAdapter(this);
        ViewPager viewPager = (ViewPager) findViewById(R.id.myViewPager);
        viewPager.setAdapter(pinPagerAdapter);
        viewPager.setCurrentItem(1);
    }
}
