/*
 * Sends each request here as a JSON POST over HttpURLConnection, with 5-second connect and read
 * timeouts. The init request fetches the remote ad configuration, parses it into
 * AdInitConfig.adInfoData and related AdInitConfig fields, and caches the raw reply under
 * SDK_INIT_JSON; it can also start the WindMill SDK. When init fails, it retries after a delay or
 * falls back to the cached reply. The report calls run on their own threads and swallow every
 * exception, while the reward-overload query hands its result to a listener on its worker thread.
 */
package com.jalnoren.sdk.adsdk

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.jalnoren.sdk.adsdk.entity.AdInfoData
import com.jalnoren.sdk.adsdk.entity.AdInfoResult
import com.jalnoren.sdk.adsdk.entity.AdsInfoPDtos
import com.jalnoren.sdk.adsdk.entity.DetailPDtos
import com.jalnoren.sdk.adsdk.entity.PlatformPDtos
import com.jalnoren.sdk.adsdk.entity.RewardOverLoadEntity
import com.jalnoren.sdk.adsdk.manager.utils.TZLog
import com.jalnoren.sdk.adsdk.util.AdLog
import com.jalnoren.sdk.adsdk.util.SpUtil
import com.windmill.sdk.WindMillAd
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

object AdSdkHttp {
    /**
     * Runs on a new thread and posts appId, or the literal "appId" when blank, plus adsId when
     * non-empty. The listener is called on that worker thread, not the main thread. A non-200
     * status or any exception, including a parse error or one thrown from success, leads to fail.
     */
    fun getRewardOverLoad(appId: String? = null, adsId: String? = null, listener: RewardOverLoadListener) {
        Thread {
            try {
                val url = URL(AdInitConfig.URL_PROBABILTY)
                val connection = url.openConnection() as HttpURLConnection
                //设置请求类型
                connection.requestMethod = "POST"
                //设置超时
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.doOutput = true
                connection.doInput = true
                connection.useCaches=false
                connection.connect()

                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(appId)){
                    jsonObject.put("appId", appId)
                }else{
                    jsonObject.put("appId", "appId")
                }
                if (!TextUtils.isEmpty(adsId)){
                    jsonObject.put("adsId", adsId)
                }
                val json = jsonObject.toString()
                val outputStream: OutputStream = connection.outputStream
                val bytes = json.toByteArray()
                outputStream.write(bytes)
                outputStream.flush()
                outputStream.close()

                // Reading responseCode completes the exchange after the body has been written and
                // closed; only status 200 counts as success.
                val code = connection.responseCode
                if (code == 200) {
                    //得到输入流
                    val inputStream: InputStream = connection.inputStream
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val bytes = ByteArray(256)
                    var len: Int
                    // Copies the body in 256-byte chunks until read returns -1 at end of stream.
                    while ((inputStream.read(bytes).also { len = it }) > 0) {
                        byteArrayOutputStream.write(bytes, 0, len)
                    }
                    val jsonString = String(byteArrayOutputStream.toByteArray(), Charset.forName("UTF-8"))
                    inputStream.close()
                    byteArrayOutputStream.close()

                    val jsonObject = JSONObject(jsonString)
                    // code and msg are read only so that a missing field throws and ends in fail;
                    // their values are not checked, so any reply with a well-formed data object
                    // reaches success.
                    jsonObject.getInt("code")
                    jsonObject.getString("msg")
                    val innerObject = jsonObject.getJSONObject("data")
                    val rewardOverLoadEntity = RewardOverLoadEntity()
                    // adsId, isLoad and time are all required; a missing one throws JSONException,
                    // which is caught and reported as fail.
                    rewardOverLoadEntity.adsId = innerObject.getString("adsId")
                    rewardOverLoadEntity.isLoad =  innerObject.getBoolean("isLoad")
                    rewardOverLoadEntity.time =  innerObject.getInt("time")
                    listener.success(rewardOverLoadEntity)
                }else{
                    listener.fail()
                }
                connection.disconnect()
            } catch (e: Exception) {
                listener.fail()
            }
        }.start()
    }

    /**
     * Callback pair for getRewardOverLoad: success receives the parsed entity, fail receives
     * nothing; both run on the worker thread.
     */
    interface RewardOverLoadListener {
        fun success(rewardOverLoadEntity: RewardOverLoadEntity)
        fun fail()
    }

    /**
     * Posts errorJson unchanged to the error endpoint on a new thread; the caller gets no result,
     * and all exceptions are swallowed.
     */
    fun httpRequest(
        errorJson: String,
    ) {
        Thread {
            try {
                val url = URL(AdInitConfig.URL_ERROR)
                val connection = url.openConnection() as HttpURLConnection
                //设置请求类型
                connection.requestMethod = "POST"
                //设置超时
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.doOutput = true
                connection.doInput = true
                connection.useCaches=false
                connection.connect()

                val outputStream: OutputStream = connection.outputStream
                val bytes = errorJson.toByteArray()
                outputStream.write(bytes)
                outputStream.flush()
                outputStream.close()

                val code = connection.responseCode
                if (code == 200) {
                    //得到输入流
                    val inputStream: InputStream = connection.inputStream
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val bytes = ByteArray(256)
                    var len: Int
                    while ((inputStream.read(bytes).also { len = it }) > 0) {
                        byteArrayOutputStream.write(bytes, 0, len)
                    }
                    // The decoded reply is not used after this; the stream is only drained and
                    // closed.
                    val jsonString = String(byteArrayOutputStream.toByteArray(), Charset.forName("UTF-8"))
                    inputStream.close()
                    byteArrayOutputStream.close()
                }
                connection.disconnect()
            } catch (e: Exception) {
                // 无论如何请注意不要崩溃
            }
        }.start()
    }

    /**
     * 参数上报
     */
    fun httpRequest(
        appId: String? = null,
        mediaAdId: String? = null,
        platformAdId: String? = null,
        code: Int? = 0,
        value: String? = null
    ) {
        // Every field is always present in the body: a blank appId becomes the literal "appId",
        // and blank mediaAdId, platformAdId and value become empty strings.
        Thread {
            try {
                val url = URL(AdInitConfig.URL_POINT)
                val connection = url.openConnection() as HttpURLConnection
                //设置请求类型
                connection.requestMethod = "POST"
                //设置超时
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.doOutput = true
                connection.doInput = true
                connection.useCaches=false
                connection.connect()

                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(appId)){
                    jsonObject.put("appId", appId)
                }else{
                    jsonObject.put("appId", "appId")
                }

                if (!TextUtils.isEmpty(mediaAdId)){
                    jsonObject.put("mediaAdId", mediaAdId)
                }else{
                    jsonObject.put("mediaAdId", "")
                }

                if (!TextUtils.isEmpty(platformAdId)){
                    jsonObject.put("platformAdId", platformAdId)
                }else{
                    jsonObject.put("platformAdId", "")
                }
                // A zero code is written as 0; otherwise code goes in as given, so code = 3 writes
                // "code":3. A null code is passed to org.json put, which removes the key, so the
                // body then has no code field.
                if (code != null && code == 0) {
                    jsonObject.put("code", 0)
                }else{
                    jsonObject.put("code", code)
                }

                if (!TextUtils.isEmpty(value)){
                    jsonObject.put("value", value)
                }else{
                    jsonObject.put("value", "")
                }

                val json = jsonObject.toString()
                val outputStream: OutputStream = connection.outputStream
                val bytes = json.toByteArray()
                outputStream.write(bytes)
                outputStream.flush()
                outputStream.close()

                // This local shadows the code parameter; from here on, code is the HTTP status.
                val code = connection.responseCode
                if (code == 200) {
                    //得到输入流
                    val inputStream: InputStream = connection.inputStream
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val bytes = ByteArray(256)
                    var len: Int
                    while ((inputStream.read(bytes).also { len = it }) > 0) {
                        byteArrayOutputStream.write(bytes, 0, len)
                    }
                    val jsonString = String(byteArrayOutputStream.toByteArray(), Charset.forName("UTF-8"))
                    inputStream.close()
                    byteArrayOutputStream.close()
                }
                connection.disconnect()
            } catch (e: Exception) {
                // 无论如何请注意不要崩溃
            }
        }.start()
    }

    /**
     * Blocks the calling thread for up to the timeouts; AdSdk.init and the retry path both call it
     * from a worker thread. num counts attempts from 0 and is passed on so retries can stop.
     */
    fun httpSdkInitRequest(appId: String?, num: Int) {
        try {
            val url = URL(AdInitConfig.URL_INIT)
            val connection = url.openConnection() as HttpURLConnection
            //设置请求类型
            connection.requestMethod = "POST"
            //设置超时
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches=false
            connection.connect()

            val jsonObject = JSONObject()
            jsonObject.put("appId", appId)
            // Reads AdSdk.application; if AdSdk.init has not stored it, the access throws and the
            // catch below turns that into initError.
            jsonObject.put("packageName", AdSdk.application.packageName)
            val json = jsonObject.toString()
            val outputStream: OutputStream = connection.outputStream
            val bytes = json.toByteArray()
            outputStream.write(bytes)
            outputStream.flush()
            outputStream.close()

            val responseCode = connection.responseCode
            if (responseCode == 200) {
                //得到输入流
                val inputStream: InputStream = connection.inputStream
                val byteArrayOutputStream = ByteArrayOutputStream()
                val bytes = ByteArray(256)
                var len: Int
                while ((inputStream.read(bytes).also { len = it }) > 0) {
                    byteArrayOutputStream.write(bytes, 0, len)
                }
                val jsonString = String(byteArrayOutputStream.toByteArray(), Charset.forName("UTF-8"))
                inputStream.close()
                byteArrayOutputStream.close()

                // The response carries platform app secrets, so only its size is logged
                AdLog.e("http-httpSdkInitRequest", "response length=${jsonString.length}")

                // A malformed reply makes parseJson throw JSONException, which reaches the catch
                // below and becomes initError with the same num.
                parseJson(jsonString, false, num)
            }else{
                initError("SDK初始化失败: " + "code= $responseCode" + "   message= ${connection.responseMessage}", num)
            }
            connection.disconnect()
        } catch (e: Exception) {
            initError("SDK初始化失败 " + e.message, num)
        }
    }

    /**
     * Does nothing once adInfoData is set, so a failure after a good parse neither retries nor
     * reads the cache. With no cached reply, it logs and posts a retry 5 seconds later on the main
     * looper, then starts a new thread for the blocking request. Starting from num 0, that gives
     * attempts 0, 1 and 2, then stops. With a cached reply, it parses that instead and does not
     * retry.
     */
    private fun initError(errorMessage: String, num: Int) {
        if (AdInitConfig.adInfoData == null) {
            val spJsonString = SpUtil.getString("SDK_INIT_JSON")
            if (TextUtils.isEmpty(spJsonString)) {
                TZLog.simple(errorMessage)
                if (num < 2) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        TZLog.simple("SDK尝试第${num + 1}次重连...")
                        Thread {
                            // Retries use AdInitConfig.appId, not the appId passed to the failed
                            // call.
                            httpSdkInitRequest(AdInitConfig.appId, num + 1)
                        }.start()
                    }, 5000)
                }
            } else {
                try {
                    // fromSpCache is true, so the cached reply's code is not checked and it is not
                    // saved again; a parse error here is only logged.
                    parseJson(spJsonString!!, true, num + 1)
                } catch (e: Exception) {
                    TZLog.simple("SDK初始化失败 " + e.message)
                }
            }
        }
    }

    /**
     * 解析json
     */
    @Throws(JSONException::class)
    private fun parseJson(
        jsonString: String,
        fromSpCache: Boolean,
        num: Int
    ) {
        // Collects everything into local objects and publishes adInfoData only at the end.
        // accessSystem, loadOtherAdNum, loadType and the WindMill start are applied earlier, so a
        // later JSONException can leave those set while adInfoData keeps its old value.
        val adInfoResult = AdInfoResult()
        val adInfoData = AdInfoData()
        val platformPDtosList = ArrayList<PlatformPDtos>()
        val adsInfoPDtosList = ArrayList<AdsInfoPDtos>()

        val obj = JSONObject(jsonString)
        adInfoResult.code = obj.getInt("code")
        adInfoResult.msg = obj.getString("msg")

        if (!fromSpCache) {
            // A fresh reply must carry code 1; any other code goes to initError, which may retry
            // or fall back to the cache.
            if (adInfoResult.code != 1) {
                initError("SDK初始化失败: " + "code= ${adInfoResult.code}" + "    message= ${adInfoResult.msg}", num)
                return
            }
            if (num > 0) {
                TZLog.simple("SDK重连成功")
            }
        }


        val innerObject = obj.getJSONObject("data")
        val platformPDtos = innerObject.getJSONArray("platformPDtos")
        val adsInfoPDtos = innerObject.getJSONArray("adsInfoPDtos")

        // Required; a missing accessSystem throws before any platform or ad entry is parsed.
        AdInitConfig.accessSystem = innerObject.getInt("accessSystem")
        //组装platformPDtos
        for (i in 0 until platformPDtos.length()) {
            val pDtos = PlatformPDtos()
            val platformPDto = platformPDtos.getJSONObject(i)
            pDtos.platformId = platformPDto.getString("platformId")
            pDtos.appKey = platformPDto.getString("appKey")
            pDtos.appSecret = platformPDto.getString("appSecret")
            platformPDtosList.add(pDtos)
        }

        // Only accessSystem 2 with at least one platform entry starts WindMill, using the first
        // entry's appKey. It runs on the thread that called parseJson, once per successful pass.
        if (AdInitConfig.accessSystem == 2 && !platformPDtosList.isEmpty()) {
            val windMillAd = WindMillAd.sharedAds()
            windMillAd.setPersonalizedAdvertisingOn(true)
            windMillAd.startWithAppId(AdSdk.application, platformPDtosList[0].appKey)
        }

        //组装adsInfoPDtos
        for (i in 0 until adsInfoPDtos.length()) {
            val aDtos = AdsInfoPDtos()
            val adsInfoPDto = adsInfoPDtos.getJSONObject(i)
            aDtos.adsId = adsInfoPDto.getString("adsId")
            aDtos.adType = adsInfoPDto.getString("adType")

            // Only REWARD_VIDEO_AD entries set the global loadOtherAdNum and loadType, and with
            // several such entries the last one wins. countPoint defaults to 0 when absent, while
            // loadType is required.
            if (TextUtils.equals(aDtos.adType,"REWARD_VIDEO_AD")) {
                aDtos.countPoint =  adsInfoPDto.optInt("countPoint",0)
                aDtos.countPoint?.let {
                    AdInitConfig.loadOtherAdNum = it
                }

                aDtos.loadType = adsInfoPDto.getString("loadType")
                aDtos.loadType?.let {
                    AdInitConfig.loadType = it
                }
            }

            // Every ad entry needs a detailPDtos array, and each detail needs platformId,
            // platAdsId, level and platformNotify, or the whole parse throws.
            val detailPDtos = adsInfoPDto.getJSONArray("detailPDtos")
            val detailPDtosList: ArrayList<DetailPDtos> = ArrayList()
            for (j in 0 until detailPDtos.length()) {
                val dDtos = DetailPDtos()
                val detailPDto = detailPDtos.getJSONObject(j)
                dDtos.platformId = detailPDto.getString("platformId")
                dDtos.platAdsId = detailPDto.getString("platAdsId")
                dDtos.level = detailPDto.getInt("level")
                dDtos.platformNotify = detailPDto.getInt("platformNotify")
                detailPDtosList.add(dDtos)
            }
            aDtos.detailPDtos = detailPDtosList
            adsInfoPDtosList.add(aDtos)
        }
        adInfoData.platformPDtos = platformPDtosList
        adInfoData.adsInfoPDtos = adsInfoPDtosList
        adInfoResult.data = adInfoData
        // Cached only once it has parsed, so a bad reply never replaces a good cache
        if (!fromSpCache) {
            SpUtil.saveString("SDK_INIT_JSON", jsonString)
        }
        // Set last, so a non-null adInfoData means a full parse succeeded; initError checks this
        // to decide whether to act.
        AdInitConfig.adInfoData = adInfoResult.data
    }
}
