/*
 * Launcher screen. It sets up the saved-preferences store, then fills a ViewPager with two titled
 * tabs through ViewPagerAdapter.
 */
package com.jaltaren.crkthreeap.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.jaltaren.crkthreeap.R;
import com.jaltaren.crkthreeap.TabLayout.ViewPagerAdapter;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The launcher: two tabs, the latest videos and one category's videos.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and the adapter are set up, so any Prefs read made from the tabs
        // finds the store ready.
        Prefs.init(getApplicationContext());
        setContentView(R.layout.activity_main);

        CharSequence[] titles = {getString(R.string.tab_latest), getString(R.string.tab_category)};
        ViewPager pager = findViewById(R.id.pager);
        // The adapter gets the two tab titles and the count 2.
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, 2));
    }
}
