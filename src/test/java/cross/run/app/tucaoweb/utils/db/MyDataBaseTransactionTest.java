/*
 * Exercises MyDataBaseTransaction's play history and download tables, and MyDataBaseHelper's
 * upgrade from version 1. Transaction objects share a static db field, which rows reads by
 * reflection. The history test spaces its saves over a second apart. The download test takes one
 * video with two parts from insert to removal. The upgrade test runs onUpgrade on an in-memory
 * database holding old tables.
 */
package cross.run.app.tucaoweb.utils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDataBaseTransactionTest {

	/** A video with net parts, as VideoAnalysis makes them. */
	private static VideoInfo video(String hid, String... vids) {
		// Each part gets the video's hid, a part index from 0, type sina and file nil, with titles
		// P1, P2 and so on.
		VideoInfo video = new VideoInfo();
		video.hid = hid;
		video.title = "video " + hid;
		video.keywords = "k" + hid;
		video.videos = new ArrayList<VideoPartInfo>();
		for (int i = 0; i < vids.length; i++) {
			VideoPartInfo part = new VideoPartInfo("sina", vids[i], "P" + (i + 1));
			part.hid = hid;
			part.part = String.valueOf(i);
			part.file = "nil";
			video.videos.add(part);
		}
		return video;
	}

	private static List<String> hids(List<VideoInfo> videos) {
		List<String> hids = new ArrayList<String>();
		for (VideoInfo video : videos) {
			hids.add(video.hid);
		}
		return hids;
	}

	/** Rows of a table no method reads back, through the connection the transactions share. */
	private static int rows(String sql) throws Exception {
		// get(null) works because the db field is static, so the query runs on the connection that
		// the transactions keep.
		Field shared = MyDataBaseTransaction.class.getDeclaredField("db");
		shared.setAccessible(true);
		Cursor cursor = ((SQLiteDatabase) shared.get(null)).rawQuery(sql, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void playHistoryIsNewestFirstPagedAndHoldsAVideoOnce() throws Exception {
		MyDataBaseTransaction db = new MyDataBaseTransaction();
		db.savePlayHistory(video("1", "11", "12"));
		// The 1.1-second pauses keep the saves in distinct seconds, which the newest-first order
		// in this test relies on.
		Thread.sleep(1100);
		db.savePlayHistory(video("2", "21"));
		Thread.sleep(1100);
		db.savePlayHistory(video("3", "31"));
		assertEquals(Arrays.asList("3", "2", "1"), hids(db.getPlayHistory(10, 0)));
		// (10, 0) returns all three, so the first argument is the count and the second the offset;
		// (1, 1) then gives only the second newest.
		assertEquals(Arrays.asList("2"), hids(db.getPlayHistory(1, 1)));

		Thread.sleep(1100);
		// Saving video 1 again must move it to the front rather than add a second entry, and its
		// keywords and parts come back in order.
		db.savePlayHistory(video("1", "11", "12"));
		List<VideoInfo> history = db.getPlayHistory(10, 0);
		assertEquals(Arrays.asList("1", "3", "2"), hids(history));
		assertEquals("k1", history.get(0).keywords);
		assertEquals(2, history.get(0).videos.size());
		assertEquals("12", history.get(0).videos.get(1).vid);
	}

	@Test
	public void downloadsKeepAFlagAPartAndDropTheVideoWithItsLastPart() throws Exception {
		MyDataBaseTransaction db = new MyDataBaseTransaction();
		VideoInfo video = video("10", "101", "102");
		VideoPartInfo first = video.videos.get(0), second = video.videos.get(1);
		db.insertDownload(video, first);
		db.insertDownload(video, second);
		// first is marked complete and then inserted again; checkDownloadStatus must still give 1,
		// so re-inserting keeps the flag.
		db.updateDownloadComplete(first);
		db.insertDownload(video, first);
		assertEquals(1, db.checkDownloadStatus(first));
		assertEquals(0, db.checkDownloadStatus(second));
		// A part with the same vid but no hid gives 0, so the lookup depends on the hid as well as
		// the vid.
		VideoPartInfo noHid = new VideoPartInfo("sina", "101", "P1");
		assertEquals(0, db.checkDownloadStatus(noHid));
		// The first unfinished part is second, and getDownloadVideoHis lists the video once per
		// part.
		assertEquals("102", db.getUnDownloadVideoPart().vid);
		assertEquals(Arrays.asList("10", "10"), hids(db.getDownloadVideoHis()));
		assertEquals("P2", db.getDownloadHistoryByCheck("10", "102").videos.get(0).title);
		// A vid the video doesn't have gives null.
		assertNull(db.getDownloadHistoryByCheck("10", "999"));

		// Deleting one part leaves the other's row. Deleting the last part removes every row for
		// hid 10, after which getUnDownloadVideoPart gives a part with an empty vid rather than
		// null.
		db.deleteDownload(first);
		assertEquals(1, rows("select * from download where hid = '10'"));
		db.deleteDownload(second);
		assertEquals(0, rows("select * from download where hid = '10'"));
		assertEquals("", db.getUnDownloadVideoPart().vid);
	}

	@Test
	public void upgradeFromVersionOneEmptiesHistoryAndKeysItsParts() {
		// create(null) makes an in-memory database; only the three tables the upgrade touches are
		// created, with just the columns needed.
		SQLiteDatabase old = SQLiteDatabase.create(null);
		old.execSQL("create table collection (hid varchar(20))");
		old.execSQL("create table history (hid varchar(20))");
		old.execSQL("create table history_video_part (hid varchar(20), part varchar(5), type varchar(10), vid varchar(10), file varchar(250), title varchar(50))");
		old.execSQL("insert into history values ('1')");
		new MyDataBaseHelper(RuntimeEnvironment.getApplication(), 2).onUpgrade(old, 1, 2);
		Cursor history = old.rawQuery("select * from history", null);
		assertEquals(0, history.getCount());
		history.close();
		ContentValues part = new ContentValues();
		part.put("hid", "1");
		part.put("type", "sina");
		part.put("vid", "11");
		part.put("file", "nil");
		old.insert("history_video_part", null, part);
		// A second insert of the same values returns -1, so after the upgrade history_video_part
		// has a key that the duplicate breaks.
		assertEquals(-1, old.insert("history_video_part", null, part));
	}
}
