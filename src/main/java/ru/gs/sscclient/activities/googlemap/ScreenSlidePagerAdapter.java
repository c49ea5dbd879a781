/*
 * Pages through a caller-owned list of EditMarkersFragment objects. The count comes from the list
 * size. Returning POSITION_NONE makes the pager rebuild its pages on every notifyDataSetChanged,
 * so changes made to the list show up.
 */
package ru.gs.sscclient.activities.googlemap;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    private final List<EditMarkersFragment> editMarkersFragments;

    public ScreenSlidePagerAdapter(FragmentManager fm, List<EditMarkersFragment> editMarkersFragments) {
        super(fm);
        this.editMarkersFragments = editMarkersFragments;

    }

    @Override
    public EditMarkersFragment getItem(int position) {
        // Because getCount equals the list size, pager positions are always in range and the
        // modulo leaves them unchanged. With three fragments, a position of 4 would map to index
        // 1.
        return editMarkersFragments.get(position % editMarkersFragments.size());
    }

    @Override
    public int getCount() {
        return editMarkersFragments.size();
    }

    /**
     * This returns the same list the pager reads from, so callers can edit it and then call
     * notifyDataSetChanged.
     */
    public List<EditMarkersFragment> getItems() {
        return editMarkersFragments;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
