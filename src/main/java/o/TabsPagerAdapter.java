/*
 * Pages a fixed number of tabs, with the count set at construction; only the current page's
 * fragment is resumed. addFragment puts each fragment into its slot but appends its title, so
 * calls must come in position order for titles to line up. The slot array also takes whatever
 * fragment instantiateItem returns.
 */
package o;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {
	private final Fragment[] fragments;
	private final List<String> titles = new ArrayList<String>();

	public TabsPagerAdapter(FragmentManager fragmentManager, int tabCount) {
		super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		fragments = new Fragment[tabCount];
	}

	@Override
	public int getCount() {
		return fragments.length;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final Object o = super.instantiateItem(container, position);
		// Stores the instance the superclass returns, which can be one the fragment manager
		// already holds rather than the one passed to addFragment.
		fragments[position] = (Fragment) o;
		return o;
	}

	public void addFragment(Fragment fragment, String title, int position) {
		fragments[position] = fragment;
		titles.add(title);
	}
}
