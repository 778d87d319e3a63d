/*
 * Reads and writes video, play-history and download records through one static SQLiteDatabase,
 * which the first constructor call opens. getVideoInfo is the shared lookup: it returns a
 * VideoInfo whose hid is null when no row exists, and insert2Video uses it to write each video row
 * only once. Play history keeps a timestamped history row and part rows per hid. Downloads keep a
 * download row per hid and a part row per (type, vid) with a completion flag, which
 * insertDownload, updateDownloadComplete, getUnDownloadVideoPart and deleteDownload move through
 * in that order.
 */
package cross.run.app.tucaoweb.utils.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cross.run.app.common.engine.AppEngine;
import cross.run.app.common.utils.StringUtils;
import cross.run.app.tucaoc.bean.VideoInfo;
import cross.run.app.tucaoc.bean.VideoPartInfo;

import java.util.ArrayList;
import java.util.List;

public class MyDataBaseTransaction {
	/**
	 * Static, so every instance shares the connection opened by the first constructor.
	 */
	private static SQLiteDatabase db;

	public MyDataBaseTransaction() {
		if (db == null) {
			// Field initializers run before the constructor body, so current_version is already 2
			// here.
			db = new MyDataBaseHelper(AppEngine.getInstance().getContext(),
					current_version).getWritableDatabase();
		}
	}

	/**
	 * Works in three steps: it pages hids newest first, loads each video row, and then attaches
	 * that video's parts. With limit 10 and offset 20 it returns the 21st to 30th most recent
	 * videos.
	 */
	public List<VideoInfo> getPlayHistory(int limit, int offset) {
		List<VideoInfo> videos = new ArrayList<VideoInfo>();
		String limitStr = " limit " + limit + " offset " + offset;
		Cursor cursor1 = db.rawQuery("select hid from history order by time desc " + limitStr, null);
		while (cursor1.moveToNext()) {
			VideoInfo video = new VideoInfo();
			video.hid = cursor1.getString(cursor1.getColumnIndex("hid"));
			videos.add(video);
		}
		cursor1.close();
		
		List<VideoInfo> retVideos = new ArrayList<VideoInfo>();
		for (int i = 0; i < videos.size(); i++) {
			retVideos.add(getVideoInfo(videos.get(i).hid));
		}
		
		for (VideoInfo video : retVideos) {
			Cursor cursor = db.rawQuery("select * from history_video_part where hid = ?",
					new String[] { String.valueOf(video.hid) });
			video.videos = new ArrayList<VideoPartInfo>();
			while (cursor.moveToNext()) {
				VideoPartInfo videosub = new VideoPartInfo();
				videosub.hid = video.hid;
				videosub.part = cursor.getString(cursor.getColumnIndex("part"));				
				videosub.title = cursor.getString(cursor.getColumnIndex("title"));
				videosub.type = cursor.getString(cursor.getColumnIndex("type"));
				videosub.vid = cursor.getString(cursor.getColumnIndex("vid"));
				video.videos.add(videosub);
			}
			cursor.close();
		}
		return retVideos;
	}

	/**
	 * An existing history row gets its time refreshed, and a missing one is inserted after the
	 * video row is written. Each part is inserted in turn, and a part already stored is rejected
	 * by the table's key.
	 */
	public void savePlayHistory(VideoInfo video) {
		Cursor cursor = db.query(true, MyDataBaseHelper.TABLE_HISTORY, new String[] { "hid" }, "hid = ?",
				new String[] { video.hid }, null, null, null, null);
		if (cursor.moveToNext()) { // 如果已经存在
			String hid = cursor.getString(0);
			db.execSQL("update " + MyDataBaseHelper.TABLE_HISTORY + " set time = datetime(CURRENT_TIMESTAMP,'localtime') where hid = ?",
					new Object[] { hid });
			cursor.close();
		}
		cursor.close();
		
		insert2Video(video);
		Cursor cur2 = db.rawQuery("select * from " + MyDataBaseHelper.TABLE_HISTORY + " where hid = ?",
				new String[] { video.hid });
		if (!cur2.moveToNext()) {
			ContentValues cvH = new ContentValues();
			cvH.put("hid", video.hid);
			db.insert(MyDataBaseHelper.TABLE_HISTORY, null, cvH);
		}
		cur2.close();
		
		for (VideoPartInfo videoPart : video.videos) {
			ContentValues cvP = new ContentValues();
			cvP.put("hid", video.hid);
			cvP.put("title", videoPart.title);
			cvP.put("type", videoPart.type);
			cvP.put("vid", videoPart.vid);
			cvP.put("file", videoPart.file);
			cvP.put("part", videoPart.part);
			db.insert(MyDataBaseHelper.TABLE_HISTORY_VIDEO_PART, null, cvP);
		}
	}

	/**
	 * Returns the new row id, or 0 when a video row for this hid already exists.
	 */
	private long insert2Video(VideoInfo video) {
		long count = 0;
		if (StringUtils.isEmpty(getVideoInfo(video.hid).hid)) {
			ContentValues cv = new ContentValues();
			cv.put("hid", video.hid);
			cv.put("createt", video.create);
			cv.put("description", video.description);
			cv.put("keywords", video.keywords);
			cv.put("mukio", video.mukio);
			cv.put("play", video.play);
			cv.put("thumb", video.thumb);
			cv.put("title", video.title);
			cv.put("typeid", video.typeid);
			cv.put("typename", video.typename);
			cv.put("user", video.user);
			cv.put("userid", video.userid);
			cv.put("part", video.part);
			count = db.insert(MyDataBaseHelper.TABLE_VIDEO, null, cv);
		}
		return count;
	}

	/**
	 * All fields stay null when no row matches, so callers test hid to tell whether the video is
	 * stored.
	 */
	public VideoInfo getVideoInfo(String hid) {
		VideoInfo video = new VideoInfo();
		Cursor cur = db.rawQuery("select * from video where hid = ?", new String[] { String.valueOf(hid) });
		if (cur.moveToNext()) {
			video.hid = cur.getString(cur.getColumnIndex("hid"));
			video.create = cur.getString(cur.getColumnIndex("createt"));
			video.description = cur.getString(cur.getColumnIndex("description"));
			video.keywords = cur.getString(cur.getColumnIndex("keywords"));
			video.mukio = cur.getString(cur.getColumnIndex("mukio"));
			video.part = cur.getInt(cur.getColumnIndex("part"));
			video.play = cur.getString(cur.getColumnIndex("play"));
			video.thumb = cur.getString(cur.getColumnIndex("thumb"));
			video.title = cur.getString(cur.getColumnIndex("title"));
			video.typeid = cur.getString(cur.getColumnIndex("typeid"));
			video.typename = cur.getString(cur.getColumnIndex("typename"));
			video.user = cur.getString(cur.getColumnIndex("user"));
			video.userid = cur.getString(cur.getColumnIndex("userid"));
		}
		cur.close();
		return video;
	}

	/**
	 * current_version is passed to the helper, and raising it makes SQLiteOpenHelper run onUpgrade
	 * on existing databases.
	 */
	public final int first_version = 1;
	public final int addPrimaryKey_version = 2;
	public final int current_version = addPrimaryKey_version;

	/**
	 * Stores the video once, then inserts or refreshes the download row. A part record is added
	 * with flag 0 only when its (type, vid) is absent, so an existing record keeps its flag.
	 */
	public void insertDownload(VideoInfo video, VideoPartInfo videoPart) {
		//视频信息
		insert2Video(video);
		
		Cursor cursor = db.query(true, MyDataBaseHelper.TABLE_DOWNLOAD, new String[] { "hid" }, " hid = ?",
				new String[] { video.hid }, null, null, null, null);
		if (cursor.moveToNext()) { //存在
			String hid = cursor.getString(0);
			db.execSQL("update " + MyDataBaseHelper.TABLE_DOWNLOAD + " set time = datetime(CURRENT_TIMESTAMP,'localtime') where hid = ?",
					new Object[] { hid });
			cursor.close();
		} else {
			cursor.close();
			ContentValues cvD = new ContentValues();
			cvD.put("hid", video.hid);
			db.insert(MyDataBaseHelper.TABLE_DOWNLOAD, null, cvD);
		}
		
		//记录
		Cursor cursorT = db.rawQuery("select * from " + MyDataBaseHelper.TABLE_DOWNLOAD_PART
				+ " where type =  ? and vid = ?",
				new String[] { String.valueOf(videoPart.type), String.valueOf(videoPart.vid) });
		if (cursorT.moveToNext()) {
			cursorT.close();
		} else { //不存在，添加下载记录
			cursorT.close();
			ContentValues cvP = new ContentValues();
			cvP.put("hid", video.hid);
			cvP.put("title", videoPart.title);
			cvP.put("type", videoPart.type);
			cvP.put("vid", videoPart.vid);
			cvP.put("flag", 0);
			cvP.put("part", videoPart.part);
			db.insert(MyDataBaseHelper.TABLE_DOWNLOAD_PART, null, cvP);		
		}
	}
	
	/**
	 * Matches on type and vid, the part table's key.
	 */
	public void updateDownloadComplete(VideoPartInfo videoPart) {
		ContentValues cv = new ContentValues();
		cv.put("flag", 1);
		db.update(MyDataBaseHelper.TABLE_DOWNLOAD_PART, cv, " type = ? and vid = ? ", new String[]{videoPart.type, videoPart.vid});
	}
	
	/**
	 * After removing the part, the download row for its hid is deleted once no parts with that hid
	 * remain. A part with no hid only loses its own record.
	 */
	public void deleteDownload(VideoPartInfo videoPart) {
		//删除记录 
		db.delete(MyDataBaseHelper.TABLE_DOWNLOAD_PART, " type = ? and vid = ? ",
				new String[] { videoPart.type, videoPart.vid });
		if (videoPart.hid!=null && videoPart.hid.length() > 0) {
			//该视频没有剩余分集时删除下载记录
			Cursor cursor = db.rawQuery("select hid from download_video_part where hid = ?",
					new String[] { videoPart.hid });
			if(!cursor.moveToNext()) {
				db.delete(MyDataBaseHelper.TABLE_DOWNLOAD, " hid = ? ",
						new String[] { videoPart.hid });
			}
			cursor.close();
		}
	}
	
	/**
	 * Returns the first pending part, or an empty VideoPartInfo with null fields when none is
	 * pending.
	 */
	public VideoPartInfo getUnDownloadVideoPart() {
		VideoPartInfo videoPart = new VideoPartInfo();
		Cursor cursor = db.rawQuery("select * from " + MyDataBaseHelper.TABLE_DOWNLOAD_PART + " where flag = 0 ", null);
		if (cursor.moveToNext()) { //有未下载完成的记录
			videoPart.hid = cursor.getString(cursor.getColumnIndex("hid"));
			videoPart.type = cursor.getString(cursor.getColumnIndex("type"));
			videoPart.vid = cursor.getString(cursor.getColumnIndex("vid"));
			videoPart.title = cursor.getString(cursor.getColumnIndex("title"));
			videoPart.part = cursor.getString(cursor.getColumnIndex("part"));
		}
		cursor.close();
		return videoPart;
	}

	/**
	 * Builds one VideoInfo per part row, so a video with three stored parts appears three times,
	 * each with a single part.
	 */
	public List<VideoInfo> getDownloadVideoHis() {
		List<VideoInfo> videos = new ArrayList<VideoInfo>();
		Cursor cursor = db.rawQuery("select * from " + MyDataBaseHelper.TABLE_DOWNLOAD_PART, null);
		while (cursor.moveToNext()) {
			VideoPartInfo videoPart = new VideoPartInfo();
			videoPart.hid = cursor.getString(cursor.getColumnIndex("hid"));
			videoPart.type = cursor.getString(cursor.getColumnIndex("type"));
			videoPart.vid = cursor.getString(cursor.getColumnIndex("vid"));
			videoPart.title = cursor.getString(cursor.getColumnIndex("title"));	
			videoPart.part = cursor.getString(cursor.getColumnIndex("part"));
			
			VideoInfo video = getVideoInfo(videoPart.hid);
			video.videos = new ArrayList<VideoPartInfo>();
			video.videos.add(videoPart);
			videos.add(video);
		}
		cursor.close();
		return videos;
	}

	/**
	 * part is matched against the vid column. Returns null when the video row or the part row is
	 * missing.
	 */
	public VideoInfo getDownloadHistoryByCheck(String hid, String part) {
		VideoInfo videos = null;
		VideoInfo video = getVideoInfo(hid);
		if (video.hid != null) {
			Cursor cursor = db.rawQuery("select * from download_video_part where hid = ? and vid = ?",
					new String[] { String.valueOf(hid), String.valueOf(part) });
			if (cursor.moveToNext()) {
				VideoPartInfo videoPart = new VideoPartInfo();
				videoPart.hid = cursor.getString(cursor.getColumnIndex("hid"));
				videoPart.type = cursor.getString(cursor.getColumnIndex("type"));
				videoPart.vid = cursor.getString(cursor.getColumnIndex("vid"));
				videoPart.title = cursor.getString(cursor.getColumnIndex("title"));	
				videoPart.part = cursor.getString(cursor.getColumnIndex("part"));
				video.videos = new ArrayList<VideoPartInfo>();
				video.videos.add(videoPart);
				videos = video;
			}
			cursor.close();
		}
		return videos;
	}
	
	/**
	 * Returns the stored flag: 1 means complete. It returns 0 both for a pending part and for a
	 * part with an empty key or no record.
	 */
	public int checkDownloadStatus(VideoPartInfo videoPart) {//判断该video_part是否已下载完成
		int ret = 0;
		if (!StringUtils.isEmpty(videoPart.hid) && !StringUtils.isEmpty(videoPart.type) && !StringUtils.isEmpty(videoPart.vid)) {
			Cursor cursor = db.rawQuery("select * from " + MyDataBaseHelper.TABLE_DOWNLOAD_PART
					+ " where type = ? and vid = ?", new String[] { videoPart.type, videoPart.vid });
			if (cursor.moveToNext()) {
				ret = cursor.getInt(cursor.getColumnIndex("flag"));
			}
			cursor.close();
		}
		return ret;
	}
}
