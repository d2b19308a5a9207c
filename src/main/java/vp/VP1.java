/*
 * The pager adapter of Soal: page N is CustomPager.create(N), one page for each of the 25
 * questions.
 */
package vp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import gs.tetralogi.saintektpa.CustomPager;

public class VP1 extends FragmentStatePagerAdapter {

	public VP1(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return CustomPager.create(position);
	}

	@Override
	public int getCount() {
		return 25;
	}
}
