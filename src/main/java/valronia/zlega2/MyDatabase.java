/*
 * Provides the app's SQLite store, which ships as an asset file named puzzle and is copied into
 * the databases folder on first use. The constructor copies the file if no readable database is
 * there, then opens it read-only into mDb; open() must follow before any write. fetchCrediti reads
 * one crediti row, and updateCrediti and update1 to update11 each write a single column of it. The
 * nested Data class holds static copies of that row for other screens.
 */
package valronia.zlega2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyDatabase {

	/**
	 * Shared by the outer class and DbHelper: openDataBase and open() both replace it, and
	 * DbHelper.close closes it.
	 */
	SQLiteDatabase mDb;
	DbHelper mDbHelper;
	Context mContext;

	/**
	 * The context's database folder, where the helper keeps DB_NAME too.
	 */
	private final String DB_PATH;

	private static final String DB_NAME = "puzzle";

	private static final int DB_VERSION = 1;

	public MyDatabase(Context ctx) {
		this.mContext = ctx;
		// getDatabasePath gives the full file path; keeping its parent plus a slash lets DB_PATH +
		// DB_NAME rebuild that path for the raw open and copy calls.
		DB_PATH = ctx.getDatabasePath(DB_NAME).getParent() + "/";

		mDbHelper = new DbHelper(ctx, DB_NAME, null, DB_VERSION);
		// The copy must come before openDataBase, which opens the file read-only and needs it to
		// exist; a failed copy surfaces as an Error.
		try {

			mDbHelper.createDataBase();
		} catch (IOException e) {

			throw new Error("Unable to create database");
		}
		try {

			mDbHelper.openDataBase();
		} catch (SQLException sqle) {

			throw sqle;
		}

	}

	/**
	 * Used to create an empty file and to hand out a writable connection; the schema comes from
	 * the copied asset, so onCreate does nothing.
	 */
	class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);

		}

		public void createDataBase() throws IOException {
			boolean dbExist = checkDataBase();

			// When no file exists yet, the helper first creates an empty database, which makes the
			// databases folder exist. Its connection is closed, then the asset is copied over it.
			if (dbExist) {
				// do nothing - database already exists
			} else {

				// By calling this method and empty database will be created
				this.getReadableDatabase();
				this.close();

				try {

					copyDataBase();

				} catch (IOException e) {

					throw new Error("Error copying database");

				}
			}
		}

		/**
		 * Any SQLiteException from the read-only open, such as a missing or unreadable file,
		 * counts as absent, so createDataBase copies the asset over it.
		 */
		private boolean checkDataBase() {
			SQLiteDatabase checkDB = null;
			try {
				checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
						SQLiteDatabase.OPEN_READONLY);
			} catch (SQLiteException e) {
				// database does't exist yet.
			}
			if (checkDB != null) {
				checkDB.close();
			}
			return checkDB != null;
		}

		private void copyDataBase() throws IOException {

			InputStream myInput = mContext.getAssets().open(DB_NAME);

			OutputStream myOutput = new FileOutputStream(DB_PATH + DB_NAME);

			// Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte
			// asset, for example, is written as 1024, 1024 and 452 bytes.
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			// Close the streams
			myOutput.flush();
			myOutput.close();
			myInput.close();

		}

		public void openDataBase() throws SQLException {
			mDb = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
					SQLiteDatabase.OPEN_READONLY);

		}

		/**
		 * The null check matters on first run, when createDataBase calls this before openDataBase
		 * has set mDb.
		 */
		@Override
		public synchronized void close() {
			if (mDb != null)
				mDb.close();
			super.close();
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		/**
		 * Runs only when the stored schema version is below DB_VERSION; it deletes every row from
		 * six tables but keeps their definitions.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			db.execSQL("delete from team");
			db.execSQL("delete from player");
			db.execSQL("delete from league");
			db.execSQL("delete from rosa");
			db.execSQL("delete from tattiche");
			db.execSQL("delete from seriea");

		}// onUpgrade

	}// class DBHelper

	/**
	 * This must be called before updateCrediti or any updateN call, because those write through
	 * mDb. The read-only handle that it replaces is closed.
	 */
	public void open() {

		mDb.close();
		mDb = mDbHelper.getWritableDatabase();

	}

	public void close() {

		mDb.close();

	}

	/* fetchCrediti */

	public Cursor fetchCrediti(int rec) {

		// Selects the crediti column and the eleven foto columns from rows whose rec matches; the
		// number is bound as an argument, so rec 1 runs rec=? with "1". The caller must close the
		// cursor.
		return mDb.query("crediti", new String[] { "crediti",
				"foto1", "foto2", "foto3", "foto4", "foto5", "foto6",
				"foto7", "foto8", "foto9", "foto10", "foto11" },
				"rec=?", new String[] { String.valueOf(rec) }, null, null,
				null, null);

	}
	
	/* update crediti */
	public Cursor updateCrediti(int rec, int crediti) {

		// Sets only the crediti column of rows matching rec; if none match, nothing changes and no
		// error is raised. The return value is always null.
		ContentValues initialValues = new ContentValues();

		initialValues.put("crediti", crediti);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	/* update foto */
	public Cursor update1(int rec, String foto) {

		// update1 to update11 follow this same pattern, each writing its own foto column with the
		// given string for rows matching rec and returning null.
		ContentValues initialValues = new ContentValues();

		initialValues.put("foto1", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update2(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto2", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update3(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto3", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update4(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto4", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update5(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto5", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update6(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto6", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update7(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto7", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update8(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto8", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update9(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto9", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update10(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto10", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}
	public Cursor update11(int rec, String foto) {

		ContentValues initialValues = new ContentValues();

		initialValues.put("foto11", foto);

		mDb.update("crediti", initialValues, "rec=?",
				new String[] { String.valueOf(rec) });

		return null;
	}

	/* costanti campi */
	static class Data {
		/**
		 * Static copies of the crediti row, filled by HomeActivity.onCreate and read by the
		 * gallery fragments; the foto fields stay null until that load, and only "X" shows a
		 * picture.
		 */
		public static int crediti = 0;
		public static int punto = 0;
		public static String foto1 = null;
		public static String foto2 = null;
		public static String foto3 = null;
		public static String foto4 = null;
		public static String foto5 = null;
		public static String foto6 = null;
		public static String foto7 = null;
		public static String foto8 = null;
		public static String foto9 = null;
		public static String foto10 = null;
		public static String foto11 =  null;
		public static int pony = 0;
	}



}// MyDatabase
