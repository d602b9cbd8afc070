/*
 * Downloads a URL to a local file on an IO thread and reports the saved path or the error on the
 * Android main thread through a callback. Each download's subscription is held weakly in a shared
 * list, so releaseAll can dispose every pending one and empty the list.
 */
package com.lorsania.aicalendar.util

import com.lorsania.aicalendar.network.RetrofitClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import okhttp3.Request

object FileUploadManager {

    /**
     * Entries stay here until releaseAll, even after their download ends; a weak reference whose
     * disposable was collected returns null.
     */
    private val mRxLife = ArrayList<WeakReference<Disposable>>()

    interface FileDownCallBack {
        fun onSuccess(path: String)
        fun onError(e: Throwable)
    }

    fun downFile(url: String, savePath: String, downCall: FileDownCallBack) {
        //创建请求
        val builder = Request.Builder()
            .url(url)
            .get()
        val request = builder.build()
        //开始请求
        val call = RetrofitClient.downClient.newCall(request)
        // The request runs synchronously with execute, which is why the work is moved to
        // Schedulers.io below.
        val disposable = Observable.create<String> {
            //同步请求
            val response = call.execute()
            try {
                if (response.isSuccessful) {
                    var input: InputStream? = null
                    var output: OutputStream? = null
                    try {
                        input = response.body!!.byteStream()
                        output = FileOutputStream(savePath)
                        // The loop copies in 1 MiB chunks until read returns -1 at the end of the
                        // body.
                        val buffer = ByteArray(1024 * 1024)
                        var byteCount: Int = input.read(buffer)
                        while (byteCount != -1) {
                            output.write(buffer, 0, byteCount)
                            byteCount = input.read(buffer)
                        }
                    } catch (e: Exception) {
                        it.onError(e)
                    } finally {
                        // This runs whether or not the copy threw, so both streams are closed.
                        input?.close()
                        output?.close()
                    }
                    it.onNext(savePath)
                } else {
                    response.close()
                    // The error text joins the HTTP status and reason, for example "404 Not
                    // Found".
                    it.onError(IOException("${response.code} ${response.message}"))
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                downCall.onSuccess(it)
            }, {
                downCall.onError(it)
            })
        // Storing the disposable lets releaseAll cancel a download that is still in progress.
        mRxLife.add(WeakReference(disposable))
    }

    fun releaseAll() {
        mRxLife.map { RxUtils.dispose(it.get()) }
        mRxLife.clear()
    }
}
