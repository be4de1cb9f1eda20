/*
 * Shows the notifications layout and pairs each startActivity and finish with custom slide
 * transitions from R.xml.
 */
package it.obvetro.mylife.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import it.obvetro.mylife.R;

public class NotificationsActivity extends AppCompatActivity {

    @Override
    public void onCreate(
        Bundle                      savedInstanceState
    ) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so this animation replaces the default exit.
        overridePendingTransition(R.xml.slide_from_left, R.xml.slide_to_right);
    }

    @Override
    public void startActivity(
        Intent                      intent
    ) {
        super.startActivity(intent);
        overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
    }

}
