/*
 * Downloads a URL into a directory through the app's shared OkHttpClient and reports each stage to
 * an OnDownloadListener. download enqueues the request. On response, the body is streamed to a
 * file in 2 KB chunks, with progress reported while the length is known, and the outcome is passed
 * on through the callbacks. The destination name comes either from the caller or from the fileName
 * response header, which is first checked to stay inside the target directory.
 */
package smec.com.inst_one_stop_app_android.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.jessyan.art.utils.ArtUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import smec.com.inst_one_stop_app_android.MainApplication;

public class DownloadUtil {
	private static DownloadUtil downloadUtil;
	private final OkHttpClient okHttpClient;


	/**
	 * Creates the shared instance on first use. The constructor needs
	 * MainApplication.getInstance() to be ready by then.
	 */
	public static DownloadUtil get() {
		if (downloadUtil == null) {
			downloadUtil = new DownloadUtil();
		}
		return downloadUtil;
	}

	private DownloadUtil() {
		okHttpClient = ArtUtils.obtainAppComponentFromContext(MainApplication.getInstance()).okHttpClient();
	}

	/**
	 * @param url 下载连接
	 * @param destFileDir 下载的文件储存目录
	 * @param destFileName 下载文件名称
	 * @param isSave 0 使用 destFileName 作为文件名，1 使用响应头中的 fileName
	 * @param listener 下载监听
	 */
	public void download(final String url, final String destFileDir, final String destFileName, int isSave, final OnDownloadListener
			listener) {
		Request request = new Request.Builder().get().url(url).build();
		// enqueue runs these callbacks on an OkHttp worker thread, so every listener method is
		// invoked off the main thread.
		okHttpClient.newCall(request).enqueue(new Callback() {
			@Override public void onFailure(Call call, IOException e) {
				// No response exists yet, so the name and size are reported as empty strings.
				listener.onDownloadFailed(e,"","");
			}

			@Override
			public void onResponse(Call call,  Response response) throws IOException {
				InputStream is = null;
				byte[] buf = new byte[2048];
				int len = 0;
				FileOutputStream fos = null;

				File dir = new File(destFileDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				String fileName = "";
				String fileSize = "";
				File file = null;
				try {
					long total = 0;
					is = response.body().byteStream();

					Headers headers = response.headers();
					headers.size();
					headers.get("Content-Disposition");

					Log.d("onResponse: ", "" + headers.get("fileSize"));
					Log.d("onResponse: ", "" + headers.get("fileName"));
					fileSize = headers.get("fileSize");
					fileName = headers.get("fileName");

					// contentLength is -1 when the length is unknown, and in that case progress is
					// never reported.
					long sum = response.body().contentLength();
					// An isSave other than 0 or 1 leaves file null, so the FileOutputStream
					// constructor throws and the failure callback runs.
					switch (isSave){
						case 0:
							file = new File(dir, destFileName);
							break;
						case 1:
							file = new File(dir, fileName);
							if (!isInsideDir(dir, file)) {
								throw new IOException("Invalid file name: " + fileName);
							}
							listener.onDownloadFile(fileName,fileSize);
							break;
					}
					fos = new FileOutputStream(file);
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
						total += len;
						if (sum > 0) {
							// Percent of bytes written so far: for example, 1024 of 4096 gives
							// (int)(0.25 * 100) = 25.
							listener.onDownloading((int) (total * 1.0f / sum * 100),fileName,fileSize);
						}
					}
					fos.flush();
					listener.onDownloadSuccess(file,fileName,fileSize);
				}
				catch (Exception e) {
					// Any exception, including a rejected file name, ends here with whatever name
					// and size had been read.
					listener.onDownloadFailed(e,fileName,fileSize);
				}
				finally {
					try {
						if (is != null) is.close();
						if (fos != null) fos.close();
					}
					catch (IOException e) {
					}
				}
			}
		});
	}

	/**
	 * getCanonicalPath resolves . and .. segments and symbolic links, so a name like ../x lands
	 * outside dir and fails. The trailing separator keeps a sibling such as /data/dl2 from
	 * matching a base of /data/dl.
	 */
	private static boolean isInsideDir(File dir, File target) throws IOException {
		String base = dir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return target.getCanonicalPath().startsWith(base);
	}

	public interface OnDownloadListener {
		/**
		 * 下载成功
		 */
		void onDownloadSuccess(File file, String fileName, String fileSize);

		/**
		 * @param progress 下载进度
		 */
		void onDownloading(int progress, String fileName,String fileSize);

		/**
		 * 下载失败
		 */
		void onDownloadFailed(Exception e,String fileName,String fileSize);

		/**
		 * Called once, before writing starts, and only when the name comes from the fileName
		 * header.
		 */
		void onDownloadFile(String fileName, String fileSize);
	}


}
