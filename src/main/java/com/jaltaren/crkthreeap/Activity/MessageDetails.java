/*
 * Notice screen that copies the "title" and "message" string extras into two text views. An absent
 * extra comes back null and leaves its view empty.
 */
package com.jaltaren.crkthreeap.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.jaltaren.crkthreeap.R;

/**
 * Shows a notice: its "title" and "message" extras.
 */
public class MessageDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        ((TextView) findViewById(R.id.message_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.message_text)).setText(getIntent().getStringExtra("message"));
    }
}
