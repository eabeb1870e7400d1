/*
 * The screen registers an activity-result launcher with callback code 1 at construction. onCreate
 * then loads the PermissionPreference preferences, fetches the AppOpsManager and gives the start
 * button a listener with code 1. onDestroy removes hideTask from handler, if one is set.
 */
package com.syreza.pin.lockscreen.free;

import android.app.AppOpsManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseActivity;

import app.lockscreen.listeners.MultiActionClickListener;
import app.lockscreen.listeners.PermissionResultCallback;

public class PermissionScreen1 extends BaseActivity {
    public AppOpsManager appOps;
    public Handler handler;
    public SharedPreferences prefs;
    /**
     * Created in the constructor because registerForActivityResult must run before the activity
     * starts; results go to PermissionResultCallback with code 1.
     */
    public final ActivityResultLauncher overlayLauncher;

    public PermissionScreen1() {
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        overlayLauncher = registerForActivityResult(resultContract, new PermissionResultCallback(1, this));
    }

    /**
     * hideTask is built with code 7 and this activity; onDestroy removes it from handler, so it
     * must be posted through that handler to be cancelled.
     */
    public final PermissionCheckTask hideTask = new PermissionCheckTask(7, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_view1);
        // Opens the same preferences file as PermissionScreen2.
        prefs = getSharedPreferences("PermissionPreference", MODE_PRIVATE);
        Button getPermission = (Button) findViewById(R.id.getStartedBtn);
        // "appops" is the value of Context.APP_OPS_SERVICE, so the cast to AppOpsManager holds.
        appOps = (AppOpsManager) getSystemService("appops");
        getPermission.setOnClickListener(new MultiActionClickListener(1, this));
    }

    @Override
    public final void onDestroy() {
        // handler is not assigned in this class and may still be null here; the check avoids a
        // NullPointerException on destroy.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(hideTask);
        }
        super.onDestroy();
    }
}
