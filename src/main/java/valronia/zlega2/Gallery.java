/*
 * Hosts a ViewPager whose adapter builds one fragment per page, Gallery1 through Gallery11 in that
 * order, with the support fragment manager creating each page on demand.
 */
package valronia.zlega2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Pages through the pictures Gallery1 to Gallery11. Each shows once unlocked.
 */
public class Gallery extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.gallery);

		ViewPager pager = findViewById(R.id.pager);
		// FragmentPagerAdapter calls getItem only for a position whose fragment it does not
		// already hold, and tags that fragment with the pager id and position, which GalleryTest
		// relies on.
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0: return new Gallery1();
				case 1: return new Gallery2();
				case 2: return new Gallery3();
				case 3: return new Gallery4();
				case 4: return new Gallery5();
				case 5: return new Gallery6();
				case 6: return new Gallery7();
				case 7: return new Gallery8();
				case 8: return new Gallery9();
				case 9: return new Gallery10();
				// Position 10, the last of the 11 pages, falls to default, and getCount keeps
				// positions within 0 to 10.
				default: return new Gallery11();
				}
			}// getItem

			@Override
			public int getCount() {
				// Must match the cases in getItem, since a larger count would repeat Gallery11
				// through default.
				return 11;
			}// getCount
		});
	}// onCreate
}// Gallery
