/*
 * Builds and caches the app's folder paths under the device storage root and creates the folders
 * on disk. init must run first: it picks the root through getRootPath, derives the app, files,
 * pics and caches paths from it and stores them in static fields, which getFileDirPath,
 * getPicDirPath and getCacheDirPath then read. The remaining methods work it out per call, from
 * Environment or from a Context, with no cached state.
 */
package com.ice.datousandf.imrice.commonutils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppPathUtils {
	
	private static final String PIC_DIR_NAME = "pics";
    private static final String CACHE_DIR_NAME = "caches";
    private static String mRootDirPath; // 根目录 /sdcard
    private static String APP_DIR_NAME = "love_myth";
    private static String FILE_DIR_NAME = "files";
    private static String mAppRootDirPath; // 应用目录 /sdcard/love_myth
    private static String mPicDirPath; // 图片目录 /sdcard/love_myth/pics
    private static String mFileDirPath; // 文件目录 /sdcard/love_myth/files
    private static String cacheDirPath; // 缓存目录 /sdcard/love_myth/caches
    
	/**
	 * Call before the cached-path getters; until then those fields are null. An empty root sets
	 * every cached path to an empty string.
	 */
	public static void init() {
        try {
            mRootDirPath = getRootPath();
            if (mRootDirPath == null || "".equals(mRootDirPath)) {
                mRootDirPath = "";
                mAppRootDirPath = "";
                mPicDirPath = "";
                mFileDirPath = "";
                cacheDirPath = "";
            } else {
                // Example: root /storage/emulated/0 gives /storage/emulated/0/love_myth with
                // files, pics and caches beneath it.
                mAppRootDirPath = mRootDirPath + File.separator + APP_DIR_NAME;
                mFileDirPath = mAppRootDirPath + File.separator
                        + FILE_DIR_NAME;
                mPicDirPath = mAppRootDirPath + File.separator + PIC_DIR_NAME;
                cacheDirPath = mAppRootDirPath + File.separator + CACHE_DIR_NAME;
                // Each folder is created on its own with mkdirs and the result is ignored, so the
                // stored path is kept even when creation fails.
                File mAppRootDir = new File(mAppRootDirPath);
                if (!mAppRootDir.exists()) {
                    mAppRootDir.mkdirs();
                }
                File mFileDir = new File(mFileDirPath);
                if (!mFileDir.exists()) {
                    mFileDir.mkdirs();
                }
                File mPicDir = new File(mPicDirPath);
                if (!mPicDir.exists()) {
                    mPicDir.mkdirs();
                }
                File mCacheDir = new File(cacheDirPath);
                if (!mCacheDir.exists()) {
                    mCacheDir.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * 获取文件存储目录
	 */
	public static String getFileDirPath(){
		return mFileDirPath;
	}

    /**
     * 获取缓存目录下的子目录，不存在时创建
     */
    public static String getCacheDirPath(String extra){
        // With extra "img" the result is the caches path plus "/img", and the folder is created if
        // absent; it relies on init having set cacheDirPath.
        String path = cacheDirPath + File.separator + extra;
        File cacheDir = new File(path);
        if(!cacheDir.exists()){
            cacheDir.mkdirs();
        }
        return path;
    }
	
	/**
	 * 获取Pic存储目录
	 */
	public static String getPicDirPath(){
		return mPicDirPath;
	}
	
	/**
	 * 获取根路径
	 */
	public static String getRootPath() {
		String path = "";
		if (android.os.Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		} else {
			// When external storage is not mounted, the data directory plus "/data" is used
			// instead.
			path = Environment.getDataDirectory().getAbsolutePath() + "/data";
		}
		return path;
	}
	
	/**
	 * 获取照相目录路径 sdcard_path/DCIM/Camera/love_myth/
	 */
	public static String getSysAlbumPath() {
		String path = Environment.getExternalStorageDirectory()
				+ File.separator + Environment.DIRECTORY_DCIM + File.separator
				+ "Camera" + File.separator + APP_DIR_NAME;
		File sysAlbumPath = new File(path);
		if (!sysAlbumPath.exists()) {
			// mkdir makes only the last folder, so this needs DCIM/Camera to exist already.
			sysAlbumPath.mkdir();
		}
		// The trailing separator lets callers append a file name directly.
		path = path + File.separator;
		return path;
	}

	/**
	 * 获取系统相册路径
	 */
	public static String getSysAlbumCameraPath(){
		String path = Environment.getExternalStorageDirectory()
				+ File.separator + Environment.DIRECTORY_DCIM + File.separator
				+ "Camera" + File.separator;
		File sysAlbumPath = new File(path);
		if (!sysAlbumPath.exists()) {
			sysAlbumPath.mkdir();
		}
		return path;
	}
	
	/**
	 * 判断SD卡是否可用
	 */
	public static boolean avaiableMedia() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 应用程序文件路径，SD卡可用时为外部路径，否则为内部路径
	 */
	public static String getAppFiles(Context context){
		// External pictures folder when media is mounted, otherwise the internal files folder;
		// both end with a separator.
		boolean avaiableMedia = avaiableMedia();
		if(avaiableMedia){
			return getAppSDDataFiles(context);
		}else{
			return getAppDataFiles(context);
		}
	}


	/**
	 * 应用程序内部路径
	 */
	public static String getAppDataFiles(Context context){
		File mApp = context.getFilesDir();
		return mApp + File.separator;
	}
	
	/**
	 * 应用程序内部缓存路径
	 */
	public static String getAppDataCache(Context context){
		File mApp = context.getCacheDir();
		return mApp + File.separator;
	}
	
	/**
	 * 应用程序SD卡下图片路径
	 */
	public static String getAppSDDataFiles(Context context){
		return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator;
	}
	
	/**
	 * 应用程序SD卡下缓存路径
	 */
	public static String getAppSDDataCache(Context context){
		return context.getExternalCacheDir() + File.separator;
	}
	
}
