package valronia.zlega2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Toast;

import java.util.Random;

/**
 * 3x3 slide puzzle. Each solve earns a credit and unlocks the lowest-numbered locked picture,
 * both saved through MyDatabase, then a new board follows.
 */
public class SlidePuzzleMain extends Activity {
	// The tile in each cell, row by row; 0 is the gap.
	int[] board = { 1, 2, 3, 4, 5, 6, 7, 8, 0 };
	Button[] tiles = new Button[9];
	Random random = new Random();
	MyDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.slidepuzzle);

		db = new MyDatabase(this);
		db.open();

		GridLayout grid = findViewById(R.id.board);
		for (int i = 0; i < 9; i++) {
			// The listener needs a final copy, so each button keeps its own cell instead of the
			// loop's last value.
			final int cell = i;
			tiles[i] = new Button(this);
			tiles[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					tap(cell);
				}// onClick
			});
			// Buttons go in cell order, so child i of the grid is cell i, which the tests rely on.
			grid.addView(tiles[i]);
		}
		// Shuffle before the first show, so the player never sees the solved board.
		shuffle();
		show();
	}// onCreate

	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}// onDestroy

	void tap(int cell) {
		// A refused tap never checks for a win. The reward comes before the shuffle, which
		// replaces the solved board.
		if (slide(cell) && solved()) {
			reward();
			shuffle();
		}
		show();
	}// tap

	/**
	 * Slides the tile in cell into the gap when the two are side by side; returns false, and
	 * changes nothing, when they are not.
	 */
	boolean slide(int cell) {
		// Expects exactly one 0 in the board; without one the scan runs past the end and throws.
		int gap = 0;
		while (board[gap] != 0) {
			gap++;
		}
		// Row and column distance must total 1. For example, cell 2 (row 0, col 2) and gap 3 (row
		// 1, col 0) total 3, though they sit side by side in the array. Tapping the gap itself
		// gives 0.
		if (Math.abs(cell / 3 - gap / 3) + Math.abs(cell % 3 - gap % 3) != 1) {
			return false;
		}
		board[gap] = board[cell];
		board[cell] = 0;
		return true;
	}// slide

	/* Random legal moves only, so the board stays solvable; never left solved. */
	void shuffle() {
		do {
			// Only legal slides count, so a refused pick draws again until 100 moves are made.
			for (int moves = 0; moves < 100;) {
				if (slide(random.nextInt(9))) {
					moves++;
				}
			}
		} while (solved());
	}// shuffle

	boolean solved() {
		// If cells 0 to 7 hold 1 to 8, the last cell can only hold the gap.
		for (int i = 0; i < 8; i++) {
			if (board[i] != i + 1) {
				return false;
			}
		}
		return true;
	}// solved

	void show() {
		for (int i = 0; i < 9; i++) {
			tiles[i].setText(String.valueOf(board[i]));
			tiles[i].setVisibility(board[i] == 0 ? View.INVISIBLE : View.VISIBLE);
		}
	}// show

	void reward() {
		// The in-memory total goes up first, and row 1 is then saved with the new value.
		MyDatabase.Data.crediti++;
		db.updateCrediti(1, MyDatabase.Data.crediti);
		int picture = unlock();
		// 0 means every picture was already unlocked.
		String text = picture == 0 ? getString(R.string.solved_all, MyDatabase.Data.crediti)
				: getString(R.string.solved, MyDatabase.Data.crediti, picture);
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}// reward

	/* Unlocks and saves the lowest-numbered picture not yet "X": its number, or 0 if none. */
	int unlock() {
		if (!MyDatabase.Data.foto1.equals("X")) { MyDatabase.Data.foto1 = "X"; db.update1(1, "X"); return 1; }
		if (!MyDatabase.Data.foto2.equals("X")) { MyDatabase.Data.foto2 = "X"; db.update2(1, "X"); return 2; }
		if (!MyDatabase.Data.foto3.equals("X")) { MyDatabase.Data.foto3 = "X"; db.update3(1, "X"); return 3; }
		if (!MyDatabase.Data.foto4.equals("X")) { MyDatabase.Data.foto4 = "X"; db.update4(1, "X"); return 4; }
		if (!MyDatabase.Data.foto5.equals("X")) { MyDatabase.Data.foto5 = "X"; db.update5(1, "X"); return 5; }
		if (!MyDatabase.Data.foto6.equals("X")) { MyDatabase.Data.foto6 = "X"; db.update6(1, "X"); return 6; }
		if (!MyDatabase.Data.foto7.equals("X")) { MyDatabase.Data.foto7 = "X"; db.update7(1, "X"); return 7; }
		if (!MyDatabase.Data.foto8.equals("X")) { MyDatabase.Data.foto8 = "X"; db.update8(1, "X"); return 8; }
		if (!MyDatabase.Data.foto9.equals("X")) { MyDatabase.Data.foto9 = "X"; db.update9(1, "X"); return 9; }
		if (!MyDatabase.Data.foto10.equals("X")) { MyDatabase.Data.foto10 = "X"; db.update10(1, "X"); return 10; }
		if (!MyDatabase.Data.foto11.equals("X")) { MyDatabase.Data.foto11 = "X"; db.update11(1, "X"); return 11; }
		return 0;
	}// unlock
}// SlidePuzzleMain
