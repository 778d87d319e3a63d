/*
 * Opens the local "tucao" SQLite database at the version the caller passes. The video table holds
 * one row per hid, and the history, download and part tables refer to those rows by hid. onCreate
 * builds all five tables on first open. onUpgrade rebuilds the history tables only when upgrading
 * from version 1.
 */
package cross.run.app.tucaoweb.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//数据库初始化
public class MyDataBaseHelper extends SQLiteOpenHelper {
	public static final String TABLE_HISTORY = "history";
	public static final String TABLE_COLLECTION = "collection";
	public static final String TABLE_DOWNLOAD = "download";
	public static final String TABLE_DOWNLOAD_PRE = "download_pre";
	public static final String TABLE_DOWNLOAD_PART = "download_video_part";
	public static final String TABLE_HISTORY_VIDEO_PART = "history_video_part";//播放历史视频分集表
	
	public static final String TABLE_VIDEO = "video";
	private static final String DB_NAME = "tucao";
	
	/**
	 * The createt column stores VideoInfo.create.
	 */
	private final String CREATE_TABLE_VIDEO = "create table video(hid varchar(20) primary key,"
			+ "play title varchar(15),mukio varchar(15),createt varchar(50),"
			+ "thumb varchar(100),typename varchar(50),"
			+ "typeid varchar(50),description varchar(50),user varchar(50),"
			+ "userid varchar(50),title varchar(50),keywords varchar(50),"
			+ "part int)";
	
	/**
	 * time defaults to local time at insert, and play history is read in descending time order.
	 */
	private final String CREATE_TABLE_HISTORY = "create table " + TABLE_HISTORY + " (hid varchar(20)  primary key, " +
			"time  DATETIME DEFAULT (datetime(CURRENT_TIMESTAMP,'localtime')))";
	
	/**
	 * The key covers hid, type, vid and file, so saving the same part twice leaves one row.
	 */
	private final String CREATE_TABLE_HISTORY_PART = "create table " + TABLE_HISTORY_VIDEO_PART + " (hid varchar(20), " +
			"part varchar(5), type varchar(10), vid varchar(10), file varchar(250), title varchar(50), primary key(hid,type,vid,file))";
	
	private final String CREATE_TABLE_DOWNLOAD = "create table " + TABLE_DOWNLOAD + " (hid varchar(20)  primary key, " +
			"time  DATETIME DEFAULT (datetime(CURRENT_TIMESTAMP,'localtime')))";
	
	/**
	 * The key is (type, vid) alone. flag is 0 while a download is pending and 1 once it is
	 * complete.
	 */
	private final String CREATE_TABLE_DOWNLOAD_PART = "create table " + TABLE_DOWNLOAD_PART
					+ " (hid varchar(20), type varchar(10), vid varchar(10), part varchar(5), "
					+ "flag integer DEFAULT 0, title varchar(50), primary key(type,vid))";
	
	public MyDataBaseHelper(Context context, int version) {
		super(context, DB_NAME, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_VIDEO);
		db.execSQL(CREATE_TABLE_DOWNLOAD);
		db.execSQL(CREATE_TABLE_DOWNLOAD_PART);
		db.execSQL(CREATE_TABLE_HISTORY);
		db.execSQL(CREATE_TABLE_HISTORY_PART);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only an old version of 1 is handled: an upgrade from 1 to 2 runs these steps, while an
		// upgrade from 2 to 3 changes nothing.
		if (oldVersion == 1) {
			// The first statement that throws skips every later statement in this block, and the
			// exception is discarded.
			try {
				db.execSQL("DROP TABLE " + TABLE_COLLECTION);
				db.execSQL("DROP TABLE " + TABLE_HISTORY);
				db.execSQL(CREATE_TABLE_HISTORY);
				db.execSQL("DROP TABLE " + TABLE_HISTORY_VIDEO_PART);
				db.execSQL(CREATE_TABLE_HISTORY_PART);
			} catch (Exception e) {

			}
		}
	}
}
