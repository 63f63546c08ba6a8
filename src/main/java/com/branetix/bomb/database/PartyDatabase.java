/*
 * Manages the app's SQLite file as a singleton helper that never builds a schema itself: onCreate
 * and onUpgrade only record flags, and getInstance then overwrites the file with a prebuilt asset
 * copy. On upgrade it first backs up the old file and copies starred and seen flags and
 * user-written texts from it into the fresh copy. The other methods read and update text tables by
 * _id and draw random unused texts, most of them opening and closing the database per call.
 */
package com.branetix.bomb.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.branetix.bomb.tasks.DisplayMode;
import com.branetix.bomb.tasks.ItemData;
import com.branetix.bomb.tasks.TaskData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class PartyDatabase extends SQLiteOpenHelper {

	private final Context		context;
	/**
	 * Set by onCreate during the first open in getInstance; it tells getInstance to copy the asset
	 * file over the new one.
	 */
	private boolean				created			= false;
	/**
	 * Set by onUpgrade; it tells getInstance to back up the old file, copy the asset file and
	 * carry user data across.
	 */
	private boolean				upgraded		= false;
	private String				databasePath, backupPath;
	/**
	 * oldVersion is recorded by onUpgrade and selects which columns and tables the copy steps read
	 * from the backup.
	 */
	private int					oldVersion, newVersion;

	private PartyDatabase(Context context) {
		// The file name matches the asset that copyDefaultDatabase copies; passing 11 makes the
		// helper call onUpgrade for any file with a lower stored version.
		super(context, "partybomb.db", null, 11);
		this.context = context;
		this.databasePath = this.context.getDatabasePath("partybomb.db")
				.getAbsolutePath();
		this.backupPath = databasePath + ".old";
	}
	
	/**
	 * Copies starred and seen flags from the backup into the fresh copy, matching rows by id.
	 * Before version 6 the old _id corresponds to the new extId column, so an old row with _id 12
	 * and starred=1 sets starred=1 on the new row whose extId is 12. Errors are logged and
	 * swallowed so the upgrade still finishes.
	 */
	private void copyUserData(SQLiteDatabase oldDB, SQLiteDatabase newDB) {
		Cursor starredCursor = oldDB.query("Game", new String[]{"_id","starred"}, "starred=1", null, null, null, null);
		int counter = 0, id = -1;
		try {
			while(starredCursor.moveToNext()) {
				id = starredCursor.getInt(starredCursor.getColumnIndex("_id"));
				ContentValues values = new ContentValues();
				values.put("starred", 1);
				counter += newDB.update("Game", values, 
						(oldVersion < 6 ? "extId" : "_id")+ 
						"="+String.valueOf(id), null);
			}
			Log.d("Party", "Favorite games: "+counter);
		} catch(Throwable t) {
			Log.e("Party", "Error while copy user data from old DB to new", t);
		} finally {
			if(starredCursor != null) starredCursor.close();
		}
		
		// Carries games the user has already seen (new=0) into the new file. The backup already
		// carries the new version number, so the old one comes from onUpgrade.
		if(oldVersion > 5) {
			// Inside this branch oldVersion is at least 6, so the column chosen below is always
			// _id.
			Cursor newCursor = oldDB.query("Game", new String[]{"_id","new"}, "new=0", null, null, null, null);
			try {
				while(newCursor.moveToNext()) {
					id = newCursor.getInt(newCursor.getColumnIndex("_id"));
					ContentValues values = new ContentValues();
					values.put("new", 0);
					newDB.update("Game", values,
							(oldVersion < 6 ? "extId" : "_id")+"="+String.valueOf(id), 
							null);
				}
			} catch(Throwable t) {
				Log.e("Party", "Error while copy user data from old DB to new", t);
			} finally {
				if(newCursor != null) newCursor.close();
			}
		}
	}
	
	/**
	 * Reads user texts from the backup and inserts them into Bottle through insertText, which
	 * writes to the helper's own file, by then the fresh copy. Before version 7 they are Statement
	 * rows with type=6, later Bottle rows without extId. Exceptions are not caught here.
	 */
	private void copyStatementsToBottles(SQLiteDatabase db) {
		if(oldVersion < 7) {
			Cursor c = db.query("Statement", new String[] {
					"_id", "text" }, "type=6", null,
					null, null, null);
			try {
				while (c.moveToNext()) {
					insertText("Bottle", c.getString(c.getColumnIndex("text")));
				}
			} finally {
				if (c != null) c.close();
			}
		} else {
			Cursor c = db.query("Bottle", new String[] {
					"_id", "text" }, "extId IS NULL", null, null, null, null);
			try {
				while (c.moveToNext()) {
					insertText("Bottle", c.getString(c.getColumnIndex("text")));
				}
			} finally {
				if (c != null) c.close();
			}
		}
	}

	// copy default database
	private void copyDefaultDatabase()
			throws IOException {
		// close the open database before overwriting its file
		close();
		// overwrite the database file with the one from the assets
		StreamUtils.copyStream(context.getAssets().open("partybomb.db"),
				new FileOutputStream(databasePath));
	}

	private static PartyDatabase instance;

	public static PartyDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new PartyDatabase(context.getApplicationContext());
			// Opening once runs onCreate or onUpgrade, which only set flags; closing releases the
			// file before it is overwritten below.
			instance.getWritableDatabase().close();
			if (instance.created){
				try{
					instance.copyDefaultDatabase();
				}
				catch (IOException ioe) {
			        // A failed copy surfaces as an unchecked Error, so callers need not handle
			        // IOException.
			        throw new Error("Error copying database");
			    }
			}
			else if(instance.upgraded) {
				try{
					//create a backup of the old db file
					File oldFile = new File(instance.databasePath); 
					// With no old file there is nothing to carry over, so only the asset copy is
					// made.
					if(!oldFile.exists()) {
						instance.copyDefaultDatabase();
					} else {
						String backupDB = instance.backupPath;
						FileInputStream fis = new FileInputStream(instance.databasePath);
						FileOutputStream fos = new FileOutputStream(backupDB);
						FileChannel src = fis.getChannel();
						FileChannel dst = fos.getChannel();
						try {
							// The whole old file goes to backupPath through file channels; both
							// channels are closed even if the transfer throws.
							src.transferTo(0, src.size(), dst);
						} finally {
							try {
								if(src != null) src.close();
							} finally {
								if(dst != null) dst.close();
							}
						}
						//copy default DB
						instance.copyDefaultDatabase();
						//update data
						
						SQLiteDatabase oldDB = SQLiteDatabase.openDatabase(instance.backupPath, null, SQLiteDatabase.OPEN_READONLY);
						// The backup is the read-only source and the new asset copy the read-write
						// target.
						SQLiteDatabase newDB = SQLiteDatabase.openDatabase(instance.databasePath, null, SQLiteDatabase.OPEN_READWRITE);
						try {
							// Texts are moved into Bottle before the flags are copied; both steps
							// read from the backup.
							instance.copyStatementsToBottles(oldDB);
							instance.copyUserData(oldDB, newDB);
						} finally {
							if(newDB != null) newDB.close();
							if(oldDB != null) oldDB.close();
							// The backup is deleted whether or not the copy steps succeed.
							new File(instance.backupPath).delete();
						}
					}
				}
				catch (IOException ioe) {
			        throw new Error("Error copying database");
			    }
			}
			instance.getWritableDatabase().close();
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No tables are created here; getInstance replaces the new empty file with the asset copy.
		created = true;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		upgraded = true;
		this.oldVersion = oldVersion;
		this.newVersion = newVersion;
	}
	
	@Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

	/**
	 * Writes 1 or 0 into the given column of the row with this _id.
	 */
	public void updateFlag(String table, String flagField, int id,
			boolean value) {
		ContentValues values = new ContentValues();
		values.put(flagField, value ? 1 : 0);

		SQLiteDatabase db = getWritableDatabase();
		db.update(table, values, "_id=?", new String[] { String
				.valueOf(id) });
		db.close();
	}
	
	/**
	 * Returns rows without extId, highest _id first; the database stays open because the cursor
	 * reads from it, and the caller must close the cursor.
	 */
	public Cursor queryTexts(String tableName) {
		return getReadableDatabase().query(tableName, new String[] {
				"_id", "text" }, "extId IS NULL", null, null, null,
				"_id DESC");
	}
	
	public String getRandomText(String tableName) {
		return pickRandomText(tableName, DisplayMode.ALL, null);
	}
	
	public String getRandomTextOfType(String tableName, DisplayMode type) {
		return pickRandomText(tableName, type, null);
	}
	
	/**
	 * Draws one random row with used=0 and marks it used. STANDARD keeps rows with an extId,
	 * CUSTOM rows without one, ALL adds no filter; extWhere is appended verbatim and must begin
	 * with " AND". If nothing matches, used is reset for the same subset and the draw repeats:
	 * with three CUSTOM rows all used, the update clears three rows and the recursive call returns
	 * one.
	 */
	private String pickRandomText(String tableName, DisplayMode type, String extWhere) {
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = null;
		String text = null;
		try {
			StringBuffer query = new StringBuffer("SELECT text, _id FROM ").append(tableName).append(" WHERE used = 0");
			switch (type) {
			case STANDARD:
				query.append(" AND extId IS NOT NULL");
				break;
			case CUSTOM:
				query.append(" AND extId IS NULL");
				break;
			case ALL:
				break;
			}
			// extra conditions, used by getRandomCrocoText
			if(extWhere != null) {
				query.append(extWhere);
			}
			query.append(" GROUP BY RANDOM() LIMIT 1");
			c = db.rawQuery(query.toString(), null);
			if (c.moveToFirst()) {
				text = c.getString(c.getColumnIndex("text"));
				markUsed(tableName, c.getInt(c.getColumnIndex("_id")));
			} else {
				ContentValues values = new ContentValues();
				values.put("used", false);
				// "1=1" gives an extWhere starting with AND a condition to attach to when the mode
				// adds no filter.
				String where = "1=1";
				if(type != DisplayMode.ALL) {
					where = type == DisplayMode.CUSTOM ? " extId IS NULL " : " extId IS NOT NULL ";
				}
				// The reset and the next draw keep the extra conditions, so they cover the same
				// subset. Zero updated rows means the subset is empty; text stays null and the
				// recursion stops.
				if (getWritableDatabase().update(tableName, values, extWhere != null ? where + extWhere : where, null) > 0) {
					text = pickRandomText(tableName, type, extWhere);
				}
			}
		} finally {
			if (c != null)
				c.close();
			if (db != null) 
				db.close();
		}
		return text;
	}

	/**
	 * Leaves the database open; pickRandomText calls this while its cursor is open and closes the
	 * database in its finally block.
	 */
	public void markUsed(String tableName, int id) {
		ContentValues values = new ContentValues();
		values.put("used", true);
		SQLiteDatabase db = getWritableDatabase();
		db.update(tableName, values, "_id= ?", new String[] {String.valueOf(id)});
	}

	public int countRows(String tableName) {
		return countRowsWhere(tableName, null);
	}
	
	/**
	 * where is a bare SQL condition without the WHERE keyword, or null to count every row; the
	 * result stays 0 if the cursor has no row.
	 */
	private int countRowsWhere(String tableName, String where) {
		Cursor cursor = null;
		int result = 0;
		SQLiteDatabase db = getReadableDatabase();
		try {
			StringBuilder qBuilder = new StringBuilder("SELECT ")
			.append("COUNT(_id) FROM ").append(tableName).append(where != null ? " WHERE " + where : "");
			Log.d("Party", qBuilder.toString());
			cursor = db.rawQuery(qBuilder.toString(), new String[0]);
			if (cursor.moveToFirst()) {
				result = cursor.getInt(0);
			}
		} finally {
			if(cursor != null) cursor.close();
			if(db != null) db.close();
		}
		return result;
	}
	
	public int countRowsWithoutExtId(String tableName) {
		// Counts the same rows queryTexts returns.
		return countRowsWhere(tableName, "extId IS NULL");
	}
	
	/**
	 * Returns null when no row has this _id.
	 */
	public TaskData getGame(int id) {
		TaskData game = null;
		SQLiteDatabase db = getReadableDatabase();
		try {
			Cursor cursor = db.query("Game", new String[] { "title", "text", "description", "starred", "new"},
					"_id=?", new String[] { String.valueOf(id) }, null, null, null);
			if(cursor != null) {
				try {
					if(cursor.moveToFirst()) {
						game = new TaskData();
						game.setId(id);
						game.setStarred(cursor.getInt(cursor.getColumnIndex("starred")));
						game.setTitle(cursor.getString(cursor.getColumnIndex("title")));
						game.setDescription(cursor.getString(cursor.getColumnIndex("description")));
						game.setText(cursor.getString(cursor.getColumnIndex("text")));
						game.setNewFlag(cursor.getInt(cursor.getColumnIndex("new")));
					}
				} finally {
					cursor.close();
				}
			}
		} finally {
			if(db != null) db.close();
		}
		return game;
	}
	
	public void markNotNew(int id) {
		ContentValues values = new ContentValues();
		values.put("new", 0);
		
		SQLiteDatabase db = getWritableDatabase();
		db.update("Game", values, "_id= ?", new String[] {String.valueOf(id)});
		db.close();
	}
	
	/**
	 * Collects every _id of the table, highest first, as Integers in an untyped list.
	 */
	public ArrayList getAllIds(String tableName) {
		Cursor cursor = null;
		SQLiteDatabase db = getReadableDatabase();
		ArrayList ids = new ArrayList(10);
		try {
			cursor = db.rawQuery("SELECT _id FROM "+tableName+" ORDER BY _id DESC", null);
			while(cursor.moveToNext()) {
				ids.add(cursor.getInt(0));
			}
		} finally {
			if(cursor != null) cursor.close();
			if(db != null) db.close();
		}
		return ids;
	}

	public void deleteRow(String tableName, long id) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete(tableName, "_id= ?", new String[] { String.valueOf(id) });
		db.close();
	}
	
	/**
	 * New rows start with used=0 so pickRandomText can draw them; extId is not set here. Returns
	 * the row id, or -1 if the insert fails.
	 */
	public long insertText(String tableName, String text) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("text", text);
		values.put("used", 0);
		long id = db.insert(tableName, null, values);
		db.close();
		return id;
	}

	public void updateText(String tableName, long id, String text) {
		ContentValues values = new ContentValues();
		values.put("text", text);
		
		SQLiteDatabase db = getWritableDatabase();
		db.update(tableName, values, "_id= ?", new String[] { String.valueOf(id)});
		db.close();
	}

	/**
	 * A type or level of 0 adds no filter. For type 2 and level 3 the clause is " AND type=2 AND
	 * level=3", which both the draw and the reset in pickRandomText apply.
	 */
	public String getRandomCrocoText(int type, int level) {
		StringBuffer extraWhere = new StringBuffer();
		if(type != 0) {
			extraWhere.append(" AND type=").append(type);
		}
		if(level != 0) {
			extraWhere.append(" AND level=").append(level);
		}
		return pickRandomText("CROCO", DisplayMode.ALL, extraWhere.toString());
	}
	
	/**
	 * Returns null when no row matches.
	 */
	public ItemData getYesNo(int id) {
		ItemData data = null;
		SQLiteDatabase db = getReadableDatabase();
		try {
			Cursor cursor = db.query("Yesno", new String[] { "title", "text", "answer", "starred", "used"},
					"_id=?", new String[] { String.valueOf(id) }, null, null, null);
			if(cursor != null) {
				try {
					if(cursor.moveToFirst()) {
						data = new ItemData();
						data.setId(id);
						data.setStarred(cursor.getInt(cursor.getColumnIndex("starred")));
						data.setTitle(cursor.getString(cursor.getColumnIndex("title")));
						data.setText(cursor.getString(cursor.getColumnIndex("text")));
						data.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
						data.setUsed(cursor.getInt(cursor.getColumnIndex("used")));
					}
				} finally {
					cursor.close();
				}
			}
		} finally {
			if(db != null) db.close();
		}
		return data;
	}
}
