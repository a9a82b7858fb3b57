/*
 * Checks that starting HomeActivity fills MyDatabase.Data from the shipped database, with zero
 * credits and eleven empty picture flags, and that its first two buttons start the puzzle and the
 * gallery.
 */
package valronia.zlega2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void startReadsTheShippedDatabaseAndButtonsOpenPuzzleAndGallery() {
		// Values the shipped data does not hold, so the asserts below pass only if startup really
		// overwrote these fields rather than leaving earlier state.
		MyDatabase.Data.crediti = -1;
		MyDatabase.Data.foto1 = MyDatabase.Data.foto6 = MyDatabase.Data.foto11 = null;

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

		assertEquals(0, MyDatabase.Data.crediti);
		assertEquals(Arrays.asList("", "", "", "", "", "", "", "", "", "", ""), Arrays.asList(
				MyDatabase.Data.foto1, MyDatabase.Data.foto2, MyDatabase.Data.foto3, MyDatabase.Data.foto4,
				MyDatabase.Data.foto5, MyDatabase.Data.foto6, MyDatabase.Data.foto7, MyDatabase.Data.foto8,
				MyDatabase.Data.foto9, MyDatabase.Data.foto10, MyDatabase.Data.foto11));

		home.findViewById(R.id.button1).performClick();
		assertEquals(SlidePuzzleMain.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity removes the intent it returns, so this check sees only the
		// gallery's intent.
		home.findViewById(R.id.button2).performClick();
		assertEquals(Gallery.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}// startReadsTheShippedDatabaseAndButtonsOpenPuzzleAndGallery
}
