/*
 * Shows the shared plain layout with its title set to the register string; nothing else is set up
 * here.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ibuger.wlqishequ.R;

/**
 * 注册（内容不在本部分中）
 */
public class RegisterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.register);
    }
}
