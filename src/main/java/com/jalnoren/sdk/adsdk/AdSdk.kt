/*
 * Stores the Application and starts the SDK. It checks the app id and starts the remote config
 * request on a worker thread. It then sets debug logging, installs the crash handler and sends one
 * event report.
 */
package com.jalnoren.sdk.adsdk

import android.app.Application
import android.text.TextUtils
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum
import com.jalnoren.sdk.adsdk.manager.TZAds
import com.jalnoren.sdk.adsdk.manager.model.TZLogLevel
import com.jalnoren.sdk.adsdk.manager.utils.TZLog
import com.jalnoren.sdk.adsdk.util.CrashHandlerUtils

class AdSdk {

    companion object {
        lateinit var application: Application

        @JvmStatic
        fun init(application: Application, config: AdInitConfig) {
            // Must be set first: the config request reads AdSdk.application, and the lateinit
            // access throws if it is unset.
            this.application = application
            getPlatInfo(config)

            TZAds.INSTANCE.setDebug(
                config.isDebug,
                TZLogLevel.DEFAULT
            )
            CrashHandlerUtils.getInstance().init(application)
            //http请求
            AdSdkHttp.httpRequest(appId = AdInitConfig.appId, code = ActionKeyEnum.ACT_KEY1.code)
        }

        private fun getPlatInfo(adInitConfig: AdInitConfig) {
            val appId = adInitConfig.appId
            if (TextUtils.isEmpty(appId)) {
                TZLog.simple("SDK初始化失败: 请检查appId是否为空")
                return
            }
            Thread {
                AdSdkHttp.httpSdkInitRequest(appId!!, 0)
            }.start()
        }

    }
}
