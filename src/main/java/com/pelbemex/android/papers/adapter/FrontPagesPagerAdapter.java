/*
 * Feeds a tab pager with one FrontPageFragment per PapersTab, passing each tab's type as the
 * fragment's group id. Tab titles are copied into an array when the adapter is built, so getCount
 * and getPageTitle reflect the list as it was at that moment.
 */
package com.pelbemex.android.papers.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelbemex.android.model.frontpages.PapersTab;
import com.pelbemex.android.papers.fragment.FrontPageFragment;

import java.util.List;

public class FrontPagesPagerAdapter extends FragmentPagerAdapter{

    private String[] tabsTitle;
    private List<PapersTab> items;

    public FrontPagesPagerAdapter(List<PapersTab> items, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.items = items;
        initTabs();
    }

    private void initTabs(){
        tabsTitle = new String[items.size()];
        for(int i = 0; i < tabsTitle.length; i++){
            tabsTitle[i] = items.get(i).getTitle();
        }
    }

    @Override
    public Fragment getItem(int position)
    {
        // Builds a new fragment for a tab the pager has not created yet.
        return FrontPageFragment.newInstance(items.get(position).getType());
    }


    @Override
    public int getCount(){
        return tabsTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return tabsTitle[position];
    }
}
