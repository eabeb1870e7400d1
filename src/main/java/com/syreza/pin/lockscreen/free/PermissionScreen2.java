/*
 * Same structure as PermissionScreen1 but without an AppOpsManager. The constructor registers a
 * launcher with callback code 2, onCreate loads the PermissionPreference preferences and gives the
 * start button a listener with code 2, and onDestroy removes hideTask from handler.
 */
package com.syreza.pin.lockscreen.free;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseActivity;

import app.lockscreen.listeners.MultiActionClickListener;
import app.lockscreen.listeners.PermissionResultCallback;

public class PermissionScreen2 extends BaseActivity {
    public SharedPreferences prefs;
    public Handler handler;
    public final ActivityResultLauncher notificationLauncher;

    public PermissionScreen2() {
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        // Registered during construction, as registerForActivityResult requires, with results
        // going to PermissionResultCallback code 2.
        notificationLauncher = registerForActivityResult(resultContract, new PermissionResultCallback(2, this));
    }

    /**
     * Built with code 8; since onDestroy removes it only from handler, posting it through any
     * other handler would leave it uncancelled.
     */
    public final PermissionCheckTask hideTask = new PermissionCheckTask(8, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_view2);
        // Shares the PermissionPreference file with PermissionScreen1.
        prefs = getSharedPreferences("PermissionPreference", MODE_PRIVATE);
        Button getPermission = findViewById(R.id.getStartedBtn2);
        getPermission.setOnClickListener(new MultiActionClickListener(2, this));
    }

    @Override
    public final void onDestroy() {
        Handler handler = this.handler;
        // handler is never assigned in this class, so it may be null at destroy time.
        if (handler != null) {
            handler.removeCallbacks(hideTask);
        }
        super.onDestroy();
    }
}
