/*
 * Opens SlidePuzzleMain from HomeActivity, swaps in known boards and clicks real tiles to check
 * the reward on solving, the next board, which tiles may slide, persistence across a fresh
 * HomeActivity start, and the case where every picture is already unlocked.
 */
package valronia.zlega2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlidePuzzleMainTest {

	/**
	 * Solved except that tile 8 sits in cell 8 with the gap in cell 7, so clicking cell 8 slides
	 * it left and completes the board.
	 */
	static final int[] ONE_MOVE_LEFT = { 1, 2, 3, 4, 5, 6, 7, 0, 8 };

	// The puzzle as the Play button of a freshly started HomeActivity opens it.
	SlidePuzzleMain openPuzzle() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.button1).performClick();
		return Robolectric.buildActivity(SlidePuzzleMain.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
	}// openPuzzle

	static Button tile(SlidePuzzleMain puzzle, int cell) {
		// The buttons were added to the grid in cell order, so the child index equals the board
		// index.
		return (Button) ((ViewGroup) puzzle.findViewById(R.id.board)).getChildAt(cell);
	}// tile

	@Test
	public void solvingEarnsACreditUnlocksPictureOneAndDealsANewBoard() {
		SlidePuzzleMain puzzle = openPuzzle();
		puzzle.board = ONE_MOVE_LEFT.clone();

		tile(puzzle, 8).performClick();

		assertEquals(1, MyDatabase.Data.crediti);
		assertEquals("X", MyDatabase.Data.foto1);
		assertEquals("", MyDatabase.Data.foto2);
		assertEquals(puzzle.getString(R.string.solved, 1, 1), ShadowToast.getTextOfLatestToast());
		// Reads row 1 back through a new MyDatabase; going by these asserts, column 0 holds the
		// credits and column 1 the first picture's flag.
		Cursor saved = new MyDatabase(puzzle).fetchCrediti(1);
		saved.moveToFirst();
		assertEquals(1, saved.getInt(0));
		assertEquals("X", saved.getString(1));

		// The new board is shuffled, not solved, and solvable: an even count of inversions.
		int[] sorted = puzzle.board.clone();
		Arrays.sort(sorted);
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 }, sorted);
		assertFalse(Arrays.equals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 0 }, puzzle.board));
		// On a 3x3 board a layout is reachable from the solved one only when its inversions,
		// ignoring the gap, are even, and shuffle makes only legal moves.
		int inversions = 0;
		for (int i = 0; i < 9; i++) {
			for (int j = i + 1; j < 9; j++) {
				if (puzzle.board[i] != 0 && puzzle.board[j] != 0 && puzzle.board[i] > puzzle.board[j]) {
					inversions++;
				}
			}
		}
		assertEquals(0, inversions % 2);
	}// solvingEarnsACreditUnlocksPictureOneAndDealsANewBoard

	@Test
	public void onlyATileBesideTheGapSlides() {
		SlidePuzzleMain puzzle = openPuzzle();
		int[] start = { 1, 2, 3, 0, 4, 5, 6, 7, 8 };
		puzzle.board = start.clone();

		// With the gap in cell 3 at row 1, column 0, cell 2 at row 0, column 2 and cell 8 at row
		// 2, column 2 both lie 3 rows plus columns away, so slide refuses them.
		tile(puzzle, 2).performClick(); // next in the array, but at the end of the row above
		tile(puzzle, 8).performClick();
		assertArrayEquals(start, puzzle.board);

		// Cell 4 lies directly right of the gap, distance 1, so tile 4 moves into cell 3 and the
		// gap moves to cell 4.
		tile(puzzle, 4).performClick();
		assertArrayEquals(new int[] { 1, 2, 3, 4, 0, 5, 6, 7, 8 }, puzzle.board);
		assertEquals("4", tile(puzzle, 3).getText().toString());
		assertEquals(View.INVISIBLE, tile(puzzle, 4).getVisibility());
		assertEquals(0, MyDatabase.Data.crediti);
	}// onlyATileBesideTheGapSlides

	@Test
	public void creditsAndPicturesLastAcrossRestarts() {
		SlidePuzzleMain puzzle = openPuzzle();
		for (int solve = 0; solve < 2; solve++) {
			puzzle.board = ONE_MOVE_LEFT.clone();
			tile(puzzle, 8).performClick();
		}
		// Clears the in-memory copies so only the HomeActivity start below, reading the database,
		// can restore them.
		MyDatabase.Data.crediti = 0;
		MyDatabase.Data.foto1 = MyDatabase.Data.foto2 = MyDatabase.Data.foto3 = null;

		Robolectric.buildActivity(HomeActivity.class).setup();

		// The two solves unlocked pictures one and two in order, leaving three empty.
		assertEquals(2, MyDatabase.Data.crediti);
		assertEquals("X", MyDatabase.Data.foto1);
		assertEquals("X", MyDatabase.Data.foto2);
		assertEquals("", MyDatabase.Data.foto3);
	}// creditsAndPicturesLastAcrossRestarts

	@Test
	public void solvingWithEveryPictureUnlockedOnlyEarnsACredit() {
		SlidePuzzleMain puzzle = openPuzzle();
		// Set after openPuzzle because HomeActivity's start reloads these fields from the
		// database.
		MyDatabase.Data.foto1 = MyDatabase.Data.foto2 = MyDatabase.Data.foto3 = MyDatabase.Data.foto4 =
				MyDatabase.Data.foto5 = MyDatabase.Data.foto6 = MyDatabase.Data.foto7 = MyDatabase.Data.foto8 =
				MyDatabase.Data.foto9 = MyDatabase.Data.foto10 = MyDatabase.Data.foto11 = "X";
		puzzle.board = ONE_MOVE_LEFT.clone();

		tile(puzzle, 8).performClick();

		// unlock finds nothing left and returns 0, so reward shows solved_all, which takes only
		// the credit count.
		assertEquals(1, MyDatabase.Data.crediti);
		assertEquals(puzzle.getString(R.string.solved_all, 1), ShadowToast.getTextOfLatestToast());
	}// solvingWithEveryPictureUnlockedOnlyEarnsACredit
}
