/*
 * Fills `VideoActivity.video` from the activity's intent. Each `inject` call looks up ARouter's
 * `SerializationService` and keeps it in a field. The service turns the `"video"` string extra
 * into a `Video`. Without a service, the field keeps its value and an error is logged.
 */
package com.weldania.ui.video

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltedex.common.vo.Video

class `VideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // Any target that is not a `VideoActivity` makes this cast throw.
        val substitute = target as VideoActivity
        if (service != null) {
            // The anonymous `TypeWrapper` subclass holds the generic type `Video?`, so the service
            // knows what to parse into.
            substitute.video = service.parseObject<Video>(substitute.intent.getStringExtra("video"),
                object : TypeWrapper<Video?>() {
                }.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'video' in class 'VideoActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
