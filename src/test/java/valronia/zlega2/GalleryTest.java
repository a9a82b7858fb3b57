/*
 * Opens the gallery through the home screen's second button after marking picture one unlocked,
 * then checks which drawable the first two pages display.
 */
package valronia.zlega2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	// The drawable that the picture on a page was made from.
	static int picture(Gallery gallery, int page) {
		// FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager id and
		// position, so the test finds a page without holding the adapter.
		ImageView view = gallery.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
				.getView().findViewById(R.id.imageView1);
		// Robolectric records the resource a drawable was built from, so it can be compared with
		// R.drawable ids.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}// picture

	@Test
	public void anUnlockedPictureShowsAndALockedOneKeepsThePlaceholder() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Set after HomeActivity's setup, which loads these fields from the database, so that load
		// cannot replace it.
		MyDatabase.Data.foto1 = "X"; // as one solved puzzle leaves it

		home.findViewById(R.id.button2).performClick();
		Gallery gallery = Robolectric.buildActivity(Gallery.class,
				shadowOf(home).getNextStartedActivity()).setup().get();

		assertEquals(R.drawable.sfondo1, picture(gallery, 0));
		assertEquals(R.drawable.locked, picture(gallery, 1));
	}// anUnlockedPictureShowsAndALockedOneKeepsThePlaceholder
}
