/*
 * Runs one of three background jobs on an AsyncTask, chosen by taskType: downloading subtitle
 * files, then re-encoding them and writing VTT copies; uploading those VTT copies to a configured
 * endpoint; or building an ad URL. doInBackground does the work off the main thread. onPostExecute
 * then casts the result by the same taskType, so each background branch must return what its
 * main-thread branch expects. The list that task 0 returns carries the srtPath and vttPath values
 * that task 1 reads from its params[0]. Results reach the activity through the SubtitleSearch's
 * HashCallback, and mode 0 ignores them.
 */
package app.subtitles

import actions.HashCallback
import adsdk.AdLoader
import android.net.Uri
import android.os.AsyncTask
import android.preference.PreferenceManager
import android.util.Log
import androidx.emoji2.text.t_2
import app.data.LauncherHelper
import com.example.tvs2024.activities.ControlActivity
import com.google.android.gms.internal.ads.li
import com.google.android.gms.internal.ads.nb
import com.google.android.gms.internal.ads.ob
import logging.AppLog
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * taskType 0 downloads subtitles and 1 uploads VTT files; these require taskData to be a
 * SubtitleSearch. Any other type builds an ad URL and requires an AdLoader, otherwise the casts
 * throw.
 */
class SubtitleTask : AsyncTask<Any?, Any?, Any?> {

    /**
     * Selects the branch in both doInBackground and onPostExecute; it is set once by a
     * constructor.
     */
    @JvmField val taskType: Int
    /**
     * Holds either a SubtitleSearch or an AdLoader; every branch casts it without checking, so its
     * type must match taskType.
     */
    @JvmField val taskData: Any

    /**
     * Any whichTask other than 0 or 1 falls into the ad branch, where the AdLoader cast throws.
     */
    constructor(task: SubtitleSearch, whichTask: Int) {
        this.taskType = whichTask
        this.taskData = task
    }

    /**
     * Fixes taskType at 2 so the else branches run.
     */
    constructor(task: AdLoader) {
        this.taskType = 2
        this.taskData = task
    }

    override fun doInBackground(vararg params: Any?): Any? {
        when (taskType) {
            0 -> {
                // Unchecked cast: params[0] must be a list of SubtitleEntry, and the entries are
                // fetched in list order.
                val subEntries = params[0] as ArrayList<SubtitleEntry>
                for (mEntry in subEntries) {
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    var urlConnection: HttpURLConnection? = null
                    try {
                        val url = URL(mEntry.downloadUrl)
                        urlConnection = url.openConnection() as HttpURLConnection
                        urlConnection.connect()
                        // expect HTTP 200 OK
                        if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                            // A non-200 response ends the whole task with null, so later entries
                            // are not fetched and onPostExecute receives a null list.
                            return null
                        }
                        urlConnection.contentLength
                        // download the file
                        inputStream = urlConnection.inputStream
                        val subDir = "${mEntry.localPath}/Subtitles"
                        val sdir = File(subDir)
                        // mkdirs returns false when the directory already exists, and the result
                        // is ignored; a real failure surfaces when the FileOutputStream opens.
                        sdir.mkdirs()
                        // Example: sourceName "os", title "en" and language "English" give
                        // "os_<millis>_en_ENGLISH_.srt". Uppercasing uses the default locale.
                        val fileName =
                            "${mEntry.releaseName}" +
                                "_${System.currentTimeMillis()}" +
                                "_${mEntry.languageCode}" +
                                "_${mEntry.language.uppercase(Locale.getDefault())}" +
                                "_.srt"
                        val srtFile = File(sdir, fileName)
                        // Canonical paths resolve any '..' or separators that the entry's fields
                        // put into fileName. A name resolving outside Subtitles throws, and the
                        // catch below moves on to the next entry before srtPath is assigned.
                        if (!srtFile.canonicalPath.startsWith(sdir.canonicalPath + File.separator)) {
                            throw IOException("Subtitle file name resolves outside $subDir")
                        }
                        outputStream = FileOutputStream(srtFile)
                        // srtPath is recorded before any bytes are copied, so an entry whose
                        // transfer later fails still passes the srtPath check in the second pass.
                        mEntry.srtPath = srtFile.path
                        val exactName = srtFile.name
                        // replace removes every ".srt" occurrence, not only the suffix; e.g.
                        // "os_123_en_ENGLISH_.srt" becomes "os_123_en_ENGLISH_", which later names
                        // the .vtt file.
                        mEntry.fileName = exactName.replace(".srt", "")
                        Log.d("OpenSubtitleFetcher", "srt saved in path:\n${srtFile.path}")
                        val buffer = ByteArray(4096)
                        var bufferLength: Int
                        // read returns -1 at end of stream; isCancelled is checked once per
                        // 4096-byte chunk.
                        while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                            if (isCancelled) {
                                inputStream.close()
                                // A cancelled batch stops here; the finally block closes the rest.
                                return null
                            }
                            outputStream.write(buffer, 0, bufferLength)
                        }
                    } catch (e: Exception) {
                        // Failures are only logged, so one bad entry does not stop the rest of the
                        // batch.
                        e.printStackTrace()
                    } finally {
                        try {
                            outputStream?.close()
                            inputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        urlConnection?.disconnect()
                    }
                }
                // Second pass: only entries that received an srtPath are returned, and each of
                // them is converted and given a VTT copy.
                val sub_downloaded = ArrayList<SubtitleEntry>()
                for (mEntry in subEntries) {
                    if (mEntry.srtPath != null) {
                        sub_downloaded.add(mEntry)
                        try {
                            val fileToConvert: File = File(mEntry.srtPath)
                            // The converted text goes to a cache file named by the current millis
                            // and is then copied back over the original .srt, so the later steps
                            // read the converted text from srtPath.
                            val resultFile =
                                File(
                                    (taskData as SubtitleSearch).appContext.cacheDir,
                                    System.currentTimeMillis().toString() + ".srt",
                                )
                            val mCode = mEntry.encoding
                            // mEntry.encoding is passed along with the source and target files;
                            // resultFile is read back right after.
                            LauncherHelper.convertFileEncoding(fileToConvert, mCode, resultFile)
                            val `in`: FileInputStream = FileInputStream(resultFile)
                            val outStream: FileOutputStream = FileOutputStream(fileToConvert)

                            var readlength: Int
                            val buffer: ByteArray? = ByteArray(1024)
                            // The loop ends when read returns -1 at end of stream; with a
                            // non-empty buffer, read blocks instead of returning 0.
                            while ((`in`.read(buffer).also { readlength = it }) > 0) {
                                outStream.write(buffer, 0, readlength)
                            }

                            `in`.close()
                            outStream.close()

                            // reader.e reads from the rewritten .srt. Its result and a stream to
                            // the .vtt file are handed to writer.g.
                            val reader = t_2("UTF-8")
                            val subs = reader.e(FileInputStream(mEntry.srtPath))
                            val writer = t_2("UTF-8", 3)

                            // The VTT goes to the cache dir under the entry's fileName, e.g.
                            // os_123_en_ENGLISH_.vtt.
                            val vtt =
                                File(
                                    (this.taskData as SubtitleSearch).appContext.cacheDir,
                                    "${mEntry.fileName}.vtt",
                                )

                            writer.g(subs, FileOutputStream(vtt))
                            // vttPath is set only after writer.g returns without throwing.
                            mEntry.vttPath = vtt.path
                            Log.d("OpenSubtitleFetcher", "vtt saved in path:\n${vtt.path}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A null vttPath makes task 1 skip this entry, but the entry
                            // stays in the returned list.
                            mEntry.vttPath = null
                        }
                    }
                }
                // Holds every entry with an srtPath, including those whose VTT step failed.
                return sub_downloaded
            }
            // Sends one multipart POST per entry that has a VTT file. The fixed result string does
            // not reflect whether any upload succeeded.
            1 -> {
                val sub_downloaded = params[0] as List<SubtitleEntry>
                for (i in sub_downloaded.indices) {
                    if (sub_downloaded[i].vttPath == null) continue
                    var fileInputStream: FileInputStream? = null
                    var conn: HttpURLConnection? = null
                    try {
                        val vttPath = sub_downloaded[i].vttPath!!
                        val VTTFile = File(vttPath)
                        // Entries whose VTT path does not point to a regular file are skipped
                        // without a request.
                        if (!VTTFile.isFile) continue
                        // The endpoint is read from the default shared preferences again for every
                        // entry.
                        val serverPath =
                            PreferenceManager.getDefaultSharedPreferences(
                                (this.taskData as SubtitleSearch).appContext
                            )
                                .getString("server_upload_sub_endpoint", "")

                        fileInputStream = FileInputStream(VTTFile)
                        val serverUrl = URL(serverPath)
                        conn = serverUrl.openConnection() as HttpURLConnection
                        // The boundary must match the Content-Type header. "--" plus boundary
                        // opens the part, and "--" plus boundary plus "--" closes the body.
                        val boundary = "*****"
                        val lineEnd = "\r\n"
                        val twoHyphens = "--"

                        conn.setDoInput(true)
                        conn.setDoOutput(true)
                        conn.setUseCaches(false)

                        conn.setRequestMethod("POST")

                        conn.setRequestProperty(
                            "Connection",
                            "Keep-Alive",
                        )
                        conn.setRequestProperty(
                            "ENCTYPE",
                            "multipart/form-data",
                        )
                        conn.setRequestProperty(
                            "Content-Type",
                            "multipart/form-data;boundary=$boundary",
                        )
                        // The local VTT path is sent both as this header and as the part's
                        // filename.
                        conn.setRequestProperty("bill", vttPath)

                        val dos = DataOutputStream(conn.outputStream)

                        // writeBytes keeps only the low 8 bits of each char in these header lines.
                        dos.writeBytes(twoHyphens + boundary + lineEnd)
                        dos.writeBytes(
                            ("Content-Disposition: form-data; name=\"bill\";filename=\"" +
                                    vttPath +
                                    "\"" +
                                    lineEnd)
                        )
                        dos.writeBytes(lineEnd)

                        var bytesAvailable = fileInputStream.available()
                        // available() sizes the buffer, capped at 1 MiB. For a 3000-byte file,
                        // 3000 bytes are read in one pass. available() then returns 0, so read
                        // gets a length of 0, returns 0, and the loop ends. An empty file writes
                        // no body bytes.
                        var bufferSize =
                            minOf(bytesAvailable.toDouble(), 1048576.0).toInt()
                        var buffer =
                            ByteArray(bufferSize) // create a buffer of maximum size

                        // read file and write it into form...
                        var bytesRead = fileInputStream.read(buffer, 0, bufferSize)

                        while (bytesRead > 0) {
                            dos.write(buffer, 0, bytesRead)
                            bytesAvailable = fileInputStream.available()
                            bufferSize =
                                minOf(bytesAvailable.toDouble(), 1048576.0).toInt()
                            bytesRead = fileInputStream.read(buffer, 0, bufferSize)
                        }

                        // send a line ending after the content is done
                        dos.writeBytes(lineEnd)
                        dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd)

                        // Reading responseCode completes the request and waits for the server's
                        // reply.
                        val resCode = conn.responseCode
                        val response = conn.responseMessage
                        Log.d("OpenSubtitleFetcher", "Upload vtt file response:\n$response\n$resCode")

                        // close the streams
                        fileInputStream.close()
                        dos.flush()
                        dos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The file and the connection are released whether or not the upload failed.
                        fileInputStream?.close()
                        conn?.disconnect()
                    }
                }
                return "Executed"
            }
            else -> {
                // Waits at most 1000 ms for the ad future. On interrupt, failure or timeout, the
                // assignment is skipped and adResult keeps whatever value it already had.
                try {
                    val nb =
                        (taskData as AdLoader)
                            .adFuture
                            .get(1000L, TimeUnit.MILLISECONDS) as nb?
                    taskData.adResult = nb
                } catch (e: InterruptedException) {
                    AppLog.log("", e)
                } catch (e: ExecutionException) {
                    AppLog.log("", e)
                } catch (e: TimeoutException) {
                    AppLog.log("", e)
                }

                val loader = taskData as AdLoader
                // Each appendQueryParameter encodes its value; the three fixed parameters come
                // before any extras.
                val uri =
                    Uri.Builder()
                        .scheme("https://")
                        .appendEncodedPath(li.d.l() as String?)
                        .appendQueryParameter("query", loader.params.query as String?)
                        .appendQueryParameter("pubId", loader.params.pubId as String?)
                        .appendQueryParameter("mappver", loader.params.mappver as String?)
                val extras = loader.params.extras as Map<String, String?>
                // Every extras entry becomes one more query parameter, in the map's key order.
                for (key in extras.keys)
                    uri.appendQueryParameter(key, extras[key])
                var builtUri = uri.build()

                val adResult = loader.adResult
                if (adResult != null) {
                    try {
                        // When a result is present, builtUri is replaced by what nb.d returns. An
                        // ob exception keeps the earlier URI.
                        builtUri = nb.d(builtUri, adResult.b.e(loader.context))
                    } catch (e: ob) {
                        AppLog.log("Unable to process ad data", e)
                    }
                }

                // Only the encoded query is kept and is placed after '#'; e.g. base X and query
                // a=1&b=2 give X#a=1&b=2.
                return loader.baseUrl() + "#" + builtUri.encodedQuery
            }
        }
    }

    /**
     * Runs on the main thread with doInBackground's result. AsyncTask does not call it for a
     * cancelled task.
     */
    override fun onPostExecute(result: Any?) {
        when (taskType) {
            0 -> {
                // Nullable cast: a non-200 response in task 0 yields null, which is passed on as
                // the file list.
                val mList = result as ArrayList<SubtitleEntry>?
                val mode = (taskData as SubtitleSearch).callback as HashCallback
                when (mode.mode) {
                    0 -> {}
                    else -> {
                        val callbackActivity = mode.activity
                        callbackActivity.dismissProgressDialog()

                        // torrent must be non-null here, or !! throws on the main thread.
                        with(callbackActivity.torrent!!) {
                            this.files = mList
                        }

                        callbackActivity.showPlayerChoiceDialog(mList)
                    }
                }
            }
            1 -> {
                // The cast cannot fail, because branch 1 always returns the string "Executed".
                val postResult = result as String
                val mode = (taskData as SubtitleSearch).callback as HashCallback
                when (mode.mode) {
                    0 -> {}
                    else -> {
                        val callbackActivity = mode.activity
                        callbackActivity.dismissProgressDialog()

                        callbackActivity.startServerAndCast(true)
                    }
                }
            }
            else -> {
                // The ad branch returns a string on every path, and loadUrl runs only when the
                // loader still has a webView.
                val js = result as String?
                if ((taskData as AdLoader).webView != null && js != null) {
                    taskData.webView?.loadUrl(js)
                }
            }
        }
    }
}
