/*
 * ViewPager2 adapter for the local pages; every position gets a new LocalFragment with an empty
 * argument bundle, so the pages are not told apart.
 */
package com.obralio.floatingtunes.musicplayer.home.local;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class LocalViewPagerAdapter extends FragmentStateAdapter {


    public LocalViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Fixed count, so createFragment is asked for positions 0 to 2.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        LocalFragment fragment = new LocalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
