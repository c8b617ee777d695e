/*
 * Pager adapter over a caller-supplied list of BaseFragment instances. The page count and each
 * page come straight from that list, and page titles come from a parallel list only when one
 * matches it.
 */
package com.landenia.pinyin.rfive.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landenia.pinyin.rfive.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> pageTitles;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only if the list is non-null and exactly as long as the fragment list,
        // e.g. 3 fragments with 2 titles falls back to the superclass title.
        if (pageTitles == null || pageTitles.size() != fragments.size()) {
            return super.getPageTitle(position);
        } else {
            return pageTitles.get(position);
        }
    }

    protected FragmentAdapter(@NonNull FragmentManager fm, ArrayList<BaseFragment> fragments, @Nullable ArrayList<String> pageTitles) {
        super(fm);
        this.fragments = fragments;
        this.pageTitles = pageTitles;
    }
}
