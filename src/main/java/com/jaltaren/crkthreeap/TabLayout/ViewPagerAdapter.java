package com.jaltaren.crkthreeap.TabLayout;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jaltaren.crkthreeap.Fragment.FragmentFour;
import com.jaltaren.crkthreeap.Fragment.FragmentTwo;

// ViewPagerAdapter is the class responsible for loading views and fragments into the tabs
// according to the position.

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created

    // Build a Constructor and hold the passed variables above
    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs)
    {
        super(fm);
        // The array is kept by reference, so later changes by the caller show up in the tab
        // titles.
        Titles = mTitles;
        NumbOfTabs = mNumbOfTabs;
    }

    // This method return the fragments for the every position in the View Pager
    @Override
    public Fragment getItem(int position)
    {

        // Only position 0 gets FragmentFour. Every other position gets a new FragmentTwo, for
        // example positions 1 and 2 with three tabs.
        if(position == 0){

            return new FragmentFour();
        }else {
            return new FragmentTwo();
        }

    }

    // This method return the titles for the Tabs in the Tab Strip
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles needs at least NumbOfTabs entries, or this throws ArrayIndexOutOfBoundsException.
        return Titles[position];
    }

    // This method return the Number of tabs for the tabs Strip

    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
